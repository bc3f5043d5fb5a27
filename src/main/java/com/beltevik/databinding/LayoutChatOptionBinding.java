/*
 * Declares the binding for layout_chat_option. It holds the layout's RecyclerView and one bindable
 * ChatOptionPopUpViewModel whose setter a subclass supplies. The static inflate and bind methods
 * go through DataBindingUtil with that layout, fall back to the default component when none is
 * given, and cast the result to this type.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltevik.R;
import com.beltevik.viewmodel.ChatOptionPopUpViewModel;

public abstract class LayoutChatOptionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView chatOptionRecycleView;
    // variables
    @Bindable
    protected ChatOptionPopUpViewModel mChatOptionPopUpViewModel;

    protected LayoutChatOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView chatOptionRecycleView
        ) {
        // localFieldCount is passed straight to the base class; the subclass gives 0.
        super(bindingComponent, root, localFieldCount);
        this.chatOptionRecycleView = chatOptionRecycleView;
    }
    /**
     * This is abstract; the concrete subclass stores the model and schedules the rebind that
     * reloads the list adapter.
     */
    public abstract void setChatOptionPopUpViewModel(@Nullable ChatOptionPopUpViewModel ChatOptionPopUpViewModel);
    @Nullable
    public ChatOptionPopUpViewModel getChatOptionPopUpViewModel() {
        return mChatOptionPopUpViewModel;
    }
    // Methods
    @NonNull
    public static LayoutChatOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutChatOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // root supplies layout parameters; with attachToRoot set to true the inflated view is also
        // added to it.
        return (LayoutChatOptionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_chat_option, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutChatOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With no parent and attach set to false, the caller must place the returned view itself.
        return (LayoutChatOptionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_chat_option, null, false, component);
    }
    public static LayoutChatOptionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutChatOptionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only for a view inflated from layout_chat_option.
        return (LayoutChatOptionBinding)bind(component, view, R.layout.layout_chat_option);
    }
}
