/*
 * Abstract binding for the fragment_favourite layout. It holds three views, a tab layout parent,
 * tabs and a pager, plus a bindable view model that subclasses set. Every static inflate and bind
 * overload ends in DataBindingUtil or ViewDataBinding with the default component when none is
 * given, and the result is cast to this type.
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
import android.widget.RelativeLayout;

import com.beltevik.R;
import com.beltevik.viewmodel.FavoriteMenuFragmentViewModel;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tabLayoutParent;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read through the getter below; only a subclass's setter assigns it.
   */
  @Bindable
  protected FavoriteMenuFragmentViewModel mFavoriteMenuFragmentViewModel;

  /**
   * The views are assigned once here and stay final for the binding's lifetime.
   */
  protected FragmentFavouriteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tabLayoutParent, TabLayout tabsMain, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutParent = tabLayoutParent;
    this.tabsMain = tabsMain;
    this.viewPager = viewPager;
  }

  public abstract void setFavoriteMenuFragmentViewModel(
      @Nullable FavoriteMenuFragmentViewModel favoriteMenuFragmentViewModel);

  @Nullable
  public FavoriteMenuFragmentViewModel getFavoriteMenuFragmentViewModel() {
    return mFavoriteMenuFragmentViewModel;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFavouriteBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // and the caller must add it.
    return (FragmentFavouriteBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, null, false, component);
  }

  public static FragmentFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated, checking it against the fragment_favourite layout id.
    return (FragmentFavouriteBinding)bind(component, view, R.layout.fragment_favourite);
  }
}
