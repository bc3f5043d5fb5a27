/*
 * Binds a pull-to-refresh poll screen to a view model. A swipe-refresh root holds a LinearLayout
 * with an included progress-bar binding and a RecyclerView. Setting the view model, or a change in
 * any of its five observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, re-subscribes to the observables whose bits are set, and
 * pushes their values into the views and the included binding. A pull gesture on the swipe layout
 * comes back through _internalCallbackOnRefresh to the view model's onRefresh.
 */
package com.beltevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.beltevik.R;
import com.beltevik.generated.callback.OnRefreshListener;
import com.beltevik.util.CustomBindingAdapterKt;
import com.beltevik.view.NationalPollMenuFragment;
import com.beltevik.view.adapter.NationalShowPollAdapter;
import com.beltevik.viewmodel.NationalPollMenuViewModel;

/**
 * Implements OnRefreshListener.Listener so that the refresh listener built in the constructor can
 * call back into this binding.
 */
public class FragmentPollBindingImpl extends FragmentPollBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the swipe-refresh root, 1 the inner LinearLayout, 2 the
        // RecyclerView and 3 the included progress-bar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 1 and its binding is stored in slot 3, so
        // mapBindings creates a nested binding there rather than a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar_new"},
            new int[] {3},
            new int[] {R.layout.layout_progress_bar_new});
        // Null because each bound view is found through its binding tag, not by view id.
        sViewsWithIds = null;
    }
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final LayoutProgressBarNewBinding progressBarBinding;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mboundView2androidSwipeRefreshLayoutOnRefreshListener;

    public FragmentPollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of four entries, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange and
        // the indices passed to updateRegistration.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.contentLayout = (LinearLayout) bindings[1];
        // Clears the layout tags once each view is captured; setRootTag below attaches this
        // binding to the root.
        this.contentLayout.setTag(null);
        this.progressBarBinding = (LayoutProgressBarNewBinding) bindings[3];
        // Registering the included binding lets this binding drive its pending bindings and its
        // lifecycle.
        setContainedBinding(this.progressBarBinding);
        this.pollRecycleView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one this binding creates, so the callback does not need to check
        // it.
        mboundView2androidSwipeRefreshLayoutOnRefreshListener = new OnRefreshListener(this, 1);
        // Requests a full refresh, so the first executeBindings installs the listener and reads
        // every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x80 is part of every mask in
                // executeBindings and so forces every block on its own; earlier bits are then
                // redundant.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags and has to be invalidated separately.
        progressBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since executeBindings flushes it.
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 39 and 49 return false, which tells the caller this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        if (39 == variableId) {
            setClickHandler((NationalPollMenuFragment) variable);
        }
        else if (49 == variableId) {
            setNationPollShowViewModel((NationalPollMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable NationalPollMenuFragment ClickHandler) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setNationPollShowViewModel(@Nullable NationalPollMenuViewModel NationPollShowViewModel) {
        this.mNationPollShowViewModel = NationPollShowViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model makes all five
            // observables be fetched again and their registrations moved to the new instances.
            mDirtyFlags |= 0x40L;
        }
        // Notifies this binding's own property listeners before scheduling the rebind.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes under the same lifecycle.
        progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot has its own dirty
        // bit, 1 << slot. For example, slot 3 (progressBarColor) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeNationPollShowViewModelNationPollShowAdapterObs((ObservableField<NationalShowPollAdapter>) object, fieldId);
            case 1 :
                return onChangeNationPollShowViewModelIsProgressBarLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNationPollShowViewModelIsListVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNationPollShowViewModelProgressBarColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeNationPollShowViewModelIsRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNationPollShowViewModelNationPollShowAdapterObs(ObservableField<NationalShowPollAdapter> NationPollShowViewModelNationPollShowAdapterObs, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks the slot dirty. Any
        // other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNationPollShowViewModelIsProgressBarLoading(ObservableBoolean NationPollShowViewModelIsProgressBarLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNationPollShowViewModelIsListVisible(ObservableBoolean NationPollShowViewModelIsListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNationPollShowViewModelProgressBarColor(ObservableInt NationPollShowViewModelProgressBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNationPollShowViewModelIsRefreshing(ObservableBoolean NationPollShowViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<NationalShowPollAdapter> nationPollShowViewModelNationPollShowAdapterObs = null;
        NationalShowPollAdapter nationPollShowViewModelNationPollShowAdapterObsGet = null;
        ObservableBoolean nationPollShowViewModelIsProgressBarLoading = null;
        boolean nationPollShowViewModelIsProgressBarLoadingBoolean1 = false;
        ObservableBoolean nationPollShowViewModelIsListVisible = null;
        boolean nationPollShowViewModelIsListVisibleGet = false;
        NationalPollMenuViewModel nationPollShowViewModel = mNationPollShowViewModel;
        int pollRecycleViewVisibility = 0;
        int nationPollShowViewModelProgressBarColorGet = 0;
        ObservableInt nationPollShowViewModelProgressBarColor = null;
        ObservableBoolean nationPollShowViewModelIsRefreshing = null;
        boolean nationPollShowViewModelIsRefreshingBoolean1 = false;

        // Each block runs when its own bit, 0x40 or 0x80 is set. Here 0xc2 = 0x80 | 0x40 | 0x2, so
        // a full refresh, a new view model or a change to isProgressBarLoading recomputes this
        // value.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (nationPollShowViewModel != null) {
                    // read nationPollShowViewModel.isProgressBarLoading
                    nationPollShowViewModelIsProgressBarLoading = nationPollShowViewModel.isProgressBarLoading();
                }
            // Called even when the observable is null, which drops the old subscription in slot 1
            // so that a replaced view model no longer triggers this binding.
            updateRegistration(1, nationPollShowViewModelIsProgressBarLoading);


                // With no view model or no observable the value keeps its default of false, and
                // false is what gets passed to the included binding.
                if (nationPollShowViewModelIsProgressBarLoading != null) {
                    // read nationPollShowViewModel.isProgressBarLoading.get()
                    nationPollShowViewModelIsProgressBarLoadingBoolean1 = nationPollShowViewModelIsProgressBarLoading.get();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {


                if (nationPollShowViewModel != null) {
                    // read nationPollShowViewModel.getNationPollShowAdapterObs()
                    nationPollShowViewModelNationPollShowAdapterObs = nationPollShowViewModel.getNationPollShowAdapterObs();
                }
            updateRegistration(0, nationPollShowViewModelNationPollShowAdapterObs);


                // The adapter stays null when absent and is still handed to
                // setAdapterOnRecycleView.
                if (nationPollShowViewModelNationPollShowAdapterObs != null) {
                    // read nationPollShowViewModel.getNationPollShowAdapterObs().get()
                    nationPollShowViewModelNationPollShowAdapterObsGet = nationPollShowViewModelNationPollShowAdapterObs.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (nationPollShowViewModel != null) {
                    // read nationPollShowViewModel.isListVisible
                    nationPollShowViewModelIsListVisible = nationPollShowViewModel.isListVisible();
                }
            updateRegistration(2, nationPollShowViewModelIsListVisible);


                // Defaults to false, which maps to View.GONE below, so the list is hidden whenever
                // no view model is bound.
                if (nationPollShowViewModelIsListVisible != null) {
                    // read nationPollShowViewModel.isListVisible.get()
                    nationPollShowViewModelIsListVisibleGet = nationPollShowViewModelIsListVisible.get();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(nationPollShowViewModelIsListVisibleGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (!nationPollShowViewModel.isListVisible.get()) ? View.GONE : View.VISIBLE
                pollRecycleViewVisibility = ((!nationPollShowViewModelIsListVisibleGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (nationPollShowViewModel != null) {
                    // read nationPollShowViewModel.progressBarColor
                    nationPollShowViewModelProgressBarColor = nationPollShowViewModel.getProgressBarColor();
                }
            updateRegistration(3, nationPollShowViewModelProgressBarColor);


                // The colour defaults to 0 when nothing is bound.
                if (nationPollShowViewModelProgressBarColor != null) {
                    // read nationPollShowViewModel.progressBarColor.get()
                    nationPollShowViewModelProgressBarColorGet = nationPollShowViewModelProgressBarColor.get();
                }
        }
        // 0xd0 = 0x80 | 0x40 | 0x10, where 0x10 is the isRefreshing slot.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (nationPollShowViewModel != null) {
                    // read nationPollShowViewModel.isRefreshing
                    nationPollShowViewModelIsRefreshing = nationPollShowViewModel.isRefreshing();
                }
            updateRegistration(4, nationPollShowViewModelIsRefreshing);


                if (nationPollShowViewModelIsRefreshing != null) {
                    // read nationPollShowViewModel.isRefreshing.get()
                    nationPollShowViewModelIsRefreshingBoolean1 = nationPollShowViewModelIsRefreshing.get();
                }
        }
        // Values are pushed only after all reads, each under the same mask that computed it, so
        // views not touched by this pass keep their current state.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.progressBarBinding.setIsVisible(nationPollShowViewModelIsProgressBarLoadingBoolean1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.progressBarBinding.setProgressBarColor(nationPollShowViewModelProgressBarColorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CustomBindingAdapterKt.setAdapterOnRecycleView(this.pollRecycleView, nationPollShowViewModelNationPollShowAdapterObsGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.pollRecycleView.setVisibility(pollRecycleViewVisibility);
        }
        // The refresh listener depends on no data, so it is installed only on a full refresh such
        // as the one the constructor requests.
        if ((dirtyFlags & 0x80L) != 0) {

            this.swipeRefresh.setOnRefreshListener(mboundView2androidSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.swipeRefresh.setRefreshing(nationPollShowViewModelIsRefreshingBoolean1);
        }
        // Runs after the included binding's variables are set above, so they are bound in this
        // same pass.
        executeBindingsOn(progressBarBinding);
    }

    /**
     * Invoked by the refresh listener when the user pulls to refresh.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        NationalPollMenuViewModel nationPollShowViewModel = mNationPollShowViewModel;
        // nationPollShowViewModel != null
        boolean nationPollShowViewModelJavaLangObjectNull = false;



        // Reads the field once into a local, so a view model cleared on another thread between the
        // check and the call cannot cause a NullPointerException. With none bound, the gesture
        // does nothing.
        nationPollShowViewModelJavaLangObjectNull = (nationPollShowViewModel) != (null);
        if (nationPollShowViewModelJavaLangObjectNull) {


            nationPollShowViewModel.onRefresh();
        }
    }
}
