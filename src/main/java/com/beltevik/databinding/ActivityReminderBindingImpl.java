/*
 * Binds the reminder screen's views to a ReminderViewModel and to five screen-level variables
 * through Android data binding. Each setter and each observable-field callback sets a bit in the
 * shared mDirtyFlags mask while holding this object's lock, and then a rebind is requested.
 * executeBindings takes the mask, clears it, reads only the values whose bits are set, and pushes
 * them into the views. User input flows the other way: the buttons and checkboxes call the view
 * model through numbered listener objects, and text typed in etManualEntry is written into the
 * view model's userEnteredReminder field. The constructor ends with invalidateAll, so the first
 * pass binds every view and attaches every listener.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.beltevik.R;
import com.beltevik.generated.callback.OnCheckedChangeListener1;
import com.beltevik.generated.callback.OnClickListener;

/**
 * Implements both callback listener interfaces, so this one object receives every button click and
 * checkbox change and tells them apart by the numeric source id it gave each listener object.
 */
public class ActivityReminderBindingImpl extends ActivityReminderBinding implements com.beltevik.generated.callback.OnClickListener.Listener, com.beltevik.generated.callback.OnCheckedChangeListener1.Listener {

    /**
     * Both tables are null, so mapBindings fills its 13-slot view array with no included layouts
     * and no id-only views.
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
    private final android.widget.ScrollView mboundView0;
    /**
     * The LinearLayout whose visibility follows the view model's isViewContentVisible flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The TextView that shows showNameObsStr; its visibility is also set from that same string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * mCallback15 has source id 6 and is attached to btReminderCancel; mCallback16 has source id 7
     * and is attached to btReminderDone.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Checkbox listeners by source id: mCallback10 is id 1 (cbManualEntry), mCallback11 is id 2
     * (cbTimer1), mCallback12 is id 3 (cbTimer2), mCallback13 is id 4 (cbTimer3) and mCallback14
     * is id 5 (cbOnTime).
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback13;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback14;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback11;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback12;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback10;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etManualEntryandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change in etManualEntry, through the watcher attached in
        // executeBindings, and copies the current text into the view model's userEnteredReminder
        // field.
        @Override
        public void onChange() {
            // Inverse of viewModel.userEnteredReminder.get()
            //         is viewModel.userEnteredReminder.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etManualEntry);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.beltevik.viewmodel.ReminderViewModel viewModel = mReminderViewModel;
            // viewModel.userEnteredReminder
            android.databinding.ObservableField<java.lang.String> viewModelUserEnteredReminder = null;
            // viewModel.userEnteredReminder != null
            boolean viewModelUserEnteredReminderJavaLangObjectNull = false;



            // mReminderViewModel is read once into a local, so a setter running concurrently can't
            // swap the view model halfway through this method. If the view model is null, the
            // typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // If the view model returns a null field, the text is also dropped and nothing
                // else is written.
                viewModelUserEnteredReminder = viewModel.getUserEnteredReminder();

                viewModelUserEnteredReminderJavaLangObjectNull = (viewModelUserEnteredReminder) != (null);
                if (viewModelUserEnteredReminderJavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is one of them
                    // through registration slot 2. The change therefore comes back as flag 0x4,
                    // and the next pass writes the text into the same EditText.
                    viewModelUserEnteredReminder.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and returns an array of 13 views, indexed as the
     * private constructor below expects.
     */
    public ActivityReminderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReminderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots; it matches the six cases (0 to 5)
        // in onFieldChange and the six updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each view, so the tags don't stay
        // on the views after mapping.
        this.btReminderCancel.setTag(null);
        this.btReminderDone.setTag(null);
        this.cbManualEntry.setTag(null);
        this.cbOnTime.setTag(null);
        this.cbTimer1.setTag(null);
        this.cbTimer2.setTag(null);
        this.cbTimer3.setTag(null);
        this.etManualEntry.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 7);
        mCallback13 = new OnCheckedChangeListener1(this, 4);
        mCallback14 = new OnCheckedChangeListener1(this, 5);
        mCallback11 = new OnCheckedChangeListener1(this, 2);
        mCallback12 = new OnCheckedChangeListener1(this, 3);
        mCallback10 = new OnCheckedChangeListener1(this, 1);
        // Must run last: the listeners used by the first binding pass have to exist before bit
        // 0x1000 triggers their attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed, with flag 12 (0x1000). Every view-update
                // condition in executeBindings includes 0x1000, and the listener wiring tests for
                // that bit alone, so this one bit forces a full rebind.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked. Any set bit, including one that a setter added
        // after the last pass, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its binding id to the matching setter. For example, id 51 goes to
        // setReminderViewModel. An unknown id returns false, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (51 == variableId) {
            setReminderViewModel((com.beltevik.viewmodel.ReminderViewModel) variable);
        }
        else if (44 == variableId) {
            setBgColorWithCorner((android.graphics.drawable.GradientDrawable) variable);
        }
        else if (73 == variableId) {
            setOnBackButtonTouchListener((com.beltevik.handler.OnBackButtonTouchListener) variable);
        }
        else if (52 == variableId) {
            setReminderActivity((com.beltevik.view.ReminderActivity) variable);
        }
        else if (19 == variableId) {
            setBgColorWithCornerOnEditText((android.graphics.drawable.GradientDrawable) variable);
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
    public void setReminderViewModel(@Nullable com.beltevik.viewmodel.ReminderViewModel ReminderViewModel) {
        // Flag 0x40 appears in every view-model mask (0x1041 through 0x1060). For example, 0x40 &
        // 0x1041 = 0x40, which is nonzero, so a new view model makes all six observables be read
        // again and their registrations moved.
        this.mReminderViewModel = ReminderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setBgColorWithCorner(@Nullable android.graphics.drawable.GradientDrawable BgColorWithCorner) {
        // Flag 0x80 matches only the mask 0x1080, so a new drawable restyles just the two buttons.
        this.mBgColorWithCorner = BgColorWithCorner;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setOnBackButtonTouchListener(@Nullable com.beltevik.handler.OnBackButtonTouchListener OnBackButtonTouchListener) {
        // Flag 0x100 matches only the mask 0x1100, so only the toolbar title's touch handler is
        // set again.
        this.mOnBackButtonTouchListener = OnBackButtonTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setReminderActivity(@Nullable com.beltevik.view.ReminderActivity ReminderActivity) {
        // Flag 0x200 matches only the mask 0x1200, so the toolbar is passed to
        // setToolBarAsActionBar again with the new activity.
        this.mReminderActivity = ReminderActivity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBgColorWithCornerOnEditText(@Nullable android.graphics.drawable.GradientDrawable BgColorWithCornerOnEditText) {
        // Flag 0x400 matches only the mask 0x1400, so only etManualEntry's background is changed.
        this.mBgColorWithCornerOnEditText = BgColorWithCornerOnEditText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        // Flag 0x800 matches only the mask 0x1800, so only titleToolbar's text is set.
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration for
        // that observable. Returning true marks the change as one this binding must rebind for; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReminderViewModelShowNameObsStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReminderViewModelIsViewContentVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReminderViewModelUserEnteredReminder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReminderViewModelIsUserEnterEditTextEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReminderViewModelPreDefinedTimeObs((android.databinding.ObservableField<com.beltevik.model.PredefinedTimer>) object, fieldId);
            case 5 :
                return onChangeReminderViewModelUserSelectedObs((android.databinding.ObservableField<com.beltevik.model.UserSelectedReminders>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderViewModelShowNameObsStr(android.databinding.ObservableField<java.lang.String> ReminderViewModelShowNameObsStr, int fieldId) {
        // ObservableField and ObservableBoolean report a new value with field id 0, so only that
        // id sets the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which drives the visibility of mboundView3.
     */
    private boolean onChangeReminderViewModelIsViewContentVisible(android.databinding.ObservableBoolean ReminderViewModelIsViewContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives etManualEntry's text.
     */
    private boolean onChangeReminderViewModelUserEnteredReminder(android.databinding.ObservableField<java.lang.String> ReminderViewModelUserEnteredReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which drives whether etManualEntry is enabled.
     */
    private boolean onChangeReminderViewModelIsUserEnterEditTextEnable(android.databinding.ObservableBoolean ReminderViewModelIsUserEnterEditTextEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which drives the three timer checkbox labels.
     */
    private boolean onChangeReminderViewModelPreDefinedTimeObs(android.databinding.ObservableField<com.beltevik.model.PredefinedTimer> ReminderViewModelPreDefinedTimeObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which drives the checked state of all five checkboxes.
     */
    private boolean onChangeReminderViewModelUserSelectedObs(android.databinding.ObservableField<com.beltevik.model.UserSelectedReminders> ReminderViewModelUserSelectedObs, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost, and it can't be cleared by this
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // reminderViewModel.showNameObsStr.get()
        java.lang.String reminderViewModelShowNameObsStrGet = null;
        // reminderViewModel
        com.beltevik.viewmodel.ReminderViewModel reminderViewModel = mReminderViewModel;
        // bgColorWithCorner
        android.graphics.drawable.GradientDrawable bgColorWithCorner = mBgColorWithCorner;
        // onBackButtonTouchListener
        com.beltevik.handler.OnBackButtonTouchListener onBackButtonTouchListener = mOnBackButtonTouchListener;
        // reminderActivity
        com.beltevik.view.ReminderActivity reminderActivity = mReminderActivity;
        // reminderViewModel.isViewContentVisible
        android.databinding.ObservableBoolean reminderViewModelIsViewContentVisible = null;
        // reminderViewModel.userEnteredReminder
        android.databinding.ObservableField<java.lang.String> reminderViewModelUserEnteredReminder = null;
        // bgColorWithCornerOnEditText
        android.graphics.drawable.GradientDrawable bgColorWithCornerOnEditText = mBgColorWithCornerOnEditText;
        // String.format(cbTimer3.getResources().getString(R.string.reminder_in_minutes), timer3Time)
        java.lang.String stringFormatCbTimer3GetResourcesGetStringReminderInMinutesTimer3Time = null;
        // reminderViewModel.preDefinedTimeObs
        android.databinding.ObservableField<com.beltevik.model.PredefinedTimer> reminderViewModelPreDefinedTimeObs = null;
        // reminderViewModel.isUserEnterEditTextEnable.get()
        boolean reminderViewModelIsUserEnterEditTextEnableGet = false;
        // reminderViewModel.userSelectedObs
        android.databinding.ObservableField<com.beltevik.model.UserSelectedReminders> reminderViewModelUserSelectedObs = null;
        // timer3Time
        java.lang.String timer3Time = null;
        // timer2Time
        java.lang.String timer2Time = null;
        // String.format(cbTimer2.getResources().getString(R.string.reminder_in_minutes), timer2Time)
        java.lang.String stringFormatCbTimer2GetResourcesGetStringReminderInMinutesTimer2Time = null;
        // reminderViewModel.isUserEnterEditTextEnable
        android.databinding.ObservableBoolean reminderViewModelIsUserEnterEditTextEnable = null;
        // userSelectedReminders.isOnShowStarts()
        boolean userSelectedRemindersIsOnShowStarts = false;
        // userSelectedReminders
        com.beltevik.model.UserSelectedReminders userSelectedReminders = null;
        // viewVisibility
        int viewVisibility = 0;
        // toolbarTitle
        java.lang.String toolbarTitle = mToolbarTitle;
        // userSelectedReminders.isTime3Checked()
        boolean userSelectedRemindersIsTime3Checked = false;
        // timer1Time
        java.lang.String timer1Time = null;
        // userSelectedReminders.isTimeEnteredChecked()
        boolean userSelectedRemindersIsTimeEnteredChecked = false;
        // reminderViewModel.showNameObsStr
        android.databinding.ObservableField<java.lang.String> reminderViewModelShowNameObsStr = null;
        // String.format(cbTimer1.getResources().getString(R.string.reminder_in_minutes), timer1Time)
        java.lang.String stringFormatCbTimer1GetResourcesGetStringReminderInMinutesTimer1Time = null;
        // userSelectedReminders.isTime1Checked()
        boolean userSelectedRemindersIsTime1Checked = false;
        // userSelectedReminders.isTime2Checked()
        boolean userSelectedRemindersIsTime2Checked = false;
        // reminderViewModel.userSelectedObs.get()
        com.beltevik.model.UserSelectedReminders reminderViewModelUserSelectedObsGet1 = null;
        // reminderViewModel.userEnteredReminder.get()
        java.lang.String reminderViewModelUserEnteredReminderGet = null;
        // reminderViewModel.isViewContentVisible.get()
        boolean reminderViewModelIsViewContentVisibleGet = false;
        // reminderViewModel.preDefinedTimeObs.get()
        com.beltevik.model.PredefinedTimer reminderViewModelPreDefinedTimeObsGet2 = null;

        // 0x107f covers bits 0 to 6 and 12, meaning any view-model observable, the view model
        // itself, or a full rebind. When only the other variables changed, the whole read block is
        // skipped.
        if ((dirtyFlags & 0x107fL) != 0) {


            // Bit 0x1 for the field's own change, 0x40 for a new view model, 0x1000 for a full
            // rebind; the same three-part pattern is used by each block below.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (reminderViewModel != null) {
                        // read reminderViewModel.showNameObsStr
                        reminderViewModelShowNameObsStr = reminderViewModel.getShowNameObsStr();
                    }
                    // Moves slot 0's listener from the previously observed field to this one, or
                    // drops it when the value is null. This is what lets onFieldChange case 0 fire
                    // for the current field.
                    updateRegistration(0, reminderViewModelShowNameObsStr);


                    if (reminderViewModelShowNameObsStr != null) {
                        // read reminderViewModel.showNameObsStr.get()
                        reminderViewModelShowNameObsStrGet = reminderViewModelShowNameObsStr.get();
                    }
            }
            // A null view model or null field leaves the boolean at false, which leads to GONE
            // below.
            if ((dirtyFlags & 0x1042L) != 0) {

                    if (reminderViewModel != null) {
                        // read reminderViewModel.isViewContentVisible
                        reminderViewModelIsViewContentVisible = reminderViewModel.isViewContentVisible();
                    }
                    updateRegistration(1, reminderViewModelIsViewContentVisible);


                    if (reminderViewModelIsViewContentVisible != null) {
                        // read reminderViewModel.isViewContentVisible.get()
                        reminderViewModelIsViewContentVisibleGet = reminderViewModelIsViewContentVisible.get();
                    }
                // Records which visibility to use as bit 13 or 14 of the local copy only;
                // mDirtyFlags never holds these bits. For example, get() true sets 0x4000
                // (VISIBLE), and false sets 0x2000 (GONE).
                if((dirtyFlags & 0x1042L) != 0) {
                    if(reminderViewModelIsViewContentVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // If the view model or field is null, the text stays null and that value is then
            // passed to setText.
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (reminderViewModel != null) {
                        // read reminderViewModel.userEnteredReminder
                        reminderViewModelUserEnteredReminder = reminderViewModel.getUserEnteredReminder();
                    }
                    updateRegistration(2, reminderViewModelUserEnteredReminder);


                    if (reminderViewModelUserEnteredReminder != null) {
                        // read reminderViewModel.userEnteredReminder.get()
                        reminderViewModelUserEnteredReminderGet = reminderViewModelUserEnteredReminder.get();
                    }
            }
            // Defaults to false, so etManualEntry is disabled when there is no view model or no
            // field.
            if ((dirtyFlags & 0x1048L) != 0) {

                    if (reminderViewModel != null) {
                        // read reminderViewModel.isUserEnterEditTextEnable
                        reminderViewModelIsUserEnterEditTextEnable = reminderViewModel.isUserEnterEditTextEnable();
                    }
                    updateRegistration(3, reminderViewModelIsUserEnterEditTextEnable);


                    if (reminderViewModelIsUserEnterEditTextEnable != null) {
                        // read reminderViewModel.isUserEnterEditTextEnable.get()
                        reminderViewModelIsUserEnterEditTextEnableGet = reminderViewModelIsUserEnterEditTextEnable.get();
                    }
            }
            // All three labels are computed together from one PredefinedTimer snapshot. If the
            // timer or view model is null, each time string stays null and is still passed to
            // String.format with the reminder_in_minutes pattern.
            if ((dirtyFlags & 0x1050L) != 0) {

                    if (reminderViewModel != null) {
                        // read reminderViewModel.preDefinedTimeObs
                        reminderViewModelPreDefinedTimeObs = reminderViewModel.getPreDefinedTimeObs();
                    }
                    updateRegistration(4, reminderViewModelPreDefinedTimeObs);


                    if (reminderViewModelPreDefinedTimeObs != null) {
                        // read reminderViewModel.preDefinedTimeObs.get()
                        reminderViewModelPreDefinedTimeObsGet2 = reminderViewModelPreDefinedTimeObs.get();
                    }


                    if (reminderViewModelPreDefinedTimeObsGet2 != null) {
                        // read reminderViewModel.preDefinedTimeObs.get().getTime3()
                        timer3Time = reminderViewModelPreDefinedTimeObsGet2.getTime3();
                    }
                    if (reminderViewModelPreDefinedTimeObsGet2 != null) {
                        // read reminderViewModel.preDefinedTimeObs.get().getTime1()
                        timer1Time = reminderViewModelPreDefinedTimeObsGet2.getTime1();
                    }
                    if (reminderViewModelPreDefinedTimeObsGet2 != null) {
                        // read reminderViewModel.preDefinedTimeObs.get().getTime2()
                        timer2Time = reminderViewModelPreDefinedTimeObsGet2.getTime2();
                    }


                    // read String.format(cbTimer3.getResources().getString(R.string.reminder_in_minutes), timer3Time)
                    stringFormatCbTimer3GetResourcesGetStringReminderInMinutesTimer3Time = java.lang.String.format(cbTimer3.getResources().getString(R.string.reminder_in_minutes), timer3Time);
                    // read String.format(cbTimer1.getResources().getString(R.string.reminder_in_minutes), timer1Time)
                    stringFormatCbTimer1GetResourcesGetStringReminderInMinutesTimer1Time = java.lang.String.format(cbTimer1.getResources().getString(R.string.reminder_in_minutes), timer1Time);
                    // read String.format(cbTimer2.getResources().getString(R.string.reminder_in_minutes), timer2Time)
                    stringFormatCbTimer2GetResourcesGetStringReminderInMinutesTimer2Time = java.lang.String.format(cbTimer2.getResources().getString(R.string.reminder_in_minutes), timer2Time);
            }
            // If there is no selection object, every checked flag stays false, so all five
            // checkboxes are set to unchecked.
            if ((dirtyFlags & 0x1060L) != 0) {

                    if (reminderViewModel != null) {
                        // read reminderViewModel.userSelectedObs
                        reminderViewModelUserSelectedObs = reminderViewModel.getUserSelectedObs();
                    }
                    updateRegistration(5, reminderViewModelUserSelectedObs);


                    if (reminderViewModelUserSelectedObs != null) {
                        // read reminderViewModel.userSelectedObs.get()
                        reminderViewModelUserSelectedObsGet1 = reminderViewModelUserSelectedObs.get();
                    }
                    // The checked flags are read from this one snapshot, so all five boxes reflect
                    // the same UserSelectedReminders object.
                    userSelectedReminders = reminderViewModelUserSelectedObsGet1;


                    if (userSelectedReminders != null) {
                        // read userSelectedReminders.isOnShowStarts()
                        userSelectedRemindersIsOnShowStarts = userSelectedReminders.isOnShowStarts();
                    }
                    if (userSelectedReminders != null) {
                        // read userSelectedReminders.isTime3Checked()
                        userSelectedRemindersIsTime3Checked = userSelectedReminders.isTime3Checked();
                    }
                    if (userSelectedReminders != null) {
                        // read userSelectedReminders.isTimeEnteredChecked()
                        userSelectedRemindersIsTimeEnteredChecked = userSelectedReminders.isTimeEnteredChecked();
                    }
                    if (userSelectedReminders != null) {
                        // read userSelectedReminders.isTime1Checked()
                        userSelectedRemindersIsTime1Checked = userSelectedReminders.isTime1Checked();
                    }
                    if (userSelectedReminders != null) {
                        // read userSelectedReminders.isTime2Checked()
                        userSelectedRemindersIsTime2Checked = userSelectedReminders.isTime2Checked();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // read View.GONE
                viewVisibility = android.view.View.GONE;
        }
        // Bits 13 and 14 are set only in the 0x1042 branch, and only one of them per pass, so at
        // most one of these two assignments runs.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read View.VISIBLE
                viewVisibility = android.view.View.VISIBLE;
        }

        // Only a full rebind (bit 12) attaches the listeners. The listener objects are final, so
        // attaching them again would change nothing.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btReminderCancel.setOnClickListener(mCallback15);
            this.btReminderDone.setOnClickListener(mCallback16);
            // A null inverse listener means the checked state is never copied back into a field
            // automatically; each change reaches the view model only through mCallback10 and its
            // siblings.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbManualEntry, mCallback10, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(cbOnTime, mCallback14, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(cbTimer1, mCallback11, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(cbTimer2, mCallback12, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(cbTimer3, mCallback13, (android.databinding.InverseBindingListener)null);
            // Only the after-change callback (the inverse listener) is supplied, so every edit
            // runs etManualEntryandroidTextAttrChanged and updates userEnteredReminder.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etManualEntry, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etManualEntryandroidTextAttrChanged);
        }
        // One drawable is shared by both buttons, so it is applied to the cancel and done buttons
        // together.
        if ((dirtyFlags & 0x1080L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setCornerOnView(this.btReminderCancel, bgColorWithCorner);
            com.beltevik.util.CustomBindingAdapterKt.setCornerOnView(this.btReminderDone, bgColorWithCorner);
        }
        // The listeners are attached earlier in the same pass, so when a box's state changes here
        // its checked-change listener fires, and the view model's onReminderCheckBoxClick runs for
        // state the view model itself pushed.
        if ((dirtyFlags & 0x1060L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbManualEntry, userSelectedRemindersIsTimeEnteredChecked);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOnTime, userSelectedRemindersIsOnShowStarts);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTimer1, userSelectedRemindersIsTime1Checked);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTimer2, userSelectedRemindersIsTime2Checked);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTimer3, userSelectedRemindersIsTime3Checked);
        }
        // The labels use the strings built in the 0x1050 block, and are refreshed only when the
        // timer field, the view model or everything changed.
        if ((dirtyFlags & 0x1050L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbTimer1, stringFormatCbTimer1GetResourcesGetStringReminderInMinutesTimer1Time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbTimer2, stringFormatCbTimer2GetResourcesGetStringReminderInMinutesTimer2Time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbTimer3, stringFormatCbTimer3GetResourcesGetStringReminderInMinutesTimer3Time);
        }
        // Enabled follows isUserEnterEditTextEnable, read under the same mask 0x1048.
        if ((dirtyFlags & 0x1048L) != 0) {

            this.etManualEntry.setEnabled(reminderViewModelIsUserEnterEditTextEnableGet);
        }
        // Applies the separate edit-text drawable, apart from the buttons' drawable.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setCornerOnView(this.etManualEntry, bgColorWithCornerOnEditText);
        }
        // Writes the view model's text into etManualEntry; this is the forward half of the two-way
        // binding whose reverse runs through the text watcher.
        if ((dirtyFlags & 0x1044L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etManualEntry, reminderViewModelUserEnteredReminderGet);
        }
        // Inside this mask the 0x1042 block always set bit 13 or 14, so viewVisibility holds GONE
        // or VISIBLE here and not just its initial 0.
        if ((dirtyFlags & 0x1042L) != 0) {

            this.mboundView3.setVisibility(viewVisibility);
        }
        // The same string decides both whether the view is visible, through
        // setPodImageViewVisible, and what text it shows.
        if ((dirtyFlags & 0x1041L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setPodImageViewVisible(this.mboundView4, reminderViewModelShowNameObsStrGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reminderViewModelShowNameObsStrGet);
        }
        // Sets the toolbar title's touch handling with the current listener, which may be null.
        if ((dirtyFlags & 0x1100L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.onTouchListenerOfToolbarTitle(this.titleToolbar, onBackButtonTouchListener);
        }
        // Sets the title text, which may be null, when the variable changed or on a full rebind.
        if ((dirtyFlags & 0x1800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleToolbar, toolbarTitle);
        }
        // Passes the activity, which may be null, to setToolBarAsActionBar along with the toolbar.
        if ((dirtyFlags & 0x1200L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setToolBarAsActionBar(this.toolbar, reminderActivity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beltevik.viewmodel.ReminderViewModel viewModel = mReminderViewModel;



        // Ids 6 (cancel) and 7 (done) make the same call with the clicked view, so the view model
        // must tell the buttons apart by that view. With no view model the click is ignored.
        switch(sourceId) {
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReminderButtonClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReminderButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Ids 1 to 5 all forward the button and its new checked state to onReminderCheckBoxClick; the
     * id only selects the case. With no view model the change goes nowhere.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.beltevik.viewmodel.ReminderViewModel viewModel = mReminderViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReminderCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReminderCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReminderCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReminderCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReminderCheckBoxClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderViewModel.showNameObsStr
        flag 1 (0x2L): reminderViewModel.isViewContentVisible
        flag 2 (0x4L): reminderViewModel.userEnteredReminder
        flag 3 (0x8L): reminderViewModel.isUserEnterEditTextEnable
        flag 4 (0x10L): reminderViewModel.preDefinedTimeObs
        flag 5 (0x20L): reminderViewModel.userSelectedObs
        flag 6 (0x40L): reminderViewModel
        flag 7 (0x80L): bgColorWithCorner
        flag 8 (0x100L): onBackButtonTouchListener
        flag 9 (0x200L): reminderActivity
        flag 10 (0x400L): bgColorWithCornerOnEditText
        flag 11 (0x800L): toolbarTitle
        flag 12 (0x1000L): null
        flag 13 (0x2000L): View.GONE
        flag 14 (0x4000L): View.VISIBLE
      flag mapping end*/
}
