/*
 * Abstract binding type for the layout_view_option_dialog layout. It exposes the btnCancel and
 * btnDone buttons and eight check boxes as final view fields. It also holds two bindable values, a
 * GradientDrawable background and a ViewOptionsDialogViewModel, whose setters a subclass must
 * implement. The static inflate and bind methods build instances through DataBindingUtil, and the
 * overloads that take no DataBindingComponent pass the default one. Callers read and change the
 * dialog's controls through these fields after inflating.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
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

import com.beltevik.R;
import com.beltevik.viewmodel.ViewOptionsDialogViewModel;

public abstract class LayoutViewOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;
  @NonNull
  public final Button btnDone;
  @NonNull
  public final CheckBox checkBoxChatHidden;
  @NonNull
  public final CheckBox checkBoxChatViewTop;
  @NonNull
  public final CheckBox checkBoxFlashAll;
  @NonNull
  public final CheckBox checkBoxFlashHidden;
  @NonNull
  public final CheckBox checkBoxFlashStart;
  @NonNull
  public final CheckBox checkBoxFlashTop;
  @NonNull
  public final CheckBox checkBoxLanguageFilter;
  @NonNull
  public final CheckBox checkboxChatStars;
  /**
   * Set only through the abstract setters; the getters return the last stored drawable or view
   * model, and null before any set.
   */
  @Bindable
  protected GradientDrawable mBgColorWithCorner;
  @Bindable
  protected ViewOptionsDialogViewModel mViewOptionViewModel;

  /**
   * The ten views are assigned positionally, and eight of them share the type CheckBox, so a
   * subclass that passes them out of order still compiles but wires the wrong box to each field.
   */
  protected LayoutViewOptionDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnCancel
        , Button btnDone
        , CheckBox checkBoxChatHidden
        , CheckBox checkBoxChatViewTop
        , CheckBox checkBoxFlashAll
        , CheckBox checkBoxFlashHidden
        , CheckBox checkBoxFlashStart
        , CheckBox checkBoxFlashTop
        , CheckBox checkBoxLanguageFilter
        , CheckBox checkboxChatStars) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.checkBoxChatHidden = checkBoxChatHidden;
        this.checkBoxChatViewTop = checkBoxChatViewTop;
        this.checkBoxFlashAll = checkBoxFlashAll;
        this.checkBoxFlashHidden = checkBoxFlashHidden;
        this.checkBoxFlashStart = checkBoxFlashStart;
        this.checkBoxFlashTop = checkBoxFlashTop;
        this.checkBoxLanguageFilter = checkBoxLanguageFilter;
        this.checkboxChatStars = checkboxChatStars;
    }
    /**
     * A subclass stores the drawable in mBgColorWithCorner and decides how it reaches the views.
     */
    public abstract void setBgColorWithCorner(@Nullable GradientDrawable bgColorWithCorner);
    @Nullable
    public GradientDrawable getBgColorWithCorner() {
        return mBgColorWithCorner;
    }
    /**
     * A subclass stores the view model in mViewOptionViewModel; passing null is allowed by the
     * annotation.
     */
    public abstract void setViewOptionViewModel(@Nullable ViewOptionsDialogViewModel viewOptionViewModel);
    @Nullable
    public ViewOptionsDialogViewModel getViewOptionViewModel() {
        return mViewOptionViewModel;
    }

  @NonNull
  public static LayoutViewOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutViewOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the dialog layout is added to root; with false, root only supplies
    // the parent for inflation.
    return DataBindingUtil.<LayoutViewOptionDialogBinding>inflate(inflater, R.layout.layout_view_option_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutViewOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutViewOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must place getRoot(), for example
    // as a dialog's content.
    return DataBindingUtil.<LayoutViewOptionDialogBinding>inflate(inflater, R.layout.layout_view_option_dialog, null, false, bindingComponent);
  }
  public static LayoutViewOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutViewOptionDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from layout_view_option_dialog, using the given component,
    // instead of inflating anew.
    return (LayoutViewOptionDialogBinding)bind(bindingComponent, view, R.layout.layout_view_option_dialog);
  }
}
