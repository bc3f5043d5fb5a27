/*
 * Keeps the discussion search screen in step with its view model and activity by tracking changes
 * in a bit mask and rewriting only the affected views. Setting either variable, or a change
 * reported by one of six observables read from the view model, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the mask, re-reads the values behind each
 * set bit, re-registers the observables, and applies visibility, text, adapter, colour and search
 * view settings. Bits 0x1 to 0x20 are the six observables in slot order, 0x40 is the view model,
 * 0x80 the activity and 0x100 a full refresh.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityDiscussionSearchBindingImpl extends ActivityDiscussionSearchBinding  {

    /**
     * There are no included layouts, so null is handed on to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only image_home is located by id, and it lands in slot 7, the slot the constructor reads
        // the home image from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beltevik.R.id.image_home, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view whose text is the view model's empty-list message, shown only while the view model
     * reports an empty list.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Layout shown only while the view model's loading flag is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    /**
     * Maps eight views under root into slots 0 to 7 and hands the array to the private
     * constructor.
     */
    public ActivityDiscussionSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, matching updateRegistration slots 0 to 5 and the
        // cases in onFieldChange. Slots 0, 4 and 5 are not passed up because this class keeps them
        // as private fields.
        super(bindingComponent, root, 6
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v7.widget.SearchView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Each mapped view except the slot 7 home image has its tag cleared once it is held in a
        // field.
        this.discussionTopicList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.searchDiscussionMenu.setTag(null);
        this.toolbar.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first pass can safely
        // touch all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is inside every mask tested in
                // executeBindings, so the next pass re-reads and reapplies everything. For
                // example, 0x100 & 0x180 = 0x100, which is non-zero, so the toolbar calls run even
                // with the activity bit 0x80 clear.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter call or observable change until the next executeBindings zeroes
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setDiscussionViewModel((com.beltevik.viewmodel.DiscussionSearchVieModel) variable);
        }
        else if (9 == variableId) {
            setDiscussionActivity((com.beltevik.view.DiscussionSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x40. Every mask except 0x180 includes 0x40, so the next pass re-reads all six
     * observables and the adapter from the new model. The two calls that take the activity do not
     * rerun.
     */
    public void setDiscussionViewModel(@Nullable com.beltevik.viewmodel.DiscussionSearchVieModel DiscussionViewModel) {
        this.mDiscussionViewModel = DiscussionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which only the 0x180 mask includes. The next pass therefore reruns just the
     * two calls that take the activity.
     */
    public void setDiscussionActivity(@Nullable com.beltevik.view.DiscussionSearchActivity DiscussionActivity) {
        this.mDiscussionActivity = DiscussionActivity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to bit 1 << n. For
        // example, slot 4, the progress bar colour, maps to 0x10. An unknown slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscussionViewModelClearFocusOnSearchView((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDiscussionViewModelEmptyListMessageObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDiscussionViewModelIsListEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDiscussionViewModelIsShowListVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDiscussionViewModelProgressBarColor((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDiscussionViewModelIsProgressBarLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * In this and the five handlers below, only a report with fieldId 0 sets the slot's bit and
     * returns true. Any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeDiscussionViewModelClearFocusOnSearchView(android.databinding.ObservableBoolean DiscussionViewModelClearFocusOnSearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscussionViewModelEmptyListMessageObs(android.databinding.ObservableField<java.lang.String> DiscussionViewModelEmptyListMessageObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscussionViewModelIsListEmpty(android.databinding.ObservableBoolean DiscussionViewModelIsListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscussionViewModelIsShowListVisible(android.databinding.ObservableBoolean DiscussionViewModelIsShowListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscussionViewModelProgressBarColor(android.databinding.ObservableInt DiscussionViewModelProgressBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscussionViewModelIsProgressBarLoading(android.databinding.ObservableBoolean DiscussionViewModelIsProgressBarLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock. A change that arrives while the views are
            // being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once per pass. If the view model is null, every value below
        // keeps its default (null text, false flags, colour 0, null adapter), and each
        // updateRegistration call gets null for its slot.
        com.beltevik.viewmodel.DiscussionSearchVieModel DiscussionViewModel = mDiscussionViewModel;
        java.lang.String DiscussionViewModelEmptyListMessageObsGet = null;
        boolean DiscussionViewModelIsProgressBarLoadingGet = false;
        android.databinding.ObservableField<java.lang.String> DiscussionViewModelEmptyListMessageObs = null;
        android.databinding.ObservableBoolean DiscussionViewModelIsListEmpty = null;
        com.beltevik.view.DiscussionSearchActivity DiscussionActivity = mDiscussionActivity;
        android.databinding.ObservableInt DiscussionViewModelProgressBarColor = null;
        boolean DiscussionViewModelClearFocusOnSearchViewGet = false;
        com.beltevik.view.adapter.DiscussionFilteredShowListAdapter discussionViewModelDiscussionAdapter = null;
        int DiscussionViewModelProgressBarColorGet = 0;
        android.databinding.ObservableBoolean DiscussionViewModelIsProgressBarLoading = null;
        int DiscussionViewModelIsShowListVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean DiscussionViewModelClearFocusOnSearchView = null;
        android.databinding.ObservableBoolean DiscussionViewModelIsShowListVisible = null;
        int DiscussionViewModelIsListEmptyViewVISIBLEViewGONE = 0;
        int DiscussionViewModelIsProgressBarLoadingViewVISIBLEViewGONE = 0;
        boolean discussionViewModelIsShowListVisibleGet = false;
        boolean discussionViewModelIsListEmptyGet = false;

        // 0x17f covers every bit except the activity bit 0x80, so a pass caused only by
        // setDiscussionActivity skips all view model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each block runs when its own observable bit, the view model bit 0x40 or the refresh
            // bit 0x100 is set; here 0x141 = 0x100 | 0x40 | 0x1.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (DiscussionViewModel != null) {
                        // read DiscussionViewModel.clearFocusOnSearchView
                        DiscussionViewModelClearFocusOnSearchView = DiscussionViewModel.getClearFocusOnSearchView();
                    }
                    // Registering the object just read keeps slot 0 on the view model's current
                    // observable, so changes to a replaced model's observable stop reaching this
                    // binding.
                    updateRegistration(0, DiscussionViewModelClearFocusOnSearchView);
                    if (DiscussionViewModelClearFocusOnSearchView != null) {
                        // read DiscussionViewModel.clearFocusOnSearchView.get()
                        DiscussionViewModelClearFocusOnSearchViewGet = DiscussionViewModelClearFocusOnSearchView.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (DiscussionViewModel != null) {
                        // read DiscussionViewModel.emptyListMessageObs
                        DiscussionViewModelEmptyListMessageObs = DiscussionViewModel.getEmptyListMessageObs();
                    }
                    updateRegistration(1, DiscussionViewModelEmptyListMessageObs);
                    if (DiscussionViewModelEmptyListMessageObs != null) {
                        // read DiscussionViewModel.emptyListMessageObs.get()
                        DiscussionViewModelEmptyListMessageObsGet = DiscussionViewModelEmptyListMessageObs.get();
                    }
            }
            // The empty-list flag becomes a visibility for the message text: true gives
            // View.VISIBLE, while false or a null observable gives View.GONE.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (DiscussionViewModel != null) {
                        // read DiscussionViewModel.isListEmpty
                        DiscussionViewModelIsListEmpty = DiscussionViewModel.isListEmpty();
                    }
                    updateRegistration(2, DiscussionViewModelIsListEmpty);
                    if (DiscussionViewModelIsListEmpty != null) {
                        // read DiscussionViewModel.isListEmpty.get()
                        discussionViewModelIsListEmptyGet = DiscussionViewModelIsListEmpty.get();
                    }
                if((dirtyFlags & 0x144L) != 0) {
                    if(discussionViewModelIsListEmptyGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read DiscussionViewModel.isListEmpty.get() ? View.VISIBLE : View.GONE
                        DiscussionViewModelIsListEmptyViewVISIBLEViewGONE = ((discussionViewModelIsListEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same mapping for the topic list: true shows the RecyclerView, while false or a null
            // observable hides it with View.GONE.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (DiscussionViewModel != null) {
                        // read DiscussionViewModel.isShowListVisible
                        DiscussionViewModelIsShowListVisible = DiscussionViewModel.isShowListVisible();
                    }
                    updateRegistration(3, DiscussionViewModelIsShowListVisible);
                    if (DiscussionViewModelIsShowListVisible != null) {
                        // read DiscussionViewModel.isShowListVisible.get()
                        discussionViewModelIsShowListVisibleGet = DiscussionViewModelIsShowListVisible.get();
                    }
                if((dirtyFlags & 0x148L) != 0) {
                    if(discussionViewModelIsShowListVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read DiscussionViewModel.isShowListVisible.get() ? View.VISIBLE : View.GONE
                        DiscussionViewModelIsShowListVisibleViewVISIBLEViewGONE = ((discussionViewModelIsShowListVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The colour stays 0 when the view model or its observable is null, and that 0 is
            // still passed to setProgressBarColour.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (DiscussionViewModel != null) {
                        // read DiscussionViewModel.progressBarColor
                        DiscussionViewModelProgressBarColor = DiscussionViewModel.getProgressBarColor();
                    }
                    updateRegistration(4, DiscussionViewModelProgressBarColor);
                    if (DiscussionViewModelProgressBarColor != null) {
                        // read DiscussionViewModel.progressBarColor.get()
                        DiscussionViewModelProgressBarColorGet = DiscussionViewModelProgressBarColor.get();
                    }
            }
            // The adapter has no observable slot, so it is re-read only when the view model
            // changes or on a full refresh, not when the adapter itself is replaced inside the
            // model.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (DiscussionViewModel != null) {
                        // read DiscussionViewModel.discussionAdapter
                        discussionViewModelDiscussionAdapter = DiscussionViewModel.getDiscussionAdapter();
                    }
            }
            // The loading flag drives mboundView5: true gives View.VISIBLE and false gives
            // View.GONE.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (DiscussionViewModel != null) {
                        // read DiscussionViewModel.isProgressBarLoading
                        DiscussionViewModelIsProgressBarLoading = DiscussionViewModel.isProgressBarLoading();
                    }
                    updateRegistration(5, DiscussionViewModelIsProgressBarLoading);
                    if (DiscussionViewModelIsProgressBarLoading != null) {
                        // read DiscussionViewModel.isProgressBarLoading.get()
                        DiscussionViewModelIsProgressBarLoadingGet = DiscussionViewModelIsProgressBarLoading.get();
                    }
                if((dirtyFlags & 0x160L) != 0) {
                    if(DiscussionViewModelIsProgressBarLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read DiscussionViewModel.isProgressBarLoading.get() ? View.VISIBLE : View.GONE
                        DiscussionViewModelIsProgressBarLoadingViewVISIBLEViewGONE = ((DiscussionViewModelIsProgressBarLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // In this second phase, each guard repeats the mask of the block that computed its value,
        // so a value is applied only in a pass that also read it. For example, an
        // emptyListMessageObs change sets 0x2, so only the setText guarded by 0x142 runs.
        if ((dirtyFlags & 0x140L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setAdapterOnRecycleView(this.discussionTopicList, discussionViewModelDiscussionAdapter);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.discussionTopicList.setVisibility(DiscussionViewModelIsShowListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DiscussionViewModelEmptyListMessageObsGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.mboundView4.setVisibility(DiscussionViewModelIsListEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView5.setVisibility(DiscussionViewModelIsProgressBarLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setProgressBarColour(this.progressBar, DiscussionViewModelProgressBarColorGet);
        }
        // These calls receive null when no activity has been set, and they run only on bit 0x80 or
        // 0x100.
        if ((dirtyFlags & 0x180L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setToolBarHintTextColor(this.searchDiscussionMenu, DiscussionActivity);
            com.beltevik.util.CustomBindingAdapterKt.setToolBarAsActionBar(this.toolbar, DiscussionActivity);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Receives false when the view model or its clearFocusOnSearchView observable is null.
            com.beltevik.util.CustomBindingAdapterKt.customSearchViewProperty(this.searchDiscussionMenu, DiscussionViewModelClearFocusOnSearchViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
