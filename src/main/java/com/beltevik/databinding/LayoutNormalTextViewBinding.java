/*
 * Abstract binding for a layout with one TextView: it holds the bound view and the header string,
 * declares the setter a concrete subclass implements, and offers static factories that either
 * inflate the layout resource or attach to an existing view. Every factory without a component
 * argument delegates using DataBindingUtil's default component.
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

/**
 * Base Class for Data binding used in layout_normal_text_view
 * <p>
 * This layout includes a single text view showing the header name.
 */
public abstract class LayoutNormalTextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView singleTextView;

    /**
     * Last value stored by the subclass's setter; it is null until set, and getHeaderNormalName
     * returns it unchanged.
     */
    @Bindable
    protected String mHeaderNormalName;

    /**
     * The subclass passes the TextView it found in the inflated layout; it is stored once and
     * never reassigned.
     */
    protected LayoutNormalTextViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView singleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.singleTextView = singleTextView;
    }
    public abstract void setHeaderNormalName(@Nullable String headerNormalName);

    @Nullable
    public String getHeaderNormalName() {
        return mHeaderNormalName;
    }

    @NonNull
    public static LayoutNormalTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.layout_normal_text_view and returns its binding, which
        // the cast narrows to this type; attachToRoot has the same meaning as in LayoutInflater.
        return (LayoutNormalTextViewBinding)DataBindingUtil.<LayoutNormalTextViewBinding>inflate(inflater, R.layout.layout_normal_text_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNormalTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the root view to a
        // hierarchy itself.
        return (LayoutNormalTextViewBinding)DataBindingUtil.<LayoutNormalTextViewBinding>inflate(inflater, R.layout.layout_normal_text_view, null, false, bindingComponent);
    }
    public static LayoutNormalTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNormalTextViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (LayoutNormalTextViewBinding)bind(bindingComponent, view, R.layout.layout_normal_text_view);
    }
}
