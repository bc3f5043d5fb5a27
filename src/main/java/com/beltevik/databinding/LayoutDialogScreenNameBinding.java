/*
 * Declares the binding for layout_dialog_screen_name. It exposes no views as fields and carries
 * one bindable ScreenNameViewModel in mScreenViewMode. A subclass supplies the setter. The static
 * inflate and bind overloads go through DataBindingUtil with that layout, use the default
 * component when none is given, and cast the result to this type.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltevik.R;
import com.beltevik.viewmodel.ScreenNameViewModel;

public abstract class LayoutDialogScreenNameBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ScreenNameViewModel mScreenViewMode;

    /**
     * Only base-class state is set up, since the layout keeps no views as fields.
     */
    protected LayoutDialogScreenNameBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * This is abstract, so the concrete subclass decides how the model is stored and bound.
     */
    public abstract void setScreenViewMode(@Nullable ScreenNameViewModel ScreenViewMode);
    @Nullable
    public ScreenNameViewModel getScreenViewMode() {
        return mScreenViewMode;
    }
    // Methods
    @NonNull
    public static LayoutDialogScreenNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogScreenNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // root supplies layout parameters; with attachToRoot set to true the new view is also
        // added to it.
        return (LayoutDialogScreenNameBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_dialog_screen_name, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDialogScreenNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogScreenNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // This inflates with no parent and no attaching, so the caller places the returned view.
        return (LayoutDialogScreenNameBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_dialog_screen_name, null, false, component);
    }
    public static LayoutDialogScreenNameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDialogScreenNameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only for a view inflated from layout_dialog_screen_name.
        return (LayoutDialogScreenNameBinding)bind(component, view, R.layout.layout_dialog_screen_name);
    }
}
