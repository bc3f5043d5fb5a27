/*
 * Abstract binding type for the layout_show_discussion layout. It holds final references to a
 * ScrollView and two TextViews, and declares bindable show-name and discussion strings whose
 * setters a subclass implements. The static inflate and bind methods create instances through
 * DataBindingUtil, using the default DataBindingComponent when none is given.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.beltevik.R;

public abstract class LayoutShowDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView currentDiscussionScrollView;
  @NonNull
  public final TextView showDiscussion;
  @NonNull
  public final TextView showName;
  /**
   * Bindable strings that stay null until their setters run; the getters return the last value
   * stored by LayoutShowDiscussionBindingImpl's setters.
   */
  @Bindable
  protected String mShowNameValue;
  @Bindable
  protected String mShowDiscussionValue;

  /**
   * The view arguments are assigned in their declared order, so a subclass must pass the scroll
   * view, then the discussion text, then the name text.
   */
  protected LayoutShowDiscussionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ScrollView currentDiscussionScrollView
        , TextView showDiscussion
        , TextView showName) {
        super(bindingComponent, root, localFieldCount);
        this.currentDiscussionScrollView = currentDiscussionScrollView;
        this.showDiscussion = showDiscussion;
        this.showName = showName;
  }
    public abstract void setShowNameValue(@Nullable String showNameValue);
    @Nullable
    public String getShowNameValue() {
        return mShowNameValue;
    }
    public abstract void setShowDiscussionValue(@Nullable String showDiscussionValue);
    @Nullable
    public String getShowDiscussionValue() {
        return mShowDiscussionValue;
    }

  @NonNull
  public static LayoutShowDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutShowDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated views are added to root; otherwise root can still be
    // given while the result stays detached.
    return DataBindingUtil.<LayoutShowDiscussionBinding>inflate(inflater, R.layout.layout_show_discussion, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutShowDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutShowDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into a
    // hierarchy itself.
    return DataBindingUtil.<LayoutShowDiscussionBinding>inflate(inflater, R.layout.layout_show_discussion, null, false, bindingComponent);
  }
  public static LayoutShowDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutShowDiscussionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Builds a binding over a view that was already inflated from layout_show_discussion.
    return (LayoutShowDiscussionBinding)bind(bindingComponent, view, R.layout.layout_show_discussion);
  }
}
