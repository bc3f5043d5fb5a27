/*
 * Keeps the chat screen's views in step with a ChatFragmentViewModel. Each observable the model
 * exposes is registered under a local field id from 0 to 9, and a change to it sets a matching bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock. It rereads only the observables whose own bit, the model-swap bit 0x400 or the
 * full-refresh bit 0x800 is set, then pushes the values into text, visibility, adapter and refresh
 * state. Data also flows back: edits in the message field are written into chatMessage, and clicks
 * and swipe-to-refresh are forwarded to the model, while the included progress-bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.beltevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.generated.callback.OnClickListener;
import com.beltevik.generated.callback.OnRefreshListener;
import com.beltevik.util.CustomBindingAdapterKt;
import com.beltevik.view.adapter.ChatAdapter;
import com.beltevik.viewmodel.ChatFragmentViewModel;

/**
 * Implements both listener interfaces so the three callback objects built in the constructor can
 * call back into _internalCallbackOnClick and _internalCallbackOnRefresh with their source id.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the 11 passed to mapBindings; slot 0, the root, hosts the included
        // progress-bar layout, which lands in slot 10 and is handed to super as
        // includeProgressLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_bar_new"},
            new int[] {10},
            new int[] {R.layout.layout_progress_bar_new});
        // With no id map, every view reached here comes from the indexed bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shares one visibility value with llInputViewGroup, both driven by isUserInputViewVisible.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final EditText mChatMessageEditText;
    /**
     * Shows messageCharacterCount after formatting it through a string resource.
     */
    @NonNull
    private final TextView mCharacterCountText;
    @NonNull
    private final TextView mChatEmptyText;
    /**
     * Receives the model's adapter and is hidden whenever isChatAvailableObs reads false.
     */
    @NonNull
    private final RecyclerView mChatRecyclerView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mChatMessageTextChanged = new InverseBindingListener() {
        // Two-way half of the message binding: called by the text watcher attached in
        // executeBindings, it copies the EditText's current text into viewModel.chatMessage.
        @Override
        public void onChange() {
            // Inverse of viewModel.chatMessage
            //         is viewModel.chatMessage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mChatMessageEditText);
            // localize variables for thread safety
            // viewModel.chatMessage
            ObservableField<java.lang.String> viewModelChatMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChatFragmentViewModel viewModel = mChatFragmentViewModel;

            // If no model is set yet, or getChatMessage returns null, the typed text is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChatMessage = viewModel.getChatMessage();

                boolean viewModelChatMessageJavaLangObjectNull = false;

                viewModelChatMessageJavaLangObjectNull = (viewModelChatMessage) != (null);
                if (viewModelChatMessageJavaLangObjectNull) {

                    // When the value differs, setting the field notifies its listeners, which
                    // reaches onChangeChatFragmentViewModelChatMessage, sets bit 0x20 and
                    // schedules a rebind that writes the same text back to the EditText.
                    viewModelChatMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, laid out as sIncludes
        // describes, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching ids 0 to 9 in onFieldChange;
        // bindings slots 6, 2, 10, 1 and 8 become the superclass's public view fields.
        super(bindingComponent, root, 10
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LayoutProgressBarNewBinding) bindings[10]
            , (LinearLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[8]
            );
        // Each view's tag is cleared once it has been looked up, removing the marker mapBindings
        // used to find it.
        this.imgChatSend.setTag(null);
        this.imgLink.setTag(null);
        this.llInputViewGroup.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mChatMessageEditText = (EditText) bindings[4];
        this.mChatMessageEditText.setTag(null);
        this.mCharacterCountText = (TextView) bindings[5];
        this.mCharacterCountText.setTag(null);
        this.mChatEmptyText = (TextView) bindings[7];
        this.mChatEmptyText.setTag(null);
        this.mChatRecyclerView = (RecyclerView) bindings[9];
        this.mChatRecyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        mCallback1 = new OnRefreshListener(this, 3);
        // Runs last, after every view field is assigned, so the first pass of executeBindings
        // finds all views and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: bit 0x800 alone is enough because every mask
        // tested in executeBindings includes it, so the next pass rereads every value and
        // reattaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        includeProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is set or when the included binding still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 69, the same id announced by notifyPropertyChanged in setChatFragmentViewModel,
        // is accepted; any other id returns false so the caller knows this layout has no such
        // variable.
        if (69 == variableId) {
            setChatFragmentViewModel((ChatFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatFragmentViewModel(@Nullable ChatFragmentViewModel ChatFragmentViewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model.
        this.mChatFragmentViewModel = ChatFragmentViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask except the listener block's 0x800, so swapping
            // models rereads and re-registers all observables without reattaching listeners.
            // Example: flags 0x400 pass the 0xeff test and every 0xc0N test, but 0x400 & 0x800 is
            // zero.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner as this one.
        includeProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under: 0 to 7 and 9 are the model
        // observables read in executeBindings, and 8 is the included layout; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatFragmentViewModelMessageCharacterCount((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChatFragmentViewModelIsChatAvailableObs((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeChatFragmentViewModelChatEmptyMessage((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChatFragmentViewModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeChatFragmentViewModelIsProgressBarLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeChatFragmentViewModelChatMessage((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChatFragmentViewModelIsUserInputViewVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeChatFragmentViewModelProgressBarColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeIncludeProgressLayout((LayoutProgressBarNewBinding) object, fieldId);
            case 9 :
                return onChangeChatFragmentViewModelIsChatEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelMessageCharacterCount(ObservableField<java.lang.String> ChatFragmentViewModelMessageCharacterCount, int fieldId) {
        // Every handler below follows this pattern: only fieldId 0, sent when the observable's
        // whole value changes, sets that observable's bit and returns true; any other property id
        // returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelIsChatAvailableObs(ObservableBoolean ChatFragmentViewModelIsChatAvailableObs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelChatEmptyMessage(ObservableField<java.lang.String> ChatFragmentViewModelChatEmptyMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelIsRefreshing(ObservableBoolean ChatFragmentViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelIsProgressBarLoading(ObservableBoolean ChatFragmentViewModelIsProgressBarLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelChatMessage(ObservableField<java.lang.String> ChatFragmentViewModelChatMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelIsUserInputViewVisible(ObservableBoolean ChatFragmentViewModelIsUserInputViewVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelProgressBarColor(ObservableInt ChatFragmentViewModelProgressBarColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeProgressLayout(LayoutProgressBarNewBinding IncludeProgressLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x100 lies outside the 0xeff mask in executeBindings, so a change
                        // here on its own reads no model values and reaches only executeBindingsOn
                        // at the end.
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatFragmentViewModelIsChatEmpty(ObservableBoolean ChatFragmentViewModelIsChatEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x200 sits in the same hex digit as 0x400 and 0x800, so its mask in
                        // executeBindings is 0xe00 rather than a 0xc0N value.
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets a
        // fresh bit for the next pass instead of being cleared with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChatEmptyMessageGet = null;
        boolean viewModelIsRefreshingGet = false;
        java.lang.String viewModelChatMessageGet = null;
        // The model is read once into a local so that a concurrent setChatFragmentViewModel cannot
        // switch it partway through the pass.
        ChatFragmentViewModel viewModel = mChatFragmentViewModel;
        ObservableBoolean viewModelIsChatAvailableObs = null;
        java.lang.String viewModelMessageCharacterCountGet = null;
        ChatAdapter viewModelGetChatAdapter = null;
        ObservableField<java.lang.String> viewModelChatEmptyMessage = null;
        ObservableBoolean viewModelIsRefreshing = null;
        ObservableBoolean viewModelIsProgressBarLoading = null;
        ObservableField<java.lang.String> viewModelChatMessage = null;
        int viewModelProgressBarColorGet = 0;
        int viewModelIsChatEmptyViewVisibleViewGone = 0;
        ObservableField<java.lang.String> viewModelMessageCharacterCount = null;
        java.lang.String stringFormatCharacterCount = null;
        boolean viewModelIsChatEmptyGet = false;
        ObservableBoolean viewModelIsChatEmpty = null;
        boolean viewModelIsProgressBarLoadingGet = false;
        ObservableBoolean viewModelIsUserInputViewVisible = null;
        boolean viewModelIsUserInputViewVisibleGet = false;
        ObservableInt viewModelProgressBarColor = null;
        boolean viewModelIsChatAvailableObsGet = false;
        int viewModelIsUserInputViewVisibleViewVisibleViewGone = 0;
        int viewModelIsChatAvailableObsViewVisibleViewGone = 0;

        // 0xeff covers bits 0 to 7 and 9 to 11; if none of them is set, every read is skipped and
        // only the included binding is executed below.
        if ((dirtyFlags & 0xeffL) != 0) {

            // Each mask is the observable's own bit plus 0x400 and 0x800. Example: a character
            // count change sets 0x1, and 0x1 & 0xc01 is nonzero while 0x1 & 0xc02 is zero, so only
            // this block rereads.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageCharacterCount
                        viewModelMessageCharacterCount = viewModel.getMessageCharacterCount();
                    }
                    // Points local field 0 at the current observable, so later changes arrive in
                    // onFieldChange with id 0; this call runs even when the model is null.
                    updateRegistration(0, viewModelMessageCharacterCount);

                    if (viewModelMessageCharacterCount != null) {
                        // read viewModel.messageCharacterCount.get()
                        viewModelMessageCharacterCountGet = viewModelMessageCharacterCount.get();
                    }

                    // read String.format(mCharacterCountText.getResources().getString(R.string.chat_message_character_count), viewModelMessageCharacterCountGet)
                    stringFormatCharacterCount = java.lang.String.format(mCharacterCountText.getResources().getString(R.string.chat_message_character_count), viewModelMessageCharacterCountGet);
            }
            // The adapter comes from a plain getter that is not observed, so it is reread only on
            // a model swap or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChatAdapter()
                        viewModelGetChatAdapter = viewModel.getChatAdapter();
                    }
            }
            // A null model or observable leaves the boolean false, which hides the recycler view
            // with View.GONE.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChatAvailableObs
                        viewModelIsChatAvailableObs = viewModel.isChatAvailableObs();
                    }
                    updateRegistration(1, viewModelIsChatAvailableObs);

                    if (viewModelIsChatAvailableObs != null) {
                        // read viewModel.isChatAvailableObs.get()
                        viewModelIsChatAvailableObsGet = viewModelIsChatAvailableObs.get();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsChatAvailableObsGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read (viewModel.isChatAvailableObs.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsChatAvailableObsViewVisibleViewGone = ((viewModelIsChatAvailableObsGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatEmptyMessage
                        viewModelChatEmptyMessage = viewModel.getChatEmptyMessage();
                    }
                    updateRegistration(2, viewModelChatEmptyMessage);

                    if (viewModelChatEmptyMessage != null) {
                        // read viewModel.chatEmptyMessage.get()
                        viewModelChatEmptyMessageGet = viewModelChatEmptyMessage.get();
                    }
            }
            // With no model the value stays false, so swipeRefresh is told to stop refreshing.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateRegistration(3, viewModelIsRefreshing);

                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressBarLoading
                        viewModelIsProgressBarLoading = viewModel.isProgressBarLoading();
                    }
                    updateRegistration(4, viewModelIsProgressBarLoading);

                    if (viewModelIsProgressBarLoading != null) {
                        // read viewModel.isProgressBarLoading.get()
                        viewModelIsProgressBarLoadingGet = viewModelIsProgressBarLoading.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatMessage
                        viewModelChatMessage = viewModel.getChatMessage();
                    }
                    updateRegistration(5, viewModelChatMessage);

                    if (viewModelChatMessage != null) {
                        // read viewModel.chatMessage.get()
                        viewModelChatMessageGet = viewModelChatMessage.get();
                    }
            }
            // One boolean sets the visibility of two views, llInputViewGroup and mboundView3, so
            // they always show or hide together.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserInputViewVisible
                        viewModelIsUserInputViewVisible = viewModel.isUserInputViewVisible();
                    }
                    updateRegistration(6, viewModelIsUserInputViewVisible);

                    if (viewModelIsUserInputViewVisible != null) {
                        // read viewModel.isUserInputViewVisible.get()
                        viewModelIsUserInputViewVisibleGet = viewModelIsUserInputViewVisible.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsUserInputViewVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read (viewModel.isUserInputViewVisible.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsUserInputViewVisibleViewVisibleViewGone = ((viewModelIsUserInputViewVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // With no model the color stays 0, and that 0 is still passed to the included layout.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarColor
                        viewModelProgressBarColor = viewModel.getProgressBarColor();
                    }
                    updateRegistration(7, viewModelProgressBarColor);

                    if (viewModelProgressBarColor != null) {
                        // read viewModel.progressBarColor.get()
                        viewModelProgressBarColorGet = viewModelProgressBarColor.get();
                    }
            }
            // The empty-chat text shows only when isChatEmpty is true; a missing model or
            // observable hides it.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChatEmpty
                        viewModelIsChatEmpty = viewModel.isChatEmpty();
                    }
                    updateRegistration(9, viewModelIsChatEmpty);

                    if (viewModelIsChatEmpty != null) {
                        // read viewModel.isChatEmpty.get()
                        viewModelIsChatEmptyGet = viewModelIsChatEmpty.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsChatEmptyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read (viewModel.isChatEmpty.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsChatEmptyViewVisibleViewGone = ((viewModelIsChatEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Listener wiring runs only on a full invalidation, which the constructor triggers
            // once. Model swaps keep the same callbacks because they read mChatFragmentViewModel
            // each time they fire.
            this.imgChatSend.setOnClickListener(mCallback3);
            this.imgLink.setOnClickListener(mCallback2);
            // Attaches only the after-change InverseBindingListener, so every edit pushes the text
            // to the model.
            TextViewBindingAdapter.setTextWatcher(this.mChatMessageEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mChatMessageTextChanged);
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        // All view writes come after all reads and use the same masks, so each view is touched
        // only when its source bit, the model bit or the full bit is set. Example: an isRefreshing
        // change sets only 0x8, so of these blocks only the 0xc08 one runs and calls
        // setRefreshing.
        if ((dirtyFlags & 0xc10L) != 0) {

                this.includeProgressLayout.setIsVisible(viewModelIsProgressBarLoadingGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                this.includeProgressLayout.setProgressBarColor(viewModelProgressBarColorGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                this.llInputViewGroup.setVisibility(viewModelIsUserInputViewVisibleViewVisibleViewGone);
                this.mboundView3.setVisibility(viewModelIsUserInputViewVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                TextViewBindingAdapter.setText(this.mChatMessageEditText, viewModelChatMessageGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                TextViewBindingAdapter.setText(this.mCharacterCountText, stringFormatCharacterCount);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                TextViewBindingAdapter.setText(this.mChatEmptyText, viewModelChatEmptyMessageGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                this.mChatEmptyText.setVisibility(viewModelIsChatEmptyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                // The adapter is assigned through the project's binding helper; with no model, a
                // null adapter is passed.
                CustomBindingAdapterKt.setAdapterOnRecycleView(this.mChatRecyclerView, viewModelGetChatAdapter);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                this.mChatRecyclerView.setVisibility(viewModelIsChatAvailableObsViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                this.swipeRefresh.setRefreshing(viewModelIsRefreshingGet);
        }
        // Runs on every pass, even when no local bit was set, so the included layout can apply its
        // own pending values.
        executeBindingsOn(includeProgressLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId identifies the view clicked: 1 is imgLink's listener and 2 is imgChatSend's; if
        // no model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ChatFragmentViewModel viewModel = mChatFragmentViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.onSendButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChatFragmentViewModel viewModel = mChatFragmentViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.onSendButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only one refresh listener exists, so sourceId is not consulted; the model's onRefresh runs
     * only when a model is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChatFragmentViewModel viewModel = mChatFragmentViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageCharacterCount
        flag 1 (0x2L): viewModel.isChatAvailableObs
        flag 2 (0x4L): viewModel.chatEmptyMessage
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel.isProgressBarLoading
        flag 5 (0x20L): viewModel.chatMessage
        flag 6 (0x40L): viewModel.isUserInputViewVisible
        flag 7 (0x80L): viewModel.progressBarColor
        flag 8 (0x100L): includeProgressLayout
        flag 9 (0x200L): viewModel.isChatEmpty
        flag 10 (0x400L): chatFragmentViewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isChatEmpty.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isChatEmpty.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isChatAvailableObs.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isChatAvailableObs.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isUserInputViewVisible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isUserInputViewVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
