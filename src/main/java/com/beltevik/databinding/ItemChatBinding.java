/*
 * Declares the typed view fields and bindable variables for the chat-item layout. Static factories
 * inflate that layout, or bind a view already inflated from it, and cast the result to this type.
 * The setters are abstract, so the concrete binding decides how setting a variable marks views for
 * refresh; the getters return the stored fields.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.model.ChatWithUserJoin;

public abstract class ItemChatBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout parentChatterName;
    @NonNull
    public final TextView textChat;
    @NonNull
    public final TextView textChatDateTime;
    @NonNull
    public final TextView textChatterName;
    /**
     * Protected state written by the concrete setters and returned by the getters below.
     */
    @Bindable
    protected com.beltevik.handler.OnClickChatUserName mOnClickChatUserName;
    @Bindable
    protected com.beltevik.model.MessagesResponse mMessagesResponse;
    @Bindable
    protected ChatWithUserJoin mDbChatMessage;

    /**
     * The views arrive already resolved and are kept as final fields; _localFieldCount is passed
     * straight to the base class as the number of watched local fields.
     */
    protected ItemChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout parentChatterName
        , TextView textChat
        , TextView textChatDateTime
        , TextView textChatterName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentChatterName = parentChatterName;
        this.textChat = textChat;
        this.textChatDateTime = textChatDateTime;
        this.textChatterName = textChatterName;
    }

    public abstract void setOnClickChatUserName(@Nullable com.beltevik.handler.OnClickChatUserName OnClickChatUserName);

    @Nullable
    public com.beltevik.handler.OnClickChatUserName getOnClickChatUserName() {
        return mOnClickChatUserName;
    }

    public abstract void setMessagesResponse(@Nullable com.beltevik.model.MessagesResponse messagesResponse);

    @Nullable
    public com.beltevik.model.MessagesResponse getMessagesResponse() {
        return mMessagesResponse;
    }

    public abstract void setDbChatMessage(@Nullable ChatWithUserJoin dbChatMessage);

    @Nullable
    public ChatWithUserJoin getDbChatMessage() {
        return mDbChatMessage;
    }

    /**
     * Uses the default component; the overloads differ only in the parent and the component.
     */
    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes DataBindingUtil returns a binding for item_chat, the layout id passed
        // in.
        return (ItemChatBinding)DataBindingUtil.inflate(inflater, R.layout.item_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, so the caller places the root view itself.
        return (ItemChatBinding)DataBindingUtil.inflate(inflater, R.layout.item_chat, null, false, component);
    }
    /**
     * Binds a view already inflated from item_chat, using the default component.
     */
    public static ItemChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemChatBinding)bind(component, view, R.layout.item_chat);
    }
}
