/*
 * Binds the syndicated fragment layout: a radio group with two sort buttons, a tab layout and a
 * view pager, plus an included progress-bar binding. Setters store the handler or view model, set
 * a bit in mDirtyFlags and request a rebind. executeBindings then clears the bits under the lock
 * and reapplies only the views those bits affect. The pager adapter comes from an observable field
 * on the view model, watched as local field 0. Local field 1 is the included layout, whose
 * invalidation, pending state, lifecycle owner and bindings are driven together with this one.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.R;

public class FragmentSyndicatedBindingImpl extends FragmentSyndicatedBinding implements com.beltevik.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include under the root view (index 0): the progress-bar layout, which
        // mapBindings places at binding slot 6 of the seven slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_bar"},
            new int[] {6},
            new int[] {com.beltevik.R.layout.layout_progress_bar});
        // No views are mapped by id alone, so slots 0 to 6 all come from bound views or the
        // include.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback6;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSyndicatedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled from the root; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSyndicatedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: 0 for the pager-adapter observable and 1 for the included
        // layout.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[3]
            , (com.beltevik.databinding.LayoutProgressBarBinding) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.alphabeticalRadioButton.setTag(null);
        this.radioGroup.setTag(null);
        this.syndicatedMainLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.topRatedRadioButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.beltevik.generated.callback.OnCheckedChangeListener(this, 1);
        // Queues the first full pass, which sets the listener, the drawables, the tab wiring and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 covers the one-time view setup, and because
                // the 0x19 mask includes 0x10, the adapter is also re-read.
                mDirtyFlags = 0x10L;
        }
        // The included progress-bar binding is invalidated too, so a full refresh also reaches it.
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
        // Pending work in the included layout counts as pending here as well.
        if (layout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave every variable unset and return false, so the caller can tell the
        // variable was not bound here.
        if (2 == variableId) {
            setHandler((com.beltevik.view.SyndicatedMenuFragment) variable);
        }
        else if (10 == variableId) {
            setSyndicatedShowViewModel((com.beltevik.viewmodel.SyndicatedFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The radio-group callback reads the handler when the event fires. Its bit 0x4 therefore
     * matches no mask in executeBindings, and the rebind it requests changes no view here.
     */
    public void setHandler(@Nullable com.beltevik.view.SyndicatedMenuFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies inside the 0x19 mask. For example, 0x8 & 0x19 = 0x8, so the next pass re-reads
     * the pager adapter, while 0x8 & 0x10 = 0 leaves the one-time setup alone.
     */
    public void setSyndicatedShowViewModel(@Nullable com.beltevik.viewmodel.SyndicatedFragmentViewModel SyndicatedShowViewModel) {
        this.mSyndicatedShowViewModel = SyndicatedShowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which watched object fired; ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSyndicatedShowViewModelSyndicatedShowPagerAdapter((android.databinding.ObservableField<android.support.v4.app.FragmentStatePagerAdapter>) object, fieldId);
            case 1 :
                return onChangeLayout1((com.beltevik.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyndicatedShowViewModelSyndicatedShowPagerAdapter(android.databinding.ObservableField<android.support.v4.app.FragmentStatePagerAdapter> SyndicatedShowViewModelSyndicatedShowPagerAdapter, int fieldId) {
        // Only notices with field id 0 set bit 0x1 and return true. Any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout1(com.beltevik.databinding.LayoutProgressBarBinding Layout1, int fieldId) {
        // Same rule for the included layout: only field id 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Flags are copied and cleared under the lock, so a setter racing this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.view.SyndicatedMenuFragment handler = mHandler;
        android.support.v4.app.FragmentStatePagerAdapter syndicatedShowViewModelSyndicatedShowPagerAdapterGet = null;
        android.support.v4.app.FragmentStatePagerAdapter syndicatedShowViewModelSyndicatedShowPagerAdapter = null;
        com.beltevik.viewmodel.SyndicatedFragmentViewModel syndicatedShowViewModel = mSyndicatedShowViewModel;
        android.databinding.ObservableField<android.support.v4.app.FragmentStatePagerAdapter> syndicatedShowViewModelSyndicatedShowPagerAdapter1 = null;

        // 0x19 combines the observable adapter (0x1), the view model (0x8) and the full pass
        // (0x10); any one of them forces the adapter to be read again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (syndicatedShowViewModel != null) {
                    // read syndicatedShowViewModel.syndicatedShowPagerAdapter
                    syndicatedShowViewModelSyndicatedShowPagerAdapter1 = syndicatedShowViewModel.getSyndicatedShowPagerAdapter();
                }
                // Re-points local field 0 at the current view model's observable, so after a view
                // model is replaced its new field is watched instead of the old one.
                updateRegistration(0, syndicatedShowViewModelSyndicatedShowPagerAdapter1);


                // A null view model or observable leaves the adapter null, and the pager is then
                // given null.
                if (syndicatedShowViewModelSyndicatedShowPagerAdapter1 != null) {
                    // read syndicatedShowViewModel.syndicatedShowPagerAdapter.get()
                    syndicatedShowViewModelSyndicatedShowPagerAdapterGet = syndicatedShowViewModelSyndicatedShowPagerAdapter1.get();
                }


                // read syndicatedShowViewModel.syndicatedShowPagerAdapter.get()
                syndicatedShowViewModelSyndicatedShowPagerAdapter = syndicatedShowViewModelSyndicatedShowPagerAdapterGet;
        }
        // Only invalidateAll sets 0x10, so these view settings run once per invalidation rather
        // than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.alphabeticalRadioButton, getDrawableFromResource(this.alphabeticalRadioButton, R.drawable.ic_sort_by_alpha_white_24dp));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.alphabeticalRadioButton, getDrawableFromResource(this.alphabeticalRadioButton, R.drawable.ic_sort_by_alpha_white_24dp));
            // Routes checked changes through mCallback6; no inverse listener is attached, so the
            // selection is not written back to any variable.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, mCallback6, (android.databinding.InverseBindingListener)null);
            com.beltevik.util.CustomBindingAdapterKt.setUpWithViewpager(this.tabLayout, this.viewPager);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.topRatedRadioButton, getDrawableFromResource(this.topRatedRadioButton, R.drawable.ic_top_rated_24dp));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.topRatedRadioButton, getDrawableFromResource(this.topRatedRadioButton, R.drawable.ic_top_rated_24dp));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.viewPager.setAdapter(syndicatedShowViewModelSyndicatedShowPagerAdapter);
        }
        // The included layout's pending bindings run after this binding's own views are updated.
        executeBindingsOn(layout1);
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.beltevik.view.SyndicatedMenuFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is read when the event fires, so a handler set later is used without a rebind;
        // with no handler the change is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Forwards the group and the id of the checked button.
            handler.onRadioButtonChanged(callbackArg_0, callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): syndicatedShowViewModel.syndicatedShowPagerAdapter
        flag 1 (0x2L): layout1
        flag 2 (0x4L): handler
        flag 3 (0x8L): syndicatedShowViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
