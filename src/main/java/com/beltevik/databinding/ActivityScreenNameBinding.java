/*
 * Declares the views and bindable variables of the activity_screen_name layout as an abstract
 * base, plus static helpers that create it. Each inflate overload either inflates the layout
 * through DataBindingUtil itself or passes DataBindingUtil's default component to the overload
 * that takes a DataBindingComponent. The bind overloads attach to a view that is already inflated.
 * Views are fixed when the binding is built and exposed as public final fields. The three
 * variables are changed only through abstract setters, whose implementation marks the layout for
 * rebinding.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.view.ScreenNameActivity;
import com.beltevik.viewmodel.ScreenNameViewModel;

public abstract class ActivityScreenNameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textChatTutorial;

  @NonNull
  public final TextView textCreateScreenName;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setScreenNameActivity and may be null; the getter below reads it
   * back.
   */
  @Bindable
  protected ScreenNameActivity mScreenNameActivity;

  @Bindable
  protected ScreenNameViewModel mScreenViewModel;

  @Bindable
  protected OnBackButtonTouchListener mOnBackButtonTouchListener;

  /**
   * _localFieldCount is the number of observable slots the subclass watches through onFieldChange.
   */
  protected ActivityScreenNameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView textChatTutorial,
      TextView textCreateScreenName, TextView titleToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textChatTutorial = textChatTutorial;
    this.textCreateScreenName = textCreateScreenName;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  public abstract void setScreenNameActivity(@Nullable ScreenNameActivity screenNameActivity);

  @Nullable
  public ScreenNameActivity getScreenNameActivity() {
    return mScreenNameActivity;
  }

  public abstract void setScreenViewModel(@Nullable ScreenNameViewModel screenViewModel);

  @Nullable
  public ScreenNameViewModel getScreenViewModel() {
    return mScreenViewModel;
  }

  public abstract void setOnBackButtonTouchListener(
      @Nullable OnBackButtonTouchListener onBackButtonTouchListener);

  @Nullable
  public OnBackButtonTouchListener getOnBackButtonTouchListener() {
    return mOnBackButtonTouchListener;
  }

  @NonNull
  public static ActivityScreenNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScreenNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityScreenNameBinding)DataBindingUtil.<ActivityScreenNameBinding>inflate(inflater, com.beltevik.R.layout.activity_screen_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScreenNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScreenNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent.
    return (ActivityScreenNameBinding)DataBindingUtil.<ActivityScreenNameBinding>inflate(inflater, com.beltevik.R.layout.activity_screen_name, null, false, bindingComponent);
  }

  /**
   * Does not inflate anything; view must already hold the activity_screen_name layout.
   */
  public static ActivityScreenNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScreenNameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityScreenNameBinding)bind(bindingComponent, view, com.beltevik.R.layout.activity_screen_name);
  }
}
