/*
 * Exposes the poll menu row layout as a typed binding holding textNationalPoll and the
 * NationShowPollResponseItem variable. The static inflate and bind overloads create or attach
 * item_national_show_poll and cast the result to this type. The overloads without a component pass
 * the default component on. Setting the item is left to the subclass, which marks the binding
 * dirty and requests a rebind; the getter only returns the stored reference.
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
import com.beltevik.model.NationShowPollResponseItem;

/**
 * One row of the poll menu: the show title, coloured by its poll state.
 */
public abstract class ItemNationalShowPollBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textNationalPoll;
    // variables
    @Bindable
    protected NationShowPollResponseItem mNationalPollResponse;

    /**
     * localFieldCount tells the base class how many observables to track; the shown subclass
     * passes 0 because the row reads plain getters.
     */
    protected ItemNationalShowPollBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textNationalPoll
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textNationalPoll = textNationalPoll;
    }
    /**
     * The row changes only when executeBindings runs after this call, not during it.
     */
    public abstract void setNationalPollResponse(@Nullable NationShowPollResponseItem NationalPollResponse);
    @Nullable
    public NationShowPollResponseItem getNationalPollResponse() {
        return mNationalPollResponse;
    }
    // Methods
    @NonNull
    public static ItemNationalShowPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNationalShowPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If root is non-null and attachToRoot is false, root only supplies layout parameters for
        // the inflated row.
        return (ItemNationalShowPollBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_national_show_poll, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNationalShowPollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNationalShowPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (ItemNationalShowPollBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_national_show_poll, null, false, component);
    }
    /**
     * Uses the default component, so a component set globally through DataBindingUtil applies here
     * too.
     */
    public static ItemNationalShowPollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNationalShowPollBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated item_national_show_poll layout.
        return (ItemNationalShowPollBinding)bind(component, view, R.layout.item_national_show_poll);
    }
}
