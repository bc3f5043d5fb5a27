/*
 * Declares the binding for the fragment_point layout. It exposes the included progress-bar binding
 * as includeProgressLayout and holds two bindable values, a PointViewModel and a
 * UserPointWithRankResponseInfo; their setters are abstract and their getters return the stored
 * values. The static inflate and bind methods resolve the binding through DataBindingUtil with the
 * fragment_point layout id and fall back to the default component when none is given.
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

import com.beltevik.R;
import com.beltevik.model.UserPointWithRankResponseInfo;
import com.beltevik.viewmodel.PointViewModel;

public abstract class FragmentPointBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBarNewBinding includeProgressLayout;

  @Bindable
  protected PointViewModel mPointViewModel;

  /**
   * Both bindable values are null until a subclass setter stores them; the getters return whatever
   * was last stored.
   */
  @Bindable
  protected UserPointWithRankResponseInfo mPointRankModel;

  protected FragmentPointBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutProgressBarNewBinding includeProgressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProgressLayout = includeProgressLayout;
    // Registers the included binding as contained in this one; it must follow the assignment
    // because it reads the field.
    setContainedBinding(this.includeProgressLayout);
  }

  public abstract void setPointViewModel(@Nullable PointViewModel pointViewModel);

  @Nullable
  public PointViewModel getPointViewModel() {
    return mPointViewModel;
  }

  public abstract void setPointRankModel(
      @Nullable UserPointWithRankResponseInfo pointRankModel);

  @Nullable
  public UserPointWithRankResponseInfo getPointRankModel() {
    return mPointRankModel;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentPointBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // container.
    return (FragmentPointBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_point, null, false, component);
  }

  public static FragmentPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPointBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // fragment_point.
    return (FragmentPointBinding)bind(component, view, R.layout.fragment_point);
  }
}
