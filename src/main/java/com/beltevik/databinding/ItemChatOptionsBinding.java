/*
 * Declares the single text view and two bindable variables, a view model and a rating option, for
 * the chat-options item layout. Static factories inflate item_chat_options, or bind an existing
 * view, and cast the result. The setters are abstract, so the concrete binding decides how a
 * change marks the view for refresh.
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
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.model.ChatRating;
import com.beltevik.viewmodel.ChatOptionPopUpViewModel;

public abstract class ItemChatOptionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView singleTextView;
    /**
     * Stored by the concrete setters and returned by the getters below.
     */
    @Bindable
    protected ChatOptionPopUpViewModel mChatOptionViewModel;
    @Bindable
    protected ChatRating mChatOption;

    /**
     * The text view arrives resolved and is kept final; the local field count goes straight to the
     * base class.
     */
    protected ItemChatOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView singleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleTextView = singleTextView;
    }

    public abstract void setChatOptionViewModel(@Nullable ChatOptionPopUpViewModel ChatOptionViewModel);

    @Nullable
    public ChatOptionPopUpViewModel getChatOptionViewModel() {
        return mChatOptionViewModel;
    }

    public abstract void setChatOption(@Nullable ChatRating ChatOption);

    @Nullable
    public ChatRating getChatOption() {
        return mChatOption;
    }

    @NonNull
    public static ItemChatOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes DataBindingUtil returns a binding for item_chat_options, the layout id
     * passed in.
     */
    @NonNull
    public static ItemChatOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemChatOptionsBinding)DataBindingUtil.inflate(inflater, R.layout.item_chat_options, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the caller places the root view.
        return (ItemChatOptionsBinding)DataBindingUtil.inflate(inflater, R.layout.item_chat_options, null, false, component);
    }
    public static ItemChatOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_chat_options with the given component, which may be
     * null.
     */
    public static ItemChatOptionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemChatOptionsBinding)bind(component, view, R.layout.item_chat_options);
    }
}
