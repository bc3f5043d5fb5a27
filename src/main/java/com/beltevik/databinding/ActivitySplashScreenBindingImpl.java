/*
 * Concrete splash screen binding: it finds the root RelativeLayout and the logo view, keeps a
 * single dirty-flag word, and accepts the SplashViewModel variable. No view is bound to the model,
 * so executeBindings only takes and clears the flags.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beltevik.R;
import com.beltevik.viewmodel.SplashViewModel;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo has no binding expression, so it is located by id into slot 1, while slot 0 is
        // the root.
        sViewsWithIds.put(R.id.imgAppLogo, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySplashScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root layout and 1 is the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable slots, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setSplashViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSplashViewModel(@Nullable SplashViewModel SplashViewModel) {
        // Only stores the model; it sets no flag and requests no rebind.
        this.mSplashViewModel = SplashViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashViewModel
    flag mapping end*/
}
