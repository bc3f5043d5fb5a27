/*
 * Copies a LinkResponse into the chat row's text views and routes clicks on the link text and the
 * two rating containers to an OnLinkRatingClickListener. Each setter stores its variable, sets one
 * bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings later snapshots
 * and clears those bits and refreshes only the views whose inputs changed. Click listeners are
 * attached on the full-invalidate pass and read the current variables when the click happens, so
 * swapping the listener needs no view update.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.R;

public class LinkChatBindingImpl extends LinkChatBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Only slots 9 to 12 are
        // listed here, while the constructor reads every slot from 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_chatter_name, 9);
        sViewsWithIds.put(R.id.guest_ll, 10);
        sViewsWithIds.put(R.id.image_link_up_vote, 11);
        sViewsWithIds.put(R.id.image_link_down_vote, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public LinkChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: one slot for each index from 0 to 12 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LinkChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Slot order picks the views; for example, slot 8
        // becomes linkDown and slot 6 becomes linkUp.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.linkDown.setTag(null);
        this.linkUp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textChatDateTime.setTag(null);
        this.textChatterName.setTag(null);
        this.textLink.setTag(null);
        this.textTitleLink.setTag(null);
        // Records this binding on the root view so that a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.beltevik.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.beltevik.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.beltevik.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the click listeners are attached even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because executeBindings tests
                // 0x5 for the text views and 0x4 for the listeners, so this one bit triggers both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave both variables untouched and return false. A value of the wrong type
        // for a known id throws ClassCastException in the cast.
        if (63 == variableId) {
            setDbLinkContent((com.beltevik.model.LinkResponse) variable);
        }
        else if (54 == variableId) {
            setOnLinkRating((com.beltevik.handler.OnLinkRatingClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDbLinkContent(@Nullable com.beltevik.model.LinkResponse DbLinkContent) {
        this.mDbLinkContent = DbLinkContent;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so the next pass refreshes every text view. 0x1 & 0x4 is zero,
            // so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnLinkRating(@Nullable com.beltevik.handler.OnLinkRatingClickListener OnLinkRating) {
        this.mOnLinkRating = OnLinkRating;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings (0x2 & 0x5 and 0x2 & 0x4 are both
            // zero), so no view changes. The new listener still takes effect because the click
            // cases read mOnLinkRating at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter that runs during the view updates below
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.beltevik.model.LinkResponse dbLinkContent = mDbLinkContent;
        com.beltevik.handler.OnLinkRatingClickListener onLinkRating = mOnLinkRating;
        int RatingDown = 0;
        java.lang.String linkContent = null;
        java.lang.String linkTitle = null;
        java.lang.String created = null;
        int ratingUp = 0;
        java.lang.String valueOfRatingDown = null;
        java.lang.String valueOfRatingUp = null;

        // With dbLinkContent null, both ratings stay 0 and show as "0", and the other strings stay
        // null. With ratingUp 12, String.valueOf produces "12" for linkUp.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dbLinkContent != null) {
                    // read dbLinkContent.ratingDown
                    RatingDown = dbLinkContent.getRatingDown();
                    // read dbLinkContent.linkContent
                    linkContent = dbLinkContent.getLinkContent();
                    // read dbLinkContent.linkTitle
                    linkTitle = dbLinkContent.getLinkTitle();
                    // read dbLinkContent.created
                    created = dbLinkContent.getCreated();
                    // read dbLinkContent.ratingUp
                    ratingUp = dbLinkContent.getRatingUp();
                }


                // read String.valueOf(RatingDown)
                valueOfRatingDown = String.valueOf(RatingDown);
                // read String.valueOf(ratingUp)
                valueOfRatingUp = String.valueOf(ratingUp);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.beltevik.util.CustomBindingAdapterKt.textVisibleBasedOnViewModelUseScreenName(this.linkDown, valueOfRatingDown);
            com.beltevik.util.CustomBindingAdapterKt.textVisibleBasedOnViewModelUseScreenName(this.linkUp, valueOfRatingUp);
            com.beltevik.util.CustomBindingAdapterKt.textVisibleBasedOnViewModelUseScreenName(this.textChatDateTime, created);
            // Receives the whole LinkResponse, which may be null, plus a fixed true, rather than a
            // single extracted field.
            com.beltevik.util.CustomBindingAdapterKt.setChatterNameOnChatScreen(this.textChatterName, dbLinkContent, true);
            TextViewBindingAdapter.setText(this.textLink, linkContent);
            TextViewBindingAdapter.setText(this.textTitleLink, linkTitle);
        }
        // Only set by invalidateAll, so listeners are attached on the first bind and on any later
        // full invalidate, never after a plain setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback21);
            this.textLink.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads the current fields rather than values captured at bind time.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // dbLinkContent
                com.beltevik.model.LinkResponse dbLinkContent = mDbLinkContent;
                // onLinkRating
                com.beltevik.handler.OnLinkRatingClickListener onLinkRating = mOnLinkRating;
                // onLinkRating != null
                boolean onLinkRatingJavaLangObjectNull = false;
                // dbLinkContent != null
                boolean dbLinkContentJavaLangObjectNull = false;



                // Case 1 needs both the listener and the content, because it dereferences
                // dbLinkContent to get the link. A click with either one missing does nothing.
                onLinkRatingJavaLangObjectNull = (onLinkRating) != (null);
                if (onLinkRatingJavaLangObjectNull) {


                    dbLinkContentJavaLangObjectNull = (dbLinkContent) != (null);
                    if (dbLinkContentJavaLangObjectNull) {


                        onLinkRating.openLinkInBrowser(dbLinkContent.getLinkContent());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dbLinkContent
                com.beltevik.model.LinkResponse dbLinkContent = mDbLinkContent;
                // onLinkRating
                com.beltevik.handler.OnLinkRatingClickListener onLinkRating = mOnLinkRating;
                // onLinkRating != null
                boolean onLinkRatingJavaLangObjectNull = false;



                onLinkRatingJavaLangObjectNull = (onLinkRating) != (null);
                if (onLinkRatingJavaLangObjectNull) {


                    // Unlike case 1, dbLinkContent is passed without a null check, so the listener
                    // can receive null.
                    onLinkRating.onClickRatingUpClick(callbackArg_0, dbLinkContent);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dbLinkContent
                com.beltevik.model.LinkResponse dbLinkContent = mDbLinkContent;
                // onLinkRating
                com.beltevik.handler.OnLinkRatingClickListener onLinkRating = mOnLinkRating;
                // onLinkRating != null
                boolean onLinkRatingJavaLangObjectNull = false;



                onLinkRatingJavaLangObjectNull = (onLinkRating) != (null);
                if (onLinkRatingJavaLangObjectNull) {


                    // Mirrors case 2 for the down-vote container, again passing the possibly null
                    // content.
                    onLinkRating.onClickRatingDownClick(callbackArg_0, dbLinkContent);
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
        flag 0 (0x1L): dbLinkContent
        flag 1 (0x2L): onLinkRating
        flag 2 (0x4L): null
    flag mapping end*/
}
