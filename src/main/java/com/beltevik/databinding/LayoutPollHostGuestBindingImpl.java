/*
 * Binds a poll layout with host and guest vote controls, chat, live and advertisement areas to a
 * VoteViewModel, and sends taps to a VoteActivity or to the view model through Android data
 * binding. Setting either variable, or a change in one of the 23 observables read from the view
 * model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-reads only the observables they cover, re-registers
 * listeners on them and pushes the values into the views. Click listeners built once in the
 * constructor carry a source id and call back into _internalCallbackOnClick, which looks up the
 * current handler or view model at tap time. mDirtyFlags is the state shared by the change
 * handlers, the setters and the binding pass, and every read and write of it after the field
 * initializer happens inside synchronized(this).
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.R;

/**
 * Layout of the mDirtyFlags bits used below: bits 0 to 22 (0x1 to 0x400000) follow the observable
 * registered under the same local field id, bit 23 (0x800000) the click handler, bit 24
 * (0x1000000) the view model and bit 25 (0x2000000) a full invalidation. Every view-update mask
 * except the listener block contains 0x3000000, so replacing the view model or calling
 * invalidateAll refreshes every bound view. Implementing Listener lets the generated
 * OnClickListener instances call _internalCallbackOnClick on this object.
 */
public class LayoutPollHostGuestBindingImpl extends LayoutPollHostGuestBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout is bound through this class; mapBindings receives it as it
     * is.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can place them after the tagged slots 0 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 26 to 28 are the highest indices, which is why the constructor asks mapBindings
        // for an array of 29 entries (28 + 1).
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 26 is the last view handed to the base constructor.
        sViewsWithIds.put(R.id.view_switcher, 26);
        // The base constructor receives slot 28 before slot 27, so swapping these two numbers
        // swaps which constructor parameter gets which LinearLayout.
        sViewsWithIds.put(R.id.host_ll, 27);
        sViewsWithIds.put(R.id.guest_ll, 28);
    }
    /**
     * Taken from slot 0. It has no bound values; its tag is cleared in the constructor like the
     * other tagged views.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 13. It receives the restriction emoji adapter only when bit 24 or 25 is set, because
     * that adapter is not observed.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView restrictionEmojiRecycler;
    /**
     * Slot 14. It receives the emoji adapter under the same rule as restrictionEmojiRecycler.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView emojiRecycler;
    /**
     * Slot 23. Its visibility follows isShowLive: VISIBLE when true, GONE when false or when the
     * observable is null.
     */
    @NonNull
    private final android.widget.RelativeLayout liveLayout;
    /**
     * The number in each callback field name differs from the source id it is built with. Only the
     * source id decides what _internalCallbackOnClick does. This one has id 1, is attached to
     * imageChat and calls showChatScreen on the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Source id 2, attached to textAddToFavorite. It forwards the tapped view to the click
     * handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source id 8, attached to buttonPollQuestion. It forwards the tapped view to the click
     * handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Source id 5, attached to imageHostDownVote. It forwards the tapped view to the click
     * handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Source id 7, attached to imageGuestDownVote. It forwards the tapped view to the click
     * handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Source id 6, attached to imageGuestUpVote. It forwards the tapped view to the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Source id 3, attached to imageHostUpvote. It forwards the tapped view to the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source id 4, attached to the progressBarHostVoteUp view rather than an image. It forwards
     * the tapped view to the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Entry point for an already inflated root view. mapBindings walks the view tree and fills a
     * 29-slot array from the binding tags and from sViewsWithIds, then the private constructor
     * unpacks that array.
     */
    public LayoutPollHostGuestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields, clears tags, builds the click listeners and
     * schedules the first binding pass. These steps must stay in this order because invalidateAll
     * runs last, after every view field is set.
     */
    private LayoutPollHostGuestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 tells the base class how many observable slots updateRegistration may use,
        // matching local field ids 0 to 22 in onFieldChange. Each cast throws ClassCastException
        // if the inflated layout puts a different view type in that slot.
        super(bindingComponent, root, 23
            , (android.webkit.WebView) bindings[24]
            , (android.widget.Button) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.budiyev.android.circularprogressbar.CircularProgressBar) bindings[20]
            , (com.budiyev.android.circularprogressbar.CircularProgressBar) bindings[16]
            , (com.budiyev.android.circularprogressbar.CircularProgressBar) bindings[12]
            , (com.budiyev.android.circularprogressbar.CircularProgressBar) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (com.beltevik.util.autoResizeTextView.AutoFitTextView) bindings[10]
            , (com.beltevik.util.autoResizeTextView.AutoFitTextView) bindings[8]
            , (com.beltevik.util.autoResizeTextView.AutoFitTextView) bindings[9]
            , (com.beltevik.util.autoResizeTextView.AutoFitTextView) bindings[7]
            , (com.beltevik.util.autoResizeTextView.AutoFitTextView) bindings[3]
            , (com.beltevik.util.autoResizeTextView.AutoFitTextView) bindings[18]
            , (com.beltevik.util.autoResizeTextView.AutoFitTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Clears the tag that mapBindings used to find this view, once the view is stored in its
        // field. The same is done for each tagged view below.
        this.advertisementWebView.setTag(null);
        this.buttonPollQuestion.setTag(null);
        this.chatContainer.setTag(null);
        this.imageChat.setTag(null);
        this.imageGuestDownVote.setTag(null);
        this.imageGuestUpVote.setTag(null);
        this.imageHostDownVote.setTag(null);
        this.imageHostUpvote.setTag(null);
        // Slot 0 holds the root of the layout. It is read here rather than passed to the base
        // constructor.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restrictionEmojiRecycler = (android.support.v7.widget.RecyclerView) bindings[13];
        this.restrictionEmojiRecycler.setTag(null);
        this.emojiRecycler = (android.support.v7.widget.RecyclerView) bindings[14];
        this.emojiRecycler.setTag(null);
        this.liveLayout = (android.widget.RelativeLayout) bindings[23];
        this.liveLayout.setTag(null);
        this.parentVoteLayout.setTag(null);
        this.progressBarGuestVoteDown.setTag(null);
        this.progressBarGuestVoteUp.setTag(null);
        this.progressBarHostVoteDown.setTag(null);
        this.progressBarHostVoteUp.setTag(null);
        this.textAd.setTag(null);
        this.textAddToFavorite.setTag(null);
        this.textHostVoteDownPercentage.setTag(null);
        this.textHostVoteDownValue.setTag(null);
        this.textHostVotePercentage.setTag(null);
        this.textHostVoteUpValue.setTag(null);
        this.textShowName.setTag(null);
        this.textVoteGuestDownPercentage.setTag(null);
        this.textVoteGuestPercentage.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Each listener holds this object as its Listener plus a source id from 1 to 8. The switch
        // in _internalCallbackOnClick handles exactly those eight ids.
        mCallback37 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.beltevik.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.beltevik.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.beltevik.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.beltevik.generated.callback.OnClickListener(this, 7);
        mCallback41 = new com.beltevik.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.beltevik.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.beltevik.generated.callback.OnClickListener(this, 4);
        // Sets only the invalidation bit. The first binding pass therefore assigns the click
        // listeners and writes default values, such as GONE visibilities and "0" counts, until a
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces the pending bits instead of adding to them. Nothing is lost, because bit 25 appears
     * in every update mask, so the next pass re-reads every observable and also reattaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000l;
        }
        // Called outside the lock, so the rebind request does not hold the monitor that setters
        // and change handlers need.
        requestRebind();
    }

    /**
     * Reports true from the moment any setter, change handler or invalidateAll sets a bit until
     * executeBindings takes a snapshot and resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by generated variable id: 39 is the click handler and 3 is the view model. A
     * value of the wrong class throws ClassCastException from the cast, while null is accepted and
     * clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setClickHandler((com.beltevik.view.VoteActivity) variable);
        }
        else if (3 == variableId) {
            setPollViewModel((com.beltevik.viewmodel.VoteViewModel) variable);
        }
        else {
            // An unknown id leaves both fields untouched and returns false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 23, which no mask in executeBindings tests, so the rebind it requests writes
     * nothing to the views. Taps still reach the new handler because _internalCallbackOnClick
     * reads mClickHandler on each tap and the attached listeners never change.
     */
    public void setClickHandler(@Nullable com.beltevik.view.VoteActivity ClickHandler) {
        // Stored before the dirty bit is set, so a binding pass that sees the bit also sees the
        // new handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800000l;
        }
        // Notifies anyone observing this binding's own properties under the handler's variable id
        // before the rebind is requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Sets bit 24, which every view-update mask contains, so the next pass re-reads all 23
     * observables and both adapters from the new object. With null, every registration is dropped
     * and the views fall back to defaults: empty texts, "0" counts, GONE bars, live layout and web
     * view, with chatContainer and textAd VISIBLE.
     */
    public void setPollViewModel(@Nullable com.beltevik.viewmodel.VoteViewModel PollViewModel) {
        // Stored before the flag for the same reason as in setClickHandler.
        this.mPollViewModel = PollViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so each cast
     * matches the observable type registered under that slot. A true result tells the base class
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePollViewModelIsGuestUpVoteClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePollViewModelIsHostUpVoteClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePollViewModelIsParentVoteViewVisibleObs((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePollViewModelIsAdViewShow((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePollViewModelHostRating((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePollViewModelIsGuestUpVoteProgressBarVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePollViewModelIsPollOpenOrClose((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePollViewModelGuestDownRating((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePollViewModelHostDownCountRating((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangePollViewModelIsShowFavorite((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePollViewModelIsGuestDownVoteClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePollViewModelAdvertisementMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePollViewModelHostDownRating((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePollViewModelIsHostUpVoteProgressBarVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePollViewModelIsShowLive((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangePollViewModelIsGuestDownVoteProgressBarVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangePollViewModelIsHostDownVoteProgressBarVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangePollViewModelHostUpCountRating((android.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangePollViewModelAdvertisementUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangePollViewModelShowNameColorBaseOnIsTapDelay((android.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangePollViewModelIsHostDownVoteClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangePollViewModelShowName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangePollViewModelGuestRating((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 22 mark nothing dirty and request no rebind.
        return false;
    }
    /**
     * Only fieldId 0 counts. That is the id a whole-value change on an Observable field is
     * reported with. The bit set is 1 << localFieldId, here 1 << 0 = 0x1, and the same rule holds
     * for every handler below, for example slot 10 gives 0x400.
     */
    private boolean onChangePollViewModelIsGuestUpVoteClickable(android.databinding.ObservableBoolean PollViewModelIsGuestUpVoteClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // Any other fieldId is ignored and no rebind follows.
        return false;
    }
    private boolean onChangePollViewModelIsHostUpVoteClickable(android.databinding.ObservableBoolean PollViewModelIsHostUpVoteClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsParentVoteViewVisibleObs(android.databinding.ObservableBoolean PollViewModelIsParentVoteViewVisibleObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsAdViewShow(android.databinding.ObservableBoolean PollViewModelIsAdViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelHostRating(android.databinding.ObservableField<java.lang.String> PollViewModelHostRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsGuestUpVoteProgressBarVisible(android.databinding.ObservableBoolean PollViewModelIsGuestUpVoteProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsPollOpenOrClose(android.databinding.ObservableBoolean PollViewModelIsPollOpenOrClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelGuestDownRating(android.databinding.ObservableField<java.lang.String> PollViewModelGuestDownRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100. The pass converts this int to text for textHostVoteDownValue.
     */
    private boolean onChangePollViewModelHostDownCountRating(android.databinding.ObservableInt PollViewModelHostDownCountRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives 0x200. Although the name reads like a flag, the observable is an ObservableInt,
     * and its int goes to setFavoriteIcon.
     */
    private boolean onChangePollViewModelIsShowFavorite(android.databinding.ObservableInt PollViewModelIsShowFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsGuestDownVoteClickable(android.databinding.ObservableBoolean PollViewModelIsGuestDownVoteClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelAdvertisementMessage(android.databinding.ObservableField<java.lang.String> PollViewModelAdvertisementMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelHostDownRating(android.databinding.ObservableField<java.lang.String> PollViewModelHostDownRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsHostUpVoteProgressBarVisible(android.databinding.ObservableBoolean PollViewModelIsHostUpVoteProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsShowLive(android.databinding.ObservableBoolean PollViewModelIsShowLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsGuestDownVoteProgressBarVisible(android.databinding.ObservableBoolean PollViewModelIsGuestDownVoteProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsHostDownVoteProgressBarVisible(android.databinding.ObservableBoolean PollViewModelIsHostDownVoteProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelHostUpCountRating(android.databinding.ObservableInt PollViewModelHostUpCountRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 gives 0x40000. This bit alone decides whether the advertisement web view gets its
     * URL again.
     */
    private boolean onChangePollViewModelAdvertisementUrl(android.databinding.ObservableField<java.lang.String> PollViewModelAdvertisementUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 gives 0x80000. The int drives only the text color of textShowName, not its text.
     */
    private boolean onChangePollViewModelShowNameColorBaseOnIsTapDelay(android.databinding.ObservableInt PollViewModelShowNameColorBaseOnIsTapDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelIsHostDownVoteClickable(android.databinding.ObservableBoolean PollViewModelIsHostDownVoteClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelShowName(android.databinding.ObservableField<java.lang.String> PollViewModelShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollViewModelGuestRating(android.databinding.ObservableField<java.lang.String> PollViewModelGuestRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a binding pass in two phases. The first block reads every observable whose bit or the
     * bit 24/25 pair is set into locals and re-registers listeners. The second applies each local
     * to its views under the same mask, so a value is written only in passes that also read it.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one synchronized step means a change that arrives
        // during the pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both variables are read once into locals so a setter running on another thread cannot
        // change them halfway through the pass.
        com.beltevik.view.VoteActivity clickHandler = mClickHandler;
        com.beltevik.viewmodel.VoteViewModel pollViewModel = mPollViewModel;
        // These defaults are what the views receive when the view model or a given observable is
        // null: 0, false, null or the listed View constants.
        int pollViewModelParentVoteView = 0;
        int pollViewModelParentVoteView1 = 0;
        int pollViewModelAdView = 0;
        int pollViewModelAdView1 = 0;
        android.databinding.ObservableInt pollViewModelHostUpCountRating = null;
        java.lang.String pollViewModelHostUpCountRatingString = null;
        android.databinding.ObservableBoolean pollViewModelIsPollOpenOrClose = null;
        boolean pollViewModelIsPollOpenOrCloseGet = false;
        android.databinding.ObservableField<java.lang.String> pollViewModelHostRating = null;
        java.lang.String pollViewModelHostRatingGet = null;
        android.databinding.ObservableBoolean pollViewModelIsGuestUpVoteClickable = null;
        boolean pollViewModelIsGuestUpVoteClickableGet = false;
        android.databinding.ObservableBoolean pollViewModelIsGuestUpVoteProgressBarVisible = null;
        int pollViewModelIsGuestUpVoteProgressBarVisibility = 0;
        android.databinding.ObservableBoolean pollViewModelIsHostUpVoteClickable = null;
        boolean pollViewModelIsHostUpVoteClickableGet = false;
        android.databinding.ObservableBoolean pollViewModelIsParentVoteViewVisibleObs = null;
        boolean pollViewModelIsParentVoteViewVisibleObsGet = false;
        android.databinding.ObservableBoolean pollViewModelIsGuestDownVoteClickable = null;
        boolean pollViewModelIsGuestDownVoteClickableGet = false;
        android.databinding.ObservableField<java.lang.String> pollViewModelGuestDownRating = null;
        java.lang.String pollViewModelGuestDownRatingGet = null;
        android.databinding.ObservableField<java.lang.String> pollViewModelAdvertisementUrl = null;
        java.lang.String pollViewModelAdvertisementUrlGet = null;
        android.databinding.ObservableBoolean pollViewModelIsHostDownVoteClickable = null;
        boolean pollViewModelIsHostDownVoteClickableGet = false;
        android.databinding.ObservableBoolean pollViewModelIsAdViewShow = null;
        boolean pollViewModelIsAdViewShowGet = false;
        android.databinding.ObservableInt pollViewModelIsShowFavorite = null;
        int pollViewModelIsShowFavoriteGet = 0;
        android.databinding.ObservableField<java.lang.String> pollViewModelAdvertisementMessage = null;
        java.lang.String pollViewModelAdvertisementMessageGet = null;
        android.databinding.ObservableInt pollViewModelHostDownCountRating = null;
        java.lang.String pollViewModelHostDownCountRatingString = null;
        android.databinding.ObservableBoolean pollViewModelIsHostUpVoteProgressBarVisible = null;
        int pollViewModelIsHostUpVoteProgressBarVisibility = 0;
        android.databinding.ObservableField<java.lang.String> pollViewModelHostDownRating = null;
        java.lang.String pollViewModelHostDownRatingGet = null;
        android.databinding.ObservableBoolean pollViewModelIsHostDownVoteProgressBarVisible = null;
        int pollViewModelIsHostDownVoteProgressBarVisibility = 0;
        android.databinding.ObservableBoolean pollViewModelIsShowLive = null;
        int pollViewModelIsShowLiveVisibility = 0;
        android.databinding.ObservableBoolean pollViewModelIsGuestDownVoteProgressBarVisible = null;
        int pollViewModelIsGuestDownVoteProgressBarVisibility = 0;
        com.beltevik.view.adapter.EmojiVoteRestrictionAdapter pollViewModelEmojiCountRestrictionAdapter = null;
        com.beltevik.view.adapter.EmojiVoteAdapter pollViewModelEmojiAdapter = null;
        android.databinding.ObservableInt pollViewModelShowNameColorBaseOnIsTapDelay = null;
        int pollViewModelShowNameColorBaseOnIsTapDelayGet = 0;
        android.databinding.ObservableField<java.lang.String> pollViewModelShowName = null;
        java.lang.String pollViewModelShowNameGet = null;
        android.databinding.ObservableField<java.lang.String> pollViewModelGuestRating = null;
        java.lang.String pollViewModelGuestRatingGet = null;

        // 0x37fffff covers bits 0 to 22 plus 24 and 25 but not bit 23, so a pass caused only by
        // setClickHandler skips every read.
        if ((dirtyFlags & 0x37fffffl) != 0) {

                // Worked case: the view model sets hostUpCountRating to 5, onFieldChange(17, ...)
                // sets 0x20000, this block reads the observable and makes "5", and the matching
                // block below puts "5" in textHostVoteUpValue. A null observable gives "0".
                if ((dirtyFlags & 0x3020000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.hostUpCountRating
                            pollViewModelHostUpCountRating = pollViewModel.getHostUpCountRating();
                        }
                        // Moves the slot 17 listener to the observable instance currently returned
                        // by the view model. If the view model hands out a new instance, later
                        // changes on it are still seen, and null just drops the listener.
                        updateRegistration(17, pollViewModelHostUpCountRating);


                        // read String.valueOf(PollViewModel.hostUpCountRating)
                        pollViewModelHostUpCountRatingString = java.lang.String.valueOf(pollViewModelHostUpCountRating != null ? pollViewModelHostUpCountRating.get() : 0);
                }
                if ((dirtyFlags & 0x3000040l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isPollOpenOrClose
                            pollViewModelIsPollOpenOrClose = pollViewModel.isPollOpenOrClose();
                        }
                        updateRegistration(6, pollViewModelIsPollOpenOrClose);

                        // A null observable leaves the boolean at its false default, which later
                        // disables or hides the views that depend on it.
                        if (pollViewModelIsPollOpenOrClose != null) {
                            pollViewModelIsPollOpenOrCloseGet = pollViewModelIsPollOpenOrClose.get();
                        }
                }
                if ((dirtyFlags & 0x3000010l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.hostRating
                            pollViewModelHostRating = pollViewModel.getHostRating();
                        }
                        updateRegistration(4, pollViewModelHostRating);

                        if (pollViewModelHostRating != null) {
                            pollViewModelHostRatingGet = pollViewModelHostRating.get();
                        }
                }
                if ((dirtyFlags & 0x3000001l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isGuestUpVoteClickable
                            pollViewModelIsGuestUpVoteClickable = pollViewModel.isGuestUpVoteClickable();
                        }
                        updateRegistration(0, pollViewModelIsGuestUpVoteClickable);

                        if (pollViewModelIsGuestUpVoteClickable != null) {
                            pollViewModelIsGuestUpVoteClickableGet = pollViewModelIsGuestUpVoteClickable.get();
                        }
                }
                if ((dirtyFlags & 0x3000020l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isGuestUpVoteProgressBarVisible
                            pollViewModelIsGuestUpVoteProgressBarVisible = pollViewModel.isGuestUpVoteProgressBarVisible();
                        }
                        // Slot 5 is registered even when the observable is null, and in that case
                        // the visibility below becomes GONE.
                        updateRegistration(5, pollViewModelIsGuestUpVoteProgressBarVisible);


                        // read PollViewModel.isGuestUpVoteProgressBarVisible ? View.VISIBLE : View.GONE
                        pollViewModelIsGuestUpVoteProgressBarVisibility = ((pollViewModelIsGuestUpVoteProgressBarVisible != null && pollViewModelIsGuestUpVoteProgressBarVisible.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3000002l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isHostUpVoteClickable
                            pollViewModelIsHostUpVoteClickable = pollViewModel.isHostUpVoteClickable();
                        }
                        updateRegistration(1, pollViewModelIsHostUpVoteClickable);

                        if (pollViewModelIsHostUpVoteClickable != null) {
                            pollViewModelIsHostUpVoteClickableGet = pollViewModelIsHostUpVoteClickable.get();
                        }
                }
                // One boolean drives two opposite visibilities. When it is true, parentVoteLayout
                // is VISIBLE and chatContainer GONE, and the reverse when it is false or null.
                if ((dirtyFlags & 0x3000004l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isParentVoteViewVisibleObs
                            pollViewModelIsParentVoteViewVisibleObs = pollViewModel.isParentVoteViewVisibleObs();
                        }
                        updateRegistration(2, pollViewModelIsParentVoteViewVisibleObs);

                        // The value is read once and used for both visibilities, so the two views
                        // can never be visible at the same moment.
                        if (pollViewModelIsParentVoteViewVisibleObs != null) {
                            pollViewModelIsParentVoteViewVisibleObsGet = pollViewModelIsParentVoteViewVisibleObs.get();
                        }

                        // read PollViewModel.isParentVoteViewVisibleObs ? View.VISIBLE : View.GONE
                        pollViewModelParentVoteView = ((pollViewModelIsParentVoteViewVisibleObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read PollViewModel.isParentVoteViewVisibleObs ? View.GONE : View.VISIBLE
                        pollViewModelParentVoteView1 = ((pollViewModelIsParentVoteViewVisibleObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x3000400l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isGuestDownVoteClickable
                            pollViewModelIsGuestDownVoteClickable = pollViewModel.isGuestDownVoteClickable();
                        }
                        updateRegistration(10, pollViewModelIsGuestDownVoteClickable);

                        if (pollViewModelIsGuestDownVoteClickable != null) {
                            pollViewModelIsGuestDownVoteClickableGet = pollViewModelIsGuestDownVoteClickable.get();
                        }
                }
                if ((dirtyFlags & 0x3000080l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.guestDownRating
                            pollViewModelGuestDownRating = pollViewModel.getGuestDownRating();
                        }
                        updateRegistration(7, pollViewModelGuestDownRating);

                        if (pollViewModelGuestDownRating != null) {
                            pollViewModelGuestDownRatingGet = pollViewModelGuestDownRating.get();
                        }
                }
                if ((dirtyFlags & 0x3040000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.advertisementUrl
                            pollViewModelAdvertisementUrl = pollViewModel.getAdvertisementUrl();
                        }
                        updateRegistration(18, pollViewModelAdvertisementUrl);

                        if (pollViewModelAdvertisementUrl != null) {
                            pollViewModelAdvertisementUrlGet = pollViewModelAdvertisementUrl.get();
                        }
                }
                if ((dirtyFlags & 0x3100000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isHostDownVoteClickable
                            pollViewModelIsHostDownVoteClickable = pollViewModel.isHostDownVoteClickable();
                        }
                        updateRegistration(20, pollViewModelIsHostDownVoteClickable);

                        if (pollViewModelIsHostDownVoteClickable != null) {
                            pollViewModelIsHostDownVoteClickableGet = pollViewModelIsHostDownVoteClickable.get();
                        }
                }
                // isAdViewShow true gives VISIBLE for the web view and GONE for textAd, and false
                // or null gives the reverse.
                if ((dirtyFlags & 0x3000008l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isAdViewShow
                            pollViewModelIsAdViewShow = pollViewModel.isAdViewShow();
                        }
                        updateRegistration(3, pollViewModelIsAdViewShow);

                        if (pollViewModelIsAdViewShow != null) {
                            pollViewModelIsAdViewShowGet = pollViewModelIsAdViewShow.get();
                        }

                        // read PollViewModel.isAdViewShow ? View.GONE : View.VISIBLE
                        pollViewModelAdView1 = ((pollViewModelIsAdViewShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read PollViewModel.isAdViewShow ? View.VISIBLE : View.GONE
                        pollViewModelAdView = ((pollViewModelIsAdViewShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null observable leaves 0, which is what setFavoriteIcon receives.
                if ((dirtyFlags & 0x3000200l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isShowFavorite
                            pollViewModelIsShowFavorite = pollViewModel.isShowFavorite();
                        }
                        updateRegistration(9, pollViewModelIsShowFavorite);

                        if (pollViewModelIsShowFavorite != null) {
                            pollViewModelIsShowFavoriteGet = pollViewModelIsShowFavorite.get();
                        }
                }
                if ((dirtyFlags & 0x3000800l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.advertisementMessage
                            pollViewModelAdvertisementMessage = pollViewModel.getAdvertisementMessage();
                        }
                        updateRegistration(11, pollViewModelAdvertisementMessage);

                        if (pollViewModelAdvertisementMessage != null) {
                            pollViewModelAdvertisementMessageGet = pollViewModelAdvertisementMessage.get();
                        }
                }
                // Same conversion as for the up-vote count: the int becomes a String, and a null
                // observable gives "0".
                if ((dirtyFlags & 0x3000100l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.hostDownCountRating
                            pollViewModelHostDownCountRating = pollViewModel.getHostDownCountRating();
                        }
                        updateRegistration(8, pollViewModelHostDownCountRating);


                        // read String.valueOf(PollViewModel.hostDownCountRating)
                        pollViewModelHostDownCountRatingString = java.lang.String.valueOf(pollViewModelHostDownCountRating != null ? pollViewModelHostDownCountRating.get() : 0);
                }
                if ((dirtyFlags & 0x3002000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isHostUpVoteProgressBarVisible
                            pollViewModelIsHostUpVoteProgressBarVisible = pollViewModel.isHostUpVoteProgressBarVisible();
                        }
                        updateRegistration(13, pollViewModelIsHostUpVoteProgressBarVisible);


                        // read PollViewModel.isHostUpVoteProgressBarVisible ? View.VISIBLE : View.GONE
                        pollViewModelIsHostUpVoteProgressBarVisibility = ((pollViewModelIsHostUpVoteProgressBarVisible != null && pollViewModelIsHostUpVoteProgressBarVisible.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3001000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.hostDownRating
                            pollViewModelHostDownRating = pollViewModel.getHostDownRating();
                        }
                        updateRegistration(12, pollViewModelHostDownRating);

                        if (pollViewModelHostDownRating != null) {
                            pollViewModelHostDownRatingGet = pollViewModelHostDownRating.get();
                        }
                }
                if ((dirtyFlags & 0x3010000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isHostDownVoteProgressBarVisible
                            pollViewModelIsHostDownVoteProgressBarVisible = pollViewModel.isHostDownVoteProgressBarVisible();
                        }
                        updateRegistration(16, pollViewModelIsHostDownVoteProgressBarVisible);


                        // read PollViewModel.isHostDownVoteProgressBarVisible ? View.VISIBLE : View.GONE
                        pollViewModelIsHostDownVoteProgressBarVisibility = ((pollViewModelIsHostDownVoteProgressBarVisible != null && pollViewModelIsHostDownVoteProgressBarVisible.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3004000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isShowLive
                            pollViewModelIsShowLive = pollViewModel.isShowLive();
                        }
                        updateRegistration(14, pollViewModelIsShowLive);


                        // read PollViewModel.isShowLive ? View.VISIBLE : View.GONE
                        pollViewModelIsShowLiveVisibility = ((pollViewModelIsShowLive != null && pollViewModelIsShowLive.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3008000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.isGuestDownVoteProgressBarVisible
                            pollViewModelIsGuestDownVoteProgressBarVisible = pollViewModel.isGuestDownVoteProgressBarVisible();
                        }
                        updateRegistration(15, pollViewModelIsGuestDownVoteProgressBarVisible);


                        // read PollViewModel.isGuestDownVoteProgressBarVisible ? View.VISIBLE : View.GONE
                        pollViewModelIsGuestDownVoteProgressBarVisibility = ((pollViewModelIsGuestDownVoteProgressBarVisible != null && pollViewModelIsGuestDownVoteProgressBarVisible.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The two adapters are plain getters with no listener, so they are read only when
                // the view model is set or the binding is invalidated. Swapping an adapter inside
                // the view model shows only after one of those events.
                if ((dirtyFlags & 0x3000000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.emojiCountRestrictionAdapter
                            pollViewModelEmojiCountRestrictionAdapter = pollViewModel.getEmojiCountRestrictionAdapter();
                            // read PollViewModel.emojiAdapter
                            pollViewModelEmojiAdapter = pollViewModel.getEmojiAdapter();
                        }
                }
                // The int is applied directly with setTextColor, so the view model must supply a
                // color int. A null observable leaves 0.
                if ((dirtyFlags & 0x3080000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.showNameColorBaseOnIsTapDelay
                            pollViewModelShowNameColorBaseOnIsTapDelay = pollViewModel.getShowNameColorBaseOnIsTapDelay();
                        }
                        updateRegistration(19, pollViewModelShowNameColorBaseOnIsTapDelay);

                        if (pollViewModelShowNameColorBaseOnIsTapDelay != null) {
                            pollViewModelShowNameColorBaseOnIsTapDelayGet = pollViewModelShowNameColorBaseOnIsTapDelay.get();
                        }
                }
                if ((dirtyFlags & 0x3200000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.showName
                            pollViewModelShowName = pollViewModel.getShowName();
                        }
                        updateRegistration(21, pollViewModelShowName);

                        if (pollViewModelShowName != null) {
                            pollViewModelShowNameGet = pollViewModelShowName.get();
                        }
                }
                // Slot 22 is the last observable slot, which is why the base constructor was given
                // 23.
                if ((dirtyFlags & 0x3400000l) != 0) {

                        if (pollViewModel != null) {
                            // read PollViewModel.guestRating
                            pollViewModelGuestRating = pollViewModel.getGuestRating();
                        }
                        updateRegistration(22, pollViewModelGuestRating);

                        if (pollViewModelGuestRating != null) {
                            pollViewModelGuestRatingGet = pollViewModelGuestRating.get();
                        }
                }
        }
        // Runs on a URL change, a view model change or invalidation. A null observable passes a
        // null URL to loadUrlInWebView.
        if ((dirtyFlags & 0x3040000l) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.loadUrlInWebView(this.advertisementWebView, pollViewModelAdvertisementUrlGet);
        }
        // Listeners are attached only on bit 25, which is set in the constructor and by
        // invalidateAll. They are final and look up their target at tap time, so they never need
        // reattaching when the handler or view model changes.
        if ((dirtyFlags & 0x2000000l) != 0) {

            // buttonPollQuestion gets source id 8, because mCallback40 was built with 8.
            this.buttonPollQuestion.setOnClickListener(mCallback40);
            this.imageChat.setOnClickListener(mCallback37);
            this.imageGuestDownVote.setOnClickListener(mCallback42);
            this.imageGuestUpVote.setOnClickListener(mCallback41);
            this.imageHostDownVote.setOnClickListener(mCallback36);
            this.imageHostUpvote.setOnClickListener(mCallback34);
            // The host up-vote progress bar is clickable through source id 4, even though the host
            // down-vote progress bar gets no listener.
            this.progressBarHostVoteUp.setOnClickListener(mCallback38);
            this.textAddToFavorite.setOnClickListener(mCallback33);
        }
        // Each vote image is enabled or disabled from its own clickable observable, so a vote can
        // be disabled on one side and direction without touching the others.
        if ((dirtyFlags & 0x3000002l) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.viewEnableOrDisable(this.imageHostUpvote, pollViewModelIsHostUpVoteClickableGet);
        }
        if ((dirtyFlags & 0x3000040l) != 0) {

            // The open or closed state changes how buttonPollQuestion looks through
            // changeTextColor; it does not change the button's listener.
            com.beltevik.util.CustomBindingAdapterKt.changeTextColor(this.buttonPollQuestion, pollViewModelIsPollOpenOrCloseGet);
        }
        if ((dirtyFlags & 0x3000400l) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.viewEnableOrDisable(this.imageGuestDownVote, pollViewModelIsGuestDownVoteClickableGet);
        }
        if ((dirtyFlags & 0x3100000l) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.viewEnableOrDisable(this.imageHostDownVote, pollViewModelIsHostDownVoteClickableGet);
        }
        if ((dirtyFlags & 0x3000004l) != 0) {

            // chatContainer gets the inverted value and parentVoteLayout the direct one, both
            // computed from the same boolean in the read block.
            this.chatContainer.setVisibility(pollViewModelParentVoteView1);
            this.parentVoteLayout.setVisibility(pollViewModelParentVoteView);
        }
        if ((dirtyFlags & 0x3000001l) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.viewEnableOrDisable(this.imageGuestUpVote, pollViewModelIsGuestUpVoteClickableGet);
        }
        if ((dirtyFlags & 0x3000008l) != 0) {

            // Visibilities computed from isAdViewShow. With the flag true, pollViewModelAdView is
            // VISIBLE for the web view and pollViewModelAdView1 is GONE for textAd.
            this.advertisementWebView.setVisibility(pollViewModelAdView);
            this.textAd.setVisibility(pollViewModelAdView1);
        }
        // Runs only on bits 24 and 25. A null view model passes null adapters to both recyclers.
        if ((dirtyFlags & 0x3000000l) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setAdapterOnRecycleViewEmoji(this.restrictionEmojiRecycler, pollViewModelEmojiCountRestrictionAdapter);
            com.beltevik.util.CustomBindingAdapterKt.setAdapterOnRecycleViewEmoji(this.emojiRecycler, pollViewModelEmojiAdapter);
        }
        // The live layout is the only view driven by isShowLive.
        if ((dirtyFlags & 0x3004000l) != 0) {

            this.liveLayout.setVisibility(pollViewModelIsShowLiveVisibility);
        }
        // Each of the four progress bars is shown or hidden by its own observable. This block and
        // the next three apply them one by one.
        if ((dirtyFlags & 0x3008000l) != 0) {

            this.progressBarGuestVoteDown.setVisibility(pollViewModelIsGuestDownVoteProgressBarVisibility);
        }
        if ((dirtyFlags & 0x3000020l) != 0) {

            this.progressBarGuestVoteUp.setVisibility(pollViewModelIsGuestUpVoteProgressBarVisibility);
        }
        if ((dirtyFlags & 0x3010000l) != 0) {

            this.progressBarHostVoteDown.setVisibility(pollViewModelIsHostDownVoteProgressBarVisibility);
        }
        if ((dirtyFlags & 0x3002000l) != 0) {

            this.progressBarHostVoteUp.setVisibility(pollViewModelIsHostUpVoteProgressBarVisibility);
        }
        // textAd shows the advertisement message. Its visibility is handled separately by the
        // isAdViewShow block.
        if ((dirtyFlags & 0x3000800l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAd, pollViewModelAdvertisementMessageGet);
        }
        // The favorite view gets an int state, 0 when the observable is null.
        if ((dirtyFlags & 0x3000200l) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setFavoriteIcon(this.textAddToFavorite, pollViewModelIsShowFavoriteGet);
        }
        if ((dirtyFlags & 0x3001000l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHostVoteDownPercentage, pollViewModelHostDownRatingGet);
        }
        // Displays the host down-vote count as text, so textHostVoteDownValue shows "0" while the
        // observable is missing.
        if ((dirtyFlags & 0x3000100l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHostVoteDownValue, pollViewModelHostDownCountRatingString);
        }
        if ((dirtyFlags & 0x3000010l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHostVotePercentage, pollViewModelHostRatingGet);
        }
        // Displays the host up-vote count, as traced in the read block above.
        if ((dirtyFlags & 0x3020000l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHostVoteUpValue, pollViewModelHostUpCountRatingString);
        }
        // textShowName gets its text and its color from two separate observables, so a change to
        // one does not rewrite the other.
        if ((dirtyFlags & 0x3200000l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textShowName, pollViewModelShowNameGet);
        }
        if ((dirtyFlags & 0x3080000l) != 0) {

            this.textShowName.setTextColor(pollViewModelShowNameColorBaseOnIsTapDelayGet);
        }
        if ((dirtyFlags & 0x3000080l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textVoteGuestDownPercentage, pollViewModelGuestDownRatingGet);
        }
        // Last view update: the guest rating string goes to textVoteGuestPercentage as it is, null
        // included.
        if ((dirtyFlags & 0x3400000l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textVoteGuestPercentage, pollViewModelGuestRatingGet);
        }
    }
    /**
     * Entry point for every listener built in the constructor. sourceId selects the target, and
     * callbackArg_0 is the view that was tapped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull1 = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull2 = false;
        // pollViewModel != null
        boolean pollViewModelJavaLangObjectNull = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull3 = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull4 = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull5 = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull6 = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull7 = false;
        // Both fields are read once into locals, so the null check and the call in each case use
        // the same object even if a setter runs at the same time.
        com.beltevik.viewmodel.VoteViewModel pollViewModel = mPollViewModel;
        com.beltevik.view.VoteActivity clickHandler = mClickHandler;




        // A sourceId outside 1 to 8 matches no case and the tap is ignored.
        switch(sourceId) {
            // Id 1 is the only case sent to the view model. If no view model is set, the chat tap
            // does nothing.
            case 1: {
                // pollViewModel != null
                pollViewModelJavaLangObjectNull = (pollViewModel) != (null);
                // pollViewModel != null
                if (pollViewModelJavaLangObjectNull) {



                    pollViewModel.showChatScreen();
                }
                break;
            }
            // Ids 2 to 8 all make the same call with the tapped view. The activity has to tell the
            // buttons apart from the View argument, and with no handler set the tap does nothing.
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull1 = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull1) {



                    clickHandler.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull2 = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull2) {



                    clickHandler.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull3 = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull3) {



                    clickHandler.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull4 = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull4) {



                    clickHandler.onViewClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull5 = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull5) {



                    clickHandler.onViewClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull6 = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull6) {



                    clickHandler.onViewClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull7 = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull7) {



                    clickHandler.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2000000
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
