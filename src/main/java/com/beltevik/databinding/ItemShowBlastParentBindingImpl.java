/*
 * Binds one ShowResponseInfo onto a LinearLayout row: the show-type icon goes into an ImageView
 * and the title into a TextView. Each setter or invalidateAll sets a bit in mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears those bits under the object lock, then
 * pushes the stored object to both views. Construction maps the three views, clears their tags and
 * forces a first full binding.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.model.ShowResponseInfo;
import com.beltevik.util.CustomBindingAdapterKt;

public class ItemShowBlastParentBindingImpl extends ItemShowBlastParentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShowBlastParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots, matching the casts in the private
        // constructor: slot 0 is the root LinearLayout, slot 1 the icon and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowBlastParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageShowIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textShowName.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is replaced by just
                // the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only id 40 is accepted; any other id returns false, so the caller can tell this layout
        // has no such variable.
        if (40 == variableId) {
            setFavoriteShowBlastObj((ShowResponseInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavoriteShowBlastObj(@Nullable ShowResponseInfo FavoriteShowBlastObj) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mFavoriteShowBlastObj = FavoriteShowBlastObj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 40 that setVariable matches.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets a later rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method calls
        com.beltevik.model.ShowResponseInfo favoriteShowBlastObj = mFavoriteShowBlastObj;
        // Mask 0x3 covers both bits, so either a model change (0x1) or a full invalidation (0x2)
        // rebinds both views. Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 =
        // 0x2; with no model set, both views are given null.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapterKt.setShowTypeIcon(this.imageShowIcon, favoriteShowBlastObj != null ? favoriteShowBlastObj.getShowType() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textShowName, favoriteShowBlastObj != null ? favoriteShowBlastObj.getShowTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteShowBlastObj
        flag 1 (0x2L): null
    flag mapping end*/
}
