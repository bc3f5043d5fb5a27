/*
 * Sets the RecyclerView's adapter from a ChatOptionPopUpViewModel. Setting the model or
 * invalidating marks a dirty bit and calls requestRebind. executeBindings then reads the model's
 * chat option adapter and hands it, or null, to setAdapterOnRecycleView. The adapter is read only
 * during that pass, so a different adapter the model returns later reaches the view only after the
 * setter or invalidateAll runs again.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beltevik.view.adapter.ChatOptionsAdapter;
import com.beltevik.viewmodel.ChatOptionPopUpViewModel;

public class LayoutChatOptionBindingImpl extends LayoutChatOptionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChatOptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChatOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.chatOptionRecycleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with 0x1 it forms the 0x3 mask checked in
                // executeBindings.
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
        // Only id 76 is accepted, the same id that notifyPropertyChanged sends below.
        if (76 == variableId) {
            setChatOptionPopUpViewModel((ChatOptionPopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatOptionPopUpViewModel(@Nullable ChatOptionPopUpViewModel ChatOptionPopUpViewModel) {
        this.mChatOptionPopUpViewModel = ChatOptionPopUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock leaves any bit set by a concurrent setter for its
            // own later pass.
            mDirtyFlags = 0;
        }
        // field/method calls
        com.beltevik.viewmodel.ChatOptionPopUpViewModel chatOptionPopUpViewModel = mChatOptionPopUpViewModel;
        // This stays null when the model is null, so clearing the model passes null to the adapter
        // setter.
        ChatOptionsAdapter ChatOptionPopUpViewModelChatOptionAdapter = null;

        // Both bits lead to the same work: read the adapter, then apply it. Example: after
        // setChatOptionPopUpViewModel(null) dirtyFlags is 0x1, and 0x1 & 0x3 is not 0; the read is
        // skipped and null goes to setAdapterOnRecycleView.
        if ((dirtyFlags & 0x3L) != 0) {

            if (chatOptionPopUpViewModel != null) {
                // read chatOptionPopUpViewModel.chatOptionAdapter
                ChatOptionPopUpViewModelChatOptionAdapter = chatOptionPopUpViewModel.getChatOptionAdapter();
            }
        }
        // This runs under the same 0x3 mask as the read above, so the adapter is applied exactly
        // when it was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setAdapterOnRecycleView(this.chatOptionRecycleView, ChatOptionPopUpViewModelChatOptionAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatOptionPopUpViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
