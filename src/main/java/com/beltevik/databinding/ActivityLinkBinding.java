/*
 * Declares the typed view references and the LinkActivityViewModel variable for the activity_link
 * layout. Its static inflate and bind methods create instances through DataBindingUtil. A concrete
 * subclass supplies setLinkActivityViewModel and the binding logic. This class only stores the
 * views handed to its constructor and registers the included progress-bar layout as a child
 * binding.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.viewmodel.LinkActivityViewModel;

public abstract class ActivityLinkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText editLinkContent;
    @NonNull
    public final EditText editLinkTitle;
    @NonNull
    public final ImageView imageBlast;
    @NonNull
    public final ImageView imageHome;
    @NonNull
    public final ImageView imgLinkSend;
    @NonNull
    public final LayoutProgressBarNewBinding includeProgressLayout;
    @NonNull
    public final LinearLayout llInputTitleViewGroup;
    @NonNull
    public final LinearLayout llInputViewGroup;
    @NonNull
    public final TextView titleToolbar;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView warningText;
    // variables
    @Bindable
    protected LinkActivityViewModel mLinkActivityViewModel;

    /**
     * @param bindingComponent The binding component from the root view.
     * @param root The root view that this Binding is associated with.
     * @param localFieldCount Number of expression bound views.
     */
    protected ActivityLinkBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, EditText editLinkContent, EditText editLinkTitle, ImageView imageBlast,
            ImageView imageHome, ImageView imgLinkSend, LayoutProgressBarNewBinding includeProgressLayout,
            LinearLayout llInputTitleViewGroup, LinearLayout llInputViewGroup, TextView titleToolbar,
            LinearLayout toolbar, TextView warningText) {
        // localFieldCount sets how many observable slots the base class tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.editLinkContent = editLinkContent;
        this.editLinkTitle = editLinkTitle;
        this.imageBlast = imageBlast;
        this.imageHome = imageHome;
        this.imgLinkSend = imgLinkSend;
        this.includeProgressLayout = includeProgressLayout;
        // Registering the included layout's binding as contained ties it to this binding, so its
        // pending bindings are run through this one instead of on their own.
        setContainedBinding(this.includeProgressLayout);
        this.llInputTitleViewGroup = llInputTitleViewGroup;
        this.llInputViewGroup = llInputViewGroup;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.warningText = warningText;
    }
    /**
     * getLinkActivityViewModel only returns mLinkActivityViewModel, so it stays null until a
     * subclass assigns that field.
     */
    public abstract void setLinkActivityViewModel(@Nullable LinkActivityViewModel LinkActivityViewModel);
    @Nullable
    public LinkActivityViewModel getLinkActivityViewModel() {
        return mLinkActivityViewModel;
    }
    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application-wide default component; the four-argument overload takes
        // an explicit one instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLinkBinding)DataBindingUtil.<ActivityLinkBinding>inflate(inflater, R.layout.activity_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent container, the layout is inflated detached and gets no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLinkBinding)DataBindingUtil.<ActivityLinkBinding>inflate(inflater, R.layout.activity_link, null, false, bindingComponent);
    }
    /**
     * Binds to a view that is already inflated from activity_link instead of inflating a new one.
     */
    public static ActivityLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLinkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class is built for the view, and the result is cast
        // to this type.
        return (ActivityLinkBinding)bind(bindingComponent, view, R.layout.activity_link);
    }
}
