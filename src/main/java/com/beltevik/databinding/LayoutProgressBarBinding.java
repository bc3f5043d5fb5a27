/*
 * Declares the typed binding for the stations progress bar layout, whose one variable is a
 * StationsMenuFragmentViewModel. The abstract setter is left to a generated subclass, while the
 * getter reads the protected field. Static inflate and bind methods create or attach the binding
 * for R.layout.layout_progress_bar through DataBindingUtil, which passes the ProgressBar to the
 * constructor as progressBar.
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
import android.widget.ProgressBar;

import com.beltevik.R;
import com.beltevik.viewmodel.StationsMenuFragmentViewModel;

/**
 * Base type for layout_progress_bar: a progress bar shown while the stations view model loads.
 */
public abstract class LayoutProgressBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ProgressBar progressBar;
    // variables
    @Bindable
    protected StationsMenuFragmentViewModel mStationsMenuFragmentViewModel;

    protected LayoutProgressBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        // Public and final, so code holding the binding can reach the ProgressBar without looking
        // it up by id.
        this.progressBar = progressBar;
    }
    /**
     * Takes the whole view model object rather than single values, so one call supplies everything
     * the layout reads from it.
     */
    public abstract void setStationsMenuFragmentViewModel(@Nullable StationsMenuFragmentViewModel StationsMenuFragmentViewModel);
    @Nullable
    public StationsMenuFragmentViewModel getStationsMenuFragmentViewModel() {
        // Returns the field as stored, and it is null before the first setter call.
        return mStationsMenuFragmentViewModel;
    }
    // Methods
    @NonNull
    public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A parent with attachToRoot false supplies layout params for the root but leaves adding
        // the view to the caller.
        return (LayoutProgressBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_progress_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (LayoutProgressBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_progress_bar, null, false, component);
    }
    public static LayoutProgressBarBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout, this binds it with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutProgressBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated layout_progress_bar layout.
        return (LayoutProgressBarBinding)bind(component, view, R.layout.layout_progress_bar);
    }
}
