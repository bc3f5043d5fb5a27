/*
 * Declares the binding contract for the show_row_item layout. It holds final references to eight
 * of its views, three bindable variables (an OnShowListEvent, a boxed Integer position and a
 * ShowResponseInfo), and static factories that inflate the layout or bind an existing view.
 * Callers get an instance from inflate or bind and then set the variables through the abstract
 * setters, which the subclass implements to store each value and schedule a rebind. The getters
 * return the last stored value, which is null before any setter has run.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.handler.OnShowListEvent;
import com.beltevik.model.ShowResponseInfo;

public abstract class ShowRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIsFavourite;

  @NonNull
  public final ImageView imageLiveShow;

  @NonNull
  public final ImageView imageShowIcon;

  @NonNull
  public final ImageView imageThreeDot;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final LinearLayout showNameTypeLl;

  @NonNull
  public final TextView textShowName;

  @NonNull
  public final TextView textShowType;

  @Bindable
  protected OnShowListEvent mOnShowListEvent;

  /**
   * Boxed Integer, so unlike an int it can be null, and it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ShowResponseInfo mShowResponseInfo;

  /**
   * Views arrive already resolved. The subclass passes them by slot from its bindings array, so
   * the order of these parameters must line up with that mapping.
   */
  protected ShowRowItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIsFavourite, ImageView imageLiveShow,
      ImageView imageShowIcon, ImageView imageThreeDot, RelativeLayout parentRl,
      LinearLayout showNameTypeLl, TextView textShowName, TextView textShowType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIsFavourite = imageIsFavourite;
    this.imageLiveShow = imageLiveShow;
    this.imageShowIcon = imageShowIcon;
    this.imageThreeDot = imageThreeDot;
    this.parentRl = parentRl;
    this.showNameTypeLl = showNameTypeLl;
    this.textShowName = textShowName;
    this.textShowType = textShowType;
  }

  public abstract void setOnShowListEvent(@Nullable OnShowListEvent onShowListEvent);

  @Nullable
  public OnShowListEvent getOnShowListEvent() {
    return mOnShowListEvent;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setShowResponseInfo(@Nullable ShowResponseInfo showResponseInfo);

  @Nullable
  public ShowResponseInfo getShowResponseInfo() {
    return mShowResponseInfo;
  }

  @NonNull
  public static ShowRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; a custom DataBindingComponent applies only through
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding class tied to R.layout.show_row_item is this type; any other
    // would throw ClassCastException.
    return (ShowRowItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.show_row_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShowRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false give a detached root inflated without a parent's layout params.
    return (ShowRowItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.show_row_item, null, false, bindingComponent);
  }

  public static ShowRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShowRowItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view that already contains the show_row_item hierarchy instead of inflating a
    // fresh one.
    return (ShowRowItemBinding)bind(bindingComponent, view, R.layout.show_row_item);
  }
}
