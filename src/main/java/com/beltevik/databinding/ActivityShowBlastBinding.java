/*
 * Declares the typed binding for R.layout.activity_show_blast: an ExpandableListView, a toolbar
 * and two text views, plus four bindable variables with abstract setters. The static inflate
 * overloads create the view tree from the layout, while the bind overloads wrap a view tree that
 * is already inflated. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). Each getter returns only the protected field, so it
 * reflects whatever the concrete setter last stored, or null before any call.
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
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.view.ShowBlastSubscribeActivity;
import com.beltevik.viewmodel.ShowBlastSubscribeViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityShowBlastBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableShowBlastList;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShowBlast;

  @Bindable
  protected String mToolbarTitle;

  @Bindable
  protected ShowBlastSubscribeActivity mActivity;

  @Bindable
  protected ShowBlastSubscribeViewModel mShowBlastSubscribeViewModel;

  @Bindable
  protected OnBackButtonTouchListener mOnBackButtonTouchListener;

  /**
   * The caller looks up the views and passes them in. localFieldCount is handed to ViewDataBinding
   * as the number of observable slots the concrete class may register.
   */
  protected ActivityShowBlastBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ExpandableListView expandableShowBlastList, TextView titleToolbar,
      Toolbar toolbar, TextView tvShowBlast) {
    super(bindingComponent, root, localFieldCount);
    this.expandableShowBlastList = expandableShowBlastList;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvShowBlast = tvShowBlast;
  }

  /**
   * The setter is abstract because the concrete class must also flag the change and request a
   * rebind, which a plain field write would skip.
   */
  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setActivity(@Nullable ShowBlastSubscribeActivity activity);

  @Nullable
  public ShowBlastSubscribeActivity getActivity() {
    return mActivity;
  }

  /**
   * Supplies the view model that the concrete binding reads for its views.
   */
  public abstract void setShowBlastSubscribeViewModel(
      @Nullable ShowBlastSubscribeViewModel showBlastSubscribeViewModel);

  @Nullable
  public ShowBlastSubscribeViewModel getShowBlastSubscribeViewModel() {
    return mShowBlastSubscribeViewModel;
  }

  public abstract void setOnBackButtonTouchListener(
      @Nullable OnBackButtonTouchListener onBackButtonTouchListener);

  @Nullable
  public OnBackButtonTouchListener getOnBackButtonTouchListener() {
    return mOnBackButtonTouchListener;
  }

  @NonNull
  public static ActivityShowBlastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload below does the work; this one only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowBlastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class tied to
    // R.layout.activity_show_blast. With attachToRoot true, the new view is added to root at once.
    return (ActivityShowBlastBinding)DataBindingUtil.inflate(inflater, R.layout.activity_show_blast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowBlastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowBlastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must place it.
    return (ActivityShowBlastBinding)DataBindingUtil.inflate(inflater, R.layout.activity_show_blast, null, false, component);
  }

  public static ActivityShowBlastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowBlastBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view through ViewDataBinding's static bind, so the view passed in
    // must be the root of activity_show_blast.
    return (ActivityShowBlastBinding)bind(component, view, R.layout.activity_show_blast);
  }
}
