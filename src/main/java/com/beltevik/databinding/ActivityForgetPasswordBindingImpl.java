/*
 * Binds the forgot-password screen's views to a ForgotPasswordViewModel in both directions. The
 * email EditText shows emailAddress and writes user edits back into it, and the submit button and
 * back-to-login text pass clicks to the view model. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock and applies just the work they call for. Bit 0x1 means the email field changed, 0x2 a
 * new view model, and 0x4 a full refresh that also attaches the listeners.
 */
package com.beltevik.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.beltevik.R;
import com.beltevik.viewmodel.ForgotPasswordViewModel;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views without a binding expression still get slots in the bindings array: the logo at
        // index 4 and the heading text at 5, after root 0, EditText 1, button 2 and back-to-login
        // text 3, which the constructor casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_app_logo, 4);
        sViewsWithIds.put(R.id.text_forget_password, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    @NonNull
    private final ScrollView mboundView0;

    /**
     * Runs whenever the email EditText's text changes and copies the current string into
     * forgotViewModel.emailAddress; the write is dropped if no view model is set or its
     * emailAddress field is null.
     */
    private InverseBindingListener editEmailForgotandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotViewModel.emailAddress.get()
            //         is forgotViewModel.emailAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmailForgot);
            // localize variables for thread safety
            // forgotViewModel != null
            boolean forgotViewModelJavaLangObjectNull = false;
            // forgotViewModel
            ForgotPasswordViewModel forgotViewModel = mForgotViewModel;
            // forgotViewModel.emailAddress
            ObservableField<String> forgotViewModelEmailAddress = null;
            // forgotViewModel.emailAddress != null
            boolean forgotViewModelEmailAddressJavaLangObjectNull = false;


            forgotViewModelJavaLangObjectNull = (forgotViewModel) != (null);
            if (forgotViewModelJavaLangObjectNull) {


                forgotViewModelEmailAddress = forgotViewModel.getEmailAddress();

                forgotViewModelEmailAddressJavaLangObjectNull = (forgotViewModelEmailAddress) != (null);
                if (forgotViewModelEmailAddressJavaLangObjectNull) {




                    forgotViewModelEmailAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected, indices 0 to 5, so every cast in the private constructor stays
        // within the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; that single slot, local field 0, is the one
        // updateRegistration and onFieldChange use for emailAddress.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonForgotPassword.setTag(null);
        this.editEmailForgot.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textBackLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.beltevik.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes 0x4; since 0x4
                // lies inside the 0x7 mask, the next pass both attaches listeners and re-reads the
                // email text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a change that arrived after the
            // last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id leaves this binding unchanged and returns
        // false, so the caller can tell the variable was not taken.
        if (18 == variableId) {
            setForgotViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotViewModel(@Nullable ForgotPasswordViewModel ForgotViewModel) {
        this.mForgotViewModel = ForgotViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read emailAddress from the new model and move the
            // field registration to it; with 0x4 still pending the flags become 0x6, which runs
            // both the listener and text branches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotViewModelEmailAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotViewModelEmailAddress(ObservableField<String> ForgotViewModelEmailAddress, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String forgotViewModelEmailAddressGet = null;
        // variable values
        ForgotPasswordViewModel forgotViewModel = mForgotViewModel;
        ObservableField<String> forgotViewModelEmailAddress = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (forgotViewModel != null) {
                    // read forgotViewModel.emailAddress
                    forgotViewModelEmailAddress = forgotViewModel.getEmailAddress();
                }
                // Registers local field 0 again on each pass so changes to the current
                // emailAddress reach onFieldChange; when the model or its field is null, null is
                // passed and no field is observed.
                updateRegistration(0, forgotViewModelEmailAddress);


                if (forgotViewModelEmailAddress != null) {
                    // read forgotViewModel.emailAddress.get()
                    forgotViewModelEmailAddressGet = forgotViewModelEmailAddress.get();
                }
        }
        // Listeners are attached only on a full refresh; a later email-only change (flags 0x1)
        // skips this block and just updates the text.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonForgotPassword.setOnClickListener(mCallback17);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmailForgot, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailForgotandroidTextAttrChanged);
            this.textBackLogin.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or field leaves forgotViewModelEmailAddressGet null, and that null is
            // what gets written to the EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailForgot, forgotViewModelEmailAddressGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // forgotViewModel
        ForgotPasswordViewModel forgotViewModel = mForgotViewModel;
        // forgotViewModel != null
        boolean forgotViewModelJavaLangObjectNull = false;



        // Both cases call the same onButtonClick, so the clicked View passed in is the only thing
        // that tells them apart; an unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {

                forgotViewModelJavaLangObjectNull = (forgotViewModel) != (null);
                if (forgotViewModelJavaLangObjectNull) {


                    forgotViewModel.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                forgotViewModelJavaLangObjectNull = (forgotViewModel) != (null);
                if (forgotViewModelJavaLangObjectNull) {


                    forgotViewModel.onButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
