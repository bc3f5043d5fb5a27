/*
 * Implements the chat-item binding: a message's content and time fill two text views, and the
 * chatter-name view shows the sender with a star state and forwards clicks. Setting the message or
 * the click handler sets a dirty bit and requests a rebind. executeBindings then reads the
 * message's fields once and calls the custom adapters. Clicks go through mCallback29 to
 * _internalCallbackOnClick, which reads the handler and the message current at click time. No
 * observable objects are watched, so only setters and invalidateAll trigger rebinding.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.R;

public class ItemChatBindingImpl extends ItemChatBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // parent_chatter_name has an id but no binding expression, so it gets slot 4 of the five
        // slots mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_chatter_name, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChat.setTag(null);
        this.textChatDateTime.setTag(null);
        this.textChatterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which attaches the click listener and draws the message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. It attaches the click listener and, because it lies
                // inside the 0x9 mask, also redraws the message.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and leave every variable unchanged.
        if (45 == variableId) {
            setDbChatMessage((com.beltevik.model.ChatWithUserJoin) variable);
        }
        else if (65 == variableId) {
            setMessagesResponse((com.beltevik.model.MessagesResponse) variable);
        }
        else if (23 == variableId) {
            setOnClickChatUserName((com.beltevik.handler.OnClickChatUserName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDbChatMessage(@Nullable com.beltevik.model.ChatWithUserJoin DbChatMessage) {
        this.mDbChatMessage = DbChatMessage;
        synchronized(this) {
            // Bit 0x1 is inside the 0x9 mask (0x1 & 0x9 = 0x1), so the next pass re-reads the
            // message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setMessagesResponse(@Nullable com.beltevik.model.MessagesResponse MessagesResponse) {
        this.mMessagesResponse = MessagesResponse;
    }
    /**
     * The handler is read at click time, so its bit 0x4 meets neither mask: 0x4 & 0x9 = 0 and 0x4
     * & 0x8 = 0, and no view is redrawn for it.
     */
    public void setOnClickChatUserName(@Nullable com.beltevik.handler.OnClickChatUserName OnClickChatUserName) {
        this.mOnClickChatUserName = OnClickChatUserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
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
            // Copied and cleared under the lock, so a setter running meanwhile marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.model.ChatWithUserJoin dbChatMessage = mDbChatMessage;
        java.lang.String dbChatMessageGetMessageContent = null;
        com.beltevik.handler.OnClickChatUserName onClickChatUserName = mOnClickChatUserName;
        java.lang.String dbChatMessageGetDateTime = null;
        boolean dbChatMessageIsStarredBy = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // With no message, the content and time stay null and the star flag stays false,
                // and these defaults are what the adapters receive.
                if (dbChatMessage != null) {
                    // read dbChatMessage.messageContent
                    dbChatMessageGetMessageContent = dbChatMessage.getMessageContent();
                    // read dbChatMessage.dateTime
                    dbChatMessageGetDateTime = dbChatMessage.getDateTime();
                    // read dbChatMessage.isStarredBy
                    dbChatMessageIsStarredBy = dbChatMessage.isStarredBy();
                }
        }
        // All three text views are updated from the same read of the message.
        if ((dirtyFlags & 0x9L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.textVisibleBasedOnViewModelUseScreenName(this.textChat, dbChatMessageGetMessageContent);
            com.beltevik.util.CustomBindingAdapterKt.textVisibleBasedOnViewModelUseScreenName(this.textChatDateTime, dbChatMessageGetDateTime);
            com.beltevik.util.CustomBindingAdapterKt.showStarWithChatUserName(this.textChatterName, dbChatMessageIsStarredBy);
            // The whole message, possibly null, is handed over rather than a single field.
            com.beltevik.util.CustomBindingAdapterKt.setChatterNameOnChatScreen(this.textChatterName, dbChatMessage);
        }
        // The listener is attached once per full pass; a later change of handler needs no
        // re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textChatterName.setOnClickListener(mCallback29);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OnClickChatUserName
        com.beltevik.handler.OnClickChatUserName onClickChatUserName = mOnClickChatUserName;
        // onClickChatUserName != null
        boolean onClickChatUserNameJavaLangObjectNull = false;
        // dbChatMessage
        com.beltevik.model.ChatWithUserJoin dbChatMessage = mDbChatMessage;



        // Without a handler the click is dropped.
        onClickChatUserNameJavaLangObjectNull = (onClickChatUserName) != (null);
        if (onClickChatUserNameJavaLangObjectNull) {





            // Passes the clicked view and the message as it is at click time, which may be null.
            onClickChatUserName.onClickChatUserName(callbackArg_0, dbChatMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dbChatMessage
        flag 1 (0x2L): messagesResponse
        flag 2 (0x4L): OnClickChatUserName
        flag 3 (0x8L): null
    flag mapping end*/
}
