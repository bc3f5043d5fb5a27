/*
 * Declares the binding for the fragment_local_talk_stations layout. Public final fields expose its
 * spinners, tab views, pager and the included progress-bar binding, and a bindable field holds the
 * StationsMenuFragmentViewModel that subclasses apply. The static inflate and bind methods all go
 * through DataBindingUtil with that layout id and use the default component when none is given.
 * The setter is abstract, so storing the view model and scheduling a rebind are left to a
 * subclass.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.beltevik.R;
import com.beltevik.viewmodel.StationsMenuFragmentViewModel;

public abstract class FragmentLocalTalkStationsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBarBinding layout1;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final LinearLayout spinnerLl;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutParent;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected StationsMenuFragmentViewModel mStationsMenuFragmentViewModel;

  protected FragmentLocalTalkStationsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutProgressBarBinding layout1, Spinner spinnerCity,
      LinearLayout spinnerLl, Spinner spinnerState, TabLayout tabLayout,
      RelativeLayout tabLayoutParent, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    // Makes this binding the container of the included progress-bar binding; it has to follow the
    // assignment because it reads the field.
    setContainedBinding(this.layout1);
    this.spinnerCity = spinnerCity;
    this.spinnerLl = spinnerLl;
    this.spinnerState = spinnerState;
    this.tabLayout = tabLayout;
    this.tabLayoutParent = tabLayoutParent;
    this.viewPager = viewPager;
  }

  public abstract void setStationsMenuFragmentViewModel(
      @Nullable StationsMenuFragmentViewModel stationsMenuFragmentViewModel);

  @Nullable
  public StationsMenuFragmentViewModel getStationsMenuFragmentViewModel() {
    return mStationsMenuFragmentViewModel;
  }

  @NonNull
  public static FragmentLocalTalkStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only acts as a parent for the inflated view, and the view is added to it when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalTalkStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentLocalTalkStationsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_local_talk_stations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalTalkStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalTalkStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (FragmentLocalTalkStationsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_local_talk_stations, null, false, component);
  }

  public static FragmentLocalTalkStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocalTalkStationsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated using this layout id; the cast holds only if the view
    // came from fragment_local_talk_stations.
    return (FragmentLocalTalkStationsBinding)bind(component, view, R.layout.fragment_local_talk_stations);
  }
}
