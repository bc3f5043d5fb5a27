/*
 * Declares the binding contract for the link_chat layout. It holds final references to ten of the
 * layout's views, the two bindable variables (a LinkResponse and an OnLinkRatingClickListener),
 * and static factories that inflate the layout or attach to an existing one. Callers get an
 * instance from inflate or bind, then hand it data through the abstract setters, which the
 * subclass implements to store the value and schedule a rebind. The getters only return what the
 * setters last stored, so they read null until a setter has run.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.handler.OnLinkRatingClickListener;
import com.beltevik.model.LinkResponse;

public abstract class LinkChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guestLl;

  @NonNull
  public final ImageView imageLinkDownVote;

  @NonNull
  public final ImageView imageLinkUpVote;

  @NonNull
  public final TextView linkDown;

  @NonNull
  public final TextView linkUp;

  @NonNull
  public final LinearLayout parentChatterName;

  @NonNull
  public final TextView textChatDateTime;

  @NonNull
  public final TextView textChatterName;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textTitleLink;

  @Bindable
  protected OnLinkRatingClickListener mOnLinkRating;

  @Bindable
  protected LinkResponse mDbLinkContent;

  /**
   * Receives views already resolved from the inflated hierarchy; the subclass passes them by slot
   * from its bindings array, so the order of these parameters must match that slot mapping.
   */
  protected LinkChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guestLl, ImageView imageLinkDownVote, ImageView imageLinkUpVote,
      TextView linkDown, TextView linkUp, LinearLayout parentChatterName,
      TextView textChatDateTime, TextView textChatterName, TextView textLink,
      TextView textTitleLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLl = guestLl;
    this.imageLinkDownVote = imageLinkDownVote;
    this.imageLinkUpVote = imageLinkUpVote;
    this.linkDown = linkDown;
    this.linkUp = linkUp;
    this.parentChatterName = parentChatterName;
    this.textChatDateTime = textChatDateTime;
    this.textChatterName = textChatterName;
    this.textLink = textLink;
    this.textTitleLink = textTitleLink;
  }

  public abstract void setOnLinkRating(@Nullable OnLinkRatingClickListener onLinkRating);

  @Nullable
  public OnLinkRatingClickListener getOnLinkRating() {
    return mOnLinkRating;
  }

  public abstract void setDbLinkContent(@Nullable LinkResponse dbLinkContent);

  @Nullable
  public LinkResponse getDbLinkContent() {
    return mDbLinkContent;
  }

  @NonNull
  public static LinkChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so a custom DataBindingComponent applies
    // only when the four-argument overload is called with one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil returns the binding class tied to R.layout.link_chat; any
    // other class would make the cast throw ClassCastException.
    return (LinkChatBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.link_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LinkChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and is inflated without a
    // parent's layout params.
    return (LinkChatBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.link_chat, null, false, bindingComponent);
  }

  public static LinkChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LinkChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view that already holds the link_chat hierarchy instead of inflating a new
    // one, through ViewDataBinding's bind keyed by the layout id.
    return (LinkChatBinding)bind(bindingComponent, view, R.layout.link_chat);
  }
}
