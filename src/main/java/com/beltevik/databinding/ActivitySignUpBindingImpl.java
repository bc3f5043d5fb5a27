/*
 * Connects the sign-up screen's views to a SignUpViewModel. The three EditTexts show the model's
 * email, password and confirm-password ObservableFields, user edits flow back into those fields,
 * and two clickable views forward to the model's onButtonClick. Changes are recorded as bits in
 * mDirtyFlags by setSignUpViewModel, by the field-change handlers and by invalidateAll.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. The three fields are watched through local registration slots 0 to 2,
 * which onFieldChange maps back to the matching flag.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.generated.callback.OnClickListener;
import com.beltevik.viewmodel.SignUpViewModel;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and the number stored with each id is
        // its slot in the bindings array, after slots 0 to 5 used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_app_logo, 6);
        sViewsWithIds.put(R.id.text_login_to_account, 7);
        sViewsWithIds.put(R.id.llSignUpParent, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: mapBindings fills 0 to 5 from the bound views' tags and 6 to 8
        // from sViewsWithIds, then the array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots, one each for the email, password and
        // confirm-password fields registered in executeBindings.
        super(bindingComponent, root, 3
            , (Button) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // These views carried tags that mapBindings used to locate them; the tags are cleared
        // here, and the root then gets this binding as its tag.
        this.buttonSignUp.setTag(null);
        this.editConfirmPassword.setTag(null);
        this.editRegisterEmail.setTag(null);
        this.editRegisterPassword.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textSignIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // The id given to each OnClickListener comes back as sourceId in _internalCallbackOnClick:
        // 1 is attached to buttonSignUp and 2 to textSignIn.
        mCallback4 = new OnClickListener(this, 1);
        // This sets only bit 0x10, which also passes every field mask in executeBindings, so the
        // first pass installs the listeners and reads all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x10 is contained in each of the
                // masks 0x19, 0x1a, 0x1c and 0x1f, so any other pending bit would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, which is between a change being recorded and
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is recognised. Any other id leaves the binding unchanged and returns
        // false, and an object of the wrong type for id 75 fails with ClassCastException.
        if (75 == variableId) {
            setSignUpViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpViewModel(@Nullable SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new model, or null, makes the next pass
            // re-read and re-register all three fields. With null, each field reads as null and
            // the EditTexts are given null text.
            mDirtyFlags |= 0x8L;
        }
        // The property change is announced to observers of this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is email, 1 is password and 2
        // is confirm password. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelEmailAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSignUpViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSignUpViewModelConfirmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelEmailAddress(ObservableField<String> SignUpViewModelEmailAddress, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Any other id is ignored and returns false, while returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelPassword(ObservableField<String> SignUpViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelConfirmPassword(ObservableField<String> SignUpViewModelConfirmPassword, int fieldId) {
        // Follows the same rule as the email handler, but marks bit 0x4 for confirm password.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a change recorded while the
            // views are being updated sets a fresh bit and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String signUpViewModelConfirmPasswordGet = null;
        String signUpViewModelEmailAddressGet = null;
        String signUpViewModelPasswordGet = null;
        SignUpViewModel signUpViewModel = mSignUpViewModel;
        ObservableField<String> signUpViewModelEmailAddress = null;
        ObservableField<String> signUpViewModelPassword = null;
        ObservableField<String> signUpViewModelConfirmPassword = null;

        // 0x1f is the union of all five bits, so the field reads are skipped only when no bit is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: after an email edit sets 0x1, the result of 0x1 & 0x19 is nonzero, so
                // the email is re-read. Both 0x1 & 0x1a and 0x1 & 0x1c are zero, so password and
                // confirm password are left as they are.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (signUpViewModel != null) {
                        // read SignUpViewModel.emailAddress
                        signUpViewModelEmailAddress = signUpViewModel.getEmailAddress();
                    }
                    // Registering in slot 0 makes later set calls on this field reach
                    // onFieldChange. A null field drops the earlier registration, which matters
                    // when the model is replaced.
                    updateRegistration(0, signUpViewModelEmailAddress);
                    if (signUpViewModelEmailAddress != null) {
                        // read SignUpViewModel.emailAddress.get()
                        signUpViewModelEmailAddressGet = signUpViewModelEmailAddress.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (signUpViewModel != null) {
                        // read SignUpViewModel.password
                        signUpViewModelPassword = signUpViewModel.getPassword();
                    }
                    updateRegistration(1, signUpViewModelPassword);
                    if (signUpViewModelPassword != null) {
                        // read SignUpViewModel.password.get()
                        signUpViewModelPasswordGet = signUpViewModelPassword.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (signUpViewModel != null) {
                        // read SignUpViewModel.confirmPassword
                        signUpViewModelConfirmPassword = signUpViewModel.getConfirmPassword();
                    }
                    updateRegistration(2, signUpViewModelConfirmPassword);
                    if (signUpViewModelConfirmPassword != null) {
                        // read SignUpViewModel.confirmPassword.get()
                        signUpViewModelConfirmPasswordGet = signUpViewModelConfirmPassword.get();
                    }
                }
        }
        // Bit 0x10 is set only by invalidateAll, so the click listeners and text watchers are
        // installed on a full rebind and not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonSignUp.setOnClickListener(mCallback4);
            // Installing the inverse listener as the after-text-changed watcher is what carries
            // typing in the EditText back into the model field.
            TextViewBindingAdapter.setTextWatcher(this.editConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editRegisterEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editRegisterEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editRegisterPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editRegisterPasswordandroidTextAttrChanged);
            this.textSignIn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This runs under the same mask that read the value, so a null read, from a missing
            // model or field, is passed on as the text.
            TextViewBindingAdapter.setText(this.editConfirmPassword, signUpViewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.editRegisterEmail, signUpViewModelEmailAddressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.editRegisterPassword, signUpViewModelPasswordGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // signUpViewModel != null
        boolean signUpViewModelJavaLangObjectNull = false;
        // signUpViewModel
        SignUpViewModel signUpViewModel = mSignUpViewModel;

        // Both ids call the same onButtonClick with the clicked view, so the model must tell the
        // two sources apart from that view. While no model is set, a click does nothing.
        switch(sourceId) {
            case 2: {
                signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
                if (signUpViewModelJavaLangObjectNull) {

                    signUpViewModel.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
                if (signUpViewModelJavaLangObjectNull) {

                    signUpViewModel.onButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener editConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSignUpViewModel.confirmPassword.get()
            //         is mSignUpViewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editConfirmPassword);
            // localize variables for thread safety
            // mSignUpViewModel.confirmPassword
            ObservableField<String> mSignUpViewModelConfirmPassword = null;
            // mSignUpViewModel != null
            boolean mSignUpViewModelJavaLangObjectNull = false;
            // mSignUpViewModel
            SignUpViewModel mSignUpViewModel = ActivitySignUpBindingImpl.this.mSignUpViewModel;



            // Typing while there is no model or no confirmPassword field is dropped. Otherwise set
            // stores the text and, through the slot 2 registration, marks bit 0x4 so the next pass
            // writes the text back to the view.
            mSignUpViewModelJavaLangObjectNull = (mSignUpViewModel) != (null);
            if (mSignUpViewModelJavaLangObjectNull) {


                mSignUpViewModelConfirmPassword = mSignUpViewModel.getConfirmPassword();





                if (mSignUpViewModelConfirmPassword != null) {
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so writing the value back does not start another change.
                    mSignUpViewModelConfirmPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSignUpViewModel.emailAddress.get()
            //         is mSignUpViewModel.emailAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editRegisterEmail);
            // localize variables for thread safety
            // mSignUpViewModel.emailAddress
            ObservableField<String> mSignUpViewModelEmailAddress = null;
            // mSignUpViewModel.emailAddress != null
            boolean mSignUpViewModelEmailAddressJavaLangObjectNull = false;
            // mSignUpViewModel != null
            boolean mSignUpViewModelJavaLangObjectNull = false;
            // mSignUpViewModel
            SignUpViewModel mSignUpViewModel = ActivitySignUpBindingImpl.this.mSignUpViewModel;



            mSignUpViewModelJavaLangObjectNull = (mSignUpViewModel) != (null);
            if (mSignUpViewModelJavaLangObjectNull) {


                mSignUpViewModelEmailAddress = mSignUpViewModel.getEmailAddress();

                mSignUpViewModelEmailAddressJavaLangObjectNull = (mSignUpViewModelEmailAddress) != (null);
                if (mSignUpViewModelEmailAddressJavaLangObjectNull) {




                    // Follows the same path as the confirm-password listener, reaching
                    // onFieldChange through slot 0 and bit 0x1.
                    mSignUpViewModelEmailAddress.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSignUpViewModel.password.get()
            //         is mSignUpViewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editRegisterPassword);
            // localize variables for thread safety
            // mSignUpViewModel.password != null
            boolean mSignUpViewModelPasswordJavaLangObjectNull = false;
            // mSignUpViewModel.password
            ObservableField<String> mSignUpViewModelPassword = null;
            // mSignUpViewModel != null
            boolean mSignUpViewModelJavaLangObjectNull = false;
            // mSignUpViewModel
            SignUpViewModel mSignUpViewModel = ActivitySignUpBindingImpl.this.mSignUpViewModel;



            mSignUpViewModelJavaLangObjectNull = (mSignUpViewModel) != (null);
            if (mSignUpViewModelJavaLangObjectNull) {


                mSignUpViewModelPassword = mSignUpViewModel.getPassword();

                mSignUpViewModelPasswordJavaLangObjectNull = (mSignUpViewModelPassword) != (null);
                if (mSignUpViewModelPasswordJavaLangObjectNull) {




                    // Reaches onFieldChange through slot 1 and marks bit 0x2.
                    mSignUpViewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpViewModel.emailAddress
        flag 1 (0x2L): signUpViewModel.password
        flag 2 (0x4L): signUpViewModel.confirmPassword
        flag 3 (0x8L): signUpViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
