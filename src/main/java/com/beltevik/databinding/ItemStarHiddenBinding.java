/*
 * Declares the binding for the item_star_hidden layout. It holds the chatter-name TextView and two
 * bindable values, a StarHiddenViewModel and a MessagesResponse, whose setters a subclass must
 * supply. Static inflate and bind methods create or attach a binding for that layout and cast the
 * result to this type. The overloads that take no component use DataBindingUtil's default one.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.model.MessagesResponse;
import com.beltevik.viewmodel.StarHiddenViewModel;

public abstract class ItemStarHiddenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textChatterName;
    // variables
    @Bindable
    protected StarHiddenViewModel mStarHiddenViewModel;
    @Bindable
    protected MessagesResponse mStarHiddenResponse;

    protected ItemStarHiddenBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textChatterName
        ) {
        // localFieldCount goes straight to the base class.
        super(bindingComponent, root, localFieldCount);
        this.textChatterName = textChatterName;
    }
    /**
     * This is abstract, so the concrete subclass decides how the value is stored and when the
     * views rebind.
     */
    public abstract void setStarHiddenViewModel(@Nullable StarHiddenViewModel StarHiddenViewModel);
    @Nullable
    public StarHiddenViewModel getStarHiddenViewModel() {
        return mStarHiddenViewModel;
    }
    public abstract void setStarHiddenResponse(@Nullable MessagesResponse StarHiddenResponse);
    @Nullable
    public MessagesResponse getStarHiddenResponse() {
        return mStarHiddenResponse;
    }
    // Methods
    @NonNull
    public static ItemStarHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; when attachToRoot is true the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStarHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ItemStarHiddenBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_star_hidden, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStarHiddenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStarHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With no parent and attach set to false, the view comes back detached and the caller must
        // add it.
        return (ItemStarHiddenBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_star_hidden, null, false, component);
    }
    public static ItemStarHiddenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStarHiddenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // bind wraps a view already inflated from item_star_hidden; the cast holds only for a view
        // from that layout.
        return (ItemStarHiddenBinding)bind(component, view, R.layout.item_star_hidden);
    }
}
