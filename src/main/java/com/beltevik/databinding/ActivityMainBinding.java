/*
 * Declares the typed binding for activity_main: it exposes the layout's two views as final fields
 * and holds the main view model for the activity. The static inflate and bind overloads go through
 * DataBindingUtil and cast the result to this type. Overloads without a component pass
 * DataBindingUtil's default component on to the overload that takes one. A subclass builds the
 * instance, passing in the views it found in the layout.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beltevik.R;
import com.beltevik.viewmodel.MainViewModel;

/**
 * Views of activity_main: the fragment container and the bottom navigation of the five tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final BottomNavigationView navigation;
    // variables
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * Subclasses pass in localFieldCount, the number of observables they track, along with the
     * views already found in the layout. ActivityMainBindingImpl passes 0.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout content
        , BottomNavigationView navigation
        ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.navigation = navigation;
    }
    /**
     * No view reads the view model, so setting it schedules no rebind.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel MainViewModel);
    @Nullable
    public MainViewModel getMainViewModel() {
        // Returns the value last stored by setMainViewModel, or null before that method is first
        // called.
        return mMainViewModel;
    }
    // Methods
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // R.layout.activity_main.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated activity_main layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
