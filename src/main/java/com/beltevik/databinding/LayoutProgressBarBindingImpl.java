/*
 * Binds a layout whose root RelativeLayout holds a ProgressBar. The bar is VISIBLE only while the
 * stations-menu view model's isLoading ObservableBoolean is true, and GONE otherwise, including
 * when the view model or its observable is null. Setting the view model, or a change reported by
 * the observed isLoading, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the instance lock, moves the listener to the current isLoading
 * observable and applies the visibility. mDirtyFlags is the state shared by setters, listener
 * callbacks and the rebind pass, and every access to it synchronizes on this instance.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.beltevik.viewmodel.StationsMenuFragmentViewModel;

public class LayoutProgressBarBindingImpl extends LayoutProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 2 tagged views, with the root
        // RelativeLayout at index 0 and the ProgressBar at index 1, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots this binding watches; slot 0 holds
        // isLoading, matching case 0 in onFieldChange and updateRegistration(0, ...) in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets the bar's visibility even
        // before any view model is set; with none set, the bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x4 alone still passes the
                // 0x7 mask in executeBindings, so the whole pass reruns.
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
        // 34: stationsMenuFragmentViewModel
        if (34 == variableId) {
            // The cast accepts null, but any object that is not a StationsMenuFragmentViewModel
            // throws ClassCastException.
            setStationsMenuFragmentViewModel((StationsMenuFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStationsMenuFragmentViewModel(@Nullable StationsMenuFragmentViewModel StationsMenuFragmentViewModel) {
        this.mStationsMenuFragmentViewModel = StationsMenuFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        // notifyPropertyChanged lets observers of this binding see the new view model, and
        // requestRebind schedules executeBindings, which reads mStationsMenuFragmentViewModel.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStationsMenuFragmentViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable's value as a whole changed, sets bit 0 and returns
     * true so a rebind follows; any other id is ignored.
     */
    private boolean onChangeStationsMenuFragmentViewModelIsLoading(ObservableBoolean StationsMenuFragmentViewModelIsLoading, int fieldId) {
        // 0: the whole observable changed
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean stationsMenuFragmentViewModelIsLoading = null;
        StationsMenuFragmentViewModel stationsMenuFragmentViewModel = mStationsMenuFragmentViewModel;
        int stationsMenuFragmentViewModelIsLoadingBooleanProgressBarVISIBLEProgressBarGONE = 0;
        boolean stationsMenuFragmentViewModelIsLoadingBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (stationsMenuFragmentViewModel != null) {
                    // read stationsMenuFragmentViewModel.isLoading
                    stationsMenuFragmentViewModelIsLoading = stationsMenuFragmentViewModel.isLoading();
                }
                // Re-points listener slot 0 at the current isLoading observable, or clears it when
                // null, so a replaced view model's observable no longer triggers rebinds.
                updateRegistration(0, stationsMenuFragmentViewModelIsLoading);


                // A null view model or a null observable leaves the boolean false, so the bar ends
                // up GONE.
                if (stationsMenuFragmentViewModelIsLoading != null) {
                    // read stationsMenuFragmentViewModel.isLoading.get()
                    stationsMenuFragmentViewModelIsLoadingBoolean = stationsMenuFragmentViewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(stationsMenuFragmentViewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read stationsMenuFragmentViewModel.isLoading.get() ? View.VISIBLE : View.GONE
            stationsMenuFragmentViewModelIsLoadingBooleanProgressBarVISIBLEProgressBarGONE = ((stationsMenuFragmentViewModelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting a view model whose isLoading holds true sets bit 0x2, the pass
            // reads true and the bar becomes VISIBLE; a later set(false) on that observable sets
            // bit 0x1 and the bar becomes GONE.
            this.progressBar.setVisibility(stationsMenuFragmentViewModelIsLoadingBooleanProgressBarVISIBLEProgressBarGONE);
        }
    }
    /**
     * Bit mask of pending updates, laid out in the mapping below; executeBindings decides whether
     * to touch the view by testing bits 0 to 2 through the 0x7 mask.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationsMenuFragmentViewModel.isLoading
        flag 1 (0x2L): stationsMenuFragmentViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): stationsMenuFragmentViewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): stationsMenuFragmentViewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
