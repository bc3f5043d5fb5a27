/*
 * Declares the typed binding for the settings screen layout, R.layout.activity_setting. It holds
 * final references to its switch, toolbar and three text views, plus four bindable variables whose
 * setters are abstract. Callers get an instance from the static inflate overloads, which inflate
 * the layout, or the bind overloads, which attach to a view that is already inflated. Each
 * overload that takes no component passes DataBindingUtil.getDefaultComponent().
 * ActivitySettingBindingImpl stores each variable in its protected field before scheduling a
 * rebind, so each getter returns the last value set, or null before any set.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.view.SettingActivity;
import com.beltevik.viewmodel.SettingViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchBlastNotification;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView versionNumber;

  @Bindable
  protected String mToolbarTitle;

  @Bindable
  protected SettingActivity mActivity;

  @Bindable
  protected SettingViewModel mSettingViewModel;

  @Bindable
  protected OnBackButtonTouchListener mOnBackButtonTouchListener;

  /**
   * The views arrive already looked up by ActivitySettingBindingImpl. localFieldCount goes to
   * ViewDataBinding as the number of observable slots the implementation may register.
   */
  protected ActivitySettingBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SwitchCompat switchBlastNotification, TextView titleToolbar,
      Toolbar toolbar, TextView tvProfile, TextView versionNumber) {
    super(bindingComponent, root, localFieldCount);
    this.switchBlastNotification = switchBlastNotification;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvProfile = tvProfile;
    this.versionNumber = versionNumber;
  }

  /**
   * The setter is abstract so the implementation can also mark its own dirty bit and request a
   * rebind; the getter only reads the stored field.
   */
  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  public abstract void setOnBackButtonTouchListener(
      @Nullable OnBackButtonTouchListener onBackButtonTouchListener);

  @Nullable
  public OnBackButtonTouchListener getOnBackButtonTouchListener() {
    return mOnBackButtonTouchListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class tied to
    // R.layout.activity_setting. attachToRoot decides whether the inflated view is added to root
    // right away.
    return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // must place it, for example with setContentView.
    return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind on a view tree that already exists, so the view must be
    // the root of this same layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
