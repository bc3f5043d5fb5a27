/*
 * Implements the poll answer binding. setItemAnswerOption or invalidateAll set a bit in one
 * lock-guarded dirty word and request a rebind. executeBindings then reads the answer and
 * percentage strings and writes them with the library's text adapter. The constructor maps three
 * views, clears their layout tags, records itself on the root and starts invalidated, so the first
 * pass runs even without an item. The item's fields are read through plain getters, so later
 * changes to the same item appear only after the setter is called again.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one poll answer: textPollAnswer shows the answer and textPollAnswerPercentage its share of
 * the votes. The text colours are set by the adapter. Bit 0x1 marks a new item and 0x2 a full
 * invalidation.
 */
public class ItemPollQuestionOptionsBindingImpl extends ItemPollQuestionOptionsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPollQuestionOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root at index 0, the answer at 1 and the percentage at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPollQuestionOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPollAnswer.setTag(null);
        this.textPollAnswerPercentage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2; either value makes hasPendingBindings true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any setter or invalidateAll call and the next executeBindings, which clears
        // the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: itemAnswerOption
        if (36 == variableId) {
            setItemAnswerOption((com.beltevik.model.PollAnswerItem) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 36 is refused with false and leaves the item unchanged.
            return variableSet;
    }

    @Override
    public void setItemAnswerOption(@Nullable com.beltevik.model.PollAnswerItem ItemAnswerOption) {
        this.mItemAnswerOption = ItemAnswerOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told of id 36 at once, while the views wait for the
        // scheduled rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during this pass survives for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.model.PollAnswerItem itemAnswerOption = mItemAnswerOption;
        java.lang.String itemAnswerOptionAnswer = null;
        java.lang.String itemAnswerOptionPollPercentage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and both setText calls still run.
                if (itemAnswerOption != null) {
                    // read itemAnswerOption.answer
                    itemAnswerOptionAnswer = itemAnswerOption.getAnswer();
                    // read itemAnswerOption.pollPercentage
                    itemAnswerOptionPollPercentage = itemAnswerOption.getPollPercentage();
                }
        }
        // Mask 0x3 covers both bits, so a new item or a full invalidation rewrites both texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPollAnswer, itemAnswerOptionAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPollAnswerPercentage, itemAnswerOptionPollPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAnswerOption
        flag 1 (0x2L): null
    flag mapping end*/
}
