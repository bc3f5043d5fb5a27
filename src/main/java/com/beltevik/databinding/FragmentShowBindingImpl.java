/*
 * Binds the shows screen layout to a ShowsFragmentViewModel. Its observable booleans, int and
 * strings drive the list's visibility, the empty-state views, the loading overlay, the refresh
 * spinner, the GPS button and an included load-more progress layout, and a pull-to-refresh gesture
 * calls the view model's onRefresh. Setters and change handlers only OR bits into the shared
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then re-reads and pushes only the values whose bits are set. Each observable sits
 * in a numbered registration slot, 0 to 8, matching its flag bit.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the refresh-listener callback interface so that the single SwipeRefreshLayout
 * listener created in the constructor routes back into _internalCallbackOnRefresh.
 */
public class FragmentShowBindingImpl extends FragmentShowBinding implements com.beltevik.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 9 bound views; setIncludes(0, ...) records that the load-more progress
        // layout is included under view 0, the root, and that its binding lands in slot 8 of the
        // bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_load_more_progress_bar"},
            new int[] {8},
            new int[] {com.beltevik.R.layout.layout_load_more_progress_bar});
        // Null, so mapBindings is given no extra id-to-index table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 and mboundView4 share the isListEmpty visibility, and mboundView4 also receives
     * the empty-list text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown or hidden by isProgressLoading.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentShowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 9-element array indexed by view
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the number of observable slots, one for each registration id 0 to 8 used in
        // executeBindings, and hands the superclass its public views: button from slot 5, include
        // 8, progress bar 7, list 2, swipe layout 1.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[5]
            , (com.beltevik.databinding.LayoutLoadMoreProgressBarBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tag of each bound view once it has been mapped into a field.
        this.gpsEnableBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.showListRecyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Links the root view to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.beltevik.generated.callback.OnRefreshListener(this, 1);
        // Runs last so the views and mCallback1 (source id 1) already exist before the first
        // rebind is requested; this first pass also attaches the refresh listener through bit
        // 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone suffices because every mask tested in
                // executeBindings includes it, so all values are re-read and the refresh listener
                // is attached again.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated as well so its own values are rebuilt on the next
        // pass.
        loadMoreProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included layout both count; the lock guards only
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadMoreProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 belongs to this layout; any other id returns false so the caller
        // learns the variable was not taken.
        if (14 == variableId) {
            setShowsFragmentViewModel((com.beltevik.viewmodel.ShowsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowsFragmentViewModel(@Nullable com.beltevik.viewmodel.ShowsFragmentViewModel ShowsFragmentViewModel) {
        this.mShowsFragmentViewModel = ShowsFragmentViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every per-value mask, so a new view model, or null, makes the
            // next pass re-read and re-register every observable.
            mDirtyFlags |= 0x200L;
        }
        // Tells property listeners of this binding that variable 14 changed, then schedules the
        // rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner as this one.
        loadMoreProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case casts the object to the
        // type registered there and sets the same-numbered flag bit, e.g. slot 3 sets 0x8. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadMoreProgress((com.beltevik.databinding.LayoutLoadMoreProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeShowsFragmentViewModelIsShowListVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowsFragmentViewModelIsProgressLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowsFragmentViewModelProgressBarColor((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeShowsFragmentViewModelIsListEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShowsFragmentViewModelIsLoadMorePressBarVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeShowsFragmentViewModelIsRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeShowsFragmentViewModelListEmptyMessageObserver((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeShowsFragmentViewModelWhereIsShowViewModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMoreProgress(com.beltevik.databinding.LayoutLoadMoreProgressBarBinding LoadMoreProgress, int fieldId) {
        // Only fieldId 0 marks a change; any other field id is ignored and returns false. The
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in no mask that executeBindings tests, so this change alone only
                    // leads to executeBindingsOn for the included layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsFragmentViewModelIsShowListVisible(android.databinding.ObservableBoolean ShowsFragmentViewModelIsShowListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsFragmentViewModelIsProgressLoading(android.databinding.ObservableBoolean ShowsFragmentViewModelIsProgressLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsFragmentViewModelProgressBarColor(android.databinding.ObservableInt ShowsFragmentViewModelProgressBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsFragmentViewModelIsListEmpty(android.databinding.ObservableBoolean ShowsFragmentViewModelIsListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsFragmentViewModelIsLoadMorePressBarVisible(android.databinding.ObservableBoolean ShowsFragmentViewModelIsLoadMorePressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsFragmentViewModelIsRefreshing(android.databinding.ObservableBoolean ShowsFragmentViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: an isRefreshing change sets 0x40, so in executeBindings only the
                    // 0x640 read block and the setRefreshing step run.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsFragmentViewModelListEmptyMessageObserver(android.databinding.ObservableField<java.lang.String> ShowsFragmentViewModelListEmptyMessageObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsFragmentViewModelWhereIsShowViewModel(android.databinding.ObservableField<java.lang.String> ShowsFragmentViewModelWhereIsShowViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while views are updated set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if the setter runs meanwhile.
        com.beltevik.viewmodel.ShowsFragmentViewModel showsFragmentViewModel = mShowsFragmentViewModel;
        // These defaults stand when the view model or an observable is null: false, 0 and null, so
        // a missing view model hides the list (GONE) and the empty-state views.
        boolean showsFragmentViewModelIsShowListVisibleGet = false;
        int showsFragmentViewModelIsShowListVisibleViewVISIBLEViewGONE = 0;
        int showsFragmentViewModelIsProgressLoadingViewVISIBLEViewGONE = 0;
        int showsFragmentViewModelProgressBarColorGet = 0;
        int showsFragmentViewModelIsListEmptyViewVISIBLEViewGONE = 0;
        boolean showsFragmentViewModelIsLoadMorePressBarVisibleGet = false;
        boolean showsFragmentViewModelIsRefreshingGet = false;
        java.lang.String showsFragmentViewModelListEmptyMessageObserverGet = null;
        java.lang.String showsFragmentViewModelWhereIsShowViewModelGet = null;

        // 0x7fe covers bits 0x2 to 0x400, i.e. every observable, the view model and the
        // full-refresh bit; only the include's 0x1 lies outside, so all reads are skipped when
        // just the include changed.
        if ((dirtyFlags & 0x7feL) != 0) {

            // Each mask is the value's own bit plus 0x200 and 0x400; here 0x602 = 0x400 | 0x200 |
            // 0x2 for isShowListVisible.
            if ((dirtyFlags & 0x602L) != 0) {
                android.databinding.ObservableBoolean showsFragmentViewModelIsShowListVisible = null;
                if (showsFragmentViewModel != null) {
                    // read showsFragmentViewModel.isShowListVisible()
                    showsFragmentViewModelIsShowListVisible = showsFragmentViewModel.isShowListVisible();
                }
                // Called even with null so slot 1 always tracks the current observable, replacing
                // whatever was registered before.
                updateRegistration(1, showsFragmentViewModelIsShowListVisible);
                if (showsFragmentViewModelIsShowListVisible != null) {
                    // read showsFragmentViewModel.isShowListVisible().get()
                    showsFragmentViewModelIsShowListVisibleGet = showsFragmentViewModelIsShowListVisible.get();
                }
                // Bits 0x1000 and 0x800 only record which branch was taken in this local copy; no
                // later test reads them, and the same holds for 0x2000 to 0x10000 below.
                if(showsFragmentViewModelIsShowListVisibleGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read showsFragmentViewModel.isShowListVisible().get() ? View.VISIBLE : View.GONE
                showsFragmentViewModelIsShowListVisibleViewVISIBLEViewGONE = ((showsFragmentViewModelIsShowListVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                android.databinding.ObservableBoolean showsFragmentViewModelIsProgressLoading = null;
                boolean showsFragmentViewModelIsProgressLoadingGet = false;
                if (showsFragmentViewModel != null) {
                    // read showsFragmentViewModel.isProgressLoading()
                    showsFragmentViewModelIsProgressLoading = showsFragmentViewModel.isProgressLoading();
                }
                updateRegistration(2, showsFragmentViewModelIsProgressLoading);
                if (showsFragmentViewModelIsProgressLoading != null) {
                    // read showsFragmentViewModel.isProgressLoading().get()
                    showsFragmentViewModelIsProgressLoadingGet = showsFragmentViewModelIsProgressLoading.get();
                }
                if(showsFragmentViewModelIsProgressLoadingGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read showsFragmentViewModel.isProgressLoading().get() ? View.VISIBLE : View.GONE
                showsFragmentViewModelIsProgressLoadingViewVISIBLEViewGONE = ((showsFragmentViewModelIsProgressLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The color is read as 0 when missing and is later pushed to both the included layout
            // and progressBar.
            if ((dirtyFlags & 0x608L) != 0) {
                android.databinding.ObservableInt showsFragmentViewModelProgressBarColor = null;
                if (showsFragmentViewModel != null) {
                    // read showsFragmentViewModel.getProgressBarColor()
                    showsFragmentViewModelProgressBarColor = showsFragmentViewModel.getProgressBarColor();
                }
                updateRegistration(3, showsFragmentViewModelProgressBarColor);
                if (showsFragmentViewModelProgressBarColor != null) {
                    // read showsFragmentViewModel.getProgressBarColor().get()
                    showsFragmentViewModelProgressBarColorGet = showsFragmentViewModelProgressBarColor.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                android.databinding.ObservableBoolean showsFragmentViewModelIsListEmpty = null;
                boolean showsFragmentViewModelIsListEmptyGet = false;
                if (showsFragmentViewModel != null) {
                    // read showsFragmentViewModel.isListEmpty()
                    showsFragmentViewModelIsListEmpty = showsFragmentViewModel.isListEmpty();
                }
                updateRegistration(4, showsFragmentViewModelIsListEmpty);
                if (showsFragmentViewModelIsListEmpty != null) {
                    // read showsFragmentViewModel.isListEmpty().get()
                    showsFragmentViewModelIsListEmptyGet = showsFragmentViewModelIsListEmpty.get();
                }
                if(showsFragmentViewModelIsListEmptyGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read showsFragmentViewModel.isListEmpty().get() ? View.VISIBLE : View.GONE
                showsFragmentViewModelIsListEmptyViewVISIBLEViewGONE = ((showsFragmentViewModelIsListEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                android.databinding.ObservableBoolean showsFragmentViewModelIsLoadMorePressBarVisible = null;
                if (showsFragmentViewModel != null) {
                    // read showsFragmentViewModel.isLoadMorePressBarVisible()
                    showsFragmentViewModelIsLoadMorePressBarVisible = showsFragmentViewModel.isLoadMorePressBarVisible();
                }
                updateRegistration(5, showsFragmentViewModelIsLoadMorePressBarVisible);
                if (showsFragmentViewModelIsLoadMorePressBarVisible != null) {
                    // read showsFragmentViewModel.isLoadMorePressBarVisible().get()
                    showsFragmentViewModelIsLoadMorePressBarVisibleGet = showsFragmentViewModelIsLoadMorePressBarVisible.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                android.databinding.ObservableBoolean showsFragmentViewModelIsRefreshing = null;
                if (showsFragmentViewModel != null) {
                    // read showsFragmentViewModel.isRefreshing()
                    showsFragmentViewModelIsRefreshing = showsFragmentViewModel.isRefreshing();
                }
                updateRegistration(6, showsFragmentViewModelIsRefreshing);
                if (showsFragmentViewModelIsRefreshing != null) {
                    // read showsFragmentViewModel.isRefreshing().get()
                    showsFragmentViewModelIsRefreshingGet = showsFragmentViewModelIsRefreshing.get();
                }
            }
            // Both strings are read together because emptyShowListText needs both; a change to
            // either bit, 0x80 or 0x100, re-reads the pair.
            if ((dirtyFlags & 0x780L) != 0) {
                android.databinding.ObservableField<java.lang.String> showsFragmentViewModelListEmptyMessageObserver = null;
                android.databinding.ObservableField<java.lang.String> showsFragmentViewModelWhereIsShowViewModel = null;
                if (showsFragmentViewModel != null) {
                    // read showsFragmentViewModel.getListEmptyMessageObserver()
                    showsFragmentViewModelListEmptyMessageObserver = showsFragmentViewModel.getListEmptyMessageObserver();
                    // read showsFragmentViewModel.getWhereIsShowViewModel()
                    showsFragmentViewModelWhereIsShowViewModel = showsFragmentViewModel.getWhereIsShowViewModel();
                }
                // Slots 7 and 8 match flag bits 0x80 and 0x100.
                updateRegistration(7, showsFragmentViewModelListEmptyMessageObserver);
                updateRegistration(8, showsFragmentViewModelWhereIsShowViewModel);
                if (showsFragmentViewModelListEmptyMessageObserver != null) {
                    // read showsFragmentViewModel.getListEmptyMessageObserver().get()
                    showsFragmentViewModelListEmptyMessageObserverGet = showsFragmentViewModelListEmptyMessageObserver.get();
                }
                if (showsFragmentViewModelWhereIsShowViewModel != null) {
                    // read showsFragmentViewModel.getWhereIsShowViewModel().get()
                    showsFragmentViewModelWhereIsShowViewModelGet = showsFragmentViewModelWhereIsShowViewModel.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {
            // Runs on 0x700, meaning a whereIsShow change, a new view model or a full refresh; the
            // same string also goes to the included layout's setViewModel.
            com.beltevik.util.CustomBindingAdapterKt.showOrHideEnableGpsButton(this.gpsEnableBtn, showsFragmentViewModelWhereIsShowViewModelGet);
            // setViewModel
                loadMoreProgress.setViewModel(showsFragmentViewModelWhereIsShowViewModelGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Also acts on gpsEnableBtn, after the call above whenever both masks match, as on a
            // full refresh or a new view model.
            com.beltevik.util.CustomBindingAdapterKt.showButtonAccordingToMessage(this.gpsEnableBtn, showsFragmentViewModelListEmptyMessageObserverGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // setIsMainListVisible
                loadMoreProgress.setIsMainListVisible(showsFragmentViewModelIsShowListVisibleGet);
            this.showListRecyclerView.setVisibility(showsFragmentViewModelIsShowListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // setIsVisible
                loadMoreProgress.setIsVisible(showsFragmentViewModelIsLoadMorePressBarVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // setProgressBarColor
                loadMoreProgress.setProgressBarColor(showsFragmentViewModelProgressBarColorGet);
            // The same color value that went to the included layout is applied to progressBar
            // through setProgressBarColour.
            com.beltevik.util.CustomBindingAdapterKt.setProgressBarColour(this.progressBar, showsFragmentViewModelProgressBarColorGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Both empty-state views take one value: VISIBLE when isListEmpty is true, otherwise
            // GONE.
            this.mboundView3.setVisibility(showsFragmentViewModelIsListEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(showsFragmentViewModelIsListEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x780L) != 0) {
            // Mask 0x780 re-runs this whenever either string changes, since the text depends on
            // both.
            com.beltevik.util.CustomBindingAdapterKt.emptyShowListText(this.mboundView4, showsFragmentViewModelWhereIsShowViewModelGet, showsFragmentViewModelListEmptyMessageObserverGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView6.setVisibility(showsFragmentViewModelIsProgressLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only the full-refresh bit attaches the listener, so this happens on the first pass
            // and after invalidateAll, not on each value change.
            this.swipeRefresh.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // setRefreshing
                swipeRefresh.setRefreshing(showsFragmentViewModelIsRefreshingGet);
        }
        // Runs after the include's variables were set above, so it applies them in this same pass.
        executeBindingsOn(loadMoreProgress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // showsFragmentViewModel
        com.beltevik.viewmodel.ShowsFragmentViewModel showsFragmentViewModel = mShowsFragmentViewModel;
        // showsFragmentViewModel != null
        boolean showsFragmentViewModelJavaLangObjectNull = false;

        // The field is read once into a local, and onRefresh is skipped while no view model is
        // set; sourceId is not consulted.
        showsFragmentViewModelJavaLangObjectNull = (showsFragmentViewModel) != (null);
        if (showsFragmentViewModelJavaLangObjectNull) {
            showsFragmentViewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMoreProgress
        flag 1 (0x2L): showsFragmentViewModel.isShowListVisible
        flag 2 (0x4L): showsFragmentViewModel.isProgressLoading
        flag 3 (0x8L): showsFragmentViewModel.progressBarColor
        flag 4 (0x10L): showsFragmentViewModel.isListEmpty
        flag 5 (0x20L): showsFragmentViewModel.isLoadMorePressBarVisible
        flag 6 (0x40L): showsFragmentViewModel.isRefreshing
        flag 7 (0x80L): showsFragmentViewModel.listEmptyMessageObserver
        flag 8 (0x100L): showsFragmentViewModel.whereIsShowViewModel
        flag 9 (0x200L): showsFragmentViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
