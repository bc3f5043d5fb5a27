/*
 * Pushes the adapter set on this binding into the ListView: setMoreOptionAdapter stores it, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings passes the current adapter to
 * setAdapter when that bit or the invalidate bit 0x2 is set.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;

public class LayoutPopUpWindowBindingImpl extends LayoutPopUpWindowBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // holds binding bitmap
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public LayoutPopUpWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Index 0 of the mapped array is the root LinearLayout and index 1 is the ListView,
        // matching the casts below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private LayoutPopUpWindowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.ListView) bindings[1]);
        // listMoreOptions can be used here because the super constructor has already assigned it.
        this.listMoreOptions.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(view);
        // The first pass sets a null adapter on the list, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so invalidating rebinds the adapter even when it has not
            // changed.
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
        // An unknown id returns false; an object that is not an ArrayAdapter throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setMoreOptionAdapter((android.widget.ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreOptionAdapter(@Nullable ArrayAdapter MoreOptionAdapter) {
        this.mMoreOptionAdapter = MoreOptionAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change immediately, while the list view itself is updated
        // only in the later binding pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a setter running mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.ArrayAdapter moreOptionAdapter = mMoreOptionAdapter;
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting the same adapter again still calls setAdapter, because the dirty flags
            // decide this, not a comparison of values.
            this.listMoreOptions.setAdapter(moreOptionAdapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field-change callbacks arrive.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): moreOptionAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
