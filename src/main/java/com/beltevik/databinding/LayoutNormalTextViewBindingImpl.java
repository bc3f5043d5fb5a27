/*
 * Keeps one header string in sync with the TextView: the setter stores it, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings copies the text into the view whenever that bit or the
 * invalidate bit 0x2 is set. mDirtyFlags is read and cleared under the instance lock, so updates
 * made during a pass lead to another pass.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutNormalTextViewBindingImpl extends LayoutNormalTextViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // holds binding bitmap
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public LayoutNormalTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The mapped array holds two views: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private LayoutNormalTextViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[1]);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.singleTextView.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so a null header is written to the view before any setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is outside the setter's bit but inside executeBindings' mask 0x3, so this call
            // alone rebinds the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-String argument throws ClassCastException at the cast.
        if (6 == variableId) {
            setHeaderNormalName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderNormalName(@Nullable String HeaderNormalName) {
        this.mHeaderNormalName = HeaderNormalName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerNormalName = mHeaderNormalName;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for flags 0x1, 0x2 or 0x3; the adapter receives the string as is, including
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleTextView, headerNormalName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so there is nothing to observe.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): headerNormalName
        flag 1 (0x2L): null
    flag mapping end*/
}
