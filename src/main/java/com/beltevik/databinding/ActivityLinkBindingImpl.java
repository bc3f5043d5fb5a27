/*
 * Connects the link screen's views to a LinkActivityViewModel. Each observable the view model
 * exposes is watched in a numbered slot, and a change sets one bit in mDirtyFlags. A later
 * executeBindings pass reads only the marked values and pushes them into the two edit fields, the
 * two counter labels, the empty-message label, the list and an included progress-bar binding. Two
 * text watchers work the other way, copying what the user types into the title and content fields
 * back into the view model. A click on the send image reaches the view model's onSendButtonClick
 * through a numbered callback. All reads and writes of mDirtyFlags happen inside synchronized
 * blocks on this object.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.R;

/**
 * Implements the callback Listener so that the shared OnClickListener created with source id 1 can
 * call back into _internalCallbackOnClick.
 */
public class ActivityLinkBindingImpl extends ActivityLinkBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding indexes hold included layouts; it is sized for the 17 binding slots,
     * indexes 0 to 16, that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapped to binding indexes 10 to 16 so
     * they still land in the bindings array and reach the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The LinearLayout at index 6 contains one included layout_progress_bar_new, whose binding
        // object is stored at index 9; the superclass constructor receives that slot as the
        // progress-bar binding.
        sIncludes.setIncludes(6, 
            new String[] {"layout_progress_bar_new"},
            new int[] {9},
            new int[] {R.layout.layout_progress_bar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.image_home, 11);
        sViewsWithIds.put(R.id.title_toolbar, 12);
        sViewsWithIds.put(R.id.image_blast, 13);
        sViewsWithIds.put(R.id.ll_input_title_view_group, 14);
        sViewsWithIds.put(R.id.ll_input_view_group, 15);
        sViewsWithIds.put(R.id.warning_text, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the title character count after it is formatted with the
     * link_title_message_character_count resource.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the link character count after it is formatted with the link_message_character_count
     * resource.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Only hosts the included progress layout; no value is bound to it directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * The empty-message label: its text comes from linkEmptyMessage and its visibility from
     * isLinkEmpty.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The list that receives the view model's adapter and the link-available visibility.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView8;
    // variables
    private android.databinding.InverseBindingListener editLinkContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the content field's text changes. It reads the current text and stores it in
        // linkContent. If the view model or its linkContent is null, the typed text is dropped.
        // Storing a new value notifies slot 0, which sets flag 0x1, so the next pass calls setText
        // on the field with the value just stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.linkActivityViewModel.linkContent.get()
            //         is viewModel.linkActivityViewModel.linkContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editLinkContent);
            // localize variables for thread safety
            // viewModel.linkActivityViewModel.linkContent
            android.databinding.ObservableField<java.lang.String> viewModelLinkActivityViewModelLinkContent = null;
            // viewModel.linkActivityViewModel
            com.beltevik.viewmodel.LinkActivityViewModel viewModelLinkActivityViewModel = mLinkActivityViewModel;
            // viewModel.linkActivityViewModel != null
            boolean viewModelLinkActivityViewModelJavaLangObjectNull = false;
            // viewModel.linkActivityViewModel.linkContent != null
            boolean viewModelLinkActivityViewModelLinkContentJavaLangObjectNull = false;



            viewModelLinkActivityViewModelJavaLangObjectNull = (viewModelLinkActivityViewModel) != (null);
            if (viewModelLinkActivityViewModelJavaLangObjectNull) {


                viewModelLinkActivityViewModelLinkContent = viewModelLinkActivityViewModel.getLinkContent();
                viewModelLinkActivityViewModelLinkContentJavaLangObjectNull = (viewModelLinkActivityViewModelLinkContent) != (null);
                if (viewModelLinkActivityViewModelLinkContentJavaLangObjectNull) {




                    viewModelLinkActivityViewModelLinkContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editLinkTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirror of the content watcher for the title field. It writes to linkTitle, whose change
        // notifies slot 9 and sets flag 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.linkActivityViewModel.linkTitle.get()
            //         is viewModel.linkActivityViewModel.linkTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editLinkTitle);
            // localize variables for thread safety
            // viewModel.linkActivityViewModel.linkTitle
            android.databinding.ObservableField<java.lang.String> viewModelLinkActivityViewModelLinkTitle = null;
            // viewModel.linkActivityViewModel
            com.beltevik.viewmodel.LinkActivityViewModel viewModelLinkActivityViewModel = mLinkActivityViewModel;
            // viewModel.linkActivityViewModel.linkTitle != null
            boolean viewModelLinkActivityViewModelLinkTitleJavaLangObjectNull = false;
            // viewModel.linkActivityViewModel != null
            boolean viewModelLinkActivityViewModelJavaLangObjectNull = false;



            viewModelLinkActivityViewModelJavaLangObjectNull = (viewModelLinkActivityViewModel) != (null);
            if (viewModelLinkActivityViewModelJavaLangObjectNull) {


                viewModelLinkActivityViewModelLinkTitle = viewModelLinkActivityViewModel.getLinkTitle();
                viewModelLinkActivityViewModelLinkTitleJavaLangObjectNull = (viewModelLinkActivityViewModelLinkTitle) != (null);
                if (viewModelLinkActivityViewModelLinkTitleJavaLangObjectNull) {




                    viewModelLinkActivityViewModelLinkTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    /**
     * mapBindings walks the root once and returns 17 objects indexed as sIncludes and
     * sViewsWithIds describe; the private constructor then casts them into typed fields.
     */
    public ActivityLinkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLinkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one registration slot for each observable numbered 0
        // to 9 in onFieldChange. The array indexes must match the layout's binding indexes; for
        // example, index 3 is the content EditText, index 1 the title EditText and index 5 the
        // send image.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.beltevik.databinding.LayoutProgressBarNewBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag the layout used to mark each bound view once the view is mapped.
        this.editLinkContent.setTag(null);
        this.editLinkTitle.setTag(null);
        this.imgLinkSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so that later lookups on the same root find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback68 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800 and requests the first
        // pass; it must run after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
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
        if (includeProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: linkActivityViewModel
        if (8 == variableId) {
            setLinkActivityViewModel((com.beltevik.viewmodel.LinkActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkActivityViewModel(@Nullable com.beltevik.viewmodel.LinkActivityViewModel LinkActivityViewModel) {
        this.mLinkActivityViewModel = LinkActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinkActivityViewModelLinkContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLinkActivityViewModelIsLinkAvailableObs((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLinkActivityViewModelProgressBarColor((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLinkActivityViewModelIsProgressBarLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLinkActivityViewModelLinkEmptyMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLinkActivityViewModelLinkCharacterCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLinkActivityViewModelIsLinkEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLinkActivityViewModelLinkTitleCharacterCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIncludeProgressLayout((com.beltevik.databinding.LayoutProgressBarNewBinding) object, fieldId);
            case 9 :
                return onChangeLinkActivityViewModelLinkTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelLinkContent(android.databinding.ObservableField<java.lang.String> LinkActivityViewModelLinkContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelIsLinkAvailableObs(android.databinding.ObservableBoolean LinkActivityViewModelIsLinkAvailableObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelProgressBarColor(android.databinding.ObservableInt LinkActivityViewModelProgressBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelIsProgressBarLoading(android.databinding.ObservableBoolean LinkActivityViewModelIsProgressBarLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelLinkEmptyMessage(android.databinding.ObservableField<java.lang.String> LinkActivityViewModelLinkEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelLinkCharacterCount(android.databinding.ObservableField<java.lang.String> LinkActivityViewModelLinkCharacterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelIsLinkEmpty(android.databinding.ObservableBoolean LinkActivityViewModelIsLinkEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelLinkTitleCharacterCount(android.databinding.ObservableField<java.lang.String> LinkActivityViewModelLinkTitleCharacterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which the 0xeff gate in executeBindings leaves out. With only this bit
     * set, no view model value is re-read; the pass still ends by running the included binding's
     * own bindings.
     */
    private boolean onChangeIncludeProgressLayout(com.beltevik.databinding.LayoutProgressBarNewBinding IncludeProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkActivityViewModelLinkTitle(android.databinding.ObservableField<java.lang.String> LinkActivityViewModelLinkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears mDirtyFlags in one locked step, so a change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0. A null view model or a null observable leaves
        // these defaults in place. Each read block and its apply step test the same mask, so a
        // skipped read never feeds a stale value to a view.
        java.lang.String androidStringFormatMboundView4ResourcesGetStringLinkMessageCharacterCount = null;
        boolean linkActivityViewModelIsProgressBarLoadingGet = false;
        int linkActivityViewModelIsLinkEmptyViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean linkActivityViewModelIsLinkAvailableObs = null;
        android.databinding.ObservableBoolean linkActivityViewModelIsLinkEmpty = null;
        java.lang.String linkActivityViewModelLinkContentGet = null;
        com.beltevik.view.adapter.LinkAdapter linkActivityViewModelLinkAdapter = null;
        android.databinding.ObservableField<java.lang.String> linkActivityViewModelLinkTitle = null;
        int linkActivityViewModelProgressBarColorGet = 0;
        int linkActivityViewModelIsLinkAvailableObsViewVISIBLEViewGONE = 0;
        com.beltevik.viewmodel.LinkActivityViewModel linkActivityViewModel = mLinkActivityViewModel;
        java.lang.String androidStringFormatMboundView2ResourcesGetStringLinkTitleMessageCharacterCount = null;
        android.databinding.ObservableInt linkActivityViewModelProgressBarColor = null;
        java.lang.String linkActivityViewModelLinkTitleGet = null;
        android.databinding.ObservableBoolean linkActivityViewModelIsProgressBarLoading = null;
        android.databinding.ObservableField<java.lang.String> linkActivityViewModelLinkContent = null;
        android.databinding.ObservableField<java.lang.String> linkActivityViewModelLinkEmptyMessage = null;
        java.lang.String linkActivityViewModelLinkEmptyMessageGet = null;
        android.databinding.ObservableField<java.lang.String> linkActivityViewModelLinkCharacterCount = null;
        java.lang.String linkActivityViewModelLinkCharacterCountGet = null;
        boolean linkActivityViewModelIsLinkAvailableObsGet = false;
        android.databinding.ObservableField<java.lang.String> linkActivityViewModelLinkTitleCharacterCount = null;
        java.lang.String linkActivityViewModelLinkTitleCharacterCountGet = null;
        boolean linkActivityViewModelIsLinkEmptyGet = false;

        // 0xeff covers flags 0 to 7, 9, 10 and 11 but not 8 (0x100), so a change in the included
        // layout alone triggers no view model reads.
        if ((dirtyFlags & 0xeffL) != 0) {


            // Each mask joins one observable's bit with 0x400 (new model) and 0x800 (full pass).
            // For example, after linkContent changes, dirtyFlags is 0x1: 0x1 & 0xc01 is non-zero,
            // so this block and its setText run, while 0x1 & 0xc02 is 0 and the list visibility is
            // untouched.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.linkContent
                        linkActivityViewModelLinkContent = linkActivityViewModel.getLinkContent();
                    }
                    // Registers even a null observable, so a replaced or removed field stops
                    // notifying slot 0 and the current one starts.
                    updateRegistration(0, linkActivityViewModelLinkContent);


                    if (linkActivityViewModelLinkContent != null) {
                        // read viewModel.linkActivityViewModel.linkContent.get()
                        linkActivityViewModelLinkContentGet = linkActivityViewModelLinkContent.get();
                    }
            }
            // A true isLinkAvailableObs makes the list VISIBLE; false, or a missing view model or
            // observable, leaves the default false and gives GONE.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.isLinkAvailableObs
                        linkActivityViewModelIsLinkAvailableObs = linkActivityViewModel.isLinkAvailableObs();
                    }
                    updateRegistration(1, linkActivityViewModelIsLinkAvailableObs);


                    if (linkActivityViewModelIsLinkAvailableObs != null) {
                        // read viewModel.linkActivityViewModel.isLinkAvailableObs.get()
                        linkActivityViewModelIsLinkAvailableObsGet = linkActivityViewModelIsLinkAvailableObs.get();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(linkActivityViewModelIsLinkAvailableObsGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (viewModel.linkActivityViewModel.isLinkAvailableObs.get()) ? (View.VISIBLE) : (View.GONE)
                    linkActivityViewModelIsLinkAvailableObsViewVISIBLEViewGONE = ((linkActivityViewModelIsLinkAvailableObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When the view model or the observable is missing, the colour stays 0 and that 0 is
            // still passed to the included binding.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.progressBarColor
                        linkActivityViewModelProgressBarColor = linkActivityViewModel.getProgressBarColor();
                    }
                    updateRegistration(2, linkActivityViewModelProgressBarColor);


                    if (linkActivityViewModelProgressBarColor != null) {
                        // read viewModel.linkActivityViewModel.progressBarColor.get()
                        linkActivityViewModelProgressBarColorGet = linkActivityViewModelProgressBarColor.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.isProgressBarLoading
                        linkActivityViewModelIsProgressBarLoading = linkActivityViewModel.isProgressBarLoading();
                    }
                    updateRegistration(3, linkActivityViewModelIsProgressBarLoading);


                    if (linkActivityViewModelIsProgressBarLoading != null) {
                        // read viewModel.linkActivityViewModel.isProgressBarLoading.get()
                        linkActivityViewModelIsProgressBarLoadingGet = linkActivityViewModelIsProgressBarLoading.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.linkEmptyMessage
                        linkActivityViewModelLinkEmptyMessage = linkActivityViewModel.getLinkEmptyMessage();
                    }
                    updateRegistration(4, linkActivityViewModelLinkEmptyMessage);


                    if (linkActivityViewModelLinkEmptyMessage != null) {
                        // read viewModel.linkActivityViewModel.linkEmptyMessage.get()
                        linkActivityViewModelLinkEmptyMessageGet = linkActivityViewModelLinkEmptyMessage.get();
                    }
            }
            // The adapter is read but not observed: it has no slot and is refreshed only for a new
            // model or a full pass. If the model swaps its adapter, the list keeps the old one
            // until setLinkActivityViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.linkAdapter
                        linkActivityViewModelLinkAdapter = linkActivityViewModel.getLinkAdapter();
                    }
            }
            // The count string is inserted into the link_message_character_count pattern, taken
            // from the label's own resources, every time this block runs.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.linkCharacterCount
                        linkActivityViewModelLinkCharacterCount = linkActivityViewModel.getLinkCharacterCount();
                    }
                    updateRegistration(5, linkActivityViewModelLinkCharacterCount);


                    if (linkActivityViewModelLinkCharacterCount != null) {
                        // read viewModel.linkActivityViewModel.linkCharacterCount.get()
                        linkActivityViewModelLinkCharacterCountGet = linkActivityViewModelLinkCharacterCount.get();
                    }


                    // read @string/link_message_character_count
                    androidStringFormatMboundView4ResourcesGetStringLinkMessageCharacterCount = java.lang.String.format(mboundView4.getResources().getString(R.string.link_message_character_count), linkActivityViewModelLinkCharacterCountGet);
            }
            // A true isLinkEmpty shows the empty-message label; false or missing hides it with
            // GONE. When both flags are true, the label and the list are shown together.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.isLinkEmpty
                        linkActivityViewModelIsLinkEmpty = linkActivityViewModel.isLinkEmpty();
                    }
                    updateRegistration(6, linkActivityViewModelIsLinkEmpty);


                    if (linkActivityViewModelIsLinkEmpty != null) {
                        // read viewModel.linkActivityViewModel.isLinkEmpty.get()
                        linkActivityViewModelIsLinkEmptyGet = linkActivityViewModelIsLinkEmpty.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(linkActivityViewModelIsLinkEmptyGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (viewModel.linkActivityViewModel.isLinkEmpty.get()) ? (View.VISIBLE) : (View.GONE)
                    linkActivityViewModelIsLinkEmptyViewVISIBLEViewGONE = ((linkActivityViewModelIsLinkEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps as the link counter, but it reads linkTitleCharacterCount, uses the title
            // pattern and targets mboundView2.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.linkTitleCharacterCount
                        linkActivityViewModelLinkTitleCharacterCount = linkActivityViewModel.getLinkTitleCharacterCount();
                    }
                    updateRegistration(7, linkActivityViewModelLinkTitleCharacterCount);


                    if (linkActivityViewModelLinkTitleCharacterCount != null) {
                        // read viewModel.linkActivityViewModel.linkTitleCharacterCount.get()
                        linkActivityViewModelLinkTitleCharacterCountGet = linkActivityViewModelLinkTitleCharacterCount.get();
                    }


                    // read @string/link_title_message_character_count
                    androidStringFormatMboundView2ResourcesGetStringLinkTitleMessageCharacterCount = java.lang.String.format(mboundView2.getResources().getString(R.string.link_title_message_character_count), linkActivityViewModelLinkTitleCharacterCountGet);
            }
            // 0xe00 is linkTitle's bit 0x200 plus 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (linkActivityViewModel != null) {
                        // read viewModel.linkActivityViewModel.linkTitle
                        linkActivityViewModelLinkTitle = linkActivityViewModel.getLinkTitle();
                    }
                    updateRegistration(9, linkActivityViewModelLinkTitle);


                    if (linkActivityViewModelLinkTitle != null) {
                        // read viewModel.linkActivityViewModel.linkTitle.get()
                        linkActivityViewModelLinkTitleGet = linkActivityViewModelLinkTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editLinkContent, linkActivityViewModelLinkContentGet);
        }
        // Only a full pass attaches the text watchers and the send listener. A new model (0x400)
        // leaves them in place, so they are installed once per invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLinkContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLinkContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLinkTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLinkTitleandroidTextAttrChanged);
            this.imgLinkSend.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editLinkTitle, linkActivityViewModelLinkTitleGet);
        }
        // Progress visibility and colour are handed to the included binding as variables; they
        // reach its views when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            this.includeProgressLayout.setIsVisible(linkActivityViewModelIsProgressBarLoadingGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            this.includeProgressLayout.setProgressBarColor(linkActivityViewModelProgressBarColorGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringFormatMboundView2ResourcesGetStringLinkTitleMessageCharacterCount);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidStringFormatMboundView4ResourcesGetStringLinkMessageCharacterCount);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, linkActivityViewModelLinkEmptyMessageGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(linkActivityViewModelIsLinkEmptyViewVISIBLEViewGONE);
        }
        // Passes the list and the current adapter, possibly null, to setAdapterOnRecycleView.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            com.beltevik.util.CustomBindingAdapterKt.setAdapterOnRecycleView(this.mboundView8, linkActivityViewModelLinkAdapter);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(linkActivityViewModelIsLinkAvailableObsViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass after its variables are set, so it shows the
        // new values within this same pass.
        executeBindingsOn(includeProgressLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
            // viewModel.linkActivityViewModel != null
            boolean viewModelLinkActivityViewModelJavaLangObjectNull = false;
            // viewModel.linkActivityViewModel
            com.beltevik.viewmodel.LinkActivityViewModel viewModelLinkActivityViewModel = mLinkActivityViewModel;



            // sourceId is not checked because mCallback68, with id 1, is the only callback. The
            // click is dropped when no view model is set; otherwise the clicked view is passed to
            // onSendButtonClick.
            viewModelLinkActivityViewModelJavaLangObjectNull = (viewModelLinkActivityViewModel) != (null);
            if (viewModelLinkActivityViewModelJavaLangObjectNull) {

            viewModelLinkActivityViewModel.onSendButtonClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkActivityViewModel.linkContent
        flag 1 (0x2L): linkActivityViewModel.isLinkAvailableObs
        flag 2 (0x4L): linkActivityViewModel.progressBarColor
        flag 3 (0x8L): linkActivityViewModel.isProgressBarLoading
        flag 4 (0x10L): linkActivityViewModel.linkEmptyMessage
        flag 5 (0x20L): linkActivityViewModel.linkCharacterCount
        flag 6 (0x40L): linkActivityViewModel.isLinkEmpty
        flag 7 (0x80L): linkActivityViewModel.linkTitleCharacterCount
        flag 8 (0x100L): includeProgressLayout
        flag 9 (0x200L): linkActivityViewModel.linkTitle
        flag 10 (0x400L): linkActivityViewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.linkActivityViewModel.isLinkAvailableObs.get()? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.linkActivityViewModel.isLinkAvailableObs.get()? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.linkActivityViewModel.isLinkEmpty.get()? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.linkActivityViewModel.isLinkEmpty.get()? View.VISIBLE : View.GONE
    flag mapping end*/
}
