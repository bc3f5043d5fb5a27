/*
 * Declares the typed view fields and factory methods for the chat fragment layout, and leaves
 * setting its ChatFragmentViewModel variable to a concrete subclass. Every inflate and bind
 * overload ends in DataBindingUtil with R.layout.fragment_chat, using the default
 * DataBindingComponent when none is given.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beltevik.R;
import com.beltevik.viewmodel.ChatFragmentViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChatSend;

    @NonNull
    public final ImageView imgLink;

    @NonNull
    public final com.beltevik.databinding.LayoutProgressBarNewBinding includeProgressLayout;

    @NonNull
    public final LinearLayout llInputViewGroup;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * This field starts as null and is returned by getChatFragmentViewModel.
     */
    @Bindable
    protected ChatFragmentViewModel mChatFragmentViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass uses, and it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentChatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView imgChatSend, ImageView imgLink,
        com.beltevik.databinding.LayoutProgressBarNewBinding includeProgressLayout,
        LinearLayout llInputViewGroup, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.imgChatSend = imgChatSend;
        this.imgLink = imgLink;
        this.includeProgressLayout = includeProgressLayout;
        // The included progress-bar binding is registered as a contained binding of this one.
        setContainedBinding(this.includeProgressLayout);
        this.llInputViewGroup = llInputViewGroup;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The concrete binding class implements this setter.
     */
    public abstract void setChatFragmentViewModel(@Nullable ChatFragmentViewModel chatFragmentViewModel);

    @Nullable
    public ChatFragmentViewModel getChatFragmentViewModel() {
        return mChatFragmentViewModel;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, this form falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChatBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This form never attaches to a parent and passes a null root, so a container's layout
        // params are not applied.
        return (FragmentChatBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_chat, null, false, bindingComponent);
    }
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding found or created for this view is not
        // a FragmentChatBinding.
        return (FragmentChatBinding)bind(bindingComponent, view, R.layout.fragment_chat);
    }
}
