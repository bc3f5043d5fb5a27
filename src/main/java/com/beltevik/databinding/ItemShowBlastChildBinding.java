/*
 * Declares the binding for the item_show_blast_child layout. It exposes the layout's checkbox and
 * holds five bindable variables: the category item, the subscribe view model, the show code, and
 * the group and child positions. Their setters are abstract, so a subclass stores the values and
 * decides how views refresh. The static inflate overloads build the layout through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated; when no
 * DataBindingComponent is passed, both use the default component.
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
import android.widget.CheckBox;

import com.beltevik.R;
import com.beltevik.model.ItemBlastCategoriesResponse;
import com.beltevik.viewmodel.ShowBlastSubscribeViewModel;

public abstract class ItemShowBlastChildBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBlastCategory;

  @Bindable
  protected Integer mChildPosition;

  @Bindable
  protected Integer mGroupPosition;

  @Bindable
  protected ItemBlastCategoriesResponse mShowBlastCategoriesItem;

  @Bindable
  protected ShowBlastSubscribeViewModel mShowBlastSubscribeViewModel;

  @Bindable
  protected String mShowCode;

  protected ItemShowBlastChildBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CheckBox cbBlastCategory) {
    super(bindingComponent, root, localFieldCount);
    this.cbBlastCategory = cbBlastCategory;
  }

  /**
   * Setters are abstract; the subclass below stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setChildPosition(@Nullable Integer childPosition);

  @Nullable
  public Integer getChildPosition() {
    return mChildPosition;
  }

  public abstract void setGroupPosition(@Nullable Integer groupPosition);

  @Nullable
  public Integer getGroupPosition() {
    return mGroupPosition;
  }

  public abstract void setShowCode(@Nullable String showCode);

  @Nullable
  public String getShowCode() {
    return mShowCode;
  }

  public abstract void setShowBlastSubscribeViewModel(@Nullable ShowBlastSubscribeViewModel showBlastSubscribeViewModel);

  @Nullable
  public ShowBlastSubscribeViewModel getShowBlastSubscribeViewModel() {
    return mShowBlastSubscribeViewModel;
  }

  public abstract void setShowBlastCategoriesItem(@Nullable ItemBlastCategoriesResponse showBlastCategoriesItem);

  @Nullable
  public ItemBlastCategoriesResponse getShowBlastCategoriesItem() {
    return mShowBlastCategoriesItem;
  }

  @NonNull
  public static ItemShowBlastChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent get the same
    // inflation path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowBlastChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return DataBindingUtil.<ItemShowBlastChildBinding>inflate(inflater, R.layout.item_show_blast_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShowBlastChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowBlastChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no parent layout parameters.
    return DataBindingUtil.<ItemShowBlastChildBinding>inflate(inflater, R.layout.item_show_blast_child, null, false, bindingComponent);
  }

  public static ItemShowBlastChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShowBlastChildBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_show_blast_child layout for the binding lookup and this
    // cast to succeed.
    return (ItemShowBlastChildBinding)bind(bindingComponent, view, R.layout.item_show_blast_child);
  }
}
