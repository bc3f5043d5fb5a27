/*
 * Describes the activity_flashback layout as an abstract binding. It holds nine view references
 * fixed at construction, one of them the binding of an included progress layout, and four bindable
 * variables whose setters a concrete subclass supplies. The variables are an activity, a swipe
 * listener, a view model and a back button listener. Static inflate overloads call
 * DataBindingUtil.inflate with that layout id, using the default DataBindingComponent when none is
 * given, and bind overloads wrap a view that is already inflated. Callers create an instance
 * through a factory, then set the variables so the subclass can apply them to the views.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.util.OnSwipeTouchListener;
import com.beltevik.view.FlashbackActivity;
import com.beltevik.viewmodel.ChatFragmentViewModel;

public abstract class ActivityFlashbackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageAfter;

    @NonNull
    public final ImageView imageBefore;

    /**
     * A binding object for the included progress layout rather than a plain view, so that layout's
     * own views and variables are reached through it.
     */
    @NonNull
    public final LayoutProgressBarNewBinding includeProgressLayout;

    @NonNull
    public final LinearLayout llPageCount;

    @NonNull
    public final TextView textPageCount;

    @NonNull
    public final TextView textPageCountHide;

    @NonNull
    public final TextView textSlidePages;

    @NonNull
    public final TextView titleToolbar;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected FlashbackActivity mActivity;

    /**
     * Held here only; wiring the listener to a view is left to the concrete subclass's setter and
     * binding pass.
     */
    @Bindable
    protected OnSwipeTouchListener mOnSwipeListener;

    /**
     * Typed as ChatFragmentViewModel although it is exposed under the flashback name; it stays
     * null until the setter runs.
     */
    @Bindable
    protected ChatFragmentViewModel mFlashbackActivityViewModel;

    @Bindable
    protected OnBackButtonTouchListener mOnBackButtonTouchListener;

    /**
     * Every view argument comes from the inflated layout, and each is stored once into a final
     * field.
     */
    protected ActivityFlashbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageAfter, ImageView imageBefore, LayoutProgressBarNewBinding includeProgressLayout, LinearLayout llPageCount, TextView textPageCount, TextView textPageCountHide, TextView textSlidePages, TextView titleToolbar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAfter = imageAfter;
        this.imageBefore = imageBefore;
        this.includeProgressLayout = includeProgressLayout;
        // Registers this binding as the container of the included layout's binding, which
        // ViewDataBinding uses to coordinate rebinding of the two.
        setContainedBinding(this.includeProgressLayout);
        this.llPageCount = llPageCount;
        this.textPageCount = textPageCount;
        this.textPageCountHide = textPageCountHide;
        this.textSlidePages = textSlidePages;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }

    /**
     * Each setter is abstract, so the concrete binding decides which views to mark for rebinding
     * when a variable changes.
     */
    public abstract void setActivity(@Nullable FlashbackActivity activity);

    @Nullable
    public FlashbackActivity getActivity() {
        return mActivity;
    }

    public abstract void setOnSwipeListener(@Nullable OnSwipeTouchListener onSwipeListener);

    @Nullable
    public OnSwipeTouchListener getOnSwipeListener() {
        return mOnSwipeListener;
    }

    public abstract void setFlashbackActivityViewModel(@Nullable ChatFragmentViewModel flashbackActivityViewModel);

    @Nullable
    public ChatFragmentViewModel getFlashbackActivityViewModel() {
        return mFlashbackActivityViewModel;
    }

    public abstract void setOnBackButtonTouchListener(@Nullable OnBackButtonTouchListener onBackButtonTouchListener);

    @Nullable
    public OnBackButtonTouchListener getOnBackButtonTouchListener() {
        return mOnBackButtonTouchListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new root view is not
     * added to it.
     */
    @NonNull
    public static ActivityFlashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFlashbackBinding>inflate(inflater, com.beltevik.R.layout.activity_flashback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFlashbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ActivityFlashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFlashbackBinding>inflate(inflater, com.beltevik.R.layout.activity_flashback, null, false, bindingComponent);
    }
    public static ActivityFlashbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an activity_flashback layout, because the cast assumes the
     * binding made for that layout id is of this type.
     */
    public static ActivityFlashbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFlashbackBinding)bind(bindingComponent, view, com.beltevik.R.layout.activity_flashback);
    }
}
