/*
 * Declares the binding for the activity_vote layout: typed references to its button, images, text
 * views, toolbar container and the included poll layout binding. It also holds two bindable
 * variables, a VoteActivity click handler and a VoteViewModel, whose setters are left to
 * subclasses. The static inflate and bind factories all go through DataBindingUtil with
 * R.layout.activity_vote and cast the result to this type.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.view.VoteActivity;
import com.beltevik.viewmodel.VoteViewModel;

public abstract class ActivityVoteBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonPollQuestion;

    @NonNull
    public final ImageView imageBlast;

    @NonNull
    public final ImageView imageHome;

    @NonNull
    public final ImageView imageThreeDotVote;

    @NonNull
    public final ImageView notLiveImageChat;

    @NonNull
    public final TextView textActionTitle;

    @NonNull
    public final TextView textChat;

    @NonNull
    public final TextView textFrequency;

    @NonNull
    public final TextView textShowMoreInfo;

    @NonNull
    public final TextView textShowName;

    @NonNull
    public final TextView textShowPodCast;

    @NonNull
    public final TextView textUnavailableLiveShowMessage;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final LayoutPollHostGuestBinding voteInclude;

    /**
     * Written by the subclass setters; the getters below return the last value stored, which is
     * null until a setter runs.
     */
    @Bindable
    protected VoteActivity mClickHandler;

    @Bindable
    protected VoteViewModel mPollViewModel;

    /**
     * Receives the views already located in the inflated layout; _localFieldCount is how many
     * observables the subclass can track, and it is passed straight to ViewDataBinding.
     */
    protected ActivityVoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button buttonPollQuestion, ImageView imageBlast, ImageView imageHome,
        ImageView imageThreeDotVote, ImageView notLiveImageChat, TextView textActionTitle,
        TextView textChat, TextView textFrequency, TextView textShowMoreInfo, TextView textShowName,
        TextView textShowPodCast, TextView textUnavailableLiveShowMessage, LinearLayout toolbar,
        LayoutPollHostGuestBinding voteInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPollQuestion = buttonPollQuestion;
        this.imageBlast = imageBlast;
        this.imageHome = imageHome;
        this.imageThreeDotVote = imageThreeDotVote;
        this.notLiveImageChat = notLiveImageChat;
        this.textActionTitle = textActionTitle;
        this.textChat = textChat;
        this.textFrequency = textFrequency;
        this.textShowMoreInfo = textShowMoreInfo;
        this.textShowName = textShowName;
        this.textShowPodCast = textShowPodCast;
        this.textUnavailableLiveShowMessage = textUnavailableLiveShowMessage;
        this.toolbar = toolbar;
        this.voteInclude = voteInclude;
        // Links the included poll binding to this one as its contained child binding.
        setContainedBinding(this.voteInclude);
    }

    public abstract void setClickHandler(@Nullable VoteActivity clickHandler);

    @Nullable
    public VoteActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setPollViewModel(@Nullable VoteViewModel pollViewModel);

    @Nullable
    public VoteViewModel getPollViewModel() {
        return mPollViewModel;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVoteBinding)DataBindingUtil.<ActivityVoteBinding>inflate(inflater, R.layout.activity_vote, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is returned detached and
        // no parent layout params are applied.
        return (ActivityVoteBinding)DataBindingUtil.<ActivityVoteBinding>inflate(inflater, R.layout.activity_vote, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the view is bound as an activity_vote layout.
        return (ActivityVoteBinding)bind(bindingComponent, view, R.layout.activity_vote);
    }
}
