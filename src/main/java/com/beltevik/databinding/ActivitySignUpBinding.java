/*
 * Keeps typed references to the sign-up layout's views and to the bound SignUpViewModel, and
 * provides static helpers that inflate or bind R.layout.activity_sign_up as this type. A concrete
 * subclass supplies setSignUpViewModel and the rebind logic, while the getter returns whatever
 * model was last stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.viewmodel.SignUpViewModel;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    /**
     * Protected so that the implementing binding's setter can store the model; getSignUpViewModel
     * reads it back.
     */
    @Bindable
    protected SignUpViewModel mSignUpViewModel;
    @NonNull
    public final Button buttonSignUp;
    @NonNull
    public final EditText editConfirmPassword;
    @NonNull
    public final EditText editRegisterEmail;
    @NonNull
    public final EditText editRegisterPassword;
    @NonNull
    public final ImageView imageAppLogo;
    @NonNull
    public final LinearLayout llSignUpParent;
    @NonNull
    public final TextView textLoginToAccount;
    @NonNull
    public final TextView textSignIn;
    /**
     * The views arrive already located by the subclass constructor. localFieldCount sizes the
     * slots that ViewDataBinding keeps for observable registrations.
     */
    protected ActivitySignUpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button buttonSignUp, EditText editConfirmPassword, EditText editRegisterEmail
        , EditText editRegisterPassword, ImageView imageAppLogo
        , LinearLayout llSignUpParent, TextView textLoginToAccount, TextView textSignIn
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSignUp = buttonSignUp;
        this.editConfirmPassword = editConfirmPassword;
        this.editRegisterEmail = editRegisterEmail;
        this.editRegisterPassword = editRegisterPassword;
        this.imageAppLogo = imageAppLogo;
        this.llSignUpParent = llSignUpParent;
        this.textLoginToAccount = textLoginToAccount;
        this.textSignIn = textSignIn;
    }
    public abstract void setSignUpViewModel(@Nullable SignUpViewModel SignUpViewModel);
    @Nullable
    public SignUpViewModel getSignUpViewModel() {
        return mSignUpViewModel;
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the view isn't added to root,
        // though root can still supply its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates by layout id, so the layout that DataBindingUtil resolves here must be
        // activity_sign_up.
        return (ActivitySignUpBinding)DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the root element's layout params aren't resolved against any
        // container, and the view is returned detached.
        return (ActivitySignUpBinding)DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, R.layout.activity_sign_up, null, false, component);
    }
    public static ActivitySignUpBinding bind(@NonNull View view) {
        // bind wraps a view that is already inflated, such as one set as the content view, instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
    }
}
