/*
 * Drives the layout_progress_bar_new views from two plain values. isVisible shows or hides the
 * whole root RelativeLayout, and progressBarColor is handed to
 * CustomBindingAdapterKt.setProgressBarColour together with the ProgressBar. Each setter stores
 * its value, ORs its own dirty bit under the instance lock and requests a rebind. executeBindings
 * takes and clears the bits, then updates only the outputs whose inputs changed. No observables
 * are registered, so later changes reach the views only through the setters or setVariable.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.beltevik.util.CustomBindingAdapterKt;

public class LayoutProgressBarNewBindingImpl extends LayoutProgressBarNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutProgressBarNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects 2 tagged views: index 0 is the root RelativeLayout and index 1 is the
        // ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutProgressBarNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, 0x5 for visibility and 0x6
                // for colour, so one pass refreshes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: isVisible, 67: progressBarColor
        if (20 == variableId) {
            // A value of the wrong boxed type throws ClassCastException; any id other than the two
            // handled returns false.
            setIsVisible((Boolean) variable);
        }
        else if (67 == variableId) {
            setProgressBarColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0 is covered only by the 0x5 mask, so changing visibility does not re-apply the
            // colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setProgressBarColor(@Nullable Integer ProgressBarColor) {
        this.mProgressBarColor = ProgressBarColor;
        synchronized(this) {
            // Bit 1 is covered only by the 0x6 mask, so changing the colour leaves visibility
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVisible = mIsVisible;
        Integer progressBarColor = mProgressBarColor;
        int isVisibleBooleanViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsVisible = false;
        int safeUnboxProgressBarColor = 0;

        // Both masks include bit 2, so a pass started by invalidateAll computes the visibility and
        // the colour together.
        if ((dirtyFlags & 0x5L) != 0) {



                // read ViewDataBinding.safeUnbox(isVisible)
                safeUnboxIsVisible = ViewDataBinding.safeUnbox(isVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
                isVisibleBooleanViewVISIBLEViewGONE = ((safeUnboxIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(progressBarColor)
            safeUnboxProgressBarColor = ViewDataBinding.safeUnbox(progressBarColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied to the root RelativeLayout, not the ProgressBar, so GONE
            // collapses the whole layout.
            this.mboundView0.setVisibility(isVisibleBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setProgressBarColor(null) alone, dirtyFlags is 0x2; 0x2 & 0x6 is
            // nonzero, so the adapter gets 0, while 0x2 & 0x5 is zero, so visibility is skipped.
            CustomBindingAdapterKt.setProgressBarColour(this.progressBar, safeUnboxProgressBarColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): progressBarColor
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
