/*
 * Gives typed access to the search dialog layout: its two buttons, three check boxes, title text,
 * two radio buttons and radio group are public final fields, next to two bindable variables, a
 * rounded background drawable and the search view model. The static inflate overloads build
 * R.layout.view_activity_main_search_dilog through DataBindingUtil, and the bind overloads attach
 * to a view already inflated from that layout. Both return an object of a concrete subclass, which
 * supplies the abstract setters.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.viewmodel.SearchDialogViewModel;

public abstract class ViewActivityMainSearchDilogBinding extends ViewDataBinding {
 // fields
 public final Button btnCancel;
 public final Button btnDone;
 public final CheckBox checkBoxDiscussionSearchFav;
 public final CheckBox checkBoxDiscussionSearchStation;
 public final CheckBox checkBoxDiscussionSearchSyndicated;
 public final TextView mainSearchDialogTitle;
 public final RadioButton radioBtnSearchDiscussion;
 public final RadioButton radioBtnSearchShow;
 public final RadioGroup radioGroupSearch;
 /**
  * Written by the subclass setter, which also marks the binding dirty and asks for a rebind;
  * assigning the field directly would change nothing on screen.
  */
 @Bindable
 protected GradientDrawable mBgColorWithCorner;
 @Bindable
 protected SearchDialogViewModel mSearchViewModel;

 // methods
 public abstract void setBgColorWithCorner(@Nullable GradientDrawable bgColorWithCorner);
 public @Nullable GradientDrawable getBgColorWithCorner() { return mBgColorWithCorner; }
 public abstract void setSearchViewModel(@Nullable SearchDialogViewModel searchViewModel);
 public @Nullable SearchDialogViewModel getSearchViewModel() { return mSearchViewModel; }
 /**
  * localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
  * the view arguments are stored as given and must come from the same inflated layout.
  */
 protected ViewActivityMainSearchDilogBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, Button btnCancel, Button btnDone, CheckBox checkBoxDiscussionSearchFav, CheckBox checkBoxDiscussionSearchStation, CheckBox checkBoxDiscussionSearchSyndicated, TextView mainSearchDialogTitle, RadioButton radioBtnSearchDiscussion, RadioButton radioBtnSearchShow, RadioGroup radioGroupSearch) {
  super(bindingComponent, root, localFieldCount);
  this.btnCancel = btnCancel;
  this.btnDone = btnDone;
  this.checkBoxDiscussionSearchFav = checkBoxDiscussionSearchFav;
  this.checkBoxDiscussionSearchStation = checkBoxDiscussionSearchStation;
  this.checkBoxDiscussionSearchSyndicated = checkBoxDiscussionSearchSyndicated;
  this.mainSearchDialogTitle = mainSearchDialogTitle;
  this.radioBtnSearchDiscussion = radioBtnSearchDiscussion;
  this.radioBtnSearchShow = radioBtnSearchShow;
  this.radioGroupSearch = radioGroupSearch;
 }
 @NonNull
 public static ViewActivityMainSearchDilogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 @NonNull
 public static ViewActivityMainSearchDilogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
  return (ViewActivityMainSearchDilogBinding)DataBindingUtil.<ViewActivityMainSearchDilogBinding>inflate(inflater, R.layout.view_activity_main_search_dilog, root, attachToRoot, component);
 }
 @NonNull
 public static ViewActivityMainSearchDilogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 @NonNull
 public static ViewActivityMainSearchDilogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
  return (ViewActivityMainSearchDilogBinding)DataBindingUtil.<ViewActivityMainSearchDilogBinding>inflate(inflater, R.layout.view_activity_main_search_dilog, null, false, component);
 }
 /**
  * The layout id passed on lets DataBindingUtil check the view against this layout and pick the
  * matching binding.
  */
 public static ViewActivityMainSearchDilogBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }
 public static ViewActivityMainSearchDilogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
  return (ViewActivityMainSearchDilogBinding)bind(component, view, R.layout.view_activity_main_search_dilog);
 }
}
