/*
 * Declares the views and bindable variables of the poll question layout for a subclass to fill in
 * and bind. The subclass hands the located views to the constructor and implements the three
 * setters, while the getters here only return what those setters stored. Every inflate and bind
 * overload ends in a single DataBindingUtil call with the activity_poll_qesttions layout id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.model.PollQuestionResponse;
import com.beltevik.view.PollQuestionActivity;
import com.beltevik.viewmodel.PollQuestionsViewModel;

/**
 * Views and bindable variables of activity_poll_qesttions: the question, its show and poll status,
 * the answers list and the included progress layout.
 */
public abstract class ActivityPollQesttionsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView emptyTextMessage;
    /**
     * Unlike the other fields, this holds the binding of the included progress layout, not a View,
     * so its own views are reached through it.
     */
    @NonNull
    public final LayoutProgressBarNewBinding includeProgressLayout;
    @NonNull
    public final LinearLayout pollAvailableLl;
    @NonNull
    public final RecyclerView recyclerViewPollAnswers;
    @NonNull
    public final TextView textPollStatus;
    @NonNull
    public final TextView textQuestion;
    @NonNull
    public final TextView textShowName;
    // variables
    @Bindable
    protected PollQuestionsViewModel mPollQuestionViewModel;
    /**
     * Typed as the poll question activity itself, so the screen can pass itself in as the handler.
     */
    @Bindable
    protected PollQuestionActivity mClickHandler;
    @Bindable
    protected PollQuestionResponse mPollQuestionResponse;

    /**
     * Only a subclass can call this, passing views it has already located. localFieldCount tells
     * the base class how many observable slots the subclass will track.
     */
    protected ActivityPollQesttionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView emptyTextMessage
        , LayoutProgressBarNewBinding includeProgressLayout
        , LinearLayout pollAvailableLl
        , RecyclerView recyclerViewPollAnswers
        , TextView textPollStatus
        , TextView textQuestion
        , TextView textShowName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyTextMessage = emptyTextMessage;
        this.includeProgressLayout = includeProgressLayout;
        // The included layout's binding is driven from this one.
        setContainedBinding(this.includeProgressLayout);
        this.pollAvailableLl = pollAvailableLl;
        this.recyclerViewPollAnswers = recyclerViewPollAnswers;
        this.textPollStatus = textPollStatus;
        this.textQuestion = textQuestion;
        this.textShowName = textShowName;
    }
    /**
     * Abstract so the implementing class decides which views the new model dirties.
     */
    public abstract void setPollQuestionViewModel(@Nullable PollQuestionsViewModel PollQuestionViewModel);
    @Nullable
    public PollQuestionsViewModel getPollQuestionViewModel() {
        // Null until a subclass setter stores a model.
        return mPollQuestionViewModel;
    }
    /**
     * No view reads the handler, so setting it schedules no rebind.
     */
    public abstract void setClickHandler(@Nullable PollQuestionActivity ClickHandler);
    @Nullable
    public PollQuestionActivity getClickHandler() {
        return mClickHandler;
    }
    /**
     * The stored response is what any expressions reading question, show name or status would use.
     */
    public abstract void setPollQuestionResponse(@Nullable PollQuestionResponse PollQuestionResponse);
    @Nullable
    public PollQuestionResponse getPollQuestionResponse() {
        return mPollQuestionResponse;
    }
    // Methods
    @NonNull
    public static ActivityPollQesttionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so every inflate path shares one
        // DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPollQesttionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil chooses the concrete class from the layout id. The cast holds only while
        // that layout maps to a subclass of this type.
        return (ActivityPollQesttionsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_poll_qesttions, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPollQesttionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPollQesttionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (ActivityPollQesttionsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_poll_qesttions, null, false, component);
    }
    public static ActivityPollQesttionsBinding bind(@NonNull View view) {
        // Same delegation as the inflate overloads: without a component, the default one is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPollQesttionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated activity_poll_qesttions layout.
        return (ActivityPollQesttionsBinding)bind(component, view, R.layout.activity_poll_qesttions);
    }
}
