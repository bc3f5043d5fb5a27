/*
 * Implements the chat-option item binding: one text view shows a rating option and, when clicked,
 * hands that option to the view model. Each setter sets its dirty bit and requests a rebind.
 * executeBindings redraws the text only when the option changed or a full pass is pending, and
 * attaches the click listener only on a full pass. No observables are watched, so onFieldChange
 * always returns false.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemChatOptionsBindingImpl extends ItemChatOptionsBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes and no views mapped by id alone, so the two binding slots are the
        // root and the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatOptionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatOptionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.singleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and lies in both masks used by executeBindings.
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
        if (64 == variableId) {
            setChatOptionViewModel((com.beltevik.viewmodel.ChatOptionPopUpViewModel) variable);
        }
        else if (60 == variableId) {
            setChatOption((com.beltevik.model.ChatRating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatOptionViewModel(@Nullable com.beltevik.viewmodel.ChatOptionPopUpViewModel ChatOptionViewModel) {
        this.mChatOptionViewModel = ChatOptionViewModel;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask (0x1 & 0x6 = 0), so swapping the view model redraws
            // nothing; clicks read the new one directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setChatOption(@Nullable com.beltevik.model.ChatRating ChatOption) {
        this.mChatOption = ChatOption;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask (0x2 & 0x6 = 0x2), so the next pass redraws the option
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
            // Read and cleared under the lock, so a concurrent setter marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.viewmodel.ChatOptionPopUpViewModel chatOptionViewModel = mChatOptionViewModel;
        com.beltevik.model.ChatRating chatOption = mChatOption;

        if ((dirtyFlags & 0x6L) != 0) {

            // The option may be null and is passed to the adapter as it is.
            com.beltevik.util.CustomBindingAdapterKt.setChatOptionTextWithColor(this.singleTextView, chatOption);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full pass; the callback reads the current variables itself.
            this.singleTextView.setOnClickListener(mCallback44);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatOptionViewModel
        com.beltevik.viewmodel.ChatOptionPopUpViewModel chatOptionViewModel = mChatOptionViewModel;
        // chatOptionViewModel != null
        boolean chatOptionViewModelJavaLangObjectNull = false;
        // chatOption
        com.beltevik.model.ChatRating chatOption = mChatOption;



        // Without a view model the click is dropped.
        chatOptionViewModelJavaLangObjectNull = (chatOptionViewModel) != (null);
        if (chatOptionViewModelJavaLangObjectNull) {




            // Hands over the option current at click time, which may be null.
            chatOptionViewModel.onClickChatRatingOption(chatOption);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatOptionViewModel
        flag 1 (0x2L): chatOption
        flag 2 (0x4L): null
    flag mapping end*/
}
