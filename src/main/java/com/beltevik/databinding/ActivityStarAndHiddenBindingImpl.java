/*
 * Binds the star/hidden list screen to a StarHiddenViewModel, a back-button touch listener and the
 * owning activity. Their values go into a toolbar, a title TextView, an empty-message TextView, a
 * RecyclerView and an included progress-bar layout. Setters and observable callbacks only set bits
 * in the shared mDirtyFlags mask and request a rebind. executeBindings later snapshots that mask,
 * reads just the view-model observables whose bits are set, re-registers listeners on them and
 * writes only the affected views. Every access to mDirtyFlags is synchronized on this, and the
 * included progress layout is invalidated, queried and executed together with this binding.
 */
package com.beltevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.handler.OnBackButtonTouchListener;
import com.beltevik.util.CustomBindingAdapterKt;
import com.beltevik.view.StarAndHiddenActivity;
import com.beltevik.view.adapter.StarHiddenAdapter;
import com.beltevik.viewmodel.StarHiddenViewModel;

public class ActivityStarAndHiddenBindingImpl extends ActivityStarAndHiddenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots; the include of layout_progress_bar_new sits inside the
        // view at slot 0 (the root), and its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_bar_new"},
            new int[] {5},
            new int[] {R.layout.layout_progress_bar_new});
        // No extra views are mapped by id; the views used here all come from the slots 0 to 5
        // filled by mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;

    /**
     * Public entry point: mapBindings walks the root view hierarchy and fills a six-element array
     * (indices 0 to 5), which the private constructor then unpacks.
     */
    public ActivityStarAndHiddenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStarAndHiddenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the seven observable slots (0 to 6) that
        // onFieldChange dispatches on; bindings[5] is the included progress binding, bindings[2]
        // the title TextView and bindings[1] the Toolbar.
        super(bindingComponent, root, 7
            , (LayoutProgressBarNewBinding) bindings[5]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleToolbar.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Forces the first pass to bind every view, because the full-rebind bit is part of every
        // mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        includeProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setStarHiddenVieModel((StarHiddenViewModel) variable);
        }
        else if (73 == variableId) {
            setOnBackButtonTouchListener((OnBackButtonTouchListener) variable);
        }
        else if (41 == variableId) {
            setActivity((StarAndHiddenActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStarHiddenVieModel(@Nullable StarHiddenViewModel StarHiddenVieModel) {
        this.mStarHiddenVieModel = StarHiddenVieModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setOnBackButtonTouchListener(@Nullable OnBackButtonTouchListener OnBackButtonTouchListener) {
        this.mOnBackButtonTouchListener = OnBackButtonTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable StarAndHiddenActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStarHiddenVieModelToolbarTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStarHiddenVieModelIsStarHiddenAvailableObs((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStarHiddenVieModelStarHiddenEmptyMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStarHiddenVieModelIsStarHiddenListEmptyObs((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStarHiddenVieModelIsProgressBarLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStarHiddenVieModelProgressBarColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeIncludeProgressLayout((LayoutProgressBarNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object change notifications (BR._all), which is what a changed
     * ObservableField value reports; any other field id is ignored and returns false. The handlers
     * below repeat this pattern, each with its own bit.
     */
    private boolean onChangeStarHiddenVieModelToolbarTitle(ObservableField<String> StarHiddenVieModelToolbarTitle, int fieldId) {
        if (fieldId == com.beltevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarHiddenVieModelIsStarHiddenAvailableObs(ObservableBoolean StarHiddenVieModelIsStarHiddenAvailableObs, int fieldId) {
        if (fieldId == com.beltevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarHiddenVieModelStarHiddenEmptyMessage(ObservableField<String> StarHiddenVieModelStarHiddenEmptyMessage, int fieldId) {
        if (fieldId == com.beltevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarHiddenVieModelIsStarHiddenListEmptyObs(ObservableBoolean StarHiddenVieModelIsStarHiddenListEmptyObs, int fieldId) {
        if (fieldId == com.beltevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarHiddenVieModelIsProgressBarLoading(ObservableBoolean StarHiddenVieModelIsProgressBarLoading, int fieldId) {
        if (fieldId == com.beltevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarHiddenVieModelProgressBarColor(ObservableInt StarHiddenVieModelProgressBarColor, int fieldId) {
        if (fieldId == com.beltevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included binding reports into bit 6 (0x40), which no mask in executeBindings tests; its
     * own work is run by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIncludeProgressLayout(LayoutProgressBarNewBinding IncludeProgressLayout, int fieldId) {
        if (fieldId == com.beltevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        String starHiddenVieModelToolbarTitleGet = null;
        boolean starHiddenVieModelIsStarHiddenAvailableObsGet = false;
        String starHiddenVieModelStarHiddenEmptyMessageGet = null;
        boolean starHiddenVieModelIsStarHiddenListEmptyObsGet = false;
        boolean starHiddenVieModelIsProgressBarLoadingGet = false;
        int starHiddenVieModelProgressBarColorGet = 0;
        int starHiddenListVisibility = 0;
        int starHiddenEmptyMessageVisibility = 0;
        ObservableInt starHiddenVieModelProgressBarColor = null;
        ObservableBoolean starHiddenVieModelIsProgressBarLoading = null;
        StarHiddenViewModel starHiddenVieModel = mStarHiddenVieModel;
        ObservableField<String> starHiddenVieModelToolbarTitle = null;
        ObservableBoolean starHiddenVieModelIsStarHiddenAvailableObs = null;
        OnBackButtonTouchListener onBackButtonTouchListener = mOnBackButtonTouchListener;
        ObservableField<String> starHiddenVieModelStarHiddenEmptyMessage = null;
        StarHiddenAdapter starHiddenVieModelStarHiddenAdapter = null;
        ObservableBoolean starHiddenVieModelIsStarHiddenListEmptyObs = null;
        StarAndHiddenActivity activity = mActivity;

        // 0x4bf covers bits 0 to 5, the view-model bit 7 and the full-rebind bit 10, so if only
        // the listener or the activity changed, no view-model value is read. Example: setActivity
        // alone gives 0x200, this test yields 0, and only the 0x600 block below runs.
        if ((dirtyFlags & 0x4bfL) != 0) {

            // Mask 0x481 = title observable (bit 0) + view model (bit 7) + full rebind (bit 10).
            // Example: a changed title sets 0x1, so only this block and the 0x481 write below run,
            // while the 0x482 to 0x4a0 blocks are skipped.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (starHiddenVieModel != null) {
                        // read starHiddenVieModel.toolbarTitle
                        starHiddenVieModelToolbarTitle = starHiddenVieModel.getToolbarTitle();
                    }
                    // Registers a listener on the current title observable in slot 0, replacing
                    // any earlier one; with a null model the null argument drops the registration.
                    updateRegistration(0, starHiddenVieModelToolbarTitle);


                    if (starHiddenVieModelToolbarTitle != null) {
                        // read starHiddenVieModel.toolbarTitle.get()
                        starHiddenVieModelToolbarTitleGet = starHiddenVieModelToolbarTitle.get();
                    }
            }
            // Availability drives the RecyclerView's visibility: true gives View.VISIBLE, while
            // false or a null model gives View.GONE.
            if ((dirtyFlags & 0x482L) != 0) {

                    if (starHiddenVieModel != null) {
                        // read starHiddenVieModel.isStarHiddenAvailableObs
                        starHiddenVieModelIsStarHiddenAvailableObs = starHiddenVieModel.isStarHiddenAvailableObs();
                    }
                    updateRegistration(1, starHiddenVieModelIsStarHiddenAvailableObs);


                    if (starHiddenVieModelIsStarHiddenAvailableObs != null) {
                        // read starHiddenVieModel.isStarHiddenAvailableObs.get()
                        starHiddenVieModelIsStarHiddenAvailableObsGet = starHiddenVieModelIsStarHiddenAvailableObs.get();
                    }
                if((dirtyFlags & 0x482L) != 0) {
                    if(starHiddenVieModelIsStarHiddenAvailableObsGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read starHiddenVieModel.isStarHiddenAvailableObs.get() ? View.VISIBLE : View.GONE
                    starHiddenListVisibility = ((starHiddenVieModelIsStarHiddenAvailableObsGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (starHiddenVieModel != null) {
                        // read starHiddenVieModel.starHiddenEmptyMessage
                        starHiddenVieModelStarHiddenEmptyMessage = starHiddenVieModel.getStarHiddenEmptyMessage();
                    }
                    updateRegistration(2, starHiddenVieModelStarHiddenEmptyMessage);


                    if (starHiddenVieModelStarHiddenEmptyMessage != null) {
                        // read starHiddenVieModel.starHiddenEmptyMessage.get()
                        starHiddenVieModelStarHiddenEmptyMessageGet = starHiddenVieModelStarHiddenEmptyMessage.get();
                    }
            }
            // The list-empty flag drives the empty-message TextView the same way: true shows it,
            // and false or a null model hides it with GONE. The two visibilities come from
            // separate observables and are not derived from each other.
            if ((dirtyFlags & 0x488L) != 0) {

                    if (starHiddenVieModel != null) {
                        // read starHiddenVieModel.isStarHiddenListEmptyObs
                        starHiddenVieModelIsStarHiddenListEmptyObs = starHiddenVieModel.isStarHiddenListEmptyObs();
                    }
                    updateRegistration(3, starHiddenVieModelIsStarHiddenListEmptyObs);


                    if (starHiddenVieModelIsStarHiddenListEmptyObs != null) {
                        // read starHiddenVieModel.isStarHiddenListEmptyObs.get()
                        starHiddenVieModelIsStarHiddenListEmptyObsGet = starHiddenVieModelIsStarHiddenListEmptyObs.get();
                    }
                if((dirtyFlags & 0x488L) != 0) {
                    if(starHiddenVieModelIsStarHiddenListEmptyObsGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read starHiddenVieModel.isStarHiddenListEmptyObs.get() ? View.VISIBLE : View.GONE
                    starHiddenEmptyMessageVisibility = ((starHiddenVieModelIsStarHiddenListEmptyObsGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (starHiddenVieModel != null) {
                        // read starHiddenVieModel.isProgressBarLoading
                        starHiddenVieModelIsProgressBarLoading = starHiddenVieModel.isProgressBarLoading();
                    }
                    updateRegistration(4, starHiddenVieModelIsProgressBarLoading);


                    if (starHiddenVieModelIsProgressBarLoading != null) {
                        // read starHiddenVieModel.isProgressBarLoading.get()
                        starHiddenVieModelIsProgressBarLoadingGet = starHiddenVieModelIsProgressBarLoading.get();
                    }
            }
            // The adapter is read only when the model or a full rebind is dirty (0x480) and is not
            // registered as an observable, so a different adapter returned later by the same model
            // does not re-run setAdapterOnRecycleView.
            if ((dirtyFlags & 0x480L) != 0) {

                    if (starHiddenVieModel != null) {
                        // read starHiddenVieModel.starHiddenAdapter
                        starHiddenVieModelStarHiddenAdapter = starHiddenVieModel.getStarHiddenAdapter();
                    }
            }
            // Progress color observable (slot 5, bit 0x20); with a null model the color passed on
            // is 0.
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (starHiddenVieModel != null) {
                        // read starHiddenVieModel.progressBarColor
                        starHiddenVieModelProgressBarColor = starHiddenVieModel.getProgressBarColor();
                    }
                    updateRegistration(5, starHiddenVieModelProgressBarColor);


                    if (starHiddenVieModelProgressBarColor != null) {
                        // read starHiddenVieModel.progressBarColor.get()
                        starHiddenVieModelProgressBarColorGet = starHiddenVieModelProgressBarColor.get();
                    }
            }
        }
        // All writes happen after all reads, each guarded by the same mask as its read, so a view
        // is touched only when its source was dirty. The loading flag and the color are set on the
        // included layout before executeBindingsOn runs it.
        if ((dirtyFlags & 0x490L) != 0) {

            this.includeProgressLayout.setIsVisible(starHiddenVieModelIsProgressBarLoadingGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            this.includeProgressLayout.setProgressBarColor(starHiddenVieModelProgressBarColorGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, starHiddenVieModelStarHiddenEmptyMessageGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            this.mboundView3.setVisibility(starHiddenEmptyMessageVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            CustomBindingAdapterKt.setAdapterOnRecycleView(this.mboundView4, starHiddenVieModelStarHiddenAdapter);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.mboundView4.setVisibility(starHiddenListVisibility);
        }
        // 0x500 = listener bit 8 + full rebind; a null listener is handed to the adapter as it is.
        if ((dirtyFlags & 0x500L) != 0) {

            CustomBindingAdapterKt.onTouchListenerOfToolbarTitle(this.titleToolbar, onBackButtonTouchListener);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.titleToolbar, starHiddenVieModelToolbarTitleGet);
        }
        // 0x600 = activity bit 9 + full rebind.
        if ((dirtyFlags & 0x600L) != 0) {

            CustomBindingAdapterKt.setToolBarAsActionBar(this.toolbar, activity);
        }
        // Runs the included progress binding last, so it binds the visibility and color just set
        // on it in this pass.
        executeBindingsOn(includeProgressLayout);
    }
    // bits 0-5: view model observables, bit 6: included layout, bits 7-9: variables, bit 10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
