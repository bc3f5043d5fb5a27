/*
 * Binds four values to a progress-bar layout: each setter stores its value, sets one dirty bit and
 * requests a rebind, and executeBindings later reads and clears the bits and calls the custom
 * adapters only for the parts that changed. The root LinearLayout's show/hide animation depends on
 * both visibility flags and the string value, while the progress bar's colour depends only on the
 * colour value. mDirtyFlags is the state shared between the setters and executeBindings, and it is
 * only read or written under the instance lock.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.util.CustomBindingAdapterKt;

/**
 * Data binding implementation for layout_load_more_progress_bar.
 * Shows or hides the load-more progress bar and applies its colour.
 */

public class LayoutLoadMoreProgressBarBindingImpl extends LayoutLoadMoreProgressBarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // holds binding bitmap
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public LayoutLoadMoreProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the layout's two bound views into an array, the root at index 0 and
        // the progress bar at index 1, which the private constructor then casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private LayoutLoadMoreProgressBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes zero observable local fields to the base class, which is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, view, 0
                , (android.widget.ProgressBar) bindings[1]);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on both bound views once mapping has found them; setRootTag then
        // associates the root view with this binding.
        this.rootLinearLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass before any setter has run, so the views get the unboxed
        // defaults: false, false and colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is set only here and lies inside both masks used by executeBindings (0x1d and
            // 0x12), so a full invalidation reruns both adapters.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from a setter or from invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter; the cast throws ClassCastException if the object has the
        // wrong type, and an unknown id returns false without changing any state.
        if (20 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (67 == variableId) {
            setProgressBarColor((Integer) variable);
        }
        else if (48 == variableId) {
            setIsMainListVisible((Boolean) variable);
        }
        else if (30 == variableId) {
            setViewModel((String) variable);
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
            // Only this value's bit is set, and the rebind is requested after the lock is
            // released; notifyPropertyChanged with the same id tells property listeners
            // immediately, before the views update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setProgressBarColor(@Nullable Integer ProgressBarColor) {
        this.mProgressBarColor = ProgressBarColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIsMainListVisible(@Nullable Boolean IsMainListVisible) {
        this.mIsMainListVisible = IsMainListVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.Integer progressBarColor = mProgressBarColor;
        java.lang.Boolean isMainListVisible = mIsMainListVisible;
        java.lang.String viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxIsVisible = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsMainListVisible = false;
        int androidDatabindingViewDataBindingSafeUnboxProgressBarColor = 0;
        // 0x1d covers isVisible, isMainListVisible, the string value and the invalidate bit but
        // not the colour bit; e.g. after only setProgressBarColor the flags are 0x2, 0x2 & 0x1d is
        // 0 so the animation adapter is skipped, while 0x2 & 0x12 is 0x2 so the colour is applied.
        if ((dirtyFlags & 0x1dL) != 0) {
            // safeUnbox maps a null Boolean to false, and below a null Integer to 0, so unset
            // values never throw on unboxing.
            androidDatabindingViewDataBindingSafeUnboxIsVisible = ViewDataBinding.safeUnbox(isVisible);
            androidDatabindingViewDataBindingSafeUnboxIsMainListVisible = ViewDataBinding.safeUnbox(isMainListVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidDatabindingViewDataBindingSafeUnboxProgressBarColor = ViewDataBinding.safeUnbox(progressBarColor);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The string value is passed through as is, including null.
            CustomBindingAdapterKt.showHideLoadMoreWithAnimation(this.rootLinearLayout, androidDatabindingViewDataBindingSafeUnboxIsVisible, viewModel, androidDatabindingViewDataBindingSafeUnboxIsMainListVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CustomBindingAdapterKt.setProgressBarColour(this.progressBar, androidDatabindingViewDataBindingSafeUnboxProgressBarColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to react to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): progressBarColor
        flag 2 (0x4L): isMainListVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
