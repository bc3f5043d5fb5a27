/*
 * Binds a points screen's layout to a PointViewModel and a UserPointWithRankResponseInfo. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, recomputes only the affected values, and writes them to the
 * swipe-refresh layout, the eight text views and the included progress-bar binding. The view
 * model's three observables are tracked through registration slots 0–2, so their changes come back
 * through onFieldChange. A pull-to-refresh gesture goes through one refresh callback to the view
 * model's onRefresh.
 */
package com.beltevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.generated.callback.OnRefreshListener;
import com.beltevik.model.LifetimeResponseItem;
import com.beltevik.model.MonthResponseItem;
import com.beltevik.model.UserPointWithRankResponseInfo;
import com.beltevik.model.YearResponseItem;
import com.beltevik.viewmodel.PointViewModel;

public class FragmentPointBindingImpl extends FragmentPointBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots, one per entry in the array mapBindings returns. The
        // progress-bar layout is included inside the view at slot 1, and its binding lands in slot
        // 10, which the constructor passes to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar_new"},
            new int[] {10},
            new int[] {R.layout.layout_progress_bar_new});
        // No view is looked up by id alone, so every bound view comes from the tagged slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final SwipeRefreshLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback36;

    public FragmentPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (LayoutProgressBarNewBinding) bindings[10]
            );
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        // The tag was only needed by mapBindings to find the view, so it is cleared once the view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This is the single refresh callback, with source id 1, and it forwards to
        // _internalCallbackOnRefresh.
        mCallback36 = new OnRefreshListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes 0x40, so every section runs.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
        includeProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included progress binding
            // does.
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
        // 17 and 56 are the same property ids the setters pass to notifyPropertyChanged. Any other
        // id is reported as not handled by returning false.
        if (17 == variableId) {
            setPointViewModel((PointViewModel) variable);
        }
        else if (56 == variableId) {
            setPointRankModel((UserPointWithRankResponseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointViewModel(@Nullable PointViewModel PointViewModel) {
        // The field is written before the bit is set, and executeBindings later reads it into a
        // local, so the value current at run time wins.
        this.mPointViewModel = PointViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        // This only schedules a pass; the views are updated in executeBindings, not here.
        super.requestRebind();
    }
    @Override
    public void setPointRankModel(@Nullable UserPointWithRankResponseInfo PointRankModel) {
        this.mPointRankModel = PointRankModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included progress binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0–2 are the slots passed to updateRegistration in executeBindings. An
        // unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePointViewModelProgressBarColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangePointViewModelIsProgressBarVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePointViewModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeProgressLayout((LayoutProgressBarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointViewModelProgressBarColor(ObservableInt PointViewModelProgressBarColor, int fieldId) {
        // Only a whole-object change notification (field id 0) marks the bit. Any other id returns
        // false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelIsProgressBarVisible(ObservableBoolean PointViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelIsRefreshing(ObservableBoolean PointViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This change only sets bit 0x8, which no mask in executeBindings tests. The included binding
     * is brought up to date by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIncludeProgressLayout(LayoutProgressBarNewBinding IncludeProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pointViewModelProgressBarColor = 0;
        boolean pointViewModelIsProgressBarVisible = false;
        boolean pointViewModelIsRefreshing = false;
        PointViewModel pointViewModel = mPointViewModel;
        UserPointWithRankResponseInfo pointRankModel = mPointRankModel;
        String chatRankText = null;
        String chatPointsText = null;
        String monthPointsText = null;
        String monthRankText = null;
        String yearPointsText = null;
        String yearRankText = null;
        String lifetimePointsText = null;
        String lifetimeRankText = null;

        // 0x57 groups the three view-model observables with the view-model (0x10) and
        // invalidate-all (0x40) bits. The inner masks pick each one out, e.g. 0x51 = 0x40 | 0x10 |
        // 0x1 for the color.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    ObservableInt progressBarColor = null;
                    if (pointViewModel != null) {
                        // read pointViewModel.progressBarColor
                        progressBarColor = pointViewModel.getProgressBarColor();
                    }
                    // Registers the current observable on slot 0, or none when the view model or
                    // its color is null, so later set() calls on it reach onFieldChange case 0.
                    // With no observable, the color stays 0.
                    updateRegistration(0, progressBarColor);
                    if (progressBarColor != null) {
                        pointViewModelProgressBarColor = progressBarColor.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    ObservableBoolean progressBarVisible = null;
                    if (pointViewModel != null) {
                        // read pointViewModel.isProgressBarVisible
                        progressBarVisible = pointViewModel.isProgressBarVisible();
                    }
                    // Slot 1 is registered the same way for visibility; with no observable, the
                    // included binding receives false.
                    updateRegistration(1, progressBarVisible);
                    if (progressBarVisible != null) {
                        pointViewModelIsProgressBarVisible = progressBarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    ObservableBoolean refreshing = null;
                    if (pointViewModel != null) {
                        // read pointViewModel.isRefreshing
                        refreshing = pointViewModel.isRefreshing();
                    }
                    // Slot 2 tracks the refreshing state; with no observable, setRefreshing
                    // receives false.
                    updateRegistration(2, refreshing);
                    if (refreshing != null) {
                        pointViewModelIsRefreshing = refreshing.get();
                    }
            }
        }
        // Runs on a new rank model (0x20) or a full invalidate (0x40). A null model or null period
        // leaves its numbers at 0, so a null month, for example, shows "0" points and the rank
        // format filled with "0".
        if ((dirtyFlags & 0x60L) != 0) {
                LifetimeResponseItem lifetime = null;
                YearResponseItem year = null;
                MonthResponseItem month = null;
                int chatPoints = 0;
                int chatRank = 0;
                if (pointRankModel != null) {
                    // read pointRankModel.lifetime
                    lifetime = pointRankModel.getLifetime();
                    // read pointRankModel.chatPoints
                    chatPoints = pointRankModel.getChatPoints();
                    // read pointRankModel.year
                    year = pointRankModel.getYear();
                    // read pointRankModel.chatRank
                    chatRank = pointRankModel.getChatRank();
                    // read pointRankModel.month
                    month = pointRankModel.getMonth();
                }

                int lifetimeRank = 0;
                int lifetimePoints = 0;
                if (lifetime != null) {
                    // read pointRankModel.lifetime.rank
                    lifetimeRank = lifetime.getRank();
                    // read pointRankModel.lifetime.points
                    lifetimePoints = lifetime.getPoints();
                }
                // read Integer.toString(pointRankModel.chatPoints)
                chatPointsText = Integer.toString(chatPoints);
                // read Integer.toString(pointRankModel.chatRank)
                chatRankText = Integer.toString(chatRank);

                int yearPoints = 0;
                int yearRank = 0;
                if (year != null) {
                    // read pointRankModel.year.points
                    yearPoints = year.getPoints();
                    // read pointRankModel.year.rank
                    yearRank = year.getRank();
                }
                int monthRank = 0;
                int monthPoints = 0;
                if (month != null) {
                    // read pointRankModel.month.rank
                    monthRank = month.getRank();
                    // read pointRankModel.month.points
                    monthPoints = month.getPoints();
                }
                // read Integer.toString(pointRankModel.lifetime.points)
                lifetimePointsText = Integer.toString(lifetimePoints);
                // read Integer.toString(pointRankModel.year.points)
                yearPointsText = Integer.toString(yearPoints);
                // read Integer.toString(pointRankModel.month.points)
                monthPointsText = Integer.toString(monthPoints);

                // ranks are shown through the @string/rank format
                lifetimeRankText = mboundView9.getResources().getString(R.string.rank, Integer.toString(lifetimeRank));
                // Each rank is formatted with R.string.rank, using the resources of the view it is
                // written to.
                yearRankText = mboundView7.getResources().getString(R.string.rank, Integer.toString(yearRank));
                monthRankText = mboundView5.getResources().getString(R.string.rank, Integer.toString(monthRank));
        }

        if ((dirtyFlags & 0x52L) != 0) {
            this.includeProgressLayout.setIsVisible(pointViewModelIsProgressBarVisible);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.includeProgressLayout.setProgressBarColor(pointViewModelProgressBarColor);
        }
        // The refresh listener depends on no variable, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnRefreshListener(mCallback36);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView0.setRefreshing(pointViewModelIsRefreshing);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, chatRankText);
                TextViewBindingAdapter.setText(this.mboundView3, chatPointsText);
                TextViewBindingAdapter.setText(this.mboundView4, monthPointsText);
                TextViewBindingAdapter.setText(this.mboundView5, monthRankText);
                TextViewBindingAdapter.setText(this.mboundView6, yearPointsText);
                TextViewBindingAdapter.setText(this.mboundView7, yearRankText);
                TextViewBindingAdapter.setText(this.mboundView8, lifetimePointsText);
                TextViewBindingAdapter.setText(this.mboundView9, lifetimeRankText);
        }
        // Runs the included binding's pending work now, after its variables were set above, so it
        // updates in the same pass.
        executeBindingsOn(includeProgressLayout);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        PointViewModel pointViewModel = mPointViewModel;
        boolean pointViewModelNotNull = false;
        pointViewModelNotNull = (pointViewModel) != (null);
        // Without a view model the gesture is ignored. sourceId is not consulted, since this
        // binding creates only one callback.
        if (pointViewModelNotNull) {
            pointViewModel.onRefresh();
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointViewModel.progressBarColor
        flag 1 (0x2L): pointViewModel.isProgressBarVisible
        flag 2 (0x4L): pointViewModel.isRefreshing
        flag 3 (0x8L): includeProgressLayout
        flag 4 (0x10L): pointViewModel
        flag 5 (0x20L): pointRankModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
