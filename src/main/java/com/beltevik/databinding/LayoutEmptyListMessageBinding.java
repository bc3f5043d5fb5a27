/*
 * Declares the typed binding for the empty-list message layout. Static inflate and bind methods
 * create or attach a binding for R.layout.layout_empty_list_message, and
 * LayoutEmptyListMessageBindingImpl supplies the two setters. Each setter stores its value in a
 * protected field, marks it dirty and requests a rebind, so the views change on the next binding
 * pass rather than at once. The getters read those fields back directly.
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
import java.lang.Boolean;
import java.lang.String;

import com.beltevik.R;

/**
 * Base type for layout_empty_list_message, included where a list can be empty. It exposes no
 * views, only the message and whether it shows.
 */
public abstract class LayoutEmptyListMessageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mEmptyListMessage;
    /**
     * Boxed, so it can be null, and the subclass unboxes null to false, which hides the root.
     */
    @Bindable
    protected Boolean mIsVisible;

    protected LayoutEmptyListMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        // The subclass passes 0 for localFieldCount because it watches no observable fields, and
        // its onFieldChange handles no ids.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setEmptyListMessage(@Nullable String EmptyListMessage);
    @Nullable
    public String getEmptyListMessage() {
        // Returns the value as last stored, or null before any setter call, and the views may lag
        // behind it until pending bindings run.
        return mEmptyListMessage;
    }
    public abstract void setIsVisible(@Nullable Boolean IsVisible);
    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }
    // Methods
    @NonNull
    public static LayoutEmptyListMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEmptyListMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root with attachToRoot false only supplies layout params, and the cast
        // expects DataBindingUtil to build a subclass of this type for this layout id.
        return (LayoutEmptyListMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_empty_list_message, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmptyListMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEmptyListMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (LayoutEmptyListMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_empty_list_message, null, false, component);
    }
    public static LayoutEmptyListMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyListMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated layout_empty_list_message layout.
        return (LayoutEmptyListMessageBinding)bind(component, view, R.layout.layout_empty_list_message);
    }
}
