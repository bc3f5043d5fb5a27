/*
 * Describes the views and variables of the activity_discussion_search layout as an abstract
 * binding. It holds five view references, fixed at construction, and two bindable variables whose
 * setters a concrete subclass supplies. It also offers static factories. Each inflate overload
 * ends in DataBindingUtil.inflate with that layout id, using the default DataBindingComponent when
 * none is passed, and each bind overload casts the result of ViewDataBinding.bind for a view that
 * is already inflated. Callers get an instance from a factory, then set the view model and
 * activity so the subclass can push their values into the views.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.beltevik.view.DiscussionSearchActivity;
import com.beltevik.viewmodel.DiscussionSearchVieModel;

public abstract class ActivityDiscussionSearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView discussionTopicList;

    @NonNull
    public final ImageView imageHome;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SearchView searchDiscussionMenu;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Returned as is by getDiscussionViewModel and written only through the abstract setter, so it
     * stays null until a caller sets it.
     */
    @Bindable
    protected DiscussionSearchVieModel mDiscussionViewModel;

    @Bindable
    protected DiscussionSearchActivity mDiscussionActivity;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments come from the inflated layout and are stored once, so the public view fields never
     * change for the life of the binding.
     */
    protected ActivityDiscussionSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView discussionTopicList, ImageView imageHome, ProgressBar progressBar, SearchView searchDiscussionMenu, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discussionTopicList = discussionTopicList;
        this.imageHome = imageHome;
        this.progressBar = progressBar;
        this.searchDiscussionMenu = searchDiscussionMenu;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so that the concrete binding can both store the value and mark which views must be
     * rebound on the next pass.
     */
    public abstract void setDiscussionViewModel(@Nullable DiscussionSearchVieModel discussionViewModel);

    @Nullable
    public DiscussionSearchVieModel getDiscussionViewModel() {
        return mDiscussionViewModel;
    }

    public abstract void setDiscussionActivity(@Nullable DiscussionSearchActivity discussionActivity);

    @Nullable
    public DiscussionSearchActivity getDiscussionActivity() {
        return mDiscussionActivity;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new root view is not
     * added to it. This is standard LayoutInflater behaviour.
     */
    @NonNull
    public static ActivityDiscussionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiscussionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDiscussionSearchBinding>inflate(inflater, com.beltevik.R.layout.activity_discussion_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiscussionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view in a hierarchy itself.
     */
    @NonNull
    public static ActivityDiscussionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDiscussionSearchBinding>inflate(inflater, com.beltevik.R.layout.activity_discussion_search, null, false, bindingComponent);
    }
    public static ActivityDiscussionSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an activity_discussion_search layout; the cast relies on the
     * binding made for that layout id being of this type.
     */
    public static ActivityDiscussionSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDiscussionSearchBinding)bind(bindingComponent, view, com.beltevik.R.layout.activity_discussion_search);
    }
}
