/*
 * Implements the settings binding by collecting pending changes in a bit mask and applying them to
 * the views in executeBindings. Each setter stores its variable, sets its bit, notifies property
 * observers and requests a rebind. Changes inside the view model's three observables arrive
 * through onFieldChange and set their own bits. executeBindings takes a snapshot of the mask and
 * clears it under the lock. It re-reads and re-registers only the observables that are affected,
 * then calls the binding adapter for each view whose mask matches. Clicks on the switch go through
 * one shared callback to the view model.
 */
package com.beltevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.view.SettingActivity;
import com.beltevik.viewmodel.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, meaning the layout has no included layouts and no views kept only by id; all
     * six views are found from the tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Pending-change bits: 0x1 versionName, 0x2 userEmailObs, 0x4 switch observable, 0x8 back
     * listener, 0x10 activity, 0x20 toolbar title, 0x40 view model, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of six views at fixed indexes, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sets the observable slots used by cases 0 to 2 in onFieldChange. The indexes map
        // as follows: 1 toolbar, 2 title, 3 profile text, 4 switch, 5 version text.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags are cleared once the views are held, and setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.switchBlastNotification.setTag(null);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        this.tvProfile.setTag(null);
        this.versionNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        // mCallback35 must exist before this call, because the full-refresh pass attaches it to
        // the switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed: 0x80 alone is enough, because every mask
                // tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by an observable change, means a bind pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false. An object of the wrong type for a known id throws ClassCastException.
        if (73 == variableId) {
            setOnBackButtonTouchListener((OnBackButtonTouchListener) variable);
        }
        else if (41 == variableId) {
            setActivity((SettingActivity) variable);
        }
        else if (25 == variableId) {
            setToolbarTitle((String) variable);
        }
        else if (43 == variableId) {
            setSettingViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackButtonTouchListener(@Nullable OnBackButtonTouchListener OnBackButtonTouchListener) {
        this.mOnBackButtonTouchListener = OnBackButtonTouchListener;
        synchronized(this) {
            // 0x8 triggers only the touch-listener adapter on the toolbar title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 triggers only setToolBarAsActionBar on the toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(@Nullable String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            // 0x20 triggers only the toolbar title text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSettingViewModel(@Nullable SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // 0x40 forces all three observables to be re-read and re-registered, because a
            // different view model carries different observable instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingViewModelUserEmailObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelIsShowPushNotificationSwitchOn((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelVersionName(android.databinding.ObservableField<java.lang.String> SettingViewModelVersionName, int fieldId) {
        // fieldId 0 means the whole value changed, as set() reports; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelUserEmailObs(android.databinding.ObservableField<java.lang.String> SettingViewModelUserEmailObs, int fieldId) {
        // Same pattern as versionName, but sets 0x2 so only the profile text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsShowPushNotificationSwitchOn(android.databinding.ObservableBoolean SettingViewModelIsShowPushNotificationSwitchOn, int fieldId) {
        // Sets 0x4, so the next pass re-reads the boolean and updates the switch's checked state.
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
        // The mask is copied and cleared under the lock, so a change that arrives mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every check and use in this pass sees the
        // same values.
        OnBackButtonTouchListener onBackButtonTouchListener = mOnBackButtonTouchListener;
        android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        android.databinding.ObservableBoolean viewModelIsShowPushNotificationSwitchOn = null;
        boolean viewModelIsShowPushNotificationSwitchOnBoolean = false;
        SettingActivity activity = mActivity;
        android.databinding.ObservableField<java.lang.String> viewModelUserEmailObs = null;
        java.lang.String viewModelUserEmailObsGet = null;
        java.lang.String viewModelVersionNameGet = null;
        java.lang.String toolbarTitle = mToolbarTitle;
        SettingViewModel settingViewModel = mSettingViewModel;

        // 0xc7 combines full refresh, view model and the three observable bits, and the
        // observables are read only when one of these is set.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // For example, after setSettingViewModel the mask is 0x40, and 0x40 & 0xc1 is
                // nonzero, so versionName is fetched again. updateRegistration then runs even when
                // the value is null, so slot 0 tracks the current field or nothing at all.
                if (settingViewModel != null) {
                    // read settingViewModel.versionName
                    viewModelVersionName = settingViewModel.getVersionName();
                }
                updateRegistration(0, viewModelVersionName);
                if (viewModelVersionName != null) {
                    // read settingViewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (settingViewModel != null) {
                    // read settingViewModel.userEmailObs
                    viewModelUserEmailObs = settingViewModel.getUserEmailObs();
                }
                updateRegistration(1, viewModelUserEmailObs);
                if (viewModelUserEmailObs != null) {
                    // read settingViewModel.userEmailObs.get()
                    viewModelUserEmailObsGet = viewModelUserEmailObs.get();
                }
            }
            // The locals keep their defaults when the view model is null, so the switch receives
            // false.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (settingViewModel != null) {
                    // read settingViewModel.isShowPushNotificationSwitchOn()
                    viewModelIsShowPushNotificationSwitchOn = settingViewModel.isShowPushNotificationSwitchOn();
                }
                updateRegistration(2, viewModelIsShowPushNotificationSwitchOn);
                if (viewModelIsShowPushNotificationSwitchOn != null) {
                    // read settingViewModel.isShowPushNotificationSwitchOn().get()
                    viewModelIsShowPushNotificationSwitchOnBoolean = viewModelIsShowPushNotificationSwitchOn.get();
                }
            }
        }
        // This runs even when the view model or its observable is null, in which case the switch
        // is set unchecked.
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBlastNotification, viewModelIsShowPushNotificationSwitchOnBoolean);
        }
        // The listener is attached only on a full refresh, because mCallback35 is final and never
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.switchBlastNotification.setOnClickListener(mCallback35);
        }
        // The bits are 0x88, set by a listener change or a full refresh, and a null listener is
        // still passed through to the adapter.
        if ((dirtyFlags & 0x88L) != 0) {
            com.beltevik.util.CustomBindingAdapterKt.onTouchListenerOfToolbarTitle(this.titleToolbar, onBackButtonTouchListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleToolbar, toolbarTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.beltevik.util.CustomBindingAdapterKt.setToolBarAsActionBar(this.toolbar, activity);
        }
        // Both text views use the same adapter, and either string may be null when the view model
        // or its field is absent.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.beltevik.util.CustomBindingAdapterKt.emptyTextStringInPollScreen(this.tvProfile, viewModelUserEmailObsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.beltevik.util.CustomBindingAdapterKt.emptyTextStringInPollScreen(this.versionNumber, viewModelVersionNameGet);
        }
    }
    // listener impl
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The shared OnClickListener calls this for the switch. sourceId is 1 for the only callback
     * and is not checked. The click is dropped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SettingViewModel viewModel = mSettingViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onShowPushNotificationSwitchClicked(callbackArg_0);
        }
    }
}
