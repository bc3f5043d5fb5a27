/*
 * Abstract binding for the poll layout: it holds final references to the layout's web view,
 * button, containers, vote images, circular progress bars and auto-fitting text views, plus two
 * bindable variables, a VoteViewModel and a VoteActivity. The setters for those variables are
 * abstract, so a concrete subclass decides how they mark state dirty and refresh the views; the
 * getters only return what that subclass stored. Static inflate and bind factories create or
 * attach the binding for R.layout.layout_poll_host_guest, and each shorter overload fills in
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.beltevik.R;
import com.beltevik.util.autoResizeTextView.AutoFitTextView;
import com.beltevik.view.VoteActivity;
import com.beltevik.viewmodel.VoteViewModel;

public abstract class LayoutPollHostGuestBinding extends ViewDataBinding {
    /**
     * Each view field below is final and assigned exactly once in the constructor, so the
     * references stay fixed for the binding's lifetime and outside code can read them directly to
     * reach the views.
     */
    @NonNull
    public final WebView advertisementWebView;
    @NonNull
    public final Button buttonPollQuestion;
    @NonNull
    public final FrameLayout chatContainer;
    @NonNull
    public final LinearLayout guestLl;
    @NonNull
    public final LinearLayout hostLl;
    @NonNull
    public final ImageView imageChat;
    @NonNull
    public final ImageView imageGuestDownVote;
    @NonNull
    public final ImageView imageGuestUpVote;
    @NonNull
    public final ImageView imageHostDownVote;
    @NonNull
    public final ImageView imageHostUpvote;
    @NonNull
    public final LinearLayout parentVoteLayout;
    @NonNull
    public final CircularProgressBar progressBarGuestVoteDown;
    @NonNull
    public final CircularProgressBar progressBarGuestVoteUp;
    @NonNull
    public final CircularProgressBar progressBarHostVoteDown;
    @NonNull
    public final CircularProgressBar progressBarHostVoteUp;
    @NonNull
    public final TextView textAd;
    /**
     * Typed as ImageView, so it takes drawables rather than text.
     */
    @NonNull
    public final ImageView textAddToFavorite;
    /**
     * These fields are typed AutoFitTextView rather than TextView, so callers can use that class's
     * API without casting; textAd alone is a plain TextView.
     */
    @NonNull
    public final AutoFitTextView textHostVoteDownPercentage;
    @NonNull
    public final AutoFitTextView textHostVoteDownValue;
    @NonNull
    public final AutoFitTextView textHostVotePercentage;
    @NonNull
    public final AutoFitTextView textHostVoteUpValue;
    @NonNull
    public final AutoFitTextView textShowName;
    @NonNull
    public final AutoFitTextView textVoteGuestDownPercentage;
    @NonNull
    public final AutoFitTextView textVoteGuestPercentage;
    @NonNull
    public final LinearLayout viewSwitcher;

    /**
     * Protected so the concrete subclass's setter can store into it; getPollViewModel returns this
     * field directly, and it is null until stored.
     */
    @Bindable
    protected VoteViewModel mPollViewModel;
    /**
     * Follows the same pattern as mPollViewModel: written by the subclass and read back by
     * getClickHandler.
     */
    @Bindable
    protected VoteActivity mClickHandler;

    /**
     * The view arguments come in the same alphabetical order as the fields, so a subclass must
     * pass them in exactly this order; swapping two arguments of the same type still compiles but
     * wires the wrong view.
     */
    protected LayoutPollHostGuestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, WebView advertisementWebView, Button buttonPollQuestion, FrameLayout chatContainer, LinearLayout guestLl, LinearLayout hostLl, ImageView imageChat, ImageView imageGuestDownVote, ImageView imageGuestUpVote, ImageView imageHostDownVote, ImageView imageHostUpvote, LinearLayout parentVoteLayout, CircularProgressBar progressBarGuestVoteDown, CircularProgressBar progressBarGuestVoteUp, CircularProgressBar progressBarHostVoteDown, CircularProgressBar progressBarHostVoteUp, TextView textAd, ImageView textAddToFavorite, AutoFitTextView textHostVoteDownPercentage, AutoFitTextView textHostVoteDownValue, AutoFitTextView textHostVotePercentage, AutoFitTextView textHostVoteUpValue, AutoFitTextView textShowName, AutoFitTextView textVoteGuestDownPercentage, AutoFitTextView textVoteGuestPercentage, LinearLayout viewSwitcher) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.advertisementWebView = advertisementWebView;
        this.buttonPollQuestion = buttonPollQuestion;
        this.chatContainer = chatContainer;
        this.guestLl = guestLl;
        this.hostLl = hostLl;
        this.imageChat = imageChat;
        this.imageGuestDownVote = imageGuestDownVote;
        this.imageGuestUpVote = imageGuestUpVote;
        this.imageHostDownVote = imageHostDownVote;
        this.imageHostUpvote = imageHostUpvote;
        this.parentVoteLayout = parentVoteLayout;
        this.progressBarGuestVoteDown = progressBarGuestVoteDown;
        this.progressBarGuestVoteUp = progressBarGuestVoteUp;
        this.progressBarHostVoteDown = progressBarHostVoteDown;
        this.progressBarHostVoteUp = progressBarHostVoteUp;
        this.textAd = textAd;
        this.textAddToFavorite = textAddToFavorite;
        this.textHostVoteDownPercentage = textHostVoteDownPercentage;
        this.textHostVoteDownValue = textHostVoteDownValue;
        this.textHostVotePercentage = textHostVotePercentage;
        this.textHostVoteUpValue = textHostVoteUpValue;
        this.textShowName = textShowName;
        this.textVoteGuestDownPercentage = textVoteGuestDownPercentage;
        this.textVoteGuestPercentage = textVoteGuestPercentage;
        this.viewSwitcher = viewSwitcher;
    }
    /**
     * Abstract: how the value is stored and when the views refresh is up to the concrete subclass.
     */
    public abstract void setPollViewModel(@Nullable VoteViewModel pollViewModel);

    @Nullable
    public VoteViewModel getPollViewModel() {
        return mPollViewModel;
    }

    /**
     * Accepts a VoteActivity specifically, so only that activity type can serve as the click
     * handler.
     */
    public abstract void setClickHandler(@Nullable VoteActivity clickHandler);

    @Nullable
    public VoteActivity getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static LayoutPollHostGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPollHostGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the poll layout resource and narrows DataBindingUtil's result to this binding
        // type; with attachToRoot true, the new root view is added to root.
        return (LayoutPollHostGuestBinding)DataBindingUtil.<LayoutPollHostGuestBinding>inflate(inflater, R.layout.layout_poll_host_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPollHostGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPollHostGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is unattached and the caller must add it to
        // a hierarchy.
        return (LayoutPollHostGuestBinding)DataBindingUtil.<LayoutPollHostGuestBinding>inflate(inflater, R.layout.layout_poll_host_guest, null, false, bindingComponent);
    }
    public static LayoutPollHostGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPollHostGuestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (LayoutPollHostGuestBinding)bind(bindingComponent, view, R.layout.layout_poll_host_guest);
    }
}
