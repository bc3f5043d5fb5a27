/*
 * Declares the binding for the fragment_show layout. It holds final references to its button,
 * progress bar, RecyclerView, swipe-refresh view and an included load-more binding, plus a
 * bindable view model slot that a subclass fills in through the abstract setter. The static
 * inflate and bind methods create or attach that subclass through DataBindingUtil, and use the
 * default component unless one is passed.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.beltevik.R;
import com.beltevik.viewmodel.ShowsFragmentViewModel;

public abstract class FragmentShowBinding extends ViewDataBinding {

    @NonNull
    public final Button gpsEnableBtn;

    @NonNull
    public final LayoutLoadMoreProgressBarBinding loadMoreProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView showListRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Returned by getShowsFragmentViewModel; this class never assigns it itself.
     */
    @Bindable
    protected ShowsFragmentViewModel mShowsFragmentViewModel;

    protected FragmentShowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button gpsEnableBtn, LayoutLoadMoreProgressBarBinding loadMoreProgress, ProgressBar progressBar, RecyclerView showListRecyclerView, SwipeRefreshLayout swipeRefresh) {
        // _localFieldCount is the number of observable slots that the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.gpsEnableBtn = gpsEnableBtn;
        this.loadMoreProgress = loadMoreProgress;
        // Registering the included binding lets it be rebound and given a lifecycle owner together
        // with this one.
        setContainedBinding(this.loadMoreProgress);
        this.progressBar = progressBar;
        this.showListRecyclerView = showListRecyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setShowsFragmentViewModel(@Nullable ShowsFragmentViewModel showsFragmentViewModel);

    @Nullable
    public ShowsFragmentViewModel getShowsFragmentViewModel() {
        return mShowsFragmentViewModel;
    }

    @NonNull
    public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is needed because DataBindingUtil returns the base ViewDataBinding type.
        return (FragmentShowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_show, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the layout is inflated detached, so parent-dependent layout params on its
        // root are not applied.
        return (FragmentShowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_show, null, false, component);
    }
    public static FragmentShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view tree that was already inflated from fragment_show, instead of inflating a
        // new one.
        return (FragmentShowBinding)bind(component, view, R.layout.fragment_show);
    }

}
