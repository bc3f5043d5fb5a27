/*
 * Exposes the poll answer layout as a typed binding holding the answer and percentage text views
 * and the PollAnswerItem variable. The inflate and bind overloads create or attach
 * item_poll_question_options and cast the result to this type. The overloads without a component
 * pass the default component on. The setter is implemented by the subclass, which stores the item,
 * marks it dirty and requests a rebind.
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
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.model.PollAnswerItem;

/**
 * One answer of a poll question: the answer text and its share of the votes.
 */
public abstract class ItemPollQuestionOptionsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textPollAnswer;
    @NonNull
    public final TextView textPollAnswerPercentage;
    // variables
    @Bindable
    protected PollAnswerItem mItemAnswerOption;

    /**
     * The subclass passes the views in layout index order, the answer at 1 and the percentage at
     * 2, along with a count of 0 observables.
     */
    protected ItemPollQuestionOptionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textPollAnswer
        , TextView textPollAnswerPercentage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textPollAnswer = textPollAnswer;
        this.textPollAnswerPercentage = textPollAnswerPercentage;
    }
    /**
     * Takes effect on the next binding pass; passing null sends null to both setText calls.
     */
    public abstract void setItemAnswerOption(@Nullable PollAnswerItem ItemAnswerOption);
    /**
     * Returns the stored item, or null until the setter has been called.
     */
    @Nullable
    public PollAnswerItem getItemAnswerOption() {
        return mItemAnswerOption;
    }
    // Methods
    @NonNull
    public static ItemPollQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPollQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated row is added to root.
        return (ItemPollQuestionOptionsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_poll_question_options, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPollQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPollQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (ItemPollQuestionOptionsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_poll_question_options, null, false, component);
    }
    /**
     * Wraps an already inflated item_poll_question_options root without inflating anything.
     */
    public static ItemPollQuestionOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPollQuestionOptionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated item_poll_question_options layout.
        return (ItemPollQuestionOptionsBinding)bind(component, view, R.layout.item_poll_question_options);
    }
}
