/*
 * Declares the view references and bindable variables for the activity_reminder layout, with
 * static inflate and bind entry points that go through DataBindingUtil. A concrete subclass fills
 * in the six abstract setters. Each getter returns its protected field as it stands, which is null
 * until something assigns it. The view fields are final and set once in the constructor, in the
 * order the arguments arrive.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.view.ReminderActivity;
import com.beltevik.viewmodel.ReminderViewModel;

public abstract class ActivityReminderBinding extends ViewDataBinding {
  
    // variables
    @Bindable
    protected ReminderViewModel mReminderViewModel;
    @Bindable
    protected ReminderActivity mReminderActivity;
    @Bindable
    protected GradientDrawable mBgColorWithCornerOnEditText;
    @Bindable
    protected GradientDrawable mBgColorWithCorner;
    @Bindable
    protected String mToolbarTitle;
    @Bindable
    protected OnBackButtonTouchListener mOnBackButtonTouchListener;

    /**
     * Assigned only by the constructor and marked non-null, so a subclass must pass a real view
     * for each of these ten fields.
     */
    @NonNull
    public final Button btReminderCancel;
    @NonNull
    public final Button btReminderDone;
    @NonNull
    public final CheckBox cbManualEntry;
    @NonNull
    public final CheckBox cbOnTime;
    @NonNull
    public final CheckBox cbTimer1;
    @NonNull
    public final CheckBox cbTimer2;
    @NonNull
    public final CheckBox cbTimer3;
    @NonNull
    public final EditText etManualEntry;
    @NonNull
    public final TextView titleToolbar;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register. The ten views are assigned purely by argument position, so a subclass must pass
     * them in this order.
     */
    protected ActivityReminderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btReminderCancel, Button btReminderDone, CheckBox cbManualEntry, CheckBox cbOnTime, CheckBox cbTimer1, CheckBox cbTimer2, CheckBox cbTimer3, EditText etManualEntry, TextView titleToolbar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btReminderCancel = btReminderCancel;
        this.btReminderDone = btReminderDone;
        this.cbManualEntry = cbManualEntry;
        this.cbOnTime = cbOnTime;
        this.cbTimer1 = cbTimer1;
        this.cbTimer2 = cbTimer2;
        this.cbTimer3 = cbTimer3;
        this.etManualEntry = etManualEntry;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }
    /**
     * The concrete subclass decides how storing the model affects rebinding; the other five
     * setters are abstract in the same way.
     */
    public abstract void setReminderViewModel(@Nullable ReminderViewModel ReminderViewModel);
    @Nullable
    public ReminderViewModel getReminderViewModel() {
        return mReminderViewModel;
    }
    public abstract void setReminderActivity(@Nullable ReminderActivity ReminderActivity);
    @Nullable
    public ReminderActivity getReminderActivity() {
        return mReminderActivity;
    }
    public abstract void setBgColorWithCornerOnEditText(@Nullable GradientDrawable BgColorWithCornerOnEditText);
    @Nullable
    public GradientDrawable getBgColorWithCornerOnEditText() {
        return mBgColorWithCornerOnEditText;
    }
    public abstract void setBgColorWithCorner(@Nullable GradientDrawable BgColorWithCorner);
    @Nullable
    public GradientDrawable getBgColorWithCorner() {
        return mBgColorWithCorner;
    }
    public abstract void setToolbarTitle(@Nullable String ToolbarTitle);
    @Nullable
    public String getToolbarTitle() {
        return mToolbarTitle;
    }
    public abstract void setOnBackButtonTouchListener(@Nullable OnBackButtonTouchListener OnBackButtonTouchListener);
    @Nullable
    public OnBackButtonTouchListener getOnBackButtonTouchListener() {
        return mOnBackButtonTouchListener;
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReminderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_reminder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReminderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_reminder, null, false, bindingComponent);
    }
    public static ActivityReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view instead of inflating one; the view is expected to be the root of an
     * inflated activity_reminder layout.
     */
    public static ActivityReminderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReminderBinding)bind(bindingComponent, view, R.layout.activity_reminder);
    }
}
