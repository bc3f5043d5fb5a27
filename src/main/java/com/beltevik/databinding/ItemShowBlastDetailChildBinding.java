/*
 * Declares the binding for the item_show_blast_detail_child layout. It exposes a delete image, a
 * category-name text, a chat-link text and a date-time text, plus seven bindable variables: the
 * blast detail, the favorite show detail, the detail view model, two delete positions and two
 * Boolean flags. Every setter is abstract, so a subclass stores each value and decides how the
 * views refresh, while the getters only read the protected fields. Inflation goes through
 * DataBindingUtil with the item_show_blast_detail_child layout, falling back to the default
 * DataBindingComponent when none is given.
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
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.model.BlastDetailListResponse;
import com.beltevik.model.ShowResponseInfo;
import com.beltevik.viewmodel.ShowBlastDetailViewModel;

public abstract class ItemShowBlastDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCategoriesDelete;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvChatAboutIt;

  @NonNull
  public final TextView tvDateTime;

  @Bindable
  protected ShowResponseInfo mFavoriteShowDetail;

  /**
   * Boxed Booleans start as null, which is distinct from false; code that unboxes these values
   * must handle null first.
   */
  @Bindable
  protected Boolean mIsChatLinkVisible;

  @Bindable
  protected Boolean mIsLastLine;

  /**
   * Two separate positions are held, one for a category delete and one for a blast delete, and
   * both are nullable Integers that stay null until set.
   */
  @Bindable
  protected Integer mShowBlastCategoryDeletePosition;

  @Bindable
  protected Integer mShowBlastDeletePosition;

  @Bindable
  protected BlastDetailListResponse mShowBlastDetail;

  @Bindable
  protected ShowBlastDetailViewModel mShowBlastDetailViewModel;

  protected ItemShowBlastDetailChildBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView imgCategoriesDelete, TextView tvCategoryName,
      TextView tvChatAboutIt, TextView tvDateTime) {
    // localFieldCount is passed straight to ViewDataBinding and tells it how many observable
    // fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.imgCategoriesDelete = imgCategoriesDelete;
    this.tvCategoryName = tvCategoryName;
    this.tvChatAboutIt = tvChatAboutIt;
    this.tvDateTime = tvDateTime;
  }

  /**
   * The subclass is expected to write the value into mFavoriteShowDetail so that the getter below
   * reflects it.
   */
  public abstract void setFavoriteShowDetail(@Nullable ShowResponseInfo favoriteShowDetail);

  @Nullable
  public ShowResponseInfo getFavoriteShowDetail() {
    return mFavoriteShowDetail;
  }

  public abstract void setIsChatLinkVisible(@Nullable Boolean isChatLinkVisible);

  @Nullable
  public Boolean getIsChatLinkVisible() {
    return mIsChatLinkVisible;
  }

  public abstract void setIsLastLine(@Nullable Boolean isLastLine);

  @Nullable
  public Boolean getIsLastLine() {
    return mIsLastLine;
  }

  public abstract void setShowBlastCategoryDeletePosition(@Nullable Integer showBlastCategoryDeletePosition);

  @Nullable
  public Integer getShowBlastCategoryDeletePosition() {
    return mShowBlastCategoryDeletePosition;
  }

  public abstract void setShowBlastDeletePosition(@Nullable Integer showBlastDeletePosition);

  @Nullable
  public Integer getShowBlastDeletePosition() {
    return mShowBlastDeletePosition;
  }

  public abstract void setShowBlastDetail(@Nullable BlastDetailListResponse showBlastDetail);

  @Nullable
  public BlastDetailListResponse getShowBlastDetail() {
    return mShowBlastDetail;
  }

  public abstract void setShowBlastDetailViewModel(@Nullable ShowBlastDetailViewModel showBlastDetailViewModel);

  @Nullable
  public ShowBlastDetailViewModel getShowBlastDetailViewModel() {
    return mShowBlastDetailViewModel;
  }

  @NonNull
  public static ItemShowBlastDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both three-argument and four-argument callers share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowBlastDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules: true adds the view to root, false uses
    // root only for layout parameters.
    return DataBindingUtil.<ItemShowBlastDetailChildBinding>inflate(inflater, R.layout.item_show_blast_detail_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShowBlastDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowBlastDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the returned view is detached and has no parent layout
    // parameters.
    return DataBindingUtil.<ItemShowBlastDetailChildBinding>inflate(inflater, R.layout.item_show_blast_detail_child, null, false, bindingComponent);
  }

  public static ItemShowBlastDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShowBlastDetailChildBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must come from item_show_blast_detail_child, or the lookup and this cast
    // cannot produce this binding type.
    return (ItemShowBlastDetailChildBinding)bind(bindingComponent, view, R.layout.item_show_blast_detail_child);
  }
}
