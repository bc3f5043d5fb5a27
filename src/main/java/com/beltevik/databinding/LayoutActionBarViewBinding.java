/*
 * Declares the binding for layout_action_bar_view. It exposes the home ImageView and the title and
 * frequency TextViews as final fields and has no bindable variables. The static inflate and bind
 * overloads all resolve to DataBindingUtil with that layout, use the default component when none
 * is given, and cast the result to this type.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltevik.R;

public abstract class LayoutActionBarViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageHome;
    @NonNull
    public final TextView textActionTitle;
    @NonNull
    public final TextView textFrequency;

    /**
     * The subclass passes in the three views it located; they are stored once and never replaced.
     */
    protected LayoutActionBarViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageHome
        , TextView textActionTitle
        , TextView textFrequency
        ) {
        // localFieldCount goes unchanged to the base class; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.imageHome = imageHome;
        this.textActionTitle = textActionTitle;
        this.textFrequency = textFrequency;
    }
    // Methods
    @NonNull
    public static LayoutActionBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // root supplies layout parameters; with attachToRoot set to true the new view is also
        // added to it.
        return (LayoutActionBarViewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_action_bar_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutActionBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // This inflates without a parent, so the view is returned detached and unattached to any
        // container.
        return (LayoutActionBarViewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_action_bar_view, null, false, component);
    }
    public static LayoutActionBarViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutActionBarViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only for a view inflated from layout_action_bar_view.
        return (LayoutActionBarViewBinding)bind(component, view, R.layout.layout_action_bar_view);
    }
}
