/*
 * Binds a dialog layout of ten check boxes, two buttons and two text fields to a
 * ViewOptionsDialogViewModel and a GradientDrawable. Setters and observable changes set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads only
 * the view model values whose bits are set, and writes them into the views. Two inverse listeners
 * copy the text fields back into their observables. Check box, text and click events come in
 * through three shared callback methods that route by source id to the view model. Listeners are
 * attached only on the full-refresh bit that invalidateAll sets, and the constructor calls
 * invalidateAll once as its last step.
 */
package com.beltevik.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements all three callback listener interfaces, so one object receives every check box, text
 * and click event. Each listener instance made in the constructor carries a source id, and the
 * matching _internalCallback method switches on that id to decide what to call.
 */
public class LayoutViewOptionDialogBindingImpl extends LayoutViewOptionDialogBinding implements com.beltevik.generated.callback.OnCheckedChangeListener1.Listener, com.beltevik.generated.callback.AfterTextChanged.Listener, com.beltevik.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings has no included layouts and no views that must be found by id
     * alone. Every view reaches the constructor through the tagged bindings array.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The first text field, index 3 in the bindings array. Its text is two-way bound to
     * viewOptionCountObs through mboundView3androidTextAttrChanged, and its hint comes from
     * viewOptionChatCountHint.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * The second text field, index 8 in the bindings array. Its text is two-way bound to
     * flashBackViewCountObs and its hint comes from flashBackViewCountHint. Unlike mboundView3, it
     * gets no cursor-position call.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView3's text changes, as reported by the text watcher that
        // executeBindings attaches on the 0x4000 pass. It reads the current text as a String and
        // writes it into viewOptionCountObs. If the view model or its observable is null, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewOptionViewModel.viewOptionCountObs.get()
            //         is viewOptionViewModel.viewOptionCountObs.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewOptionViewModel.viewOptionCountObs
            android.databinding.ObservableField<java.lang.String> viewOptionViewModelViewOptionCountObs = null;
            // viewOptionViewModel
            com.beltevik.viewmodel.ViewOptionsDialogViewModel viewOptionViewModel = mViewOptionViewModel;
            // viewOptionViewModel != null
            boolean viewOptionViewModelJavaLangObjectNull = false;

            viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
            if (viewOptionViewModelJavaLangObjectNull) {

                viewOptionViewModelViewOptionCountObs = viewOptionViewModel.getViewOptionCountObs();

                boolean viewOptionViewModelViewOptionCountObsJavaLangObjectNull = false;

                viewOptionViewModelViewOptionCountObsJavaLangObjectNull = (viewOptionViewModelViewOptionCountObs) != (null);
                if (viewOptionViewModelViewOptionCountObsJavaLangObjectNull) {

                    // Setting the observable can fire onFieldChange for slot 5, which marks 0x20.
                    // The next pass then feeds the text back into mboundView3 through
                    // setEditTextCursorPosition and setText.
                    viewOptionViewModelViewOptionCountObs.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the listener above, but for mboundView8 and flashBackViewCountObs. It is
     * attached together with mCallback61 in the 0x4000 block of executeBindings.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView8's current text into flashBackViewCountObs. A null view model or a
        // null observable drops the value.
        @Override
        public void onChange() {
            // Inverse of viewOptionViewModel.flashBackViewCountObs.get()
            //         is viewOptionViewModel.flashBackViewCountObs.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewOptionViewModel.flashBackViewCountObs
            android.databinding.ObservableField<java.lang.String> viewOptionViewModelFlashBackViewCountObs = null;
            // viewOptionViewModel
            com.beltevik.viewmodel.ViewOptionsDialogViewModel viewOptionViewModel = mViewOptionViewModel;
            // viewOptionViewModel != null
            boolean viewOptionViewModelJavaLangObjectNull = false;

            viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
            if (viewOptionViewModelJavaLangObjectNull) {

                viewOptionViewModelFlashBackViewCountObs = viewOptionViewModel.getFlashBackViewCountObs();

                boolean viewOptionViewModelFlashBackViewCountObsJavaLangObjectNull = false;

                viewOptionViewModelFlashBackViewCountObsJavaLangObjectNull = (viewOptionViewModelFlashBackViewCountObs) != (null);
                if (viewOptionViewModelFlashBackViewCountObsJavaLangObjectNull) {

                    // A change here comes back through slot 6 as bit 0x40. That bit leads to a
                    // setText on mboundView8 in the next pass.
                    viewOptionViewModelFlashBackViewCountObs.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multi-read Value Change Flags
    private long mDirtyFlags = -1L;

    /**
     * There are twelve listener objects, each given a source id from 1 to 12 in the constructor.
     * The id, not the field name, decides which case of the _internalCallback methods handles an
     * event. For example, mCallback64 carries id 11, which the click handler receives from
     * btnCancel.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback55;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback54;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback59;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback62;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback63;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback57;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback60;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback58;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback61;

    /**
     * mapBindings walks the root view and collects 13 views into an array indexed 0 to 12. The
     * private constructor then casts them to the expected widget types. A layout whose tagged
     * views had other types would fail here with a ClassCastException.
     */
    public LayoutViewOptionDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutViewOptionDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 12 is the number of observable slots, matching localFieldId 0 to 11 used by
        // updateRegistration and onFieldChange. The buttons come from indexes 11 and 12, and the
        // check boxes from 1, 2, 4, 5, 6, 7, 9 and 10. Indexes 0, 3 and 8 are held in this class
        // as the root layout and the two text fields.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            );
        // Each mapped view has its tag set to null once it has been picked out of the bindings
        // array. Without this, the tags used to locate the views would remain on them.
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.checkBoxChatHidden.setTag(null);
        this.checkBoxChatViewTop.setTag(null);
        this.checkBoxFlashAll.setTag(null);
        this.checkBoxFlashHidden.setTag(null);
        this.checkBoxFlashStart.setTag(null);
        this.checkBoxFlashTop.setTag(null);
        this.checkBoxLanguageFilter.setTag(null);
        this.checkboxChatStars.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding object to the root view, so the root can be used later to look up its
        // binding.
        setRootTag(root);
        // listeners
        mCallback55 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 2);
        mCallback56 = new com.beltevik.generated.callback.AfterTextChanged(this, 3);
        mCallback65 = new com.beltevik.generated.callback.OnClickListener(this, 12);
        mCallback64 = new com.beltevik.generated.callback.OnClickListener(this, 11);
        mCallback54 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 1);
        mCallback59 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 6);
        mCallback62 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 9);
        mCallback63 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 10);
        mCallback57 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 4);
        mCallback60 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 7);
        mCallback58 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 5);
        mCallback61 = new com.beltevik.generated.callback.AfterTextChanged(this, 8);
        // This must stay last. The first executeBindings pass attaches these listener fields to
        // the views, so any call before they are assigned would attach nulls.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the 0x4000 bit instead of ORing it in. Every mask tested in
     * executeBindings includes 0x4000, so this single bit makes the next pass re-read every value,
     * reattach all listeners and reapply the corner drawable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules a later executeBindings pass rather than binding right away.
        // This lets several flag changes made before that pass be handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is still waiting for executeBindings, which clears them
        // all at the start of a pass. Only this binding's own flags are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id and returns whether the id belongs to this layout. Any id
     * other than 44 or 28 leaves all state untouched and returns false. A value of the wrong type
     * for id 44 or 28 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44: bgColorWithCorner, 28: viewOptionViewModel
        if (44 == variableId) {
            setBgColorWithCorner((android.graphics.drawable.GradientDrawable) variable);
        }
        else if (28 == variableId) {
            setViewOptionViewModel((com.beltevik.viewmodel.ViewOptionsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the drawable, marks bit 0x1000 and schedules a rebind. In executeBindings this bit
     * reaches only the 0x5000 block, because 0x6fff leaves 0x1000 out. A new drawable therefore
     * re-styles the two buttons without reading any view model value.
     */
    @Override
    public void setBgColorWithCorner(@Nullable android.graphics.drawable.GradientDrawable BgColorWithCorner) {
        this.mBgColorWithCorner = BgColorWithCorner;
        // The flag is ORed in under the same lock that executeBindings uses to take and clear the
        // flags. A bit set while a pass is running is therefore kept for the following pass.
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding object that variable 44 changed. This is separate from
        // the view update that requestRebind schedules.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks 0x2000. Every per-field mask (0x6001 through 0x6800)
     * contains that bit, so the next pass re-reads all twelve observables from the new model and
     * moves their registrations to it. With null, every read falls back to null or false, so the
     * check boxes clear and the text and hints become null.
     */
    @Override
    public void setViewOptionViewModel(@Nullable com.beltevik.viewmodel.ViewOptionsDialogViewModel ViewOptionViewModel) {
        this.mViewOptionViewModel = ViewOptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number passed
     * to updateRegistration in executeBindings, so case n must call the handler that sets bit
     * 1<<n. A true result makes the caller schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewOptionViewModelViewOptionChatCountHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewOptionViewModelIsChatHiddenChatterObs((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewOptionViewModelIsFlashHiddenChatterObs((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewOptionViewModelFlashBackViewCountHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewOptionViewModelIsFlashAllChatterObs((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewOptionViewModelViewOptionCountObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewOptionViewModelFlashBackViewCountObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewOptionViewModelIsLanguageFilterObs((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewOptionViewModelIsFlashTopChatterObs((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewOptionViewModelIsChatScreenStarsObs((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewOptionViewModelIsFlashScreenStarsObs((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewOptionViewModelIsChatTopChatterObs((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only when fieldId is 0, the id an observable reports for a
     * change of its whole value. Any other fieldId returns false and marks nothing. Bit 0x1 here
     * drives mboundView3's hint.
     */
    private boolean onChangeViewOptionViewModelViewOptionChatCountHint(android.databinding.ObservableField<java.lang.String> ViewOptionViewModelViewOptionChatCountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the checked state of checkBoxChatHidden.
     */
    private boolean onChangeViewOptionViewModelIsChatHiddenChatterObs(android.databinding.ObservableBoolean ViewOptionViewModelIsChatHiddenChatterObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the checked state of checkBoxFlashHidden.
     */
    private boolean onChangeViewOptionViewModelIsFlashHiddenChatterObs(android.databinding.ObservableBoolean ViewOptionViewModelIsFlashHiddenChatterObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the hint of mboundView8.
     */
    private boolean onChangeViewOptionViewModelFlashBackViewCountHint(android.databinding.ObservableField<java.lang.String> ViewOptionViewModelFlashBackViewCountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the checked state of checkBoxFlashAll.
     */
    private boolean onChangeViewOptionViewModelIsFlashAllChatterObs(android.databinding.ObservableBoolean ViewOptionViewModelIsFlashAllChatterObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView3's text and its cursor call. The bit is also reached when the
     * user types, because the inverse listener writes this same observable.
     */
    private boolean onChangeViewOptionViewModelViewOptionCountObs(android.databinding.ObservableField<java.lang.String> ViewOptionViewModelViewOptionCountObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives mboundView8's text, and typing in that field comes back through it as well.
     */
    private boolean onChangeViewOptionViewModelFlashBackViewCountObs(android.databinding.ObservableField<java.lang.String> ViewOptionViewModelFlashBackViewCountObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the checked state of checkBoxLanguageFilter.
     */
    private boolean onChangeViewOptionViewModelIsLanguageFilterObs(android.databinding.ObservableBoolean ViewOptionViewModelIsLanguageFilterObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the checked state of checkBoxFlashTop.
     */
    private boolean onChangeViewOptionViewModelIsFlashTopChatterObs(android.databinding.ObservableBoolean ViewOptionViewModelIsFlashTopChatterObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the checked state of checkboxChatStars.
     */
    private boolean onChangeViewOptionViewModelIsChatScreenStarsObs(android.databinding.ObservableBoolean ViewOptionViewModelIsChatScreenStarsObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the checked state of checkBoxFlashStart, not a box named after screen
     * stars.
     */
    private boolean onChangeViewOptionViewModelIsFlashScreenStarsObs(android.databinding.ObservableBoolean ViewOptionViewModelIsFlashScreenStarsObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the checked state of checkBoxChatViewTop.
     */
    private boolean onChangeViewOptionViewModelIsChatTopChatterObs(android.databinding.ObservableBoolean ViewOptionViewModelIsChatTopChatterObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It takes a snapshot of the flags, reads the view
     * model values that each set bit covers, then writes them to the views in a fixed series of
     * masked blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass is reading values sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one view model and
        // one drawable even if a setter runs meanwhile.
        android.graphics.drawable.GradientDrawable bgColorWithCorner = mBgColorWithCorner;
        com.beltevik.viewmodel.ViewOptionsDialogViewModel viewOptionViewModel = mViewOptionViewModel;
        // These defaults of null and false remain whenever the view model or an observable is
        // missing, and they are then what the views receive.
        android.databinding.ObservableField<java.lang.String> viewOptionViewModelViewOptionChatCountHint = null;
        java.lang.String viewOptionViewModelViewOptionChatCountHintGet = null;
        android.databinding.ObservableBoolean viewOptionViewModelIsChatHiddenChatterObs = null;
        boolean viewOptionViewModelIsChatHiddenChatterObsGet = false;
        android.databinding.ObservableBoolean viewOptionViewModelIsFlashHiddenChatterObs = null;
        boolean viewOptionViewModelIsFlashHiddenChatterObsGet = false;
        android.databinding.ObservableField<java.lang.String> viewOptionViewModelFlashBackViewCountHint = null;
        java.lang.String viewOptionViewModelFlashBackViewCountHintGet = null;
        android.databinding.ObservableBoolean viewOptionViewModelIsFlashAllChatterObs = null;
        boolean viewOptionViewModelIsFlashAllChatterObsGet = false;
        android.databinding.ObservableField<java.lang.String> viewOptionViewModelViewOptionCountObs = null;
        java.lang.String viewOptionViewModelViewOptionCountObsGet = null;
        android.databinding.ObservableField<java.lang.String> viewOptionViewModelFlashBackViewCountObs = null;
        java.lang.String viewOptionViewModelFlashBackViewCountObsGet = null;
        android.databinding.ObservableBoolean viewOptionViewModelIsLanguageFilterObs = null;
        boolean viewOptionViewModelIsLanguageFilterObsGet = false;
        android.databinding.ObservableBoolean viewOptionViewModelIsFlashTopChatterObs = null;
        boolean viewOptionViewModelIsFlashTopChatterObsGet = false;
        android.databinding.ObservableBoolean viewOptionViewModelIsChatScreenStarsObs = null;
        boolean viewOptionViewModelIsChatScreenStarsObsGet = false;
        android.databinding.ObservableBoolean viewOptionViewModelIsFlashScreenStarsObs = null;
        boolean viewOptionViewModelIsFlashScreenStarsObsGet = false;
        android.databinding.ObservableBoolean viewOptionViewModelIsChatTopChatterObs = null;
        boolean viewOptionViewModelIsChatTopChatterObsGet = false;

        // 0x6fff is the twelve field bits plus 0x2000 and 0x4000. It leaves out 0x1000, so a pass
        // caused only by setBgColorWithCorner skips every read.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Each block pairs one field bit with 0x2000 and 0x4000. Example: after a new view
            // model (dirty 0x2000), all twelve blocks run. If only isChatHiddenChatterObs changed
            // (dirty 0x2), only the 0x6002 block runs and the other locals keep their defaults.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.viewOptionChatCountHint
                        viewOptionViewModelViewOptionChatCountHint = viewOptionViewModel.getViewOptionChatCountHint();
                    }
                    // updateRegistration subscribes this binding to the observable in slot 0, so
                    // its later changes arrive as onFieldChange case 0. Passing null, when the
                    // view model is missing, drops whatever was registered in that slot before.
                    updateRegistration(0, viewOptionViewModelViewOptionChatCountHint);

                    if (viewOptionViewModelViewOptionChatCountHint != null) {
                        // read viewOptionViewModel.viewOptionChatCountHint.get()
                        viewOptionViewModelViewOptionChatCountHintGet = viewOptionViewModelViewOptionChatCountHint.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.isChatHiddenChatterObs
                        viewOptionViewModelIsChatHiddenChatterObs = viewOptionViewModel.isChatHiddenChatterObs();
                    }
                    updateRegistration(1, viewOptionViewModelIsChatHiddenChatterObs);

                    if (viewOptionViewModelIsChatHiddenChatterObs != null) {
                        // read viewOptionViewModel.isChatHiddenChatterObs.get()
                        viewOptionViewModelIsChatHiddenChatterObsGet = viewOptionViewModelIsChatHiddenChatterObs.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.isFlashHiddenChatterObs
                        viewOptionViewModelIsFlashHiddenChatterObs = viewOptionViewModel.isFlashHiddenChatterObs();
                    }
                    updateRegistration(2, viewOptionViewModelIsFlashHiddenChatterObs);

                    if (viewOptionViewModelIsFlashHiddenChatterObs != null) {
                        // read viewOptionViewModel.isFlashHiddenChatterObs.get()
                        viewOptionViewModelIsFlashHiddenChatterObsGet = viewOptionViewModelIsFlashHiddenChatterObs.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.flashBackViewCountHint
                        viewOptionViewModelFlashBackViewCountHint = viewOptionViewModel.getFlashBackViewCountHint();
                    }
                    updateRegistration(3, viewOptionViewModelFlashBackViewCountHint);

                    if (viewOptionViewModelFlashBackViewCountHint != null) {
                        // read viewOptionViewModel.flashBackViewCountHint.get()
                        viewOptionViewModelFlashBackViewCountHintGet = viewOptionViewModelFlashBackViewCountHint.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.isFlashAllChatterObs
                        viewOptionViewModelIsFlashAllChatterObs = viewOptionViewModel.isFlashAllChatterObs();
                    }
                    updateRegistration(4, viewOptionViewModelIsFlashAllChatterObs);

                    if (viewOptionViewModelIsFlashAllChatterObs != null) {
                        // read viewOptionViewModel.isFlashAllChatterObs.get()
                        viewOptionViewModelIsFlashAllChatterObsGet = viewOptionViewModelIsFlashAllChatterObs.get();
                    }
            }
            // Slot 5 is the observable that mboundView3androidTextAttrChanged writes, so user
            // edits and model changes both reach the views through this block.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.viewOptionCountObs
                        viewOptionViewModelViewOptionCountObs = viewOptionViewModel.getViewOptionCountObs();
                    }
                    updateRegistration(5, viewOptionViewModelViewOptionCountObs);

                    if (viewOptionViewModelViewOptionCountObs != null) {
                        // read viewOptionViewModel.viewOptionCountObs.get()
                        viewOptionViewModelViewOptionCountObsGet = viewOptionViewModelViewOptionCountObs.get();
                    }
            }
            // Slot 6 is likewise shared with mboundView8androidTextAttrChanged.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.flashBackViewCountObs
                        viewOptionViewModelFlashBackViewCountObs = viewOptionViewModel.getFlashBackViewCountObs();
                    }
                    updateRegistration(6, viewOptionViewModelFlashBackViewCountObs);

                    if (viewOptionViewModelFlashBackViewCountObs != null) {
                        // read viewOptionViewModel.flashBackViewCountObs.get()
                        viewOptionViewModelFlashBackViewCountObsGet = viewOptionViewModelFlashBackViewCountObs.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.isLanguageFilterObs
                        viewOptionViewModelIsLanguageFilterObs = viewOptionViewModel.isLanguageFilterObs();
                    }
                    updateRegistration(7, viewOptionViewModelIsLanguageFilterObs);

                    if (viewOptionViewModelIsLanguageFilterObs != null) {
                        // read viewOptionViewModel.isLanguageFilterObs.get()
                        viewOptionViewModelIsLanguageFilterObsGet = viewOptionViewModelIsLanguageFilterObs.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.isFlashTopChatterObs
                        viewOptionViewModelIsFlashTopChatterObs = viewOptionViewModel.isFlashTopChatterObs();
                    }
                    updateRegistration(8, viewOptionViewModelIsFlashTopChatterObs);

                    if (viewOptionViewModelIsFlashTopChatterObs != null) {
                        // read viewOptionViewModel.isFlashTopChatterObs.get()
                        viewOptionViewModelIsFlashTopChatterObsGet = viewOptionViewModelIsFlashTopChatterObs.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.isChatScreenStarsObs
                        viewOptionViewModelIsChatScreenStarsObs = viewOptionViewModel.isChatScreenStarsObs();
                    }
                    updateRegistration(9, viewOptionViewModelIsChatScreenStarsObs);

                    if (viewOptionViewModelIsChatScreenStarsObs != null) {
                        // read viewOptionViewModel.isChatScreenStarsObs.get()
                        viewOptionViewModelIsChatScreenStarsObsGet = viewOptionViewModelIsChatScreenStarsObs.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.isFlashScreenStarsObs
                        viewOptionViewModelIsFlashScreenStarsObs = viewOptionViewModel.isFlashScreenStarsObs();
                    }
                    updateRegistration(10, viewOptionViewModelIsFlashScreenStarsObs);

                    if (viewOptionViewModelIsFlashScreenStarsObs != null) {
                        // read viewOptionViewModel.isFlashScreenStarsObs.get()
                        viewOptionViewModelIsFlashScreenStarsObsGet = viewOptionViewModelIsFlashScreenStarsObs.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewOptionViewModel != null) {
                        // read viewOptionViewModel.isChatTopChatterObs
                        viewOptionViewModelIsChatTopChatterObs = viewOptionViewModel.isChatTopChatterObs();
                    }
                    updateRegistration(11, viewOptionViewModelIsChatTopChatterObs);

                    if (viewOptionViewModelIsChatTopChatterObs != null) {
                        // read viewOptionViewModel.isChatTopChatterObs.get()
                        viewOptionViewModelIsChatTopChatterObsGet = viewOptionViewModelIsChatTopChatterObs.get();
                    }
            }
        }
        // Runs only on the 0x4000 bit: once after construction and again after any later
        // invalidateAll, but not when the view model changes. The callbacks read
        // mViewOptionViewModel at event time, so they follow a new model without being reattached.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnCancel.setOnClickListener(mCallback64);
            this.btnDone.setOnClickListener(mCallback65);
            // Check boxes get a change listener but no inverse listener, so this class never
            // writes their state back into an observable. A new checked state reaches the view
            // model only as the arguments of onDialogCheckBoxClick.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxChatHidden, mCallback57, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxChatViewTop, mCallback55, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFlashAll, mCallback58, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFlashHidden, mCallback62, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFlashStart, mCallback59, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFlashTop, mCallback60, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxLanguageFilter, mCallback63, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxChatStars, mCallback54, (android.databinding.InverseBindingListener)null);
            // Each text field gets an after-text callback (ids 3 and 8) and an inverse listener on
            // the same watcher. One edit therefore both stores the text in the observable and
            // calls the view model's text method.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback56, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback61, mboundView8androidTextAttrChanged);
        }
        // 0x5000 means either the drawable changed or a full refresh is due. Both buttons receive
        // the same drawable, which is null if it was never set.
        if ((dirtyFlags & 0x5000L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setCornerOnView(this.btnCancel, bgColorWithCorner);
            com.beltevik.util.CustomBindingAdapterKt.setCornerOnView(this.btnDone, bgColorWithCorner);
        }
        // Each setting block uses the same mask as its read block. It therefore writes only values
        // read in this pass and never the false or null defaults of skipped reads. Example: with
        // dirty 0x2, only this block writes, and the other seven boxes keep their state.
        if ((dirtyFlags & 0x6002L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxChatHidden, viewOptionViewModelIsChatHiddenChatterObsGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // checkBoxChatViewTop follows isChatTopChatterObs, read under bit 0x800. Views are
            // paired with observables by mask, not by similar names.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxChatViewTop, viewOptionViewModelIsChatTopChatterObsGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFlashAll, viewOptionViewModelIsFlashAllChatterObsGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFlashHidden, viewOptionViewModelIsFlashHiddenChatterObsGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // checkBoxFlashStart follows isFlashScreenStarsObs, under bit 0x400.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFlashStart, viewOptionViewModelIsFlashScreenStarsObsGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFlashTop, viewOptionViewModelIsFlashTopChatterObsGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxLanguageFilter, viewOptionViewModelIsLanguageFilterObsGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxChatStars, viewOptionViewModelIsChatScreenStarsObsGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // setEditTextCursorPosition receives the same string just before setText. This happens
            // only for mboundView3.
            com.beltevik.util.CustomBindingAdapterKt.setEditTextCursorPosition(this.mboundView3, viewOptionViewModelViewOptionCountObsGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewOptionViewModelViewOptionCountObsGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The hints are set directly on the views, without a binding adapter. A missing
            // observable leaves the local null, and that null is what setHint receives.
            this.mboundView3.setHint(viewOptionViewModelViewOptionChatCountHintGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView8.setHint(viewOptionViewModelFlashBackViewCountHintGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // mboundView8 gets setText only, with no cursor call like the one mboundView3 gets
            // above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewOptionViewModelFlashBackViewCountObsGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewOptionViewModel
        com.beltevik.viewmodel.ViewOptionsDialogViewModel viewOptionViewModel = mViewOptionViewModel;
        // viewOptionViewModel != null
        boolean viewOptionViewModelJavaLangObjectNull = false;

        // All eight check box ids (1, 2, 4, 5, 6, 7, 9, 10) make the same call, passing the
        // CompoundButton and its new checked state. The button is the only argument that tells the
        // boxes apart. Any other id falls through doing nothing, and a null view model drops the
        // event.
        switch(sourceId) {

            case 4: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 10: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 9: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Receives the after-text events for ids 3 and 8, each with the field's Editable. A null view
     * model or any other id results in no call.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewOptionViewModel
        com.beltevik.viewmodel.ViewOptionsDialogViewModel viewOptionViewModel = mViewOptionViewModel;
        // viewOptionViewModel != null
        boolean viewOptionViewModelJavaLangObjectNull = false;

        switch(sourceId) {

            // Id 3 comes from mboundView3, the field whose text is bound to viewOptionCountObs.
            case 3: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.afterTextChange(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mboundView8, so flashback-count edits go to afterFlashTextChange
            // instead of afterTextChange.
            case 8: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.afterFlashTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Both buttons call onDialogButtonClicked with the clicked view. That view is the only
     * argument that separates the two buttons.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewOptionViewModel
        com.beltevik.viewmodel.ViewOptionsDialogViewModel viewOptionViewModel = mViewOptionViewModel;
        // viewOptionViewModel != null
        boolean viewOptionViewModelJavaLangObjectNull = false;

        switch(sourceId) {

            // Id 12 is btnDone, wired through mCallback65.
            case 12: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogButtonClicked(callbackArg_0);
                }
                break;
            }
            // Id 11 is btnCancel, wired through mCallback64. A null view model makes the click do
            // nothing.
            case 11: {
                viewOptionViewModelJavaLangObjectNull = (viewOptionViewModel) != (null);
                if (viewOptionViewModelJavaLangObjectNull) {

                    viewOptionViewModel.onDialogButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewOptionViewModel.viewOptionChatCountHint
        flag 1 (0x2L): viewOptionViewModel.isChatHiddenChatterObs
        flag 2 (0x4L): viewOptionViewModel.isFlashHiddenChatterObs
        flag 3 (0x8L): viewOptionViewModel.flashBackViewCountHint
        flag 4 (0x10L): viewOptionViewModel.isFlashAllChatterObs
        flag 5 (0x20L): viewOptionViewModel.viewOptionCountObs
        flag 6 (0x40L): viewOptionViewModel.flashBackViewCountObs
        flag 7 (0x80L): viewOptionViewModel.isLanguageFilterObs
        flag 8 (0x100L): viewOptionViewModel.isFlashTopChatterObs
        flag 9 (0x200L): viewOptionViewModel.isChatScreenStarsObs
        flag 10 (0x400L): viewOptionViewModel.isFlashScreenStarsObs
        flag 11 (0x800L): viewOptionViewModel.isChatTopChatterObs
        flag 12 (0x1000L): bgColorWithCorner
        flag 13 (0x2000L): viewOptionViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
