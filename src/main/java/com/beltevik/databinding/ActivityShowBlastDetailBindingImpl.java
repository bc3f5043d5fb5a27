/*
 * Binds the blast-detail screen's views to a ShowBlastDetailViewModel, a back-button touch
 * listener, an activity and a toolbar title. Setters and observable-change handlers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-registers only the observables whose bits are set, and pushes the values
 * to the list, the swipe-refresh view, the toolbar and two included layouts. A pull-to-refresh
 * gesture comes back through _internalCallbackOnRefresh, which forwards to the view model's
 * onRefresh when a model is set.
 */
package com.beltevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.generated.callback.OnRefreshListener;
import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.util.CustomBindingAdapterKt;
import com.beltevik.view.ShowBlastDetailActivity;
import com.beltevik.view.adapter.ShowBlastDetailAdapter;
import com.beltevik.viewmodel.ShowBlastDetailViewModel;

public class ActivityShowBlastDetailBindingImpl extends ActivityShowBlastDetailBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The root's two includes, the empty-list message and the progress
        // bar, take slots 5 and 6, and the constructor casts those slots to their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_list_message", "layout_progress_bar_new"},
            new int[] {5, 6},
            new int[] {R.layout.layout_empty_list_message, R.layout.layout_progress_bar_new});
        // No id-to-slot table is passed to mapBindings, so every slot comes from the root, the
        // include table or the tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included empty-list layout; it receives emptyMessageObs and isListEmpty from
     * executeBindings.
     */
    @Nullable
    private final LayoutEmptyListMessageBinding mboundView01;
    /**
     * Binding of the included progress-bar layout; it receives isProgressBarLoading and
     * progressBarColor from executeBindings.
     */
    @Nullable
    private final LayoutProgressBarNewBinding mboundView02;
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback69;

    public ActivityShowBlastDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-entry array, and the private
        // constructor depends on each entry's index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShowBlastDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the toolbar, the title text, the swipe-refresh layout and the
        // expandable list for the base-class fields; slot 0 is the root layout.
        super(bindingComponent, root, 7
            , (ExpandableListView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.expandableShowBlastDetailList.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutEmptyListMessageBinding) bindings[5];
        // Registering the included bindings as contained lets this binding drive their pending
        // work and pass its lifecycle owner down to them.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (LayoutProgressBarNewBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.swipeRefresh.setTag(null);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnRefreshListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings applies every binding. This
        // includes the refresh listener, which is attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because every mask that executeBindings
                // tests includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // The included layouts are invalidated too, since their bindings are flushed by
        // executeBindingsOn at the end of executeBindings.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it doesn't handle, so the caller can tell that the variable
        // doesn't belong to this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            setShowBlastViewModel((ShowBlastDetailViewModel) variable);
        }
        else if (73 == variableId) {
            setOnBackButtonTouchListener((OnBackButtonTouchListener) variable);
        }
        else if (41 == variableId) {
            setActivity((ShowBlastDetailActivity) variable);
        }
        else if (25 == variableId) {
            setToolbarTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBlastViewModel(@Nullable ShowBlastDetailViewModel ShowBlastViewModel) {
        // Bit 0x80 is part of every observable-reading mask in executeBindings, so replacing the
        // model re-reads and re-registers all seven observables.
        this.mShowBlastViewModel = ShowBlastViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setOnBackButtonTouchListener(@Nullable OnBackButtonTouchListener OnBackButtonTouchListener) {
        // Bit 0x100 re-runs only the title touch-handler binding, whose mask is 0x900.
        this.mOnBackButtonTouchListener = OnBackButtonTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ShowBlastDetailActivity Activity) {
        // Bit 0x200 re-runs only setToolBarAsActionBar, whose mask is 0xa00.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(@Nullable String ToolbarTitle) {
        // Bit 0x400 re-runs only the title text binding, whose mask is 0xc00.
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 to 6, one
        // slot per view-model observable. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowBlastViewModelProgressBarColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeShowBlastViewModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowBlastViewModelIsShowListVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowBlastViewModelEmptyMessageObs((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeShowBlastViewModelIsProgressBarLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShowBlastViewModelIsListEmpty((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeShowBlastViewModelShowBlastDetailAdapterObs((ObservableField<ShowBlastDetailAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below works the same way with its own bit: 0x1 colour, 0x2 refreshing, 0x4
     * list visible, 0x8 empty message, 0x10 progress loading, 0x20 list empty, 0x40 adapter.
     */
    private boolean onChangeShowBlastViewModelProgressBarColor(ObservableInt ShowBlastViewModelProgressBarColor, int fieldId) {
        // fieldId 0 means the whole observable changed. Other property ids are ignored, and
        // returning false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBlastViewModelIsRefreshing(ObservableBoolean ShowBlastViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBlastViewModelIsShowListVisible(ObservableBoolean ShowBlastViewModelIsShowListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBlastViewModelEmptyMessageObs(ObservableField<String> ShowBlastViewModelEmptyMessageObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBlastViewModelIsProgressBarLoading(ObservableBoolean ShowBlastViewModelIsProgressBarLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBlastViewModelIsListEmpty(ObservableBoolean ShowBlastViewModelIsListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBlastViewModelShowBlastDetailAdapterObs(ObservableField<ShowBlastDetailAdapter> ShowBlastViewModelShowBlastDetailAdapterObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: a null string and
        // adapter, false booleans and colour 0. Views are therefore reset instead of keeping stale
        // values.
        String showBlastViewModelEmptyMessageObsGet = null;
        boolean showBlastViewModelIsListEmptyGet = false;
        ShowBlastDetailViewModel showBlastViewModel = mShowBlastViewModel;
        boolean showBlastViewModelIsRefreshingGet = false;
        boolean showBlastViewModelIsShowListVisibleGet = false;
        OnBackButtonTouchListener onBackButtonTouchListener = mOnBackButtonTouchListener;
        ShowBlastDetailAdapter showBlastViewModelShowBlastDetailAdapterObsGet = null;
        ObservableField<ShowBlastDetailAdapter> showBlastViewModelShowBlastDetailAdapterObs = null;
        ObservableField<String> showBlastViewModelEmptyMessageObs = null;
        ObservableBoolean showBlastViewModelIsRefreshing = null;
        ObservableBoolean showBlastViewModelIsProgressBarLoading = null;
        ShowBlastDetailActivity activity = mActivity;
        String toolbarTitle = mToolbarTitle;
        boolean showBlastViewModelIsProgressBarLoadingGet = false;
        int showBlastViewModelProgressBarColorGet = 0;
        ObservableBoolean showBlastViewModelIsShowListVisible = null;
        ObservableInt showBlastViewModelProgressBarColor = null;
        ObservableBoolean showBlastViewModelIsListEmpty = null;
        int showBlastViewModelIsShowListVisibleViewVISIBLEViewGONE = 0;

        // 0x8ff covers the seven observable bits, the view-model bit and invalidate-all. A change
        // that sets only the listener, activity or title bits skips this whole reading phase.
        if ((dirtyFlags & 0x8ffL) != 0) {


            if ((dirtyFlags & 0x881L) != 0) {
                    // read showBlastViewModel != null ? showBlastViewModel.getProgressBarColor() : null
                    showBlastViewModelProgressBarColor = (((showBlastViewModel) != null) ? showBlastViewModel.getProgressBarColor() : null);
                    // Re-registering slot 0 moves the listener from any earlier observable to the
                    // current one, or drops it when the current one is null, so onFieldChange
                    // keeps tracking the live object.
                    updateRegistration(0, showBlastViewModelProgressBarColor);


                    if (showBlastViewModelProgressBarColor != null) {
                        // read showBlastViewModel.getProgressBarColor().get()
                        showBlastViewModelProgressBarColorGet = showBlastViewModelProgressBarColor.get();
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                    // read showBlastViewModel != null ? showBlastViewModel.isRefreshing() : null
                    showBlastViewModelIsRefreshing = (((showBlastViewModel) != null) ? showBlastViewModel.isRefreshing() : null);
                    updateRegistration(1, showBlastViewModelIsRefreshing);


                    if (showBlastViewModelIsRefreshing != null) {
                        // read showBlastViewModel.isRefreshing().get()
                        showBlastViewModelIsRefreshingGet = showBlastViewModelIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x884L) != 0) {
                    // read showBlastViewModel != null ? showBlastViewModel.isShowListVisible() : null
                    showBlastViewModelIsShowListVisible = (((showBlastViewModel) != null) ? showBlastViewModel.isShowListVisible() : null);
                    updateRegistration(2, showBlastViewModelIsShowListVisible);


                    if (showBlastViewModelIsShowListVisible != null) {
                        // read showBlastViewModel.isShowListVisible().get()
                        showBlastViewModelIsShowListVisibleGet = showBlastViewModelIsShowListVisible.get();
                }
                if((dirtyFlags & 0x884L) != 0) {
                    if(showBlastViewModelIsShowListVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Example: isShowListVisible true gives View.VISIBLE. False, or no view model
                    // at all, gives View.GONE, so the list takes no space.
                    showBlastViewModelIsShowListVisibleViewVISIBLEViewGONE = ((showBlastViewModelIsShowListVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x888L) != 0) {
                    // read showBlastViewModel != null ? showBlastViewModel.getEmptyMessageObs() : null
                    showBlastViewModelEmptyMessageObs = (((showBlastViewModel) != null) ? showBlastViewModel.getEmptyMessageObs() : null);
                    updateRegistration(3, showBlastViewModelEmptyMessageObs);


                    if (showBlastViewModelEmptyMessageObs != null) {
                        // read showBlastViewModel.getEmptyMessageObs().get()
                        showBlastViewModelEmptyMessageObsGet = showBlastViewModelEmptyMessageObs.get();
                }
            }
            if ((dirtyFlags & 0x890L) != 0) {
                    // read showBlastViewModel != null ? showBlastViewModel.isProgressBarLoading() : null
                    showBlastViewModelIsProgressBarLoading = (((showBlastViewModel) != null) ? showBlastViewModel.isProgressBarLoading() : null);
                    updateRegistration(4, showBlastViewModelIsProgressBarLoading);


                    if (showBlastViewModelIsProgressBarLoading != null) {
                        // read showBlastViewModel.isProgressBarLoading().get()
                        showBlastViewModelIsProgressBarLoadingGet = showBlastViewModelIsProgressBarLoading.get();
                }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {
                    // read showBlastViewModel != null ? showBlastViewModel.isListEmpty() : null
                    showBlastViewModelIsListEmpty = (((showBlastViewModel) != null) ? showBlastViewModel.isListEmpty() : null);
                    updateRegistration(5, showBlastViewModelIsListEmpty);


                    if (showBlastViewModelIsListEmpty != null) {
                        // read showBlastViewModel.isListEmpty().get()
                        showBlastViewModelIsListEmptyGet = showBlastViewModelIsListEmpty.get();
                }
            }
            if ((dirtyFlags & 0x8c0L) != 0) {
                    // read showBlastViewModel != null ? showBlastViewModel.getShowBlastDetailAdapterObs() : null
                    showBlastViewModelShowBlastDetailAdapterObs = (((showBlastViewModel) != null) ? showBlastViewModel.getShowBlastDetailAdapterObs() : null);
                    updateRegistration(6, showBlastViewModelShowBlastDetailAdapterObs);


                    if (showBlastViewModelShowBlastDetailAdapterObs != null) {
                        // read showBlastViewModel.getShowBlastDetailAdapterObs().get()
                        showBlastViewModelShowBlastDetailAdapterObsGet = showBlastViewModelShowBlastDetailAdapterObs.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8c0L) != 0) {

            // A null adapter is passed through as well, for example when the model is cleared.
            CustomBindingAdapterKt.setAdapterOnExpandableView(this.expandableShowBlastDetailList, showBlastViewModelShowBlastDetailAdapterObsGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.expandableShowBlastDetailList.setVisibility(showBlastViewModelIsShowListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            // Setting a variable on an included binding only marks it dirty there; the value
            // reaches its views during executeBindingsOn below.
            this.mboundView01.setEmptyListMessage(showBlastViewModelEmptyMessageObsGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            // The empty-message layout's visibility follows isListEmpty alone, separately from the
            // list's own visibility flag.
            this.mboundView01.setIsVisible(showBlastViewModelIsListEmptyGet);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            // The progress layout's visibility follows isProgressBarLoading, and its colour is set
            // just below from progressBarColor.
            this.mboundView02.setIsVisible(showBlastViewModelIsProgressBarLoadingGet);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.mboundView02.setProgressBarColor(showBlastViewModelProgressBarColorGet);
        }
        // The listener is attached only on a full invalidation, because mCallback69 is created
        // once in the constructor and never changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.swipeRefresh.setOnRefreshListener(mCallback69);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // The spinner shows isRefreshing, so the view model stops it by setting that flag to
            // false.
            this.swipeRefresh.setRefreshing(showBlastViewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            CustomBindingAdapterKt.onTouchListenerOfToolbarTitle(this.titleToolbar, onBackButtonTouchListener);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The title text comes from the plain toolbarTitle variable, not from the view model,
            // so only setToolbarTitle or invalidateAll refreshes it.
            TextViewBindingAdapter.setText(this.titleToolbar, toolbarTitle);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            CustomBindingAdapterKt.setToolBarAsActionBar(this.toolbar, activity);
        }
        // The included bindings run after their variables are set above, so the new values reach
        // their views in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // showBlastViewModel != null
        boolean showBlastViewModelJavaLangObjectNull = false;
        // showBlastViewModel
        ShowBlastDetailViewModel showBlastViewModel = mShowBlastViewModel;



        showBlastViewModelJavaLangObjectNull = (showBlastViewModel) != (null);
        if (showBlastViewModelJavaLangObjectNull) {



            // sourceId isn't checked because this binding creates only one refresh callback, with
            // id 1. When no view model is set, the gesture produces no call.
            showBlastViewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): showBlastViewModel.progressBarColor
        flag 1 (0x2L): showBlastViewModel.isRefreshing
        flag 2 (0x4L): showBlastViewModel.isShowListVisible
        flag 3 (0x8L): showBlastViewModel.emptyMessageObs
        flag 4 (0x10L): showBlastViewModel.isProgressBarLoading
        flag 5 (0x20L): showBlastViewModel.isListEmpty
        flag 6 (0x40L): showBlastViewModel.showBlastDetailAdapterObs
        flag 7 (0x80L): showBlastViewModel
        flag 8 (0x100L): onBackButtonTouchListener
        flag 9 (0x200L): activity
        flag 10 (0x400L): toolbarTitle
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): isShowListVisible false
        flag 13 (0x2000L): isShowListVisible true
    flag mapping end*/
}
