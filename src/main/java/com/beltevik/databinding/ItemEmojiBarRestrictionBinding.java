/*
 * Declares the binding type for one segment of the emoji limit bar, whose only state is a bindable
 * EmojiRestrictionInfo. A subclass implements the setter and applies the item to its views, while
 * the getter returns the last item stored. Each inflate and bind overload ends in a
 * DataBindingUtil call with the item_emoji_bar_restriction layout id, using the default component
 * when none is given.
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

import com.beltevik.R;
import com.beltevik.model.EmojiRestrictionInfo;

/**
 * One segment of the emoji limit bar. It exposes no views, only the segment's colour and
 * visibility as one bindable value.
 */
public abstract class ItemEmojiBarRestrictionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EmojiRestrictionInfo mEmojiRestriction;

    /**
     * Takes no view arguments because the layout's views have no ids. Only the count of observable
     * slots is forwarded.
     */
    protected ItemEmojiBarRestrictionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Abstract so the subclass decides which dirty bit a new item sets.
     */
    public abstract void setEmojiRestriction(@Nullable EmojiRestrictionInfo EmojiRestriction);
    @Nullable
    public EmojiRestrictionInfo getEmojiRestriction() {
        // Null until an item is set through the subclass setter.
        return mEmojiRestriction;
    }
    // Methods
    @NonNull
    public static ItemEmojiBarRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmojiBarRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the concrete class from the layout id, so the cast holds only for
        // a subclass of this type.
        return (ItemEmojiBarRestrictionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_emoji_bar_restriction, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEmojiBarRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmojiBarRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (ItemEmojiBarRestrictionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_emoji_bar_restriction, null, false, component);
    }
    public static ItemEmojiBarRestrictionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmojiBarRestrictionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated item_emoji_bar_restriction layout.
        return (ItemEmojiBarRestrictionBinding)bind(component, view, R.layout.item_emoji_bar_restriction);
    }
}
