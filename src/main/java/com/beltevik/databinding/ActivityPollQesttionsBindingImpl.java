/*
 * Binds a poll-questions screen to a PollQuestionsViewModel and a PollQuestionResponse, pushing
 * their values into text views, two container visibilities and an included progress-bar binding.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later snapshots and clears those bits, then re-reads just the
 * sources whose bits are set. It re-registers the view model's observables by slot so later
 * changes come back through onFieldChange, and writes only the affected views. The included
 * progress layout is invalidated, given a lifecycle owner and flushed alongside this binding.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.util.CustomBindingAdapterKt;

public class ActivityPollQesttionsBindingImpl extends ActivityPollQesttionsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the include at the root, slot 0, puts its
        // layout_progress_bar_new binding in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_bar_new"},
            new int[] {7},
            new int[] {com.beltevik.R.layout.layout_progress_bar_new});
        // The recycler view has no binding expression, so it is found by id and placed in the last
        // slot, 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beltevik.R.id.recycler_view_poll_answers, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only when no poll question is available; pollAvailableLl gets the opposite visibility
     * in the 0x244 branch of executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Collects the layout's views into a nine-element array indexed as in the static tables, then
     * hands that array to the private constructor.
     */
    public ActivityPollQesttionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPollQesttionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, 0 to 5, that updateRegistration and onFieldChange
        // share; the casts rely on each array index holding the view type named.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (com.beltevik.databinding.LayoutProgressBarNewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings used these tags to locate the views; they are cleared once the references
        // are held.
        this.emptyTextMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pollAvailableLl.setTag(null);
        this.textPollStatus.setTag(null);
        this.textQuestion.setTag(null);
        this.textShowName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so this
                // one bit forces every source to be read and every view written.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included layout counts as well, since executeBindings flushes it at
        // the end.
        if (includeProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three handled here, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (78 == variableId) {
            setPollQuestionViewModel((com.beltevik.viewmodel.PollQuestionsViewModel) variable);
        }
        else if (39 == variableId) {
            setClickHandler((com.beltevik.view.PollQuestionActivity) variable);
        }
        else if (68 == variableId) {
            setPollQuestionResponse((com.beltevik.model.PollQuestionResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPollQuestionViewModel(@Nullable com.beltevik.viewmodel.PollQuestionsViewModel PollQuestionViewModel) {
        this.mPollQuestionViewModel = PollQuestionViewModel;
        synchronized(this) {
            // 0x40 is in the mask of every view-model read, so the next pass fetches all five
            // observables from the new model and moves their registrations to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.beltevik.view.PollQuestionActivity ClickHandler) {
        // Only stores the handler: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setPollQuestionResponse(@Nullable com.beltevik.model.PollQuestionResponse PollQuestionResponse) {
        this.mPollQuestionResponse = PollQuestionResponse;
        synchronized(this) {
            // 0x100 also falls in the 0x360 mask, so a new response re-reads pollStatus too and
            // redraws the status text, which needs both values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with it as well.
        includeProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, with slot 4 being the included
        // binding; unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePollQuestionViewModelProgressBarColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePollQuestionViewModelIsProgressBarLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePollQuestionViewModelIsPollQuestionAvailable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePollQuestionViewModelListEmptyMessagePollScreen((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeProgressLayout((com.beltevik.databinding.LayoutProgressBarNewBinding) object, fieldId);
            case 5 :
                return onChangePollQuestionViewModelPollStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePollQuestionViewModelProgressBarColor(android.databinding.ObservableInt PollQuestionViewModelProgressBarColor, int fieldId) {
        // Only a fieldId of 0 marks the bit; any other id returns false and leaves the flags
        // alone. The handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and
        // 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollQuestionViewModelIsProgressBarLoading(android.databinding.ObservableBoolean PollQuestionViewModelIsProgressBarLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollQuestionViewModelIsPollQuestionAvailable(android.databinding.ObservableBoolean PollQuestionViewModelIsPollQuestionAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollQuestionViewModelListEmptyMessagePollScreen(android.databinding.ObservableField<java.lang.String> PollQuestionViewModelListEmptyMessagePollScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProgressLayout(com.beltevik.databinding.LayoutProgressBarNewBinding IncludeProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollQuestionViewModelPollStatus(android.databinding.ObservableField<java.lang.String> PollQuestionViewModelPollStatus, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; with a null view model or response, these defaults are
        // what reach the views.
        android.databinding.ObservableInt pollQuestionViewModelProgressBarColor = null;
        int pollQuestionViewModelProgressBarColorGet = 0;
        android.databinding.ObservableField<java.lang.String> pollQuestionViewModelListEmptyMessagePollScreen = null;
        java.lang.String pollQuestionViewModelListEmptyMessagePollScreenGet = null;
        int pollQuestionViewModelIsProgressBarLoadingIsPollQuestionAvailableBooleanViewVISIBLEViewGONE = 0;
        com.beltevik.viewmodel.PollQuestionsViewModel pollQuestionViewModel = mPollQuestionViewModel;
        android.databinding.ObservableField<java.lang.String> pollQuestionViewModelPollStatus = null;
        java.lang.String pollQuestionViewModelPollStatusGet = null;
        java.lang.String pollQuestionResponseShowTitle = null;
        boolean pollQuestionResponsePollOpen = false;
        com.beltevik.model.PollQuestionResponse pollQuestionResponse = mPollQuestionResponse;
        java.lang.String pollQuestionResponseQuestion = null;
        android.databinding.ObservableBoolean pollQuestionViewModelIsProgressBarLoading = null;
        boolean pollQuestionViewModelIsProgressBarLoadingGet = false;
        android.databinding.ObservableBoolean pollQuestionViewModelIsPollQuestionAvailable = null;
        boolean pollQuestionViewModelIsPollQuestionAvailableGet = false;
        int pollQuestionViewModelIsPollQuestionAvailableBooleanViewVISIBLEViewGONE1 = 0;

        // 0x36f is the union of every source bit read in this block; if none is set, no view-model
        // observable is re-read.
        if ((dirtyFlags & 0x36fL) != 0) {


            if (((dirtyFlags & 0x241L) != 0)) {

                    if (pollQuestionViewModel != null) {
                        // read PollQuestionViewModel.progressBarColor
                        pollQuestionViewModelProgressBarColor = pollQuestionViewModel.getProgressBarColor();
                    }
                    // Registering even a null value replaces the listener on whatever observable
                    // held slot 0 before; slots 1, 2, 3 and 5 work the same way.
                    updateRegistration(0, pollQuestionViewModelProgressBarColor);

                    if (pollQuestionViewModelProgressBarColor != null) {
                        // read PollQuestionViewModel.progressBarColor.get()
                        pollQuestionViewModelProgressBarColorGet = pollQuestionViewModelProgressBarColor.get();
                    }
            }
            if (((dirtyFlags & 0x242L) != 0)) {


                    if (pollQuestionViewModel != null) {
                        // read PollQuestionViewModel.isProgressBarLoading
                        pollQuestionViewModelIsProgressBarLoading = pollQuestionViewModel.isProgressBarLoading();
                    }
                    updateRegistration(1, pollQuestionViewModelIsProgressBarLoading);

                    if (pollQuestionViewModelIsProgressBarLoading != null) {
                        // read PollQuestionViewModel.isProgressBarLoading.get()
                        pollQuestionViewModelIsProgressBarLoadingGet = pollQuestionViewModelIsProgressBarLoading.get();
                    }
            }
            // Example: available true gives mboundView1 GONE and pollAvailableLl VISIBLE, and
            // false gives the reverse. A null view model or observable reads as false, so the
            // unavailable container shows.
            if (((dirtyFlags & 0x244L) != 0)) {


                    if (pollQuestionViewModel != null) {
                        // read PollQuestionViewModel.isPollQuestionAvailable
                        pollQuestionViewModelIsPollQuestionAvailable = pollQuestionViewModel.isPollQuestionAvailable();
                    }
                    updateRegistration(2, pollQuestionViewModelIsPollQuestionAvailable);

                    if (pollQuestionViewModelIsPollQuestionAvailable != null) {
                        // read PollQuestionViewModel.isPollQuestionAvailable.get()
                        pollQuestionViewModelIsPollQuestionAvailableGet = pollQuestionViewModelIsPollQuestionAvailable.get();
                    }
                if((dirtyFlags & 0x244L) != 0) {
                    if(pollQuestionViewModelIsPollQuestionAvailableGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0X400L;
                            dirtyFlags |= 0X1000L;
                    }
                }


                // read PollQuestionViewModel.isPollQuestionAvailable.get() ? View.GONE : View.VISIBLE
                pollQuestionViewModelIsPollQuestionAvailableBooleanViewVISIBLEViewGONE1 = ((pollQuestionViewModelIsPollQuestionAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read PollQuestionViewModel.isPollQuestionAvailable.get() ? View.VISIBLE : View.GONE
                pollQuestionViewModelIsProgressBarLoadingIsPollQuestionAvailableBooleanViewVISIBLEViewGONE = ((pollQuestionViewModelIsPollQuestionAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x248L) != 0)) {


                    if (pollQuestionViewModel != null) {
                        // read PollQuestionViewModel.listEmptyMessagePollScreen
                        pollQuestionViewModelListEmptyMessagePollScreen = pollQuestionViewModel.getListEmptyMessagePollScreen();
                    }
                    updateRegistration(3, pollQuestionViewModelListEmptyMessagePollScreen);

                    if (pollQuestionViewModelListEmptyMessagePollScreen != null) {
                        // read PollQuestionViewModel.listEmptyMessagePollScreen.get()
                        pollQuestionViewModelListEmptyMessagePollScreenGet = pollQuestionViewModelListEmptyMessagePollScreen.get();
                    }
            }
            // The mask includes the response bit 0x100, not only the pollStatus bit 0x20, because
            // the status text combines this value with pollOpen.
            if (((dirtyFlags & 0x360L) != 0)) {


                    if (pollQuestionViewModel != null) {
                        // read PollQuestionViewModel.pollStatus
                        pollQuestionViewModelPollStatus = pollQuestionViewModel.getPollStatus();
                    }
                    updateRegistration(5, pollQuestionViewModelPollStatus);

                    if (pollQuestionViewModelPollStatus != null) {
                        // read PollQuestionViewModel.pollStatus.get()
                        pollQuestionViewModelPollStatusGet = pollQuestionViewModelPollStatus.get();
                    }
            }
        }
        // Example: if only pollStatus changed, dirtyFlags is 0x20. It passes 0x360 but not 0x300,
        // so pollOpen is re-read, question and showTitle are neither read nor written, and only
        // textPollStatus is updated below.
        if ((dirtyFlags & 0x360L) != 0) {

                // Question and title feed only the 0x300 writes below, so they are skipped when
                // just pollStatus or the view model changed.
                if ((dirtyFlags & 0x300L) != 0 && pollQuestionResponse != null) {
                    // read PollQuestionResponse.showTitle
                    pollQuestionResponseShowTitle = pollQuestionResponse.getShowTitle();
                    // read PollQuestionResponse.question
                    pollQuestionResponseQuestion = pollQuestionResponse.getQuestion();
                }
                if (pollQuestionResponse != null) {
                    // read PollQuestionResponse.pollOpen
                    pollQuestionResponsePollOpen = pollQuestionResponse.isPollOpen();
                }
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // Runs only on full invalidation, a new view model or a change to its empty-message
            // observable; the same custom adapter is reused for the show title further down.
            CustomBindingAdapterKt.emptyTextStringInPollScreen(this.emptyTextMessage, pollQuestionViewModelListEmptyMessagePollScreenGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // These set variables on the included binding, which marks its own flags; the
            // executeBindingsOn call at the end applies them.
            this.includeProgressLayout.setIsVisible(pollQuestionViewModelIsProgressBarLoadingGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.includeProgressLayout.setProgressBarColor(pollQuestionViewModelProgressBarColorGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.mboundView1.setVisibility(pollQuestionViewModelIsPollQuestionAvailableBooleanViewVISIBLEViewGONE1);
            this.pollAvailableLl.setVisibility(pollQuestionViewModelIsProgressBarLoadingIsPollQuestionAvailableBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x360L) != 0) {

            CustomBindingAdapterKt.pollOpenCloseTextWithColor(this.textPollStatus, pollQuestionViewModelPollStatusGet, pollQuestionResponsePollOpen);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestion, pollQuestionResponseQuestion);
            CustomBindingAdapterKt.emptyTextStringInPollScreen(this.textShowName, pollQuestionResponseShowTitle);
        }
        // Flushes the included binding after its variables were set above, so it redraws in the
        // same pass.
        executeBindingsOn(includeProgressLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
