/*
 * Keeps the screen-name layout in step with a ScreenNameViewModel, a back-button touch listener
 * and the hosting ScreenNameActivity. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the affected values into the views. Each pass also re-registers
 * listeners on the view model's three observables, whose changes come back through onFieldChange
 * under local ids 0 to 2. Taps on the two text views return through _internalCallbackOnClick with
 * source ids 1 and 2, and both are forwarded to the view model.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityScreenNameBindingImpl extends ActivityScreenNameBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    /**
     * Shown or hidden by the view model's isParentViewVisibleObs.
     */
    @NonNull
    private final android.widget.LinearLayout innerLinearLayout;
    /**
     * Created once in the constructor and attached only on a full refresh; it routes taps to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener createScreenNameClickListener;
    @Nullable
    private final android.view.View.OnClickListener tutorialClickListener;
    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 for the parent-visibility, title and chat-visibility
     * observables, 0x8 view model, 0x10 back listener, 0x20 activity, 0x40 full refresh. It starts
     * as all ones until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views under root into an array, and the private
        // constructor relies on the index of each view in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScreenNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observables handled in onFieldChange; the indexes
        // must follow the layout's views, e.g. index 6 is the FrameLayout container and index 1
        // the Toolbar.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.container.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.innerLinearLayout = (android.widget.LinearLayout) bindings[3];
        this.innerLinearLayout.setTag(null);
        this.textChatTutorial.setTag(null);
        this.textCreateScreenName.setTag(null);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        createScreenNameClickListener = new com.beltevik.generated.callback.OnClickListener(this, 1);
        tutorialClickListener = new com.beltevik.generated.callback.OnClickListener(this, 2);
        // Schedules a first full pass so every view receives its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x40 is part of every
                // mask executeBindings tests before writing a view, so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a single observable bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 42, 73 and 74 are the same ids the setters pass to notifyPropertyChanged; any other
        // id is not applied and is reported with false.
        boolean variableSet = true;
        // 42: screenViewModel
        if (42 == variableId) {
            setScreenViewModel((com.beltevik.viewmodel.ScreenNameViewModel) variable);
        }
        // 73: onBackButtonTouchListener
        else if (73 == variableId) {
            setOnBackButtonTouchListener((com.beltevik.handler.OnBackButtonTouchListener) variable);
        }
        // 74: screenNameActivity
        else if (74 == variableId) {
            setScreenNameActivity((com.beltevik.view.ScreenNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenViewModel(@Nullable com.beltevik.viewmodel.ScreenNameViewModel ScreenViewModel) {
        // Bit 0x8 is in all three observable masks (0x49, 0x4a, 0x4c), so a new view model causes
        // all three observables to be re-read and re-registered on the next pass.
        this.mScreenViewModel = ScreenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setOnBackButtonTouchListener(@Nullable com.beltevik.handler.OnBackButtonTouchListener OnBackButtonTouchListener) {
        this.mOnBackButtonTouchListener = OnBackButtonTouchListener;
        synchronized(this) {
            // Bit 0x10 only reaches the 0x50 check, which re-applies the touch listener on the
            // toolbar title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setScreenNameActivity(@Nullable com.beltevik.view.ScreenNameActivity ScreenNameActivity) {
        this.mScreenNameActivity = ScreenNameActivity;
        synchronized(this) {
            // Bit 0x20 only reaches the 0x60 check, which installs the toolbar as the action bar
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 parent
        // visibility, 1 toolbar title, 2 chat visibility. Any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenViewModelIsParentViewVisibleObs((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeScreenViewModelToolbarTitleObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScreenViewModelIsChatViewVisibleObs((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenViewModelIsParentViewVisibleObs(android.databinding.ObservableBoolean ScreenViewModelIsParentViewVisibleObs, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenViewModelToolbarTitleObs(android.databinding.ObservableField<java.lang.String> ScreenViewModelToolbarTitleObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenViewModelIsChatViewVisibleObs(android.databinding.ObservableBoolean ScreenViewModelIsChatViewVisibleObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that lands during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> screenViewModelToolbarTitleObs = null;
        com.beltevik.viewmodel.ScreenNameViewModel screenViewModel = mScreenViewModel;
        java.lang.String screenViewModelToolbarTitleObsGet = null;
        android.databinding.ObservableBoolean screenViewModelIsParentViewVisibleObs = null;
        boolean screenViewModelIsParentViewVisibleObsGet = false;
        android.databinding.ObservableBoolean screenViewModelIsChatViewVisibleObs = null;
        boolean screenViewModelIsChatViewVisibleObsGet = false;
        int innerLinearLayoutVISIBLEInnerLinearLayoutGONE = 0;
        com.beltevik.handler.OnBackButtonTouchListener onBackButtonTouchListener = mOnBackButtonTouchListener;
        int containerVISIBLEContainerGONE = 0;
        com.beltevik.view.ScreenNameActivity screenNameActivity = mScreenNameActivity;

        // 0x4f is the union of the three observable masks, so the view model is read only when at
        // least one of them is dirty.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (screenViewModel != null) {
                        // read screenViewModel.isParentViewVisibleObs
                        screenViewModelIsParentViewVisibleObs = screenViewModel.isParentViewVisibleObs();
                    }
                    // Points listener slot 0 at the current observable, or at nothing when the
                    // view model is null, so later changes to it reach onFieldChange.
                    updateRegistration(0, screenViewModelIsParentViewVisibleObs);


                    // With no view model or no observable the value stays false, so the inner
                    // layout falls back to GONE.
                    if (screenViewModelIsParentViewVisibleObs != null) {
                        // read screenViewModel.isParentViewVisibleObs.get()
                        screenViewModelIsParentViewVisibleObsGet = screenViewModelIsParentViewVisibleObs.get();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(screenViewModelIsParentViewVisibleObsGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read screenViewModel.isParentViewVisibleObs.get() ? View.VISIBLE : View.GONE
                    innerLinearLayoutVISIBLEInnerLinearLayoutGONE = ((screenViewModelIsParentViewVisibleObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (screenViewModel != null) {
                        // read screenViewModel.toolbarTitleObs
                        screenViewModelToolbarTitleObs = screenViewModel.getToolbarTitleObs();
                    }
                    // Slot 1 tracks the title; with no view model the title text stays null.
                    updateRegistration(1, screenViewModelToolbarTitleObs);


                    if (screenViewModelToolbarTitleObs != null) {
                        // read screenViewModel.toolbarTitleObs.get()
                        screenViewModelToolbarTitleObsGet = screenViewModelToolbarTitleObs.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (screenViewModel != null) {
                        // read screenViewModel.isChatViewVisibleObs
                        screenViewModelIsChatViewVisibleObs = screenViewModel.isChatViewVisibleObs();
                    }
                    updateRegistration(2, screenViewModelIsChatViewVisibleObs);


                    // Same fallback as the parent flag: a missing observable leaves the container
                    // GONE.
                    if (screenViewModelIsChatViewVisibleObs != null) {
                        // read screenViewModel.isChatViewVisibleObs.get()
                        screenViewModelIsChatViewVisibleObsGet = screenViewModelIsChatViewVisibleObs.get();
                    }
                if((dirtyFlags & 0x4cL) != 0) {
                    if(screenViewModelIsChatViewVisibleObsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read screenViewModel.isChatViewVisibleObs.get() ? View.VISIBLE : View.GONE
                    containerVISIBLEContainerGONE = ((screenViewModelIsChatViewVisibleObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Views are written only after all reads, each under its own mask; for example a
        // chat-visibility change sets only 0x4, so only the container is touched.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.container.setVisibility(containerVISIBLEContainerGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.innerLinearLayout.setVisibility(innerLinearLayoutVISIBLEInnerLinearLayoutGONE);
        }
        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.textChatTutorial.setOnClickListener(this.tutorialClickListener);
            this.textCreateScreenName.setOnClickListener(this.createScreenNameClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Receives null when no back listener has been set.
            com.beltevik.util.CustomBindingAdapterKt.onTouchListenerOfToolbarTitle(this.titleToolbar, onBackButtonTouchListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleToolbar, screenViewModelToolbarTitleObsGet);
        }
        // Depends only on the activity, so a view-model change alone never runs this again.
        if ((dirtyFlags & 0x60L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setToolBarAsActionBar(this.toolbar, screenNameActivity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for
        // textCreateScreenName, 2 for textChatTutorial.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // screenViewModel != null
                boolean screenViewModelJavaLangObjectNull = false;
                // screenViewModel
                com.beltevik.viewmodel.ScreenNameViewModel screenViewModel = mScreenViewModel;



                // The field is read once into a local, so a concurrent setScreenViewModel cannot
                // null it between the check and the call; with no view model the tap is ignored.
                screenViewModelJavaLangObjectNull = (screenViewModel) != (null);
                if (screenViewModelJavaLangObjectNull) {



                    // Both sources call the same method with the tapped view, which leaves the
                    // view model to tell them apart.
                    screenViewModel.onScreenViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // screenViewModel != null
                boolean screenViewModelJavaLangObjectNull = false;
                // screenViewModel
                com.beltevik.viewmodel.ScreenNameViewModel screenViewModel = mScreenViewModel;



                screenViewModelJavaLangObjectNull = (screenViewModel) != (null);
                if (screenViewModelJavaLangObjectNull) {



                    screenViewModel.onScreenViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
