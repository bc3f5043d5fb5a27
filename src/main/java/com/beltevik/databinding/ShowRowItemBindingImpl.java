/*
 * Fills a show row's icons and texts from a ShowResponseInfo and forwards clicks on the name area,
 * the favourite icon and the three-dot icon to an OnShowListEvent, together with the row data and,
 * for the name area, the position. Each setter stores its variable, sets one bit in mDirtyFlags
 * under the object lock, and requests a rebind. executeBindings snapshots and clears the bits and
 * refreshes only the affected views. Listeners are attached on the full-invalidate pass and read
 * the variables at click time, so changing the position or the handler needs no view update.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.beltevik.R;

public class ShowRowItemBindingImpl extends ShowRowItemBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only parent_Rl is located by id, landing in slot 8; slots 0 to 7 are not in this map.
        sViewsWithIds.put(R.id.parent_Rl, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ShowRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 to 8 as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShowRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets; for example, slot 1 is imageShowIcon and
        // slot 7 is imageThreeDot. parentRl from slot 8 is the one bound view whose tag is not
        // cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageIsFavourite.setTag(null);
        this.imageLiveShow.setTag(null);
        this.imageShowIcon.setTag(null);
        this.imageThreeDot.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.showNameTypeLl.setTag(null);
        this.textShowName.setTag(null);
        this.textShowType.setTag(null);
        // Records this binding on the root view so that a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.beltevik.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.beltevik.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone. executeBindings tests 0x9 for content and 0x8 for listeners,
                // so this single bit triggers both.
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
        // Unrecognised ids return false and change nothing. A value of the wrong type for a known
        // id throws ClassCastException in the cast.
        if (61 == variableId) {
            setShowResponseInfo((com.beltevik.model.ShowResponseInfo) variable);
        }
        else if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (71 == variableId) {
            setOnShowListEvent((com.beltevik.handler.OnShowListEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowResponseInfo(@Nullable com.beltevik.model.ShowResponseInfo ShowResponseInfo) {
        this.mShowResponseInfo = ShowResponseInfo;
        synchronized(this) {
            // 0x1 & 0x9 is nonzero, so the next pass redraws all content views. 0x1 & 0x8 is zero,
            // so the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so no view changes. The new
            // position still reaches the handler because case 1 reads mPosition at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnShowListEvent(@Nullable com.beltevik.handler.OnShowListEvent OnShowListEvent) {
        this.mOnShowListEvent = OnShowListEvent;
        synchronized(this) {
            // As with position, 0x4 & 0x9 and 0x4 & 0x8 are both zero. The new handler is picked
            // up at the next click, not by a redraw.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter running during the updates below
            // marks the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.beltevik.model.ShowResponseInfo showResponseInfo = mShowResponseInfo;
        int isFavoriteShows = 0;
        java.lang.Integer position = mPosition;
        java.lang.String showType = null;
        boolean isShowLive = false;
        java.lang.String showTitle = null;
        java.lang.Object stationCount = null;
        java.lang.String valueOfStationCount = null;
        java.lang.String whereIsShowViewModel = null;
        com.beltevik.handler.OnShowListEvent onShowListEvent = mOnShowListEvent;

        // A null showResponseInfo leaves isFavoriteShows 0, isShowLive false and the strings null.
        // Otherwise String.valueOf calls toString on the station object, so an Integer 3 becomes
        // "3".
        if ((dirtyFlags & 0x9L) != 0) {



                if (showResponseInfo != null) {
                    // read showResponseInfo.isFavorite
                    isFavoriteShows = showResponseInfo.isFavorite();
                    // read showResponseInfo.station
                    stationCount = showResponseInfo.getStation();
                    // read showResponseInfo.whereIsShowViewModel
                    whereIsShowViewModel = showResponseInfo.getWhereIsShowViewModel();
                    // read showResponseInfo.isShowLive
                    isShowLive = showResponseInfo.isShowLive();
                    // read showResponseInfo.showType
                    showType = showResponseInfo.getShowType();
                    // read showResponseInfo.showTitle
                    showTitle = showResponseInfo.getShowTitle();
                }


                // read String.valueOf(stationCount)
                valueOfStationCount = String.valueOf(stationCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.setFavoriteIcon(this.imageIsFavourite, isFavoriteShows);
            // The live icon depends on whereIsShowViewModel as well as isShowLive, so both values
            // are handed to the adapter.
            com.beltevik.util.CustomBindingAdapterKt.showLiveIcon(this.imageLiveShow, isShowLive, whereIsShowViewModel);
            com.beltevik.util.CustomBindingAdapterKt.setShowTypeIcon(this.imageShowIcon, showType);
            TextViewBindingAdapter.setText(this.textShowName, showTitle);
            TextViewBindingAdapter.setText(this.textShowType, valueOfStationCount);
            // Runs after setText on the same view, so anything it applies to textShowType comes
            // after the station-count text and takes precedence over it.
            com.beltevik.util.CustomBindingAdapterKt.textBasedOnViewModelUseLocation(this.textShowType, whereIsShowViewModel, showType);
        }
        // Only set by invalidateAll, so listeners are attached on the first bind and on later full
        // invalidates, never after a setter alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageIsFavourite.setOnClickListener(mCallback2);
            this.imageThreeDot.setOnClickListener(mCallback3);
            this.showNameTypeLl.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads the fields at click time rather than values captured when the views
        // were bound.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // showResponseInfo
                com.beltevik.model.ShowResponseInfo showResponseInfo = mShowResponseInfo;
                // onShowListEvent
                com.beltevik.handler.OnShowListEvent onShowListEvent = mOnShowListEvent;
                // onShowListEvent != null
                boolean onShowListEventJavaLangObjectNull = false;



                // Only the handler is null-checked. The position and showResponseInfo go through
                // as they are and may be null.
                onShowListEventJavaLangObjectNull = (onShowListEvent) != (null);
                if (onShowListEventJavaLangObjectNull) {


                    onShowListEvent.onClickListRow(callbackArg_0, position, showResponseInfo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // showResponseInfo
                com.beltevik.model.ShowResponseInfo showResponseInfo = mShowResponseInfo;
                // onShowListEvent
                com.beltevik.handler.OnShowListEvent onShowListEvent = mOnShowListEvent;
                // onShowListEvent != null
                boolean onShowListEventJavaLangObjectNull = false;



                onShowListEventJavaLangObjectNull = (onShowListEvent) != (null);
                if (onShowListEventJavaLangObjectNull) {


                    // The favourite click passes only the row data, without the clicked view or
                    // the position.
                    onShowListEvent.onClickImageFavorite(showResponseInfo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // showResponseInfo
                com.beltevik.model.ShowResponseInfo showResponseInfo = mShowResponseInfo;
                // onShowListEvent
                com.beltevik.handler.OnShowListEvent onShowListEvent = mOnShowListEvent;
                // onShowListEvent != null
                boolean onShowListEventJavaLangObjectNull = false;



                onShowListEventJavaLangObjectNull = (onShowListEvent) != (null);
                if (onShowListEventJavaLangObjectNull) {


                    // Passes the clicked view along with the row data, unlike the favourite case.
                    onShowListEvent.onClickThreeDot(callbackArg_0, showResponseInfo);
                }
                break;
            }
            default:
                // Source ids outside 1 to 3 are ignored.
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showResponseInfo
        flag 1 (0x2L): position
        flag 2 (0x4L): onShowListEvent
        flag 3 (0x8L): null
    flag mapping end*/
}
