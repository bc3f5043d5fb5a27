package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import com.beltevik.R;
import com.beltevik.viewmodel.LoginViewModel;

/**
 * Binds the login layout to a LoginViewModel: both EditTexts bind both ways to emailAddress and
 * password, the remember-me box reports to rememberMeCheckBox, and the four clickable views report
 * to onButtonClick. Dirty bits: 0x1 emailAddress, 0x2 password, 0x4 the view model, 0x8 a full
 * rebind, which also installs the listeners.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take the slots after the tagged ones (0-7). The 16
        // passed to mapBindings must stay above the highest slot used here, which is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_app_logo, 8);
        sViewsWithIds.put(R.id.text_login_to_account, 9);
        sViewsWithIds.put(R.id.edit_email_parent, 10);
        sViewsWithIds.put(R.id.edit_password_parent, 11);
        sViewsWithIds.put(R.id.llSignUpParent, 12);
        sViewsWithIds.put(R.id.text_only, 13);
        sViewsWithIds.put(R.id.ll_sign_up_prent_tutorial, 14);
        sViewsWithIds.put(R.id.text_only_tut, 15);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback48;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: 0 is emailAddress and 1 is password, matching
        // updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags only served mapBindings; clearing them leaves the views untagged.
        this.buttonForgotPassword.setTag(null);
        this.buttonLogin.setTag(null);
        this.checkBoxRememberMe.setTag(null);
        this.editEmail.setTag(null);
        this.editPassword.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textRegister.setTag(null);
        this.textTutorial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.beltevik.generated.callback.OnClickListener(this, 2);
        mCallback47 = new com.beltevik.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.beltevik.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this single bit runs every
                // branch.
                mDirtyFlags = 0x8L;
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
        // 79: loginViewModel
        if (79 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x4 is in the email, password and remember-me masks, so a new model rereads all
            // three.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelEmailAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailAddress(ObservableField<String> LoginViewModelEmailAddress, int fieldId) {
        // ObservableField.set notifies with field id 0. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(ObservableField<String> LoginViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change during binding gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loginViewModelEmailAddressGet = null;
        String loginViewModelPasswordGet = null;
        CompoundButton.OnCheckedChangeListener loginViewModelRememberMeCheckBox = null;
        LoginViewModel loginViewModel = mLoginViewModel;
        ObservableField<String> loginViewModelEmailAddress = null;
        ObservableField<String> loginViewModelPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is emailAddress (0x1), the view model (0x4) and the full rebind (0x8); 0xe
                // is the same for password.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (loginViewModel != null) {
                        // read loginViewModel.emailAddress
                        loginViewModelEmailAddress = loginViewModel.getEmailAddress();
                    }
                    updateRegistration(0, loginViewModelEmailAddress);
                    if (loginViewModelEmailAddress != null) {
                        // read loginViewModel.emailAddress.get()
                        loginViewModelEmailAddressGet = loginViewModelEmailAddress.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    updateRegistration(1, loginViewModelPassword);
                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.get()
                        loginViewModelPasswordGet = loginViewModelPassword.get();
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (loginViewModel != null) {
                        // read loginViewModel.rememberMeCheckBox
                        loginViewModelRememberMeCheckBox = loginViewModel.getRememberMeCheckBox();
                    }
                }
        }
        // Only a full rebind installs click listeners and text watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonForgotPassword.setOnClickListener(mCallback46);
            this.buttonLogin.setOnClickListener(mCallback45);
            // The last argument copies each edit back into the matching ObservableField.
            TextViewBindingAdapter.setTextWatcher(this.editEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            this.textRegister.setOnClickListener(mCallback47);
            this.textTutorial.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBoxRememberMe, loginViewModelRememberMeCheckBox, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.editEmail, loginViewModelEmailAddressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.editPassword, loginViewModelPasswordGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        LoginViewModel loginViewModel = mLoginViewModel;

        // Sources 1 to 4 are login, forgot password, register and tutorial. All reach
        // onButtonClick, which tells them apart by the view's id. Clicks are ignored while no view
        // model is set.
        switch(sourceId) {
            case 1: {
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.onButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    /**
     * Copies the typed email into loginViewModel.emailAddress. The write is dropped while the view
     * model or its field is null.
     */
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.emailAddress.get()
            //         is loginViewModel.emailAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // loginViewModel.emailAddress
            ObservableField<String> loginViewModelEmailAddress = null;
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;

            if (loginViewModel != null) {

                loginViewModelEmailAddress = loginViewModel.getEmailAddress();

                if (loginViewModelEmailAddress != null) {
                    loginViewModelEmailAddress.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the email handler, but for password.
     */
    private InverseBindingListener editPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.get()
            //         is loginViewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // loginViewModel.password
            ObservableField<String> loginViewModelPassword = null;
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;

            if (loginViewModel != null) {

                loginViewModelPassword = loginViewModel.getPassword();

                if (loginViewModelPassword != null) {
                    loginViewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.emailAddress
        flag 1 (0x2L): loginViewModel.password
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
