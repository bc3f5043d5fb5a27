/*
 * Abstract binding for the star-and-hidden screen layout. It exposes the toolbar, its title
 * TextView and an included progress-bar binding. It also holds three bindable variables, the
 * activity, the StarHiddenViewModel and an OnBackButtonTouchListener, whose setters the concrete
 * binding supplies. Its static inflate and bind overloads all resolve to
 * R.layout.activity_star_and_hidden, using DataBindingUtil's default component when none is given.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.view.StarAndHiddenActivity;
import com.beltevik.viewmodel.StarHiddenViewModel;

public abstract class ActivityStarAndHiddenBinding extends ViewDataBinding {
    /**
     * Binding of the included progress-bar layout, linked to this binding in the constructor.
     */
    @NonNull
    public final LayoutProgressBarNewBinding includeProgressLayout;
    @NonNull
    public final TextView titleToolbar;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected StarAndHiddenActivity mActivity;
    @Bindable
    protected StarHiddenViewModel mStarHiddenVieModel;
    @Bindable
    protected OnBackButtonTouchListener mOnBackButtonTouchListener;

    protected ActivityStarAndHiddenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutProgressBarNewBinding includeProgressLayout, TextView titleToolbar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProgressLayout = includeProgressLayout;
        // setContainedBinding makes this binding the container of the included one, so rebinds of
        // the included layout are run through this binding rather than scheduled on their own.
        setContainedBinding(this.includeProgressLayout);
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityStarAndHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStarAndHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityStarAndHiddenBinding>inflate(inflater, R.layout.activity_star_and_hidden, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStarAndHiddenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStarAndHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the inflated view is returned without being
        // attached.
        return DataBindingUtil.<ActivityStarAndHiddenBinding>inflate(inflater, R.layout.activity_star_and_hidden, null, false, component);
    }

    public static ActivityStarAndHiddenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStarAndHiddenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the binding found for the view with this layout id, so a binding of another type
        // fails with ClassCastException.
        return (ActivityStarAndHiddenBinding)bind(component, view, R.layout.activity_star_and_hidden);
    }

    /**
     * Each variable has an abstract setter for the concrete binding and a getter that returns the
     * stored field, which is null until the setter is called.
     */
    public abstract void setActivity(@Nullable StarAndHiddenActivity activity);

    @Nullable
    public StarAndHiddenActivity getActivity() {
        return mActivity;
    }

    public abstract void setStarHiddenVieModel(@Nullable StarHiddenViewModel starHiddenVieModel);

    @Nullable
    public StarHiddenViewModel getStarHiddenVieModel() {
        return mStarHiddenVieModel;
    }

    public abstract void setOnBackButtonTouchListener(@Nullable OnBackButtonTouchListener onBackButtonTouchListener);

    @Nullable
    public OnBackButtonTouchListener getOnBackButtonTouchListener() {
        return mOnBackButtonTouchListener;
    }
}
