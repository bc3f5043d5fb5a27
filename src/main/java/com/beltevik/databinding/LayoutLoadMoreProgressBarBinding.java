/*
 * Declares the typed binding for the load-more progress bar layout, with four bindable values:
 * visibility, colour, whether the main list shows, and a String held in mViewModel. Each value has
 * an abstract setter for a generated subclass and a getter that reads the protected field back.
 * The static inflate and bind methods create or attach the binding through DataBindingUtil, which
 * hands the bound ProgressBar to the constructor as progressBar.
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
import java.lang.Boolean;
import java.lang.Integer;
import java.lang.String;

import com.beltevik.R;

/**
 * Base type for layout_load_more_progress_bar: the progress bar at the end of a show list, with
 * its visibility, colour and the screen it belongs to as bindable values.
 */
public abstract class LayoutLoadMoreProgressBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ProgressBar progressBar;
    // variables
    @Bindable
    protected Boolean mIsVisible;
    /**
     * Boxed Integer, so it is null until a caller sets a colour.
     */
    @Bindable
    protected Integer mProgressBarColor;
    /**
     * Boxed, so an unset value stays apart from false, and the getter returns null until the
     * setter runs.
     */
    @Bindable
    protected Boolean mIsMainListVisible;
    @Bindable
    protected String mViewModel;

    protected LayoutLoadMoreProgressBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        // Assigned once in the constructor and final, so this reference does not change for the
        // binding's lifetime.
        this.progressBar = progressBar;
    }
    public abstract void setIsVisible(@Nullable Boolean IsVisible);
    @Nullable
    public Boolean getIsVisible() {
        // Reads the field as last set and does not query the ProgressBar's actual visibility.
        return mIsVisible;
    }
    public abstract void setProgressBarColor(@Nullable Integer ProgressBarColor);
    @Nullable
    public Integer getProgressBarColor() {
        return mProgressBarColor;
    }
    public abstract void setIsMainListVisible(@Nullable Boolean IsMainListVisible);
    @Nullable
    public Boolean getIsMainListVisible() {
        return mIsMainListVisible;
    }
    public abstract void setViewModel(@Nullable String ViewModel);
    @Nullable
    public String getViewModel() {
        return mViewModel;
    }
    // Methods
    @NonNull
    public static LayoutLoadMoreProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoadMoreProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil looks the layout id up in its binder mapping to build the binding, and
        // the cast expects that binding to extend this type.
        return (LayoutLoadMoreProgressBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_load_more_progress_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLoadMoreProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoadMoreProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (LayoutLoadMoreProgressBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_load_more_progress_bar, null, false, component);
    }
    public static LayoutLoadMoreProgressBarBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout, using the default component
        // DataBindingUtil holds at call time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadMoreProgressBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated layout_load_more_progress_bar layout.
        return (LayoutLoadMoreProgressBarBinding)bind(component, view, R.layout.layout_load_more_progress_bar);
    }
}
