/*
 * Binds the parent row shown above a show's blasts: it fills the show title label from a format
 * string, sets the podcast icon from the show's podcast link, and sends taps on the podcast and
 * delete icons to the view model. Each setter records one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose mask matches. Only
 * the show detail changes what is drawn; the view model and position are read when a click
 * arrives.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.generated.callback.OnClickListener;
import com.beltevik.model.ShowResponseInfo;
import com.beltevik.util.CustomBindingAdapterKt;
import com.beltevik.viewmodel.ShowBlastDetailViewModel;

public class ItemShowBlastDetailParentBindingImpl extends ItemShowBlastDetailParentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0x8 rebinds everything, 0x1..0x4 track the individual variables
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout layoutRoot;
    @Nullable
    private final View.OnClickListener mPodcastListener;
    @Nullable
    private final View.OnClickListener mDeleteListener;

    public ItemShowBlastDetailParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: index 0 is the RelativeLayout kept as layoutRoot, 1 and 3 are
        // the ImageViews and 2 is the TextView handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShowBlastDetailParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imgDelete.setTag(null);
        this.imgPodcast.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvShowName.setTag(null);
        setRootTag(root);
        // Id 1 is the podcast listener and id 2 the delete listener; these numbers are the cases
        // in _internalCallbackOnClick.
        mPodcastListener = new OnClickListener(this, 1);
        mDeleteListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 is part of every mask that executeBindings tests, so it
                // covers any single-variable bits.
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
        if (35 == variableId) {
            setFavoriteShowDetail((ShowResponseInfo) variable);
        }
        else if (7 == variableId) {
            setShowBlastDetailViewModel((ShowBlastDetailViewModel) variable);
        }
        else if (15 == variableId) {
            setShowBlastDeletePosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteShowDetail(@Nullable ShowResponseInfo FavoriteShowDetail) {
        this.mFavoriteShowDetail = FavoriteShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setShowBlastDetailViewModel(@Nullable ShowBlastDetailViewModel ShowBlastDetailViewModel) {
        // Bits 0x2 and 0x4 are in no mask that executeBindings checks, so a new view model or
        // position triggers a rebind pass that updates no views.
        this.mShowBlastDetailViewModel = ShowBlastDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShowBlastDeletePosition(@Nullable Integer ShowBlastDeletePosition) {
        this.mShowBlastDeletePosition = ShowBlastDeletePosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowResponseInfo favoriteShowDetail = mFavoriteShowDetail;
        ShowBlastDetailViewModel showBlastDetailViewModel = mShowBlastDetailViewModel;
        Integer showBlastDeletePosition = mShowBlastDeletePosition;
        String favoriteShowDetailShowPodCastLink = null;
        String favoriteShowDetailShowTitleShowBlastTitleJavaLangStringTextShowNameBlast = null;
        String favoriteShowDetailShowTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null show detail leaves the link and title null: the null link still goes to
                // the podcast adapter, and the title is still formatted.
                if (favoriteShowDetail != null) {
                    // read favoriteShowDetail.showPodCastLink
                    favoriteShowDetailShowPodCastLink = favoriteShowDetail.getShowPodCastLink();
                    // read favoriteShowDetail.showTitle
                    favoriteShowDetailShowTitle = favoriteShowDetail.getShowTitle();
                }


                // read String.format(@string/text_show_name_blast, favoriteShowDetail.showTitle)
                favoriteShowDetailShowTitleShowBlastTitleJavaLangStringTextShowNameBlast = String.format(tvShowName.getResources().getString(R.string.text_show_name_blast), favoriteShowDetailShowTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are fixed at construction, so attaching them on each full rebind is
            // enough.
            this.imgDelete.setOnClickListener(mDeleteListener);
            this.imgPodcast.setOnClickListener(mPodcastListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            CustomBindingAdapterKt.setPodImageViewVisible(this.imgPodcast, favoriteShowDetailShowPodCastLink);
            TextViewBindingAdapter.setText(this.tvShowName, favoriteShowDetailShowTitleShowBlastTitleJavaLangStringTextShowNameBlast);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        // showBlastDeletePosition
        Integer showBlastDeletePosition = mShowBlastDeletePosition;
        // baseViewModel
        ShowBlastDetailViewModel baseViewModel = mShowBlastDetailViewModel;
        // showDetail
        ShowResponseInfo showDetail = mFavoriteShowDetail;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;



        baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
        if (baseViewModelJavaLangObjectNull) {
            baseViewModel.onShowButtonClick(callbackArg_0, showDetail, showBlastDeletePosition);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // showBlastDeletePosition
        Integer showBlastDeletePosition = mShowBlastDeletePosition;
        // baseViewModel
        ShowBlastDetailViewModel baseViewModel = mShowBlastDetailViewModel;
        // showDetail
        ShowResponseInfo showDetail = mFavoriteShowDetail;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;



        baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
        if (baseViewModelJavaLangObjectNull) {
            baseViewModel.onShowButtonClick(callbackArg_0, showDetail, showBlastDeletePosition);
        }
        break;
        }
        default:
            break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
