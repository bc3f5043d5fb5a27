/*
 * Writes two strings into the discussion layout. The show name goes to showName through
 * TextViewBindingAdapter.setText, and the discussion body goes to showDiscussion through
 * CustomBindingAdapterKt.setCustomHtmlText. Each setter stores its string, ORs a dirty bit under
 * the instance lock and requests a rebind. executeBindings snapshots and clears the bits, then
 * rewrites only the text views whose value changed. No observable fields are registered, so text
 * changes arrive only through the setters or setVariable.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beltevik.util.CustomBindingAdapterKt;

public class LayoutShowDiscussionBindingImpl extends LayoutShowDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutShowDiscussionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 tagged views: the ScrollView at index 0, the name TextView at index 1 and the
        // discussion TextView at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutShowDiscussionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is passed before index 1 because the base constructor takes the discussion view
        // before the name view; swapping them would put each string into the other text view.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.currentDiscussionScrollView.setTag(null);
        this.showDiscussion.setTag(null);
        this.showName.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first pass writes both text views, with null values
        // while nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x6 and 0x5, so a full invalidation rewrites both
                // text views.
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
        // A non-String variable throws ClassCastException; ids other than the two handled return
        // false.
        boolean variableSet = true;
        // 47: showDiscussionValue, 58: showNameValue
        if (47 == variableId) {
            setShowDiscussionValue((String) variable);
        }
        else if (58 == variableId) {
            setShowNameValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNameValue(@Nullable String ShowNameValue) {
        this.mShowNameValue = ShowNameValue;
        synchronized(this) {
            // Bit 0 is tested only by the 0x5 mask, so a new name never re-runs the HTML adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setShowDiscussionValue(@Nullable String ShowDiscussionValue) {
        this.mShowDiscussionValue = ShowDiscussionValue;
        synchronized(this) {
            // Bit 1 is tested only by the 0x6 mask, so a new discussion text leaves the name view
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
        String showNameValue = mShowNameValue;
        String showDiscussionValue = mShowDiscussionValue;
        // Example: after setShowDiscussionValue alone, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so
        // the HTML adapter runs, and 0x2 & 0x5 is zero, so the name is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            CustomBindingAdapterKt.setCustomHtmlText(this.showDiscussion, showDiscussionValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name string is passed as it is, null included, with no formatting.
            TextViewBindingAdapter.setText(this.showName, showNameValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNameValue
        flag 1 (0x2L): showDiscussionValue
        flag 2 (0x4L): null
    flag mapping end*/
}
