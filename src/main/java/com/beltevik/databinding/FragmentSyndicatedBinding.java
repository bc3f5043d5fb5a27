/*
 * Declares the binding for the syndicated-shows layout: public fields hold its radio buttons,
 * radio group, main layout, tab layout, view pager and an included progress-bar layout, while a
 * handler fragment and a SyndicatedFragmentViewModel are bindable variables whose setters a
 * subclass must provide. Each static inflate and bind method loads or attaches
 * R.layout.fragment_syndicated through DataBindingUtil and casts the result to this type.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.beltevik.R;
import com.beltevik.view.SyndicatedMenuFragment;
import com.beltevik.viewmodel.SyndicatedFragmentViewModel;

public abstract class FragmentSyndicatedBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton alphabeticalRadioButton;
  @NonNull
  public final LayoutProgressBarBinding layout1;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RelativeLayout syndicatedMainLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final RadioButton topRatedRadioButton;
  @NonNull
  public final ViewPager viewPager;
  @Bindable
  protected SyndicatedMenuFragment mHandler;
  @Bindable
  protected SyndicatedFragmentViewModel mSyndicatedShowViewModel;

  protected FragmentSyndicatedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioButton alphabeticalRadioButton, LayoutProgressBarBinding layout1,
      RadioGroup radioGroup, RelativeLayout syndicatedMainLayout, TabLayout tabLayout,
      RadioButton topRatedRadioButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabeticalRadioButton = alphabeticalRadioButton;
    this.layout1 = layout1;
    // Registers the included progress-bar binding as part of this binding.
    setContainedBinding(this.layout1);
    this.radioGroup = radioGroup;
    this.syndicatedMainLayout = syndicatedMainLayout;
    this.tabLayout = tabLayout;
    this.topRatedRadioButton = topRatedRadioButton;
    this.viewPager = viewPager;
  }

  /**
   * Setters are abstract; each getter only returns the last value stored in its protected field.
   */
  public abstract void setHandler(@Nullable SyndicatedMenuFragment handler);

  @Nullable
  public SyndicatedMenuFragment getHandler() {
    return mHandler;
  }

  public abstract void setSyndicatedShowViewModel(@Nullable SyndicatedFragmentViewModel syndicatedShowViewModel);

  @Nullable
  public SyndicatedFragmentViewModel getSyndicatedShowViewModel() {
    return mSyndicatedShowViewModel;
  }

  @NonNull
  public static FragmentSyndicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSyndicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSyndicatedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_syndicated, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSyndicatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSyndicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return (FragmentSyndicatedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_syndicated, null, false, bindingComponent);
  }

  public static FragmentSyndicatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSyndicatedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to an already inflated view; the cast assumes that view came from
    // fragment_syndicated.
    return (FragmentSyndicatedBinding)bind(bindingComponent, view, R.layout.fragment_syndicated);
  }
}
