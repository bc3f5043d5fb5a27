/*
 * Implements the item_show_blast_child binding: setters store a variable, set its bit in
 * mDirtyFlags and request a rebind, and executeBindings later pushes the category's name and
 * subscribed state into the views. The same flag word tells hasPendingBindings whether work
 * remains. A checked-change listener on the checkbox routes user toggles back through
 * _internalCallbackOnCheckedChanged1 to the subscribe view model, passing the show code, category
 * id and positions read from the stored fields at that moment.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.generated.callback.OnCheckedChangeListener1;

public class ItemShowBlastChildBindingImpl extends ItemShowBlastChildBinding implements OnCheckedChangeListener1.Listener {

    /**
     * Both static tables are null, so mapBindings finds the layout's views only through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback32;

    public ItemShowBlastChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the views the layout tags: index 0 is the root LinearLayout, 1 the
        // checkbox, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowBlastChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Tags are cleared after mapping so the views no longer carry binding markers.
        this.cbBlastCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // One listener instance is kept for the binding's life and receives this binding as its
        // Listener with id 1; it is attached only when executeBindings sees the invalidate-all
        // flag.
        mCallback32 = new OnCheckedChangeListener1(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by flag 5 alone,
                // which executeBindings treats as "refresh everything and attach the listener".
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flags for showCode or positions that change
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id tested here is the same one its setter passes to notifyPropertyChanged; an
        // unmatched id returns false, and a value of the wrong type throws ClassCastException on
        // the cast.
        if (24 == variableId) {
            setShowBlastCategoriesItem((com.beltevik.model.ItemBlastCategoriesResponse) variable);
        }
        else if (22 == variableId) {
            setChildPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setShowBlastSubscribeViewModel((com.beltevik.viewmodel.ShowBlastSubscribeViewModel) variable);
        }
        else if (46 == variableId) {
            setShowCode((String) variable);
        }
        else if (16 == variableId) {
            setGroupPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBlastCategoriesItem(@Nullable com.beltevik.model.ItemBlastCategoriesResponse ShowBlastCategoriesItem) {
        this.mShowBlastCategoriesItem = ShowBlastCategoriesItem;
        synchronized(this) {
            // The flag is set under the lock so it cannot be lost when executeBindings is copying
            // and clearing the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setChildPosition(@Nullable Integer ChildPosition) {
        this.mChildPosition = ChildPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setShowBlastSubscribeViewModel(@Nullable com.beltevik.viewmodel.ShowBlastSubscribeViewModel ShowBlastSubscribeViewModel) {
        this.mShowBlastSubscribeViewModel = ShowBlastSubscribeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShowCode(@Nullable String ShowCode) {
        this.mShowCode = ShowCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setGroupPosition(@Nullable Integer GroupPosition) {
        this.mGroupPosition = GroupPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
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
            // Copy and clear in one locked step; a setter that runs after this sets a fresh bit
            // that is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.model.ItemBlastCategoriesResponse showBlastCategoriesItem = mShowBlastCategoriesItem;
        Integer childPosition = mChildPosition;
        com.beltevik.viewmodel.ShowBlastSubscribeViewModel showBlastSubscribeViewModel = mShowBlastSubscribeViewModel;
        java.lang.String showCode = mShowCode;
        Integer groupPosition = mGroupPosition;
        java.lang.String showBlastCategoriesItemBlastCategoryName = null;
        boolean showBlastCategoriesItemIsSubscribed = false;

        // Mask 0x21 selects flag 0 (item) or flag 5 (invalidate all); for example setShowCode sets
        // 0x8, and 0x8 & 0x21 is 0, so no view work is done, because showCode is read only by the
        // check callback.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null item the name stays null and the subscribed value false, so the
                // checkbox is unchecked.
                if (showBlastCategoriesItem != null) {
                    // read showBlastCategoriesItem.blastCategoryName
                    showBlastCategoriesItemBlastCategoryName = showBlastCategoriesItem.getBlastCategoryName();
                    // read showBlastCategoriesItem.subscribed
                    showBlastCategoriesItemIsSubscribed = showBlastCategoriesItem.isSubscribed();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // On the first pass the checked state is set before the listener is attached below, so
            // the initial binding does not reach the view model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBlastCategory, showBlastCategoriesItemIsSubscribed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, showBlastCategoriesItemBlastCategoryName);
        }
        // Flag 5 is set only by invalidateAll, so the listener is installed again only after a
        // full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBlastCategory, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback32, (android.databinding.InverseBindingListener)null);
        }
    }
    /**
     * sourceId is not checked because this binding has only one callback; the view model is called
     * only when both it and the category item are non-null, and a null for either drops the
     * toggle.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // showCode
        String showCode = mShowCode;
        // groupPosition
        Integer groupPosition = mGroupPosition;
        // childPosition
        Integer childPosition = mChildPosition;
        // showBlastCategoriesItem
        com.beltevik.model.ItemBlastCategoriesResponse showBlastCategoriesItem = mShowBlastCategoriesItem;
        // showBlastSubscribeViewModel != null
        boolean showBlastSubscribeViewModelJavaLangObjectNull = false;
        // showBlastCategoriesItem != null
        boolean showBlastCategoriesItemJavaLangObjectNull = false;
        // showBlastSubscribeViewModel
        com.beltevik.viewmodel.ShowBlastSubscribeViewModel showBlastSubscribeViewModel = mShowBlastSubscribeViewModel;



        showBlastSubscribeViewModelJavaLangObjectNull = (showBlastSubscribeViewModel) != (null);
        if (showBlastSubscribeViewModelJavaLangObjectNull) {

            showBlastCategoriesItemJavaLangObjectNull = (showBlastCategoriesItem) != (null);

            if (showBlastCategoriesItemJavaLangObjectNull) {


                showBlastSubscribeViewModel.onCheckBoxClick(callbackArg_0, callbackArg_1, showCode, showBlastCategoriesItem.getBlastCategoryId(), groupPosition, childPosition);
            }
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, which leaves
     * only flag 5 set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBlastCategoriesItem
        flag 1 (0x2L): childPosition
        flag 2 (0x4L): showBlastSubscribeViewModel
        flag 3 (0x8L): showCode
        flag 4 (0x10L): groupPosition
        flag 5 (0x20L): all bindings invalidated
    flag mapping end*/
}
