/*
 * Binds the local talk stations layout to a StationsMenuFragmentViewModel. The pager takes its
 * adapter from the view model's observable pagerAdapter, the included progress-bar binding
 * receives the same view model, and item selections on the two spinners go to onSelectCity and
 * onSelectState. Four things set a bit in mDirtyFlags: the setter, the pagerAdapter field, the
 * included binding and invalidateAll. executeBindings clears those bits, runs the matching steps
 * and then runs the included binding's pending work. Spinner events come back through
 * _internalCallbackOnItemSelected, which tells the two spinners apart by a source id.
 */
package com.beltevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.beltevik.R;

public class FragmentLocalTalkStationsBindingImpl extends FragmentLocalTalkStationsBinding implements com.beltevik.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the included progress-bar layout under the root at index 0 goes in slot 5,
        // and the two views found by id take slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_bar"},
            new int[] {5},
            new int[] {R.layout.layout_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerLl, 6);
        sViewsWithIds.put(R.id.tab_layout_parent, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback9;
    @Nullable
    private final android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback8;

    public FragmentLocalTalkStationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLocalTalkStationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable slots: slot 0 for pagerAdapter and slot 1 for layout1, as
        // onFieldChange dispatches them. Note that spinnerCity is in slot 2 and spinnerState in
        // slot 1.
        super(bindingComponent, root, 2
            , (com.beltevik.databinding.LayoutProgressBarBinding) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (TabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerCity.setTag(null);
        this.spinnerState.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.beltevik.generated.callback.OnItemSelected(this, 2);
        // The source ids decide the dispatch in _internalCallbackOnItemSelected: mCallback9 (id 2)
        // goes on the city spinner and mCallback8 (id 1) on the state spinner.
        mCallback8 = new com.beltevik.generated.callback.OnItemSelected(this, 1);
        // The listeners are built before invalidateAll, so the first pass under bit 0x8 has them
        // ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask in executeBindings (0xd, 0xc and 0x8), so a full
                // pass redoes every step; the included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        layout1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings ends by running
        // it.
        if (layout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; other ids return false and change nothing.
        if (34 == variableId) {
            setStationsMenuFragmentViewModel((com.beltevik.viewmodel.StationsMenuFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStationsMenuFragmentViewModel(@Nullable com.beltevik.viewmodel.StationsMenuFragmentViewModel StationsMenuFragmentViewModel) {
        this.mStationsMenuFragmentViewModel = StationsMenuFragmentViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so the next pass re-reads the adapter and also hands
            // the new view model to layout1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        layout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStationsMenuFragmentViewModelPagerAdapter((ObservableField<FragmentStatePagerAdapter>) object, fieldId);
            case 1 :
                return onChangeLayout1((com.beltevik.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStationsMenuFragmentViewModelPagerAdapter(ObservableField<FragmentStatePagerAdapter> StationsMenuFragmentViewModelPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout1(com.beltevik.databinding.LayoutProgressBarBinding Layout1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks for a rebind, but bit 0x2 is in none of the masks, so
                    // that pass only reaches executeBindingsOn(layout1) at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.viewmodel.StationsMenuFragmentViewModel stationsMenuFragmentViewModel = mStationsMenuFragmentViewModel;
        ObservableField<FragmentStatePagerAdapter> stationsMenuFragmentViewModelPagerAdapter = null;
        FragmentStatePagerAdapter stationsMenuFragmentViewModelPagerAdapterGet = null;

        // Example: a set() on pagerAdapter leaves 0x1. Since 0x1 & 0xd = 0x1, the adapter is
        // re-read and reassigned, while 0x1 & 0xc = 0 means layout1 and the spinners are left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (stationsMenuFragmentViewModel != null) {
                    // read StationsMenuFragmentViewModel.pagerAdapter
                    stationsMenuFragmentViewModelPagerAdapter = stationsMenuFragmentViewModel.getPagerAdapter();
                }
                updateRegistration(0, stationsMenuFragmentViewModelPagerAdapter);


                if (stationsMenuFragmentViewModelPagerAdapter != null) {
                    // read StationsMenuFragmentViewModel.pagerAdapter.get()
                    stationsMenuFragmentViewModelPagerAdapterGet = stationsMenuFragmentViewModelPagerAdapter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for a new view model (0x4) or a full invalidation (0x8), but not for
            // pagerAdapter changes.
            this.layout1.setStationsMenuFragmentViewModel(stationsMenuFragmentViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners and tab wiring are set only on full invalidation; the callbacks read
            // the view model when an event arrives, so they need no redo when it changes.
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerCity, mCallback9, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerState, mCallback8, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (android.databinding.InverseBindingListener)null);
            com.beltevik.util.CustomBindingAdapterKt.setUpWithViewpager(this.tabLayout, this.viewPager);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.viewPager.setAdapter(stationsMenuFragmentViewModelPagerAdapterGet);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // view model above.
        executeBindingsOn(layout1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // stationsMenuFragmentViewModel != null
        boolean stationsMenuFragmentViewModelJavaLangObjectNull = false;
        // stationsMenuFragmentViewModel
        com.beltevik.viewmodel.StationsMenuFragmentViewModel stationsMenuFragmentViewModel = null;



        // The view model is read into a local when the event arrives, and a null view model makes
        // the selection a no-op; the four AdapterView arguments are passed on unchanged.
        switch(sourceId) {
            case 2: {
                // stationsMenuFragmentViewModel
                stationsMenuFragmentViewModel = mStationsMenuFragmentViewModel;
                // stationsMenuFragmentViewModel != null
                stationsMenuFragmentViewModelJavaLangObjectNull = (stationsMenuFragmentViewModel) != (null);
                if (stationsMenuFragmentViewModelJavaLangObjectNull) {





                    stationsMenuFragmentViewModel.onSelectCity(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 1: {
                // stationsMenuFragmentViewModel
                stationsMenuFragmentViewModel = mStationsMenuFragmentViewModel;
                // stationsMenuFragmentViewModel != null
                stationsMenuFragmentViewModelJavaLangObjectNull = (stationsMenuFragmentViewModel) != (null);
                if (stationsMenuFragmentViewModelJavaLangObjectNull) {






                    stationsMenuFragmentViewModel.onSelectState(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationsMenuFragmentViewModel.pagerAdapter
        flag 1 (0x2L): layout1
        flag 2 (0x4L): stationsMenuFragmentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
