package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.beltevik.R;
import com.beltevik.util.CustomBindingAdapterKt;
import com.beltevik.viewmodel.ScreenNameViewModel;

/**
 * Binds the screen-name dialog to a ScreenNameViewModel: the EditText binds both ways to
 * screenName, the message shows validateMessage in black, or in red for an error, and the progress
 * bar follows isProgressBarLoading. Dirty bits: 0x1 screenName, 0x2 validateMessage, 0x4
 * validateMessageColor, 0x8 isProgressBarLoading, 0x10 progressBarColor, 0x20 the view model, 0x40
 * a full rebind.
 */
public class LayoutDialogScreenNameBindingImpl extends LayoutDialogScreenNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public LayoutDialogScreenNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root at 0, the name at 1, the message at 2 and the progress bar at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDialogScreenNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observables are tracked, ids 0 to 4, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53: screenViewMode
        if (53 == variableId) {
            setScreenViewMode((ScreenNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenViewMode(@Nullable ScreenNameViewModel ScreenViewMode) {
        this.mScreenViewMode = ScreenViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenViewModeScreenName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeScreenViewModeValidateMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeScreenViewModeValidateMessageColor((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeScreenViewModeIsProgressBarLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeScreenViewModeProgressBarColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenViewModeScreenName(ObservableField<String> ScreenViewModeScreenName, int fieldId) {
        // Only field id 0 (the whole value) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenViewModeValidateMessage(ObservableField<String> ScreenViewModeValidateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenViewModeValidateMessageColor(ObservableBoolean ScreenViewModeValidateMessageColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenViewModeIsProgressBarLoading(ObservableBoolean ScreenViewModeIsProgressBarLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenViewModeProgressBarColor(ObservableInt ScreenViewModeProgressBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenNameViewModel screenViewMode = mScreenViewMode;
        ObservableField<String> screenViewModeScreenName = null;
        String screenViewModeScreenNameGet = null;
        ObservableField<String> screenViewModeValidateMessage = null;
        String screenViewModeValidateMessageGet = null;
        ObservableBoolean screenViewModeValidateMessageColor = null;
        boolean screenViewModeValidateMessageColorGet = false;
        int screenViewModeValidateMessageColorMboundView2ColorBlackMboundView2ColorRed = 0;
        ObservableBoolean screenViewModeIsProgressBarLoading = null;
        boolean screenViewModeIsProgressBarLoadingGet = false;
        int screenViewModeIsProgressBarLoadingViewVISIBLEViewGONE = 0;
        ObservableInt screenViewModeProgressBarColor = null;
        int screenViewModeProgressBarColorGet = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is its field's bit with the view model (0x20) and the full rebind (0x40),
            // for example 0x61 = 0x40 | 0x20 | 0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (screenViewMode != null) {
                        // read screenViewMode.screenName
                        screenViewModeScreenName = screenViewMode.getScreenName();
                    }
                    updateRegistration(0, screenViewModeScreenName);

                    if (screenViewModeScreenName != null) {
                        // read screenViewMode.screenName.get()
                        screenViewModeScreenNameGet = screenViewModeScreenName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (screenViewMode != null) {
                        // read screenViewMode.validateMessage
                        screenViewModeValidateMessage = screenViewMode.getValidateMessage();
                    }
                    updateRegistration(1, screenViewModeValidateMessage);

                    if (screenViewModeValidateMessage != null) {
                        // read screenViewMode.validateMessage.get()
                        screenViewModeValidateMessageGet = screenViewModeValidateMessage.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (screenViewMode != null) {
                        // read screenViewMode.validateMessageColor
                        screenViewModeValidateMessageColor = screenViewMode.getValidateMessageColor();
                    }
                    updateRegistration(2, screenViewModeValidateMessageColor);

                    if (screenViewModeValidateMessageColor != null) {
                        // read screenViewMode.validateMessageColor.get()
                        screenViewModeValidateMessageColorGet = screenViewModeValidateMessageColor.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(screenViewModeValidateMessageColorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read screenViewMode.validateMessageColor.get() ? @color/black : @color/red
                    screenViewModeValidateMessageColorMboundView2ColorBlackMboundView2ColorRed = ((screenViewModeValidateMessageColorGet) ? (getColorFromResource(mboundView2, R.color.black)) : (getColorFromResource(mboundView2, R.color.red)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (screenViewMode != null) {
                        // read screenViewMode.isProgressBarLoading
                        screenViewModeIsProgressBarLoading = screenViewMode.isProgressBarLoading();
                    }
                    updateRegistration(3, screenViewModeIsProgressBarLoading);

                    if (screenViewModeIsProgressBarLoading != null) {
                        // read screenViewMode.isProgressBarLoading.get()
                        screenViewModeIsProgressBarLoadingGet = screenViewModeIsProgressBarLoading.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(screenViewModeIsProgressBarLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read screenViewMode.isProgressBarLoading.get() ? View.VISIBLE : View.GONE
                    screenViewModeIsProgressBarLoadingViewVISIBLEViewGONE = ((screenViewModeIsProgressBarLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (screenViewMode != null) {
                        // read screenViewMode.progressBarColor
                        screenViewModeProgressBarColor = screenViewMode.getProgressBarColor();
                    }
                    updateRegistration(4, screenViewModeProgressBarColor);

                    if (screenViewModeProgressBarColor != null) {
                        // read screenViewMode.progressBarColor.get()
                        screenViewModeProgressBarColorGet = screenViewModeProgressBarColor.get();
                    }
            }
        }
        // Only a full rebind installs the text watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter leaves the view alone when the text is unchanged, so the echo of the
            // inverse listener does not loop.
            TextViewBindingAdapter.setText(this.mboundView1, screenViewModeScreenNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // An empty message hides the text view.
            CustomBindingAdapterKt.textVisibleBasedOnViewModelUseScreenName(this.mboundView2, screenViewModeValidateMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setTextColor(screenViewModeValidateMessageColorMboundView2ColorBlackMboundView2ColorRed);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(screenViewModeIsProgressBarLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            CustomBindingAdapterKt.setProgressBarColour(this.mboundView3, screenViewModeProgressBarColorGet);
        }
    }
    // Inverse Binding Event Handlers
    /**
     * Copies the typed name into screenViewMode.screenName, which starts the activity's name check.
     * The write is dropped while the view model or its field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of screenViewMode.screenName.get()
            //         is screenViewMode.screenName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // screenViewMode.screenName
            ObservableField<String> screenViewModeScreenName = null;
            // screenViewMode
            ScreenNameViewModel screenViewMode = mScreenViewMode;

            if (screenViewMode != null) {

                screenViewModeScreenName = screenViewMode.getScreenName();

                if (screenViewModeScreenName != null) {
                    screenViewModeScreenName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenViewMode.screenName
        flag 1 (0x2L): screenViewMode.validateMessage
        flag 2 (0x4L): screenViewMode.validateMessageColor
        flag 3 (0x8L): screenViewMode.isProgressBarLoading
        flag 4 (0x10L): screenViewMode.progressBarColor
        flag 5 (0x20L): screenViewMode
        flag 6 (0x40L): null
        flag 7 (0x80L): screenViewMode.validateMessageColor.get() ? @color/black : @color/red
        flag 8 (0x100L): screenViewMode.validateMessageColor.get() ? @color/black : @color/red
        flag 9 (0x200L): screenViewMode.isProgressBarLoading.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): screenViewMode.isProgressBarLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
