/*
 * Declares the views of the forgot-password layout and its ForgotPasswordViewModel variable, with
 * static factories that inflate that layout or bind an existing view through DataBindingUtil. A
 * subclass supplies setForgotViewModel and fills the final view fields through the protected
 * constructor.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.viewmodel.ForgotPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonForgotPassword;
    @NonNull
    public final EditText editEmailForgot;
    @NonNull
    public final ImageView imageAppLogo;
    @NonNull
    public final TextView textBackLogin;
    @NonNull
    public final TextView textForgetPassword;

    /**
     * Read back by getForgotViewModel; this class never assigns it, which is left to the
     * subclass's setForgotViewModel.
     */
    @Bindable
    protected ForgotPasswordViewModel mForgotViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; each view reference is stored exactly as
     * given.
     */
    protected ActivityForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button buttonForgotPassword, EditText editEmailForgot, ImageView imageAppLogo, TextView textBackLogin, TextView textForgetPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonForgotPassword = buttonForgotPassword;
        this.editEmailForgot = editEmailForgot;
        this.imageAppLogo = imageAppLogo;
        this.textBackLogin = textBackLogin;
        this.textForgetPassword = textForgetPassword;
    }

    /**
     * Implemented by a subclass; this class only reads the stored value back.
     */
    public abstract void setForgotViewModel(@Nullable ForgotPasswordViewModel forgotViewModel);

    @Nullable
    public ForgotPasswordViewModel getForgotViewModel() {
        return mForgotViewModel;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on activity_forget_password producing this binding type.
        return (ActivityForgetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return (ActivityForgetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_password, null, false, bindingComponent);
    }

    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view, using the layout id to select this binding for it.
        return (ActivityForgetPasswordBinding) bind(bindingComponent, view, R.layout.activity_forget_password);
    }
}
