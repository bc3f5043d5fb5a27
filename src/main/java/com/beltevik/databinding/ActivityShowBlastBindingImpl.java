/*
 * Binds the show-blast screen's layout to four variables and to six observables of the subscribe
 * view model. It pushes their values into an expandable list, a toolbar and its title, and two
 * included layouts for an empty-list message and a progress bar. Setters and observable callbacks
 * only set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose inputs changed. Each observable is
 * read through updateRegistration with a fixed slot number, so its change callback reaches
 * onFieldChange with that slot.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.R;

/**
 * Concrete binding: the variable fields, view references and abstract setters it overrides come
 * from ActivityShowBlastBinding, and the constructor hands the mapped views up to that class.
 */
public class ActivityShowBlastBindingImpl extends ActivityShowBlastBinding {

    /**
     * Describes the two layouts included directly in the root view (index 0): the empty-list
     * message goes to binding slot 4 and the progress bar to slot 5, matching the casts in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression; tv_show_blast is given slot 6 so the
     * superclass can still hold a reference to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: the root, three bound views, two includes and one id-only view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"layout_empty_list_message", "layout_progress_bar_new"},
                new int[] {4, 5},
                new int[] {R.layout.layout_empty_list_message,
                        R.layout.layout_progress_bar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_blast, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included empty-list layout; it receives the message text and visibility flag
     * in executeBindings.
     */
    @Nullable
    private final com.beltevik.databinding.LayoutEmptyListMessageBinding mboundView01;
    /**
     * Binding of the included progress-bar layout; it receives the loading flag and colour in
     * executeBindings.
     */
    @Nullable
    private final com.beltevik.databinding.LayoutProgressBarNewBinding mboundView02;

