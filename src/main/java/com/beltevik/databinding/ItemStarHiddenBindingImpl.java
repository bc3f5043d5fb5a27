/*
 * Binds a MessagesResponse to the chatter-name TextView in a RelativeLayout row and sends clicks
 * on that name to a StarHiddenViewModel. Setters and invalidateAll set bits in mDirtyFlags and
 * call requestRebind. executeBindings takes and clears those bits under the lock and does only the
 * work they select. The click listener is made once in the constructor and reads both variables at
 * click time, so it needs no rebinding when they change.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.model.MessagesResponse;
import com.beltevik.viewmodel.StarHiddenViewModel;

public class ItemStarHiddenBindingImpl extends ItemStarHiddenBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemStarHiddenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root RelativeLayout and 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStarHiddenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChatterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it alone makes executeBindings attach the click
                // listener.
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
        // Id 62 sets the view model and id 31 the response; any other id returns false.
        if (62 == variableId) {
            setStarHiddenViewModel((StarHiddenViewModel) variable);
        }
        else if (31 == variableId) {
            setStarHiddenResponse((MessagesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStarHiddenViewModel(@Nullable StarHiddenViewModel StarHiddenViewModel) {
        this.mStarHiddenViewModel = StarHiddenViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings checks no mask that contains it alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setStarHiddenResponse(@Nullable MessagesResponse StarHiddenResponse) {
        this.mStarHiddenResponse = StarHiddenResponse;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new response redraws the star and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            // Taking and clearing the bits together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method calls
        com.beltevik.viewmodel.StarHiddenViewModel starHiddenViewModel = mStarHiddenViewModel;
        com.beltevik.model.MessagesResponse starHiddenResponse = mStarHiddenResponse;
        // The listener is set only on a full rebind; later setter calls leave the attached
        // listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textChatterName.setOnClickListener(mCallback31);
        }
        // Mask 0x6 means the response bit or a full rebind; the view-model bit 0x1 is not part of
        // it. Example: after setStarHiddenViewModel alone dirtyFlags is 0x1, and both 0x1 & 0x6
        // and 0x1 & 0x4 are 0, so the pass changes no view.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null response shows as star not visible, and the null response itself is still
            // passed on for the name.
            com.beltevik.util.CustomBindingAdapterKt.showStarWithChatUserName(this.textChatterName, starHiddenResponse != null ? starHiddenResponse.isStarVisible() : false);
            com.beltevik.util.CustomBindingAdapterKt.setChatterNameOnChatScreen(this.textChatterName, starHiddenResponse);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        // Reading each field once lets the null check and the call see the same view model even if
        // a setter runs in between.
        com.beltevik.viewmodel.StarHiddenViewModel starHiddenViewModel = mStarHiddenViewModel;
        com.beltevik.model.MessagesResponse starHiddenResponse = mStarHiddenResponse;

        modelJavaLangObjectNull = (starHiddenViewModel) != (null);
        // With no view model the click does nothing; the response passed on may still be null.
        if (modelJavaLangObjectNull) {

            starHiddenViewModel.onClickChatUserName(callbackArg_0, starHiddenResponse);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starHiddenViewModel
        flag 1 (0x2L): starHiddenResponse
        flag 2 (0x4L): null
    flag mapping end*/
}
