/*
 * Abstract binding type for the layout_progress_bar_new layout. It exposes the layout's
 * ProgressBar and two bindable values, a colour and a visibility flag, whose setters a subclass
 * must implement. The static inflate overloads inflate the layout through DataBindingUtil, and
 * bind wraps a view that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component.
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
import android.widget.ProgressBar;

import com.beltevik.R;

public abstract class LayoutProgressBarNewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;
  /**
   * Boxed and nullable; the getters return whatever the last setter stored, and stay null until a
   * setter runs.
   */
  @Bindable
  protected Integer mProgressBarColor;
  @Bindable
  protected Boolean mIsVisible;

  /**
   * localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register.
   */
  protected LayoutProgressBarNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
  }
    public abstract void setProgressBarColor(@Nullable Integer progressBarColor);
    @Nullable
    public Integer getProgressBarColor() {
        return mProgressBarColor;
    }
    public abstract void setIsVisible(@Nullable Boolean isVisible);
    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }

  @NonNull
  public static LayoutProgressBarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutProgressBarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; root may be null, in which
    // case nothing is attached.
    return DataBindingUtil.<LayoutProgressBarNewBinding>inflate(inflater, R.layout.layout_progress_bar_new, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutProgressBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutProgressBarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return DataBindingUtil.<LayoutProgressBarNewBinding>inflate(inflater, R.layout.layout_progress_bar_new, null, false, bindingComponent);
  }
  public static LayoutProgressBarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutProgressBarNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Creates a binding over a view already inflated from layout_progress_bar_new instead of
    // inflating a new one.
    return (LayoutProgressBarNewBinding)bind(bindingComponent, view, R.layout.layout_progress_bar_new);
  }
}
