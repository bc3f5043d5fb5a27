/*
 * Declares the view references and the view-model field for the login screen's binding and offers
 * static factories that create it. The inflate overloads inflate the activity_login layout through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated. Overloads that
 * take no component pass the default component. A concrete subclass supplies the views through the
 * constructor and must implement setLoginViewModel.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonForgotPassword;
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final CheckBox checkBoxRememberMe;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final TextInputLayout editEmailParent;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final TextInputLayout editPasswordParent;
    @NonNull
    public final ImageView imageAppLogo;
    @NonNull
    public final LinearLayout llSignUpParent;
    @NonNull
    public final LinearLayout llSignUpPrentTutorial;
    @NonNull
    public final TextView textLoginToAccount;
    @NonNull
    public final TextView textOnly;
    @NonNull
    public final TextView textOnlyTut;
    @NonNull
    public final TextView textRegister;
    @NonNull
    public final TextView textTutorial;
    /**
     * Returned by getLoginViewModel; it stays null until a model is assigned.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size the observable registration slots. Each
     * view argument is stored unchanged in a final field, so a subclass must pass the views in
     * exactly this order.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button buttonForgotPassword, Button buttonLogin, CheckBox checkBoxRememberMe, EditText editEmail, TextInputLayout editEmailParent, EditText editPassword, TextInputLayout editPasswordParent, ImageView imageAppLogo, LinearLayout llSignUpParent, LinearLayout llSignUpPrentTutorial, TextView textLoginToAccount, TextView textOnly, TextView textOnlyTut, TextView textRegister, TextView textTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonLogin = buttonLogin;
        this.checkBoxRememberMe = checkBoxRememberMe;
        this.editEmail = editEmail;
        this.editEmailParent = editEmailParent;
        this.editPassword = editPassword;
        this.editPasswordParent = editPasswordParent;
        this.imageAppLogo = imageAppLogo;
        this.llSignUpParent = llSignUpParent;
        this.llSignUpPrentTutorial = llSignUpPrentTutorial;
        this.textLoginToAccount = textLoginToAccount;
        this.textOnly = textOnly;
        this.textOnlyTut = textOnlyTut;
        this.textRegister = textRegister;
        this.textTutorial = textTutorial;
    }

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true. The cast fails at runtime if the
        // layout's binding is not this type.
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a container.
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_login; the view must be that layout's root.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }

    /**
     * Declared but not implemented here; the concrete subclass decides how the model is stored and
     * bound.
     */
    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

}
