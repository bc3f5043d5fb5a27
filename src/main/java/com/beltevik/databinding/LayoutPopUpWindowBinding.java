/*
 * Abstract binding for a popup layout with one ListView: it keeps the list view and a bindable
 * ArrayAdapter field, leaves the adapter setter to a concrete subclass, and provides static
 * factories that inflate R.layout.layout_pop_up_window or bind an existing view. When no component
 * is given, they fill in DataBindingUtil's default component.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.beltevik.R;

/**
 * Base Binding Class
 * Data binding used in layout_pop_up_window, which lists
 * more options through an adapter
 */

public abstract class LayoutPopUpWindowBinding extends ViewDataBinding {
    @NonNull
    public final ListView listMoreOptions;

    /**
     * Declared as a raw ArrayAdapter, so an adapter of any element type is accepted; it is null
     * until a subclass's setter stores one, and the getter returns it as is.
     */
    @Bindable
    protected ArrayAdapter mMoreOptionAdapter;

    /**
     * The ListView is stored once and never reassigned.
     */
    protected LayoutPopUpWindowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ListView listMoreOptions) {
        super(bindingComponent, root, localFieldCount);
        this.listMoreOptions = listMoreOptions;
    }
    public abstract void setMoreOptionAdapter(@Nullable ArrayAdapter moreOptionAdapter);

    @Nullable
    public ArrayAdapter getMoreOptionAdapter() {
        return mMoreOptionAdapter;
    }

    @NonNull
    public static LayoutPopUpWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopUpWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for the popup layout, cast to this
        // type; attachToRoot follows LayoutInflater's meaning.
        return (LayoutPopUpWindowBinding)DataBindingUtil.<LayoutPopUpWindowBinding>inflate(inflater, R.layout.layout_pop_up_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopUpWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must place the root view itself.
        return (LayoutPopUpWindowBinding)DataBindingUtil.<LayoutPopUpWindowBinding>inflate(inflater, R.layout.layout_pop_up_window, null, false, bindingComponent);
    }
    public static LayoutPopUpWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPopUpWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (LayoutPopUpWindowBinding)bind(bindingComponent, view, R.layout.layout_pop_up_window);
    }
}
