/*
 * Exposes the emoji vote item layout as a typed binding that holds its one text view and the
 * EmojiVoteResponseInfo variable. The static inflate and bind overloads create or attach
 * item_emoji_vote and cast the result to this type. Each overload without a component passes the
 * default component to the overload that takes one. The setter is implemented by the subclass,
 * which marks the binding dirty and requests a rebind.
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
import com.beltevik.model.EmojiVoteResponseInfo;

/**
 * One emoji of the vote screen: its icon and its vote count in one text view.
 */
public abstract class ItemEmojiVoteBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView tvEmojiIcon;
    // variables
    @Bindable
    protected EmojiVoteResponseInfo mEmojiVote;

    /**
     * localFieldCount tells the base class how many observables the subclass tracks; the shown
     * subclass passes 0.
     */
    protected ItemEmojiVoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvEmojiIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvEmojiIcon = tvEmojiIcon;
    }
    /**
     * Implementations store the item and request a rebind, so the views change only on the later
     * binding pass, not during this call.
     */
    public abstract void setEmojiVote(@Nullable EmojiVoteResponseInfo EmojiVote);
    /**
     * Returns the last item given to the setter, or null if none has been set.
     */
    @Nullable
    public EmojiVoteResponseInfo getEmojiVote() {
        return mEmojiVote;
    }
    // Methods
    @NonNull
    public static ItemEmojiVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmojiVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding registered for item_emoji_vote.
        return (ItemEmojiVoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_emoji_vote, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEmojiVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmojiVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (ItemEmojiVoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_emoji_vote, null, false, component);
    }
    public static ItemEmojiVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmojiVoteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated item_emoji_vote layout.
        return (ItemEmojiVoteBinding)bind(component, view, R.layout.item_emoji_vote);
    }
}
