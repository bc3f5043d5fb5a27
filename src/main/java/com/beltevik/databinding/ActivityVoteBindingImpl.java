/*
 * Binds the vote screen to a VoteViewModel and a VoteActivity click handler, and passes both on to
 * the included poll host/guest layout. Setters and change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views whose bits are set. Seven observables of the view model are watched
 * through registration slots 0 and 2–7, with the included binding in slot 1, and bit 0x400 marks a
 * full refresh that also attaches the listeners. Five click listeners, with source ids 1–5, all
 * lead into _internalCallbackOnClick, which calls the model or the handler for the tapped view.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.R;

public class ActivityVoteBindingImpl extends ActivityVoteBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are built once in the static block and shared by every instance, and mapBindings
     * uses them to place views in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 mapped views, and the view at index 8 holds an included
        // layout_poll_host_guest whose binding lands at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(8, 
            new String[] {"layout_poll_host_guest"},
            new int[] {9},
            new int[] {R.layout.layout_poll_host_guest});
        // Views that have ids but no binding expressions get fixed indices 10–16, and the
        // constructor below reads them back by those same indices, so the two lists must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.image_home, 11);
        sViewsWithIds.put(R.id.text_action_title, 12);
        sViewsWithIds.put(R.id.image_blast, 13);
        sViewsWithIds.put(R.id.image_three_dot_vote, 14);
        sViewsWithIds.put(R.id.text_unavailable_live_show_message, 15);
        sViewsWithIds.put(R.id.text_show_more_info, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This container is shown only when the show is not live and the chat-screen flag is false;
     * otherwise it is GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * This container holds the included poll layout and is shown when the show is live or the
     * chat-screen flag is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Each callback is built with a source id (39→1, 40→2, 41→3, 42→4, 43→5) that
     * _internalCallbackOnClick switches on; the number in the field name is not that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array, and the private constructor
     * then takes views out of it by index.
     */
    public ActivityVoteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVoteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, matching cases 0–7 in
        // onFieldChange, and the array indices here must agree with the tables in the static
        // block.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.beltevik.databinding.LayoutPollHostGuestBinding) bindings[9]
            );
        // Each bound view's tag is reset to null, and setRootTag then ties the root view to this
        // binding.
        this.buttonPollQuestion.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.notLiveImageChat.setTag(null);
        this.textChat.setTag(null);
        this.textFrequency.setTag(null);
        this.textShowName.setTag(null);
        this.textShowPodCast.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.beltevik.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.beltevik.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.beltevik.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.beltevik.generated.callback.OnClickListener(this, 3);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x400 and
        // schedules the first pass, so that pass refreshes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 sits inside every view-model read mask except the chat-screen one, which
                // is reached through the bits the isShowLive step adds, so this single bit forces
                // a full refresh.
                mDirtyFlags = 0x400L;
        }
        // The include is invalidated as well, so both layouts are due for a rebind together.
        voteInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; only when none is set does the include's own
            // pending state decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voteInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable, while a
        // value of the wrong type for id 3 or 39 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3: pollViewModel, 39: clickHandler
        if (3 == variableId) {
            setPollViewModel((com.beltevik.viewmodel.VoteViewModel) variable);
        }
        else if (39 == variableId) {
            setClickHandler((com.beltevik.view.VoteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPollViewModel(@Nullable com.beltevik.viewmodel.VoteViewModel PollViewModel) {
        // A null model is allowed: on the next pass every text is set to null, the live and chat
        // flags read as false, so mboundView2 is shown and mboundView8 hidden.
        this.mPollViewModel = PollViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.beltevik.view.VoteActivity ClickHandler) {
        // Bit 0x200 is tested only by the 0x600 mask, so a new handler is just passed on to the
        // include, and the listeners read mClickHandler at click time.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        voteInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each handler sets bit
        // 1<<slot (slot 5 → 0x20) and returns true to signal that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePollViewModelShowPodCastLinkObserver((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVoteInclude((com.beltevik.databinding.LayoutPollHostGuestBinding) object, fieldId);
            case 2 :
                return onChangePollViewModelIsShowLive((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePollViewModelShowFrequency((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePollViewModelShowLink((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePollViewModelIsPollOpenOrClose((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePollViewModelShowName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePollViewModelIsChatScreenObs((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Slot numbers outside 0–7 report no change.
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangePollViewModelShowPodCastLinkObserver(android.databinding.ObservableField<java.lang.String> PollViewModelShowPodCastLinkObserver, int fieldId) {
        // Notifications with any other field id return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteInclude(com.beltevik.databinding.LayoutPollHostGuestBinding VoteInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in the 0x584 mask, so a change to the live flag recomputes both container
     * visibilities.
     */
    private boolean onChangePollViewModelIsShowLive(android.databinding.ObservableBoolean PollViewModelIsShowLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelShowFrequency(android.databinding.ObservableField<java.lang.String> PollViewModelShowFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelShowLink(android.databinding.ObservableField<java.lang.String> PollViewModelShowLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsPollOpenOrClose(android.databinding.ObservableBoolean PollViewModelIsPollOpenOrClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelShowName(android.databinding.ObservableField<java.lang.String> PollViewModelShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is also in 0x584, because the container visibilities depend on the chat flag as
     * well as the live flag.
     */
    private boolean onChangePollViewModelIsChatScreenObs(android.databinding.ObservableBoolean PollViewModelIsChatScreenObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when the model or one of its
        // observables is null.
        java.lang.String pollViewModelShowPodCastLinkObserverGet = null;
        java.lang.String pollViewModelShowFrequencyGet = null;
        boolean pollViewModelIsShowLiveGet = false;
        int viewVISIBLEViewGONE = 0;
        int isChatScreenViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        int isChatScreenViewGONEViewVISIBLE = 0;
        com.beltevik.viewmodel.VoteViewModel pollViewModel = mPollViewModel;
        com.beltevik.view.VoteActivity clickHandler = mClickHandler;
        java.lang.String pollViewModelShowNameGet = null;
        boolean pollViewModelIsPollOpenOrCloseGet = false;
        boolean isChatScreenGet = false;
        java.lang.String pollViewModelShowLinkGet = null;
        int viewVISIBLEViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean pollViewModelIsChatScreenObs = null;
        android.databinding.ObservableField<java.lang.String> pollViewModelShowPodCastLinkObserver = null;
        android.databinding.ObservableField<java.lang.String> pollViewModelShowFrequency = null;
        android.databinding.ObservableBoolean pollViewModelIsPollOpenOrClose = null;
        android.databinding.ObservableField<java.lang.String> pollViewModelShowName = null;
        android.databinding.ObservableBoolean pollViewModelIsShowLive = null;
        android.databinding.ObservableField<java.lang.String> pollViewModelShowLink = null;

        // 0x5fd = 0x400|0x100|0xfd, which covers every observable bit except the include's 0x2, so
        // when none of them is set all model reads are skipped.
        if ((dirtyFlags & 0x5fdL) != 0) {


            // Each sub-block re-reads one observable when its own bit, 0x100 for a new model, or
            // 0x400 for a full refresh is set; for example 0x501 = 0x400|0x100|0x1 for the podcast
            // link.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (pollViewModel != null) {
                        // read PollViewModel.showPodCastLinkObserver
                        pollViewModelShowPodCastLinkObserver = pollViewModel.getShowPodCastLinkObserver();
                    }
                    // updateRegistration moves slot 0's listener onto the observable just read, so
                    // later sets reach onFieldChange case 0, and a null value clears the slot.
                    updateRegistration(0, pollViewModelShowPodCastLinkObserver);


                    if (pollViewModelShowPodCastLinkObserver != null) {
                        // read PollViewModel.showPodCastLinkObserver.get()
                        pollViewModelShowPodCastLinkObserverGet = pollViewModelShowPodCastLinkObserver.get();
                    }
            }
            if ((dirtyFlags & 0x584L) != 0) {

                    if (pollViewModel != null) {
                        // read PollViewModel.isShowLive
                        pollViewModelIsShowLive = pollViewModel.isShowLive();
                    }
                    updateRegistration(2, pollViewModelIsShowLive);


                    if (pollViewModelIsShowLive != null) {
                        // read PollViewModel.isShowLive.get()
                        pollViewModelIsShowLiveGet = pollViewModelIsShowLive.get();
                    }
                // When not live, 0x800 and 0x20000 route control into the chat-screen block below;
                // when live, that block is skipped, since both visibilities are then fixed without
                // the chat flag.
                if((dirtyFlags & 0x584L) != 0) {
                    if(pollViewModelIsShowLiveGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (pollViewModel != null) {
                        // read PollViewModel.showFrequency
                        pollViewModelShowFrequency = pollViewModel.getShowFrequency();
                    }
                    updateRegistration(3, pollViewModelShowFrequency);


                    if (pollViewModelShowFrequency != null) {
                        // read PollViewModel.showFrequency.get()
                        pollViewModelShowFrequencyGet = pollViewModelShowFrequency.get();
                    }
            }
            // This value only drives the underline on textShowName, and the click path reads
            // showLink again at click time.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (pollViewModel != null) {
                        // read PollViewModel.showLink
                        pollViewModelShowLink = pollViewModel.getShowLink();
                    }
                    updateRegistration(4, pollViewModelShowLink);


                    if (pollViewModelShowLink != null) {
                        // read PollViewModel.showLink.get()
                        pollViewModelShowLinkGet = pollViewModelShowLink.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (pollViewModel != null) {
                        // read PollViewModel.isPollOpenOrClose
                        pollViewModelIsPollOpenOrClose = pollViewModel.isPollOpenOrClose();
                    }
                    updateRegistration(5, pollViewModelIsPollOpenOrClose);


                    if (pollViewModelIsPollOpenOrClose != null) {
                        // read PollViewModel.isPollOpenOrClose.get()
                        pollViewModelIsPollOpenOrCloseGet = pollViewModelIsPollOpenOrClose.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (pollViewModel != null) {
                        // read PollViewModel.showName
                        pollViewModelShowName = pollViewModel.getShowName();
                    }
                    updateRegistration(6, pollViewModelShowName);


                    if (pollViewModelShowName != null) {
                        // read PollViewModel.showName.get()
                        pollViewModelShowNameGet = pollViewModelShowName.get();
                    }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x20800L) != 0) {

                // The chat observable is read and registered in slot 7 only on this not-live path.
                if (pollViewModel != null) {
                    // read PollViewModel.isChatScreenObs
                    pollViewModelIsChatScreenObs = pollViewModel.isChatScreenObs();
                }
                updateRegistration(7, pollViewModelIsChatScreenObs);


                if (pollViewModelIsChatScreenObs != null) {
                    // read PollViewModel.isChatScreenObs.get()
                    isChatScreenGet = pollViewModelIsChatScreenObs.get();
                }
            // These bits record which chat branch was taken for each derived visibility, and the
            // values used below come straight from isChatScreenGet.
            if((dirtyFlags & 0x800L) != 0) {
                if(isChatScreenGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(isChatScreenGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read isChatScreen ? View.GONE : View.VISIBLE
                isChatScreenViewGONEViewVISIBLE = ((isChatScreenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isChatScreen ? View.VISIBLE : View.GONE
                isChatScreenViewGONEViewVISIBLEViewGONEViewVISIBLE = ((isChatScreenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Traced results for mboundView2 and mboundView8: live gives GONE and VISIBLE, not live
        // with chat gives GONE and VISIBLE, and not live without chat gives VISIBLE and GONE; go
        // by these expressions, not the local names.
        if ((dirtyFlags & 0x584L) != 0) {

                // read PollViewModel.isShowLive.get() ? View.VISIBLE : (isChatScreen ? View.VISIBLE : View.GONE)
                viewVISIBLEViewGONE = ((pollViewModelIsShowLiveGet) ? (android.view.View.VISIBLE) : (isChatScreenViewGONEViewVISIBLEViewGONEViewVISIBLE));


                // read PollViewModel.isShowLive.get() ? View.GONE : (isChatScreen ? View.GONE : View.VISIBLE)
                viewVISIBLEViewVISIBLEViewGONE = ((pollViewModelIsShowLiveGet) ? (android.view.View.GONE) : (isChatScreenViewGONEViewVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x520L) != 0) {

            // This runs on a poll-open change, a new model or a full refresh, and a null model or
            // observable passes false.
            com.beltevik.util.CustomBindingAdapterKt.changeTextColor(this.buttonPollQuestion, pollViewModelIsPollOpenOrCloseGet);
        }
        // Listeners are attached only on a full refresh, since the callback objects never change
        // and read the model and handler when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonPollQuestion.setOnClickListener(mCallback42);
            this.notLiveImageChat.setOnClickListener(mCallback39);
            this.textChat.setOnClickListener(mCallback43);
            this.textShowName.setOnClickListener(mCallback40);
            this.textShowPodCast.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x584L) != 0) {

            // The two containers always take opposite values: one VISIBLE, the other GONE.
            this.mboundView2.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // A null model or observable sets null text here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFrequency, pollViewModelShowFrequencyGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textShowName, pollViewModelShowNameGet);
        }
        // When both bits are set, textShowName first gets its plain text above, then
        // setUnderLineText with the link and false; textShowPodCast gets only the underline call,
        // with true.
        if ((dirtyFlags & 0x510L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setUnderLineText(this.textShowName, pollViewModelShowLinkGet, false);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setUnderLineText(this.textShowPodCast, pollViewModelShowPodCastLinkObserverGet, true);
        }
        // 0x600 = 0x400|0x200, so the include gets the handler on a full refresh or a new handler,
        // and the 0x500 mask below does the same for the model.
        if ((dirtyFlags & 0x600L) != 0) {

            this.voteInclude.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.voteInclude.setPollViewModel(pollViewModel);
        }
        // The include's pending bindings run now, after its variables were updated above, so both
        // layouts show the same model in one pass.
        executeBindingsOn(voteInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pollViewModel
        com.beltevik.viewmodel.VoteViewModel pollViewModel = mPollViewModel;
        // pollViewModel != null
        boolean pollViewModelJavaLangObjectNull = false;
        // pollViewModel.showLink
        android.databinding.ObservableField<java.lang.String> pollViewModelShowLink = null;
        // pollViewModel.showLink != null
        boolean pollViewModelShowLinkJavaLangObjectNull = false;
        // clickHandler
        com.beltevik.view.VoteActivity clickHandler = mClickHandler;
        // pollViewModel.showLink.get()
        java.lang.String pollViewModelShowLinkGet = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // pollViewModel.showPodCastLinkObserver
        android.databinding.ObservableField<java.lang.String> pollViewModelShowPodCastLinkObserver = null;
        // pollViewModel.showPodCastLinkObserver.get()
        java.lang.String pollViewModelShowPodCastLinkObserverGet = null;
        // pollViewModel.showPodCastLinkObserver != null
        boolean pollViewModelShowPodCastLinkObserverJavaLangObjectNull = false;



        // sourceId maps to 1 notLiveImageChat, 2 textShowName, 3 textShowPodCast, 4
        // buttonPollQuestion and 5 textChat, and each branch null-checks first, so a click with no
        // model, handler or link observable does nothing.
        switch(sourceId) {
            // The showLink value is read at click time and passed with the clicked view; only the
            // observable is null-checked, so the string itself may be null.
            case 2: {
                // pollViewModel != null
                pollViewModelJavaLangObjectNull = (pollViewModel) != (null);
                if (pollViewModelJavaLangObjectNull) {


                    pollViewModelShowLink = pollViewModel.getShowLink();

                    // pollViewModel.showLink != null
                    pollViewModelShowLinkJavaLangObjectNull = (pollViewModelShowLink) != (null);
                    if (pollViewModelShowLinkJavaLangObjectNull) {


                        pollViewModelShowLinkGet = pollViewModelShowLink.get();

                        pollViewModel.onShowClick(callbackArg_0, pollViewModelShowLinkGet);
                    }
                }
                break;
            }
            // Source 5 does the same as source 1: both the chat text and the not-live chat image
            // open the chat screen.
            case 5: {
                // pollViewModel != null
                pollViewModelJavaLangObjectNull = (pollViewModel) != (null);
                if (pollViewModelJavaLangObjectNull) {


                    pollViewModel.showChatScreen();
                }
                break;
            }
            // The poll question button is the only view sent to the click handler rather than to
            // the model.
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onViewClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // pollViewModel != null
                pollViewModelJavaLangObjectNull = (pollViewModel) != (null);
                if (pollViewModelJavaLangObjectNull) {


                    pollViewModel.showChatScreen();
                }
                break;
            }
            // Source 3 works like source 2 but uses the podcast link observable.
            case 3: {
                // pollViewModel != null
                pollViewModelJavaLangObjectNull = (pollViewModel) != (null);
                if (pollViewModelJavaLangObjectNull) {


                    pollViewModelShowPodCastLinkObserver = pollViewModel.getShowPodCastLinkObserver();

                    // pollViewModel.showPodCastLinkObserver != null
                    pollViewModelShowPodCastLinkObserverJavaLangObjectNull = (pollViewModelShowPodCastLinkObserver) != (null);
                    if (pollViewModelShowPodCastLinkObserverJavaLangObjectNull) {


                        pollViewModelShowPodCastLinkObserverGet = pollViewModelShowPodCastLinkObserver.get();

                        pollViewModel.onShowClick(callbackArg_0, pollViewModelShowPodCastLinkObserverGet);
                    }
                }
                break;
            }
        }
    }
}
