/*
 * Declares the typed binding for the header row layout. Inflate and bind create a binding for
 * R.layout.layout_header_text_view, and the single TextView is exposed as a public final field
 * taken from the bound views. Setting the header stores it in mStickyHeader, and the shown
 * subclass then marks it dirty, so the next binding pass writes it to singleTextView.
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
import java.lang.String;

import com.beltevik.R;

/**
 * Base type for layout_header_text_view, a list header row that shows one sticky header text.
 */
public abstract class LayoutHeaderTextViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView singleTextView;
    // variables
    @Bindable
    protected String mStickyHeader;

    protected LayoutHeaderTextViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView singleTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        // The subclass passes element 1 of its bound-view array here, so singleTextView is
        // non-null once construction ends.
        this.singleTextView = singleTextView;
    }
    public abstract void setStickyHeader(@Nullable String StickyHeader);
    @Nullable
    public String getStickyHeader() {
        // Reads the field only, and it stays null until setStickyHeader runs.
        return mStickyHeader;
    }
    // Methods
    @NonNull
    public static LayoutHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a parent and attachToRoot true, the inflated root is added to that parent, and the
        // returned binding still refers to this layout's root.
        return (LayoutHeaderTextViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_header_text_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached. The caller must add the root.
        return (LayoutHeaderTextViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_header_text_view, null, false, component);
    }
    public static LayoutHeaderTextViewBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree already inflated from this layout, using the default
        // component DataBindingUtil holds at call time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHeaderTextViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fails unless the view is the root of an inflated layout_header_text_view layout.
        return (LayoutHeaderTextViewBinding)bind(component, view, R.layout.layout_header_text_view);
    }
}
