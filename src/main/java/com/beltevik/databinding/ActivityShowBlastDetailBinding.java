/*
 * Declares the binding for the show-blast detail screen: four bindable variables with getters and
 * abstract setters, plus final references to the list, the swipe-refresh container, the toolbar
 * and its title. The inflate overloads all reach DataBindingUtil.inflate with the
 * activity_show_blast_detail layout. The bind overloads attach to a view already inflated from it,
 * and overloads without a component use the default one.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.beltevik.R;

/**
 * Abstract: the setters are left to a subclass, while the getters just return the stored fields.
 */
public abstract class ActivityShowBlastDetailBinding extends ViewDataBinding {

    /**
     * Bindable fields back the getters below and stay null until the matching setter is called.
     */
    @Bindable
    protected String mToolbarTitle;
    @Bindable
    protected com.beltevik.viewmodel.ShowBlastDetailViewModel mShowBlastViewModel;
    @Bindable
    protected com.beltevik.view.ShowBlastDetailActivity mActivity;
    @Bindable
    protected com.beltevik.handler.OnBackButtonTouchListener mOnBackButtonTouchListener;
    /**
     * View references are final and set once in the constructor from the mapped layout.
     */
    @NonNull
    public final android.widget.ExpandableListView expandableShowBlastDetailList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView titleToolbar;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
     * subclass can register.
     */
    protected ActivityShowBlastDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ExpandableListView expandableShowBlastDetailList
        , android.support.v4.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView titleToolbar
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.expandableShowBlastDetailList = expandableShowBlastDetailList;
        this.swipeRefresh = swipeRefresh;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }
    public abstract void setToolbarTitle(@Nullable java.lang.String ToolbarTitle);
    @Nullable
    public java.lang.String getToolbarTitle() {
        return mToolbarTitle;
    }
    public abstract void setShowBlastViewModel(@Nullable com.beltevik.viewmodel.ShowBlastDetailViewModel ShowBlastViewModel);
    @Nullable
    public com.beltevik.viewmodel.ShowBlastDetailViewModel getShowBlastViewModel() {
        return mShowBlastViewModel;
    }
    public abstract void setActivity(@Nullable com.beltevik.view.ShowBlastDetailActivity Activity);
    @Nullable
    public com.beltevik.view.ShowBlastDetailActivity getActivity() {
        return mActivity;
    }
    public abstract void setOnBackButtonTouchListener(@Nullable com.beltevik.handler.OnBackButtonTouchListener OnBackButtonTouchListener);
    @Nullable
    public com.beltevik.handler.OnBackButtonTouchListener getOnBackButtonTouchListener() {
        return mOnBackButtonTouchListener;
    }

    /**
     * Same as the four-argument form, using the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityShowBlastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the inflated view.
     */
    @NonNull
    public static ActivityShowBlastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityShowBlastDetailBinding)android.databinding.DataBindingUtil.<ActivityShowBlastDetailBinding>inflate(inflater, R.layout.activity_show_blast_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowBlastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityShowBlastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityShowBlastDetailBinding)android.databinding.DataBindingUtil.<ActivityShowBlastDetailBinding>inflate(inflater, R.layout.activity_show_blast_detail, null, false, bindingComponent);
    }
    public static ActivityShowBlastDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast to this type assumes view was inflated from activity_show_blast_detail.
     */
    public static ActivityShowBlastDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityShowBlastDetailBinding)bind(bindingComponent, view, R.layout.activity_show_blast_detail);
    }
}
