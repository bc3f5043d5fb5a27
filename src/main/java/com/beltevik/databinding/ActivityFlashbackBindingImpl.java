/*
 * Binds the flashback chat screen's layout to a ChatFragmentViewModel, an activity and a
 * back-button touch listener. It keeps the toolbar, chat list, empty-chat message, page counter
 * and an included progress bar in step with the view model's observable fields. Setters and
 * observable change handlers only OR bits into the shared mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and pushes just the affected values
 * into the views. Clicks on the before and after images come back through _internalCallbackOnClick
 * and become previous-page or next-page calls on the view model, while the included progress
 * layout is invalidated, checked, given the lifecycle owner and executed alongside this binding.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.R;

/**
 * Implements the click-listener interface so both image callbacks built in the constructor route
 * back into _internalCallbackOnClick, each carrying its own source id.
 */
public class ActivityFlashbackBindingImpl extends ActivityFlashbackBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count passed to mapBindings; the view at index 8 hosts the
        // included layout_progress_bar_new layout, whose binding object lands at index 11 of the
        // bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(8, 
            new String[] {"layout_progress_bar_new"},
            new int[] {11},
            new int[] {R.layout.layout_progress_bar_new});
        // text_slide_pages has an id but no bound value here, so it is found by id and stored at
        // index 12, which the constructor passes to the base class as a plain TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_slide_pages, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The chat list; it receives the view model's adapter and takes its visibility from
     * isChatAvailableObs.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows the chat-empty message text and is VISIBLE only while isChatEmpty is true, GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Click callbacks for imageAfter (source id 2) and imageBefore (source id 1); they are created
     * once in the constructor and attached to the images only on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks the root view into a 13-slot array using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array by index.
     */
    public ActivityFlashbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFlashbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldId 0 through 8 in onFieldChange;
        // each array index passed here matches a position set up in the static block or in the
        // layout.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.beltevik.databinding.LayoutProgressBarNewBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been resolved from the array, so no
        // stale tag is left on it.
        this.imageAfter.setTag(null);
        this.imageBefore.setTag(null);
        this.llPageCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.support.v7.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textPageCount.setTag(null);
        this.textPageCountHide.setTag(null);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.beltevik.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 pages back, 2 pages
        // forward.
        mCallback66 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass, so every view is
        // filled from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x2000 alone is
                // enough because every mask tested in executeBindings includes it, so a full
                // refresh follows.
                mDirtyFlags = 0x2000L;
        }
        // The included progress binding keeps its own dirty flags, so it has to be invalidated
        // separately from this one.
        includeProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs that
        // layout's bindings too.
        if (includeProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric id selects one setter and casts the object to that setter's type, so a
        // value of the wrong type throws ClassCastException; an unknown id leaves variableSet
        // false so the caller can tell nothing was applied.
        boolean variableSet = true;
        if (73 == variableId) {
            setOnBackButtonTouchListener((com.beltevik.handler.OnBackButtonTouchListener) variable);
        }
        else if (41 == variableId) {
            setActivity((com.beltevik.view.FlashbackActivity) variable);
        }
        else if (66 == variableId) {
            setOnSwipeListener((com.beltevik.util.OnSwipeTouchListener) variable);
        }
        else if (1 == variableId) {
            setFlashbackActivityViewModel((com.beltevik.viewmodel.ChatFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackButtonTouchListener(@Nullable com.beltevik.handler.OnBackButtonTouchListener OnBackButtonTouchListener) {
        this.mOnBackButtonTouchListener = OnBackButtonTouchListener;
        synchronized(this) {
            // Bit 0x200 is tested only by the toolbar-title touch step (mask 0x2200), so a new
            // listener rebinds nothing else.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.beltevik.view.FlashbackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x400 is tested only by the setToolBarAsActionBar step (mask 0x2400).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setOnSwipeListener(@Nullable com.beltevik.util.OnSwipeTouchListener OnSwipeListener) {
        // Only stores the listener: no dirty bit, no property notification and no rebind follow,
        // and executeBindings does not read this field.
        this.mOnSwipeListener = OnSwipeListener;
    }
    public void setFlashbackActivityViewModel(@Nullable com.beltevik.viewmodel.ChatFragmentViewModel FlashbackActivityViewModel) {
        this.mFlashbackActivityViewModel = FlashbackActivityViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every view-model mask (0x3000 through 0x3100), so replacing
            // the view model rereads every value taken from it and re-registers all of its
            // observables.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included progress layout follows the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // handler maps its slot to one dirty bit, from 0x1 for slot 0 up to 0x100 for slot 8. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFlashbackActivityViewModelIsProgressBarLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFlashbackActivityViewModelProgressBarColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFlashbackActivityViewModelToolbarTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFlashbackActivityViewModelIsChatEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFlashbackActivityViewModelIsChatAvailableObs((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFlashbackActivityViewModelTotalPageCount((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeFlashbackActivityViewModelCurrentPageCount((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeIncludeProgressLayout((com.beltevik.databinding.LayoutProgressBarNewBinding) object, fieldId);
            case 8 :
                return onChangeFlashbackActivityViewModelChatEmptyMessage((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlashbackActivityViewModelIsProgressBarLoading(android.databinding.ObservableBoolean FlashbackActivityViewModelIsProgressBarLoading, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; any other id is
        // ignored and causes no rebind. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashbackActivityViewModelProgressBarColor(android.databinding.ObservableInt FlashbackActivityViewModelProgressBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashbackActivityViewModelToolbarTitle(android.databinding.ObservableField<String> FlashbackActivityViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashbackActivityViewModelIsChatEmpty(android.databinding.ObservableBoolean FlashbackActivityViewModelIsChatEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashbackActivityViewModelIsChatAvailableObs(android.databinding.ObservableBoolean FlashbackActivityViewModelIsChatAvailableObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashbackActivityViewModelTotalPageCount(android.databinding.ObservableInt FlashbackActivityViewModelTotalPageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashbackActivityViewModelCurrentPageCount(android.databinding.ObservableInt FlashbackActivityViewModelCurrentPageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProgressLayout(com.beltevik.databinding.LayoutProgressBarNewBinding IncludeProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashbackActivityViewModelChatEmptyMessage(android.databinding.ObservableField<String> FlashbackActivityViewModelChatEmptyMessage, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at a default (0, null or false), so a missing view model or observable
        // yields zero counts, null text and false states.
        int activityFlashbackviewModelProgressBarColor = 0;
        // Fields are read once into locals so every step of this pass works with the same objects
        // even if a setter runs meanwhile.
        com.beltevik.handler.OnBackButtonTouchListener onBackButtonTouchListener = mOnBackButtonTouchListener;
        com.beltevik.view.FlashbackActivity activity = mActivity;
        com.beltevik.viewmodel.ChatFragmentViewModel flashbackActivityViewModel = mFlashbackActivityViewModel;
        java.lang.String flashbackActivityViewModelToolbarTitleGet = null;
        int flashbackActivityViewModelIsChatEmptyViewVISIBLEViewGONE = 0;
        int flashbackActivityViewModelIsChatAvailableObsViewVISIBLEViewGONE = 0;
        java.lang.String flashbackActivityViewModelIsChatEmptyMessageGet = null;
        java.lang.String stringValueOfFlashbackActivityViewModelCurrentPageCount = null;
        com.beltevik.view.adapter.ChatAdapter flashbackActivityViewModelChatAdapter = null;
        int flashbackActivityViewModelIsProgressBarLoadingViewGONEViewVISIBLE = 0;
        int flashbackActivityViewModelTotalPageCountGoneVISIBLE = 0;
        android.databinding.ObservableBoolean flashbackActivityViewModelIsChatAvailableObs = null;
        boolean flashbackActivityViewModelIsProgressBarLoadingGet = false;
        android.databinding.ObservableInt flashbackActivityViewModelProgressBarColor = null;
        android.databinding.ObservableBoolean flashbackActivityViewModelIsChatEmpty = null;
        android.databinding.ObservableBoolean flashbackActivityViewModelIsProgressBarLoading = null;
        android.databinding.ObservableInt flashbackActivityViewModelCurrentPageCount = null;
        java.lang.String stringValueOfFlashbackActivityViewModelTotalPageCount = null;
        android.databinding.ObservableField<String> flashbackActivityViewModelToolbarTitle = null;
        android.databinding.ObservableField<String> flashbackActivityViewModelChatEmptyMessage = null;
        android.databinding.ObservableInt flashbackActivityViewModelTotalPageCount = null;
        boolean flashbackActivityViewModelIsChatEmptyGet = false;
        boolean flashbackActivityViewModelIsChatAvailableObsGet = false;
        int flashbackActivityViewModelCurrentPageCountGet = 0;
        int flashbackActivityViewModelTotalPageCountGet = 0;

        // 0x317f covers every bit that needs a view-model read: slots 0 to 6, slot 8 (0x100), the
        // view model itself (0x1000) and invalidateAll (0x2000).
        if ((dirtyFlags & 0x317fL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (flashbackActivityViewModel != null) {
                        // read FlashbackActivityViewModel.isProgressBarLoading
                        flashbackActivityViewModelIsProgressBarLoading = flashbackActivityViewModel.isProgressBarLoading();
                    }
                    // Registering, even with null, moves the slot-0 listener onto the current
                    // observable, so its later changes reach onFieldChange as localFieldId 0.
                    updateRegistration(0, flashbackActivityViewModelIsProgressBarLoading);


                    if (flashbackActivityViewModelIsProgressBarLoading != null) {
                        // read FlashbackActivityViewModel.isProgressBarLoading.get()
                        flashbackActivityViewModelIsProgressBarLoadingGet = flashbackActivityViewModelIsProgressBarLoading.get();
                    }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(flashbackActivityViewModelIsProgressBarLoadingGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read FlashbackActivityViewModel.isProgressBarLoading.get() ? View.GONE : View.VISIBLE
                flashbackActivityViewModelIsProgressBarLoadingViewGONEViewVISIBLE = ((flashbackActivityViewModelIsProgressBarLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                    if (flashbackActivityViewModel != null) {
                        // read FlashbackActivityViewModel.progressBarColor
                        flashbackActivityViewModelProgressBarColor = flashbackActivityViewModel.getProgressBarColor();
                    }
                    // Slot 1; without a view model or observable the colour stays 0.
                    updateRegistration(1, flashbackActivityViewModelProgressBarColor);


                    if (flashbackActivityViewModelProgressBarColor != null) {
                        // read FlashbackActivityViewModel.progressBarColor.get()
                        activityFlashbackviewModelProgressBarColor = flashbackActivityViewModelProgressBarColor.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {


                    if (flashbackActivityViewModel != null) {
                        // read FlashbackActivityViewModel.toolbarTitle
                        flashbackActivityViewModelToolbarTitle = flashbackActivityViewModel.getToolbarTitle();
                    }
                    // Slot 2; a null observable leaves the title null.
                    updateRegistration(2, flashbackActivityViewModelToolbarTitle);


                    if (flashbackActivityViewModelToolbarTitle != null) {
                        // read FlashbackActivityViewModel.toolbarTitle.get()
                        flashbackActivityViewModelToolbarTitleGet = flashbackActivityViewModelToolbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (flashbackActivityViewModel != null) {
                        // read FlashbackActivityViewModel.isChatEmpty
                        flashbackActivityViewModelIsChatEmpty = flashbackActivityViewModel.isChatEmpty();
                    }
                    updateRegistration(3, flashbackActivityViewModelIsChatEmpty);


                    if (flashbackActivityViewModelIsChatEmpty != null) {
                        // read FlashbackActivityViewModel.isChatEmpty.get()
                        flashbackActivityViewModelIsChatEmptyGet = flashbackActivityViewModelIsChatEmpty.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(flashbackActivityViewModelIsChatEmptyGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read FlashbackActivityViewModel.isChatEmpty.get() ? View.VISIBLE : View.GONE
                flashbackActivityViewModelIsChatEmptyViewVISIBLEViewGONE = ((flashbackActivityViewModelIsChatEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (flashbackActivityViewModel != null) {
                        // read FlashbackActivityViewModel.isChatAvailableObs
                        flashbackActivityViewModelIsChatAvailableObs = flashbackActivityViewModel.isChatAvailableObs();
                    }
                    updateRegistration(4, flashbackActivityViewModelIsChatAvailableObs);


                    if (flashbackActivityViewModelIsChatAvailableObs != null) {
                        // read FlashbackActivityViewModel.isChatAvailableObs.get()
                        flashbackActivityViewModelIsChatAvailableObsGet = flashbackActivityViewModelIsChatAvailableObs.get();
                    }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(flashbackActivityViewModelIsChatAvailableObsGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read FlashbackActivityViewModel.isChatAvailableObs.get() ? View.VISIBLE : View.GONE
                flashbackActivityViewModelIsChatAvailableObsViewVISIBLEViewGONE = ((flashbackActivityViewModelIsChatAvailableObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both page counts share one block because each formatted string uses both values; a
            // change to either (0x20 or 0x40) rereads and re-registers both. Each string is built
            // from its own text view's resources with the current count first and the total
            // second, and with no view model both counts are 0.
            if ((dirtyFlags & 0x3060L) != 0) {

                    if (flashbackActivityViewModel != null) {
                        // read FlashbackActivityViewModel.totalPageCount
                        flashbackActivityViewModelTotalPageCount = flashbackActivityViewModel.getTotalPageCount();
                        // read FlashbackActivityViewModel.currentPageCount
                        flashbackActivityViewModelCurrentPageCount = flashbackActivityViewModel.getCurrentPageCount();
                    }
                    updateRegistration(5, flashbackActivityViewModelTotalPageCount);
                    updateRegistration(6, flashbackActivityViewModelCurrentPageCount);


                    if (flashbackActivityViewModelTotalPageCount != null) {
                        // read FlashbackActivityViewModel.totalPageCount.get()
                        flashbackActivityViewModelTotalPageCountGet = flashbackActivityViewModelTotalPageCount.get();
                    }
                    if (flashbackActivityViewModelCurrentPageCount != null) {
                        // read FlashbackActivityViewModel.currentPageCount.get()
                        flashbackActivityViewModelCurrentPageCountGet = flashbackActivityViewModelCurrentPageCount.get();
                    }
                // Visibility depends only on the total, so it is recomputed just for a 0x20 change
                // or a full refresh. Example: a total of 0 gives GONE; a total of 5 gives VISIBLE.
                if((dirtyFlags & 0x3020L) != 0) {
                    if(flashbackActivityViewModelTotalPageCountGet == 0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                    // read FlashbackActivityViewModel.totalPageCount.get() == 0 ? View.GONE : View.VISIBLE
                    flashbackActivityViewModelTotalPageCountGoneVISIBLE = ((flashbackActivityViewModelTotalPageCountGet == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // read String.format(@string/page_count, FlashbackActivityViewModel.currentPageCount.get(), FlashbackActivityViewModel.totalPageCount.get())
                stringValueOfFlashbackActivityViewModelCurrentPageCount = java.lang.String.format(textPageCountHide.getResources().getString(R.string.page_count), flashbackActivityViewModelCurrentPageCountGet, flashbackActivityViewModelTotalPageCountGet);
                // read String.format(@string/page_count, FlashbackActivityViewModel.currentPageCount.get(), FlashbackActivityViewModel.totalPageCount.get())
                stringValueOfFlashbackActivityViewModelTotalPageCount = java.lang.String.format(textPageCount.getResources().getString(R.string.page_count), flashbackActivityViewModelCurrentPageCountGet, flashbackActivityViewModelTotalPageCountGet);
            }
            // The adapter comes from a plain getter, not an observable, so it is read only when
            // the view model is set or everything is invalidated.
            if((dirtyFlags & 0x3000L) != 0) {

                    if (flashbackActivityViewModel != null) {
                        // read FlashbackActivityViewModel.chatAdapter
                        flashbackActivityViewModelChatAdapter = flashbackActivityViewModel.getChatAdapter();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (flashbackActivityViewModel != null) {
                        // read FlashbackActivityViewModel.chatEmptyMessage
                        flashbackActivityViewModelChatEmptyMessage = flashbackActivityViewModel.getChatEmptyMessage();
                    }
                    // Slot 8, bit 0x100; the message text is read here but its visibility follows
                    // isChatEmpty at slot 3.
                    updateRegistration(8, flashbackActivityViewModelChatEmptyMessage);


                    if (flashbackActivityViewModelChatEmptyMessage != null) {
                        // read FlashbackActivityViewModel.chatEmptyMessage.get()
                        flashbackActivityViewModelIsChatEmptyMessageGet = flashbackActivityViewModelChatEmptyMessage.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidate; imageBefore gets source id 1 and
        // imageAfter source id 2.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.imageAfter.setOnClickListener(mCallback67);
            this.imageBefore.setOnClickListener(mCallback66);
        }
        // Example: isProgressBarLoading true gives setIsVisible(true) on the included layout and
        // GONE for llPageCount; false hides the bar and shows the page counter.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.includeProgressLayout.setIsVisible(flashbackActivityViewModelIsProgressBarLoadingGet);
            this.llPageCount.setVisibility(flashbackActivityViewModelIsProgressBarLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.includeProgressLayout.setProgressBarColor(activityFlashbackviewModelProgressBarColor);
        }
        // Runs on every view-model change or full refresh; a null view model passes a null
        // adapter.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setAdapterOnRecycleView(this.mboundView10, flashbackActivityViewModelChatAdapter);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.onTouchListenerOfToolbarTitle(this.mboundView10, flashbackActivityViewModelToolbarTitleGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleToolbar, flashbackActivityViewModelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView10.setVisibility(flashbackActivityViewModelIsChatAvailableObsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, flashbackActivityViewModelIsChatEmptyMessageGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView9.setVisibility(flashbackActivityViewModelIsChatEmptyViewVISIBLEViewGONE);
        }
        // textPageCount and textPageCountHide both receive the same current-and-total string.
        if ((dirtyFlags & 0x3060L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPageCount, stringValueOfFlashbackActivityViewModelTotalPageCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPageCountHide, stringValueOfFlashbackActivityViewModelCurrentPageCount);
        }
        // Only textPageCount's visibility follows the total; textPageCountHide keeps its own.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.textPageCount.setVisibility(flashbackActivityViewModelTotalPageCountGoneVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.onTouchListenerOfToolbarTitle(this.titleToolbar, onBackButtonTouchListener);
        }
        // Runs on a new activity or a full invalidate, passing the activity even when it is null.
        if ((dirtyFlags & 0x2400L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setToolBarAsActionBar(this.toolbar, activity);
        }
        // The included progress binding runs last, so the visibility and colour just pushed into
        // it take effect in this same pass.
        executeBindingsOn(includeProgressLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback built in the constructor: 1 for imageBefore, 2 for
        // imageAfter; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // FlashbackActivityViewModel
                com.beltevik.viewmodel.ChatFragmentViewModel flashbackActivityViewModel = mFlashbackActivityViewModel;
                // FlashbackActivityViewModel != null
                boolean flashbackActivityViewModelJavaLangObjectNull = false;

                // The field is copied into a local first so the null check and the call see the
                // same view model; with none set, the click does nothing.
                flashbackActivityViewModelJavaLangObjectNull = (flashbackActivityViewModel) != (null);
                if (flashbackActivityViewModelJavaLangObjectNull) {

                    flashbackActivityViewModel.previousPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // FlashbackActivityViewModel
                com.beltevik.viewmodel.ChatFragmentViewModel flashbackActivityViewModel = mFlashbackActivityViewModel;
                // FlashbackActivityViewModel != null
                boolean flashbackActivityViewModelJavaLangObjectNull = false;

                // Same pattern as case 1, forwarding the click to nextPage instead.
                flashbackActivityViewModelJavaLangObjectNull = (flashbackActivityViewModel) != (null);
                if (flashbackActivityViewModelJavaLangObjectNull) {

                    flashbackActivityViewModel.nextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
