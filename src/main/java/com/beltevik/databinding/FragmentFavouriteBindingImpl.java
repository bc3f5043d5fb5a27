/*
 * Binds a fragment layout to a FavoriteMenuFragmentViewModel, so that the ViewPager shows the
 * adapter held in the view model's pagerAdapter field and the TabLayout follows the pager. Three
 * things set a bit in mDirtyFlags and request a rebind: setting the view model, a change in the
 * observed pagerAdapter field, or invalidateAll. executeBindings later reads and clears those bits
 * under the object's lock and runs only the steps the bits call for.
 */
package com.beltevik.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.beltevik.R;

public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tab layout parent is looked up by id; it takes slot 3 of the bindings array,
        // after the three views in slots 0 to 2.
        sViewsWithIds.put(R.id.tab_layout_parent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFavouriteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, and the private constructor casts each slot to its
        // view type, so the slot numbers here and in the super call must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single registration slot 0 used in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabsMain.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings wires the tabs to the pager and,
        // since 0x4 lies inside the 0x7 mask, also reads the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 alone makes both masks in
                // executeBindings (0x4 and 0x7) match, so every step is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id changes nothing and returns false, so the
        // caller learns that the variable does not belong to this layout.
        if (13 == variableId) {
            setFavoriteMenuFragmentViewModel((com.beltevik.viewmodel.FavoriteMenuFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteMenuFragmentViewModel(@Nullable com.beltevik.viewmodel.FavoriteMenuFragmentViewModel FavoriteMenuFragmentViewModel) {
        this.mFavoriteMenuFragmentViewModel = FavoriteMenuFragmentViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads pagerAdapter from the
            // new view model and moves the field registration to it; a null view model leaves the
            // pager with a null adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteMenuFragmentViewModelPagerAdapter((ObservableField<FragmentStatePagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteMenuFragmentViewModelPagerAdapter(ObservableField<FragmentStatePagerAdapter> FavoriteMenuFragmentViewModelPagerAdapter, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks the adapter
        // dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes arriving while
            // bindings run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.viewmodel.FavoriteMenuFragmentViewModel favoriteMenuFragmentViewModel = mFavoriteMenuFragmentViewModel;
        ObservableField<FragmentStatePagerAdapter> favoriteMenuFragmentViewModelPagerAdapter = null;
        FragmentStatePagerAdapter favoriteMenuFragmentViewModelPagerAdapterGet = null;

        // Example: after setFavoriteMenuFragmentViewModel only 0x2 is set; 0x2 & 0x7 = 0x2, so
        // this block runs, while 0x2 & 0x4 = 0 skips the tab wiring below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (favoriteMenuFragmentViewModel != null) {
                    // read FavoriteMenuFragmentViewModel.pagerAdapter
                    favoriteMenuFragmentViewModelPagerAdapter = favoriteMenuFragmentViewModel.getPagerAdapter();
                }
                // Registering slot 0 with the current field, or with null, replaces any field
                // observed before, so that later set() calls on it reach onFieldChange.
                updateRegistration(0, favoriteMenuFragmentViewModelPagerAdapter);


                if (favoriteMenuFragmentViewModelPagerAdapter != null) {
                    // read FavoriteMenuFragmentViewModel.pagerAdapter.get()
                    favoriteMenuFragmentViewModelPagerAdapterGet = favoriteMenuFragmentViewModelPagerAdapter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (bit 0x4), so the tabs are tied to the pager once
            // per invalidateAll and not on each adapter change.
            com.beltevik.util.CustomBindingAdapterKt.setUpWithViewpager(this.tabsMain, this.viewPager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.viewPager.setAdapter(favoriteMenuFragmentViewModelPagerAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteMenuFragmentViewModel.pagerAdapter
        flag 1 (0x2L): favoriteMenuFragmentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
