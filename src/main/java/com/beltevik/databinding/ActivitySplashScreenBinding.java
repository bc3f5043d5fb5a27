/*
 * Abstract binding for the splash screen layout, holding the logo ImageView and the bindable
 * SplashViewModel. Its static inflate and bind entry points all resolve to
 * R.layout.activity_splash_screen, and the concrete binding supplies setSplashViewModel.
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
import android.widget.ImageView;

import com.beltevik.R;
import com.beltevik.viewmodel.SplashViewModel;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAppLogo;
    @Bindable
    protected SplashViewModel mSplashViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * reference is stored once and never reassigned.
     */
    protected ActivitySplashScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgAppLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAppLogo = imgAppLogo;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySplashScreenBinding>inflate(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the inflated view is returned unattached, as in the three-argument form
        // called with null and false.
        return DataBindingUtil.<ActivitySplashScreenBinding>inflate(inflater, R.layout.activity_splash_screen, null, false, component);
    }

    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result, so
        // a binding of another type fails with ClassCastException.
        return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
    }

    public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

    @Nullable
    public SplashViewModel getSplashViewModel() {
        return mSplashViewModel;
    }
}
