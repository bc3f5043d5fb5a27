/*
 * Declares the edit field, name text and notice text of the activity_send_email layout, its single
 * SendEmailViewModel variable, and static helpers that create the binding. The inflate and bind
 * overloads without a DataBindingComponent pass DataBindingUtil's default component to the
 * overloads that take one.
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
import android.widget.EditText;
import android.widget.TextView;

import com.beltevik.viewmodel.SendEmailViewModel;

public abstract class ActivitySendEmailBinding extends ViewDataBinding {

  @NonNull
  public final EditText editBody;

  @NonNull
  public final TextView textShowName;

  @NonNull
  public final TextView userNotice;

  /**
   * Set only through setSendEmailViewModel in the subclass and null until then.
   */
  @Bindable
  protected SendEmailViewModel mSendEmailViewModel;

  protected ActivitySendEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editBody, TextView textShowName, TextView userNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBody = editBody;
    this.textShowName = textShowName;
    this.userNotice = userNotice;
  }

  public abstract void setSendEmailViewModel(@Nullable SendEmailViewModel sendEmailViewModel);

  @Nullable
  public SendEmailViewModel getSendEmailViewModel() {
    return mSendEmailViewModel;
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySendEmailBinding)DataBindingUtil.<ActivitySendEmailBinding>inflate(inflater, com.beltevik.R.layout.activity_send_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return (ActivitySendEmailBinding)DataBindingUtil.<ActivitySendEmailBinding>inflate(inflater, com.beltevik.R.layout.activity_send_email, null, false, bindingComponent);
  }

  public static ActivitySendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view rather than inflating one, so view must come from activity_send_email.
   */
  public static ActivitySendEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySendEmailBinding)bind(bindingComponent, view, com.beltevik.R.layout.activity_send_email);
  }
}
