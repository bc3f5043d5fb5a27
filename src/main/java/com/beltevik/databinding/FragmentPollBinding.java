/*
 * Declares the data-binding view holder for R.layout.fragment_poll. The recycler view and
 * swipe-refresh layout it exposes are fixed at construction, while the poll view model and click
 * handler are bindable variables whose setters a concrete subclass implements. The static inflate
 * and bind overloads all go through DataBindingUtil or ViewDataBinding.bind with this layout id.
 * They fall back to the default binding component when none is given and cast the result to this
 * type.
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

import com.beltevik.R;
import com.beltevik.view.NationalPollMenuFragment;
import com.beltevik.viewmodel.NationalPollMenuViewModel;

public abstract class FragmentPollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pollRecycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read back through the getters; subclasses assign it in their setters, and it may be null.
   */
  @Bindable
  protected NationalPollMenuViewModel mNationPollShowViewModel;

  @Bindable
  protected NationalPollMenuFragment mClickHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentPollBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pollRecycleView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollRecycleView = pollRecycleView;
    this.swipeRefresh = swipeRefresh;
  }

  @Nullable
  public NationalPollMenuViewModel getNationPollShowViewModel() {
    return mNationPollShowViewModel;
  }

  public abstract void setNationPollShowViewModel(
      @Nullable NationalPollMenuViewModel nationPollShowViewModel);

  @Nullable
  public NationalPollMenuFragment getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable NationalPollMenuFragment clickHandler);

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPollBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_poll, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent here.
    return (FragmentPollBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_poll, null, false, bindingComponent);
  }

  public static FragmentPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding class is created for the view, and the cast assumes it
    // is this type.
    return (FragmentPollBinding)bind(bindingComponent, view, R.layout.fragment_poll);
  }
}