    /**
     * mapBindings walks the view tree and fills a seven-element array using the two tables above,
     * which the private constructor then unpacks by slot.
     */
    public ActivityShowBlastBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShowBlastBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the six cases in onFieldChange and the
        // slots passed to updateRegistration.
        super(bindingComponent, root, 6
                , (android.widget.ExpandableListView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.support.v7.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the tags that marked these views for mapping; setRootTag below ties this binding
        // to the root view.
        this.expandableShowBlastList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.beltevik.databinding.LayoutEmptyListMessageBinding) bindings[4];
        // Registers the included binding as a child of this one; its views still only change when
        // executeBindingsOn runs at the end of executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.beltevik.databinding.LayoutProgressBarNewBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x400 is part of every mask executeBindings
                // tests, so the next pass re-reads every value and updates every view.
                mDirtyFlags = 0x400L;
        }
        // Included layouts are invalidated too, so their own views refresh in the same pass.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each included one; pending work in either child
            // counts as pending here.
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
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; a value of the wrong type fails the cast
        // with ClassCastException, and an id not listed returns false so the caller knows the
        // variable is not handled here.
        if (73 == variableId) {
            setOnBackButtonTouchListener((com.beltevik.handler.OnBackButtonTouchListener) variable);
        }
        else if (41 == variableId) {
            setActivity((com.beltevik.view.ShowBlastSubscribeActivity) variable);
        }
        else if (38 == variableId) {
            setShowBlastSubscribeViewModel((com.beltevik.viewmodel.ShowBlastSubscribeViewModel) variable);
        }
        else if (25 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackButtonTouchListener(@Nullable com.beltevik.handler.OnBackButtonTouchListener OnBackButtonTouchListener) {
        // Each setter stores the value, sets its own dirty bit under the lock, notifies listeners
        // on this binding's property id and schedules a rebind; the value is stored before the bit
        // is set, so a pass that sees the bit also sees the value.
        this.mOnBackButtonTouchListener = OnBackButtonTouchListener;
        synchronized(this) {
            // Bit 0x40 only matches the 0x440 mask, so only the title's touch listener is rebound.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.beltevik.view.ShowBlastSubscribeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 only matches the 0x480 mask, which re-runs setToolBarAsActionBar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setShowBlastSubscribeViewModel(@Nullable com.beltevik.viewmodel.ShowBlastSubscribeViewModel ShowBlastSubscribeViewModel) {
        this.mShowBlastSubscribeViewModel = ShowBlastSubscribeViewModel;
        synchronized(this) {
            // Bit 0x100 is in all six view-model masks, so a new view model makes every observable
            // be looked up and registered again; with null, all six are unregistered and the views
            // get false, null or 0.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            // Bit 0x200 only matches the 0x600 mask, which re-sets the title text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShowBlastSubscribeViewModelIsListEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowBlastSubscribeViewModelEmptyMessageObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowBlastSubscribeViewModelShowBlastAdapterObs((android.databinding.ObservableField<com.beltevik.view.adapter.ShowBlastAdapter>) object, fieldId);
            case 3 :
                return onChangeShowBlastSubscribeViewModelIsShowListVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShowBlastSubscribeViewModelIsProgressBarLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShowBlastSubscribeViewModelProgressBarColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowBlastSubscribeViewModelIsListEmpty(android.databinding.ObservableBoolean ShowBlastSubscribeViewModelIsListEmpty, int fieldId) {
        // Only field id 0, a change of the whole observed value, sets the bit and returns true;
        // any other id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 is picked up by the 0x502 mask, which re-reads the empty-list message.
     */
    private boolean onChangeShowBlastSubscribeViewModelEmptyMessageObs(android.databinding.ObservableField<java.lang.String> ShowBlastSubscribeViewModelEmptyMessageObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 is picked up by the 0x504 mask, which re-reads the adapter and sets it on
     * the list.
     */
    private boolean onChangeShowBlastSubscribeViewModelShowBlastAdapterObs(android.databinding.ObservableField<com.beltevik.view.adapter.ShowBlastAdapter> ShowBlastSubscribeViewModelShowBlastAdapterObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 is picked up by the 0x508 mask, which recomputes the list's visibility.
     */
    private boolean onChangeShowBlastSubscribeViewModelIsShowListVisible(android.databinding.ObservableBoolean ShowBlastSubscribeViewModelIsShowListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 is picked up by the 0x510 mask, which sets the progress bar's visibility.
     */
    private boolean onChangeShowBlastSubscribeViewModelIsProgressBarLoading(android.databinding.ObservableBoolean ShowBlastSubscribeViewModelIsProgressBarLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 is picked up by the 0x520 mask, which sets the progress bar's colour.
     */
    private boolean onChangeShowBlastSubscribeViewModelProgressBarColor(android.databinding.ObservableInt ShowBlastSubscribeViewModelProgressBarColor, int fieldId) {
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
        // Takes a snapshot of the bits and clears them in one locked step, so a change arriving
        // during this pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false, null and 0; they keep these defaults when the view model or an
        // observable is null, and those defaults are what reach the views.
        int showBlastSubscribeViewModelIsListEmptyShowBlastSubscribeViewModelIsShowListVisibleViewVISIBLEViewGONE = 0;
        boolean showBlastSubscribeViewModelIsListEmptyGet = false;
        java.lang.String showBlastSubscribeViewModelEmptyMessageObsGet = null;
        boolean showBlastSubscribeViewModelIsShowListVisibleGet = false;
        com.beltevik.handler.OnBackButtonTouchListener onBackButtonTouchListener = mOnBackButtonTouchListener;
        android.databinding.ObservableBoolean showBlastSubscribeViewModelIsListEmpty = null;
        com.beltevik.view.ShowBlastSubscribeActivity activity = mActivity;
        com.beltevik.viewmodel.ShowBlastSubscribeViewModel showBlastSubscribeViewModel = mShowBlastSubscribeViewModel;
        android.databinding.ObservableField<com.beltevik.view.adapter.ShowBlastAdapter> showBlastSubscribeViewModelShowBlastAdapterObs = null;
        android.databinding.ObservableBoolean showBlastSubscribeViewModelIsShowListVisible = null;
        android.databinding.ObservableField<java.lang.String> showBlastSubscribeViewModelEmptyMessageObs = null;
        com.beltevik.view.adapter.ShowBlastAdapter showBlastSubscribeViewModelShowBlastAdapterObsGet = null;
        android.databinding.ObservableBoolean showBlastSubscribeViewModelIsProgressBarLoading = null;
        java.lang.String toolbarTitle = mToolbarTitle;
        int showBlastSubscribeViewModelProgressBarColorGet = 0;
        android.databinding.ObservableInt showBlastSubscribeViewModelProgressBarColor = null;
        boolean showBlastSubscribeViewModelIsProgressBarLoadingGet = false;

        // 0x53f covers the full-refresh bit, the view-model bit and the six observable bits; each
        // inner mask is 0x500 plus one observable bit. Example: a change in isProgressBarLoading
        // leaves dirtyFlags at 0x10, so only the 0x510 block reads a value and only the progress
        // bar's visibility is set below.
        if ((dirtyFlags & 0x53fL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {

                    if (showBlastSubscribeViewModel != null) {
                        // read showBlastSubscribeViewModel.isListEmpty
                        showBlastSubscribeViewModelIsListEmpty = showBlastSubscribeViewModel.isListEmpty();
                    }
                    // Registration runs even when the observable is null, so a replaced or cleared
                    // view model drops the listener on the old observable in slot 0.
                    updateRegistration(0, showBlastSubscribeViewModelIsListEmpty);


                    if (showBlastSubscribeViewModelIsListEmpty != null) {
                        // read showBlastSubscribeViewModel.isListEmpty.get()
                        showBlastSubscribeViewModelIsListEmptyGet = showBlastSubscribeViewModelIsListEmpty.get();
                    }
            }
            // Same read-register-get sequence for the empty-list message in slot 1; a null field
            // leaves the text null.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (showBlastSubscribeViewModel != null) {
                        // read showBlastSubscribeViewModel.emptyMessageObs
                        showBlastSubscribeViewModelEmptyMessageObs = showBlastSubscribeViewModel.getEmptyMessageObs();
                    }
                    updateRegistration(1, showBlastSubscribeViewModelEmptyMessageObs);


                    if (showBlastSubscribeViewModelEmptyMessageObs != null) {
                        // read showBlastSubscribeViewModel.emptyMessageObs.get()
                        showBlastSubscribeViewModelEmptyMessageObsGet = showBlastSubscribeViewModelEmptyMessageObs.get();
                    }
            }
            // Slot 2 holds the adapter field; its current adapter, possibly null, is what gets set
            // on the list.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (showBlastSubscribeViewModel != null) {
                        // read showBlastSubscribeViewModel.showBlastAdapterObs
                        showBlastSubscribeViewModelShowBlastAdapterObs = showBlastSubscribeViewModel.getShowBlastAdapterObs();
                    }
                    updateRegistration(2, showBlastSubscribeViewModelShowBlastAdapterObs);


                    if (showBlastSubscribeViewModelShowBlastAdapterObs != null) {
                        // read showBlastSubscribeViewModel.showBlastAdapterObs.get()
                        showBlastSubscribeViewModelShowBlastAdapterObsGet = showBlastSubscribeViewModelShowBlastAdapterObs.get();
                    }
            }
            // Slot 3: the list is View.VISIBLE when isShowListVisible is true and View.GONE when
            // it is false or the observable is missing.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (showBlastSubscribeViewModel != null) {
                        // read showBlastSubscribeViewModel.isShowListVisible
                        showBlastSubscribeViewModelIsShowListVisible = showBlastSubscribeViewModel.isShowListVisible();
                    }
                    updateRegistration(3, showBlastSubscribeViewModelIsShowListVisible);


                    if (showBlastSubscribeViewModelIsShowListVisible != null) {
                        // read showBlastSubscribeViewModel.isShowListVisible.get()
                        showBlastSubscribeViewModelIsShowListVisibleGet = showBlastSubscribeViewModelIsShowListVisible.get();
                    }
                if((dirtyFlags & 0x508L) != 0) {
                    if(showBlastSubscribeViewModelIsShowListVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read showBlastSubscribeViewModel.isShowListVisible.get() ? View.VISIBLE : View.GONE
                    showBlastSubscribeViewModelIsListEmptyShowBlastSubscribeViewModelIsShowListVisibleViewVISIBLEViewGONE = ((showBlastSubscribeViewModelIsShowListVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4: a missing observable leaves the loading flag false, so the progress layout
            // is told to hide.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (showBlastSubscribeViewModel != null) {
                        // read showBlastSubscribeViewModel.isProgressBarLoading
                        showBlastSubscribeViewModelIsProgressBarLoading = showBlastSubscribeViewModel.isProgressBarLoading();
                    }
                    updateRegistration(4, showBlastSubscribeViewModelIsProgressBarLoading);


                    if (showBlastSubscribeViewModelIsProgressBarLoading != null) {
                        // read showBlastSubscribeViewModel.isProgressBarLoading.get()
                        showBlastSubscribeViewModelIsProgressBarLoadingGet = showBlastSubscribeViewModelIsProgressBarLoading.get();
                    }
            }
            // Slot 5: a missing observable leaves the colour at 0.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (showBlastSubscribeViewModel != null) {
                        // read showBlastSubscribeViewModel.progressBarColor
                        showBlastSubscribeViewModelProgressBarColor = showBlastSubscribeViewModel.getProgressBarColor();
                    }
                    updateRegistration(5, showBlastSubscribeViewModelProgressBarColor);


                    if (showBlastSubscribeViewModelProgressBarColor != null) {
                        // read showBlastSubscribeViewModel.progressBarColor.get()
                        showBlastSubscribeViewModelProgressBarColorGet = showBlastSubscribeViewModelProgressBarColor.get();
                    }
            }
        }

        // View updates use the same masks as the reads above, so each view is touched only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0x504L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setAdapterOnExpandableView(this.expandableShowBlastList, showBlastSubscribeViewModelShowBlastAdapterObsGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.expandableShowBlastList.setVisibility(showBlastSubscribeViewModelIsListEmptyShowBlastSubscribeViewModelIsShowListVisibleViewVISIBLEViewGONE);
        }
        // The empty-list layout gets its text and visibility as variables; its own views change
        // when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x502L) != 0) {

            this.mboundView01.setEmptyListMessage(showBlastSubscribeViewModelEmptyMessageObsGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView01.setIsVisible(showBlastSubscribeViewModelIsListEmptyGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.mboundView02.setIsVisible(showBlastSubscribeViewModelIsProgressBarLoadingGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.mboundView02.setProgressBarColor(showBlastSubscribeViewModelProgressBarColorGet);
        }
        // Touch listener and title text are bound separately, so a new title does not re-attach
        // the listener and a new listener does not reset the text.
        if ((dirtyFlags & 0x440L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.onTouchListenerOfToolbarTitle(this.titleToolbar, onBackButtonTouchListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleToolbar, toolbarTitle);
        }
        // Re-run only on a full refresh or when the activity variable changes.
        if ((dirtyFlags & 0x480L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setToolBarAsActionBar(this.toolbar, activity);
        }
        // Children run after this binding has set their variables, so they render the values from
        // this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBlastSubscribeViewModel.isListEmpty
        flag 1 (0x2L): showBlastSubscribeViewModel.emptyMessageObs
        flag 2 (0x4L): showBlastSubscribeViewModel.showBlastAdapterObs
        flag 3 (0x8L): showBlastSubscribeViewModel.isShowListVisible
        flag 4 (0x10L): showBlastSubscribeViewModel.isProgressBarLoading
        flag 5 (0x20L): showBlastSubscribeViewModel.progressBarColor
        flag 6 (0x40L): onBackButtonTouchListener
        flag 7 (0x80L): activity
        flag 8 (0x100L): showBlastSubscribeViewModel
        flag 9 (0x200L): toolbarTitle
        flag 10 (0x400L): null
        flag 11 (0x800L): showBlastSubscribeViewModel.isShowListVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showBlastSubscribeViewModel.isShowListVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
