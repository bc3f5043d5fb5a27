/*
 * Binds one child row of a blast detail list: it puts a blast's text, category label and date into
 * the row's views, shows or hides the chat link and bottom divider from two Boolean variables, and
 * sends taps on the delete icon and chat link to the view model. Each setter stores its variable,
 * sets one dirty bit and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then updates only the views whose mask matches. The view model,
 * favourite show and both positions draw nothing; they are read only when a click arrives and are
 * passed along with the tapped view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.generated.callback.OnClickListener;
import com.beltevik.model.BlastDetailListResponse;
import com.beltevik.model.ShowResponseInfo;
import com.beltevik.util.CustomBindingAdapterKt;
import com.beltevik.viewmodel.ShowBlastDetailViewModel;

/**
 * Implements the click listener callback, so both listeners built in the constructor can call back
 * into this binding with their own id.
 */
public class ItemShowBlastDetailChildBindingImpl extends ItemShowBlastDetailChildBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings finds every view through its
        // tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0x80 rebinds everything, 0x1..0x40 track the individual variables
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView textBlast;
    @NonNull
    private final View viewLastLine;
    @Nullable
    private final View.OnClickListener mCategoryDeleteListener;
    @Nullable
    private final View.OnClickListener mChatAboutItListener;

    /**
     * mapBindings walks the inflated tree and fills 7 slots; index 0 holds the LinearLayout kept
     * as layoutRoot, and 1 to 6 hold the tagged child views.
     */
    public ItemShowBlastDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShowBlastDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no variable here is observed for its own property changes;
        // the four views handed up become the parent class's public fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Each view's tag is cleared once mapping is done, because the tags were only needed for
        // mapBindings to find the views.
        this.imgCategoriesDelete.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textBlast = (TextView) bindings[4];
        this.textBlast.setTag(null);
        this.viewLastLine = (View) bindings[6];
        this.viewLastLine.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvChatAboutIt.setTag(null);
        this.tvDateTime.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on, so
        // renumbering a listener means changing its case too.
        mCategoryDeleteListener = new OnClickListener(this, 1);
        mChatAboutItListener = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 is part of every mask executeBindings
                // tests, so it already covers any pending single-variable bits.
                mDirtyFlags = 0x80L;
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
        else if (59 == variableId) {
            setIsChatLinkVisible((Boolean) variable);
        }
        else if (12 == variableId) {
            setShowBlastDetail((BlastDetailListResponse) variable);
        }
        else if (77 == variableId) {
            setShowBlastCategoryDeletePosition((Integer) variable);
        }
        else if (37 == variableId) {
            setIsLastLine((Boolean) variable);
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
    /**
     * Bits 0x1, 0x2, 0x4 and 0x20 appear in no mask that executeBindings tests. Changing the
     * favourite show, the view model or either position therefore redraws nothing, and the new
     * values are picked up at the next click.
     */
    @Override
    public void setShowBlastDetailViewModel(@Nullable ShowBlastDetailViewModel ShowBlastDetailViewModel) {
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
    public void setIsChatLinkVisible(@Nullable Boolean IsChatLinkVisible) {
        // Bit 0x8 pairs with 0x80 in mask 0x88, which drives only the chat link's visibility.
        this.mIsChatLinkVisible = IsChatLinkVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowBlastDetail(@Nullable BlastDetailListResponse ShowBlastDetail) {
        // Bit 0x10 pairs with 0x80 in mask 0x90, so a new blast rewrites the blast text, category
        // label and date together.
        this.mShowBlastDetail = ShowBlastDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowBlastCategoryDeletePosition(@Nullable Integer ShowBlastCategoryDeletePosition) {
        this.mShowBlastCategoryDeletePosition = ShowBlastCategoryDeletePosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIsLastLine(@Nullable Boolean IsLastLine) {
        // Bit 0x40 pairs with 0x80 in mask 0xc0, which drives only the bottom divider's
        // visibility.
        this.mIsLastLine = IsLastLine;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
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
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChatLinkVisible = false;
        Boolean isChatLinkVisible = mIsChatLinkVisible;
        String blastDetailDateTime = null;
        String blastCategoryNameShowBlastDetailJavaLangStringTextShowNameBlastCategory = null;
        BlastDetailListResponse showBlastDetail = mShowBlastDetail;
        Integer showBlastCategoryDeletePosition = mShowBlastCategoryDeletePosition;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastLine = false;
        String blastDetailBlast = null;
        Boolean isLastLine = mIsLastLine;

        // Example: after only setIsChatLinkVisible(true), dirtyFlags is 0x8 and 0x8 & 0x88 is
        // nonzero, so this block runs while the 0x90 and 0xc0 blocks are skipped. safeUnbox turns
        // a null Boolean into false, so a null flag hides the link.
        if ((dirtyFlags & 0x88L) != 0) {
            // read ViewDataBinding.safeUnbox(isChatLinkVisible)
            androidxDatabindingViewDataBindingSafeUnboxIsChatLinkVisible = ViewDataBinding.safeUnbox(isChatLinkVisible);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsChatLinkVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // With a null blast all three strings stay null: the date and blast text are set
                // to null, while the category label still goes through String.format with a null
                // argument.
                if (showBlastDetail != null) {
                    // read showBlastDetail.dateTime
                    blastDetailDateTime = showBlastDetail.getDateTime();
                    // read showBlastDetail.blastCategoryName
                    blastCategoryNameShowBlastDetailJavaLangStringTextShowNameBlastCategory = showBlastDetail.getBlastCategoryName();
                    // read showBlastDetail.blast
                    blastDetailBlast = showBlastDetail.getBlast();
                }


                // read String.format(@string/text_show_name_blast_category, showBlastDetail.blastCategoryName)
                blastCategoryNameShowBlastDetailJavaLangStringTextShowNameBlastCategory = String.format(tvCategoryName.getResources().getString(R.string.text_show_name_blast_category), blastCategoryNameShowBlastDetailJavaLangStringTextShowNameBlastCategory);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read ViewDataBinding.safeUnbox(isLastLine)
            androidxDatabindingViewDataBindingSafeUnboxIsLastLine = ViewDataBinding.safeUnbox(isLastLine);
            if((dirtyFlags & 0xc0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLastLine) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind and not whenever a variable changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imgCategoriesDelete.setOnClickListener(mCategoryDeleteListener);
            this.tvChatAboutIt.setOnClickListener(mChatAboutItListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The blast text goes through a project binding adapter instead of a plain setText,
            // while the category label and date use the standard TextView adapter.
            CustomBindingAdapterKt.blastWithUrlClick(this.textBlast, blastDetailBlast);
            TextViewBindingAdapter.setText(this.tvCategoryName, blastCategoryNameShowBlastDetailJavaLangStringTextShowNameBlastCategory);
            TextViewBindingAdapter.setText(this.tvDateTime, blastDetailDateTime);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Uses GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
            this.viewLastLine.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxIsLastLine) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.tvChatAboutIt.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxIsChatLinkVisible) ? (View.VISIBLE) : (View.GONE)));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        // blastDetail
        BlastDetailListResponse blastDetail = mShowBlastDetail;
        // showBlastDeletePosition
        Integer showBlastDeletePosition = mShowBlastDeletePosition;
        // baseViewModel
        ShowBlastDetailViewModel baseViewModel = mShowBlastDetailViewModel;
        // showDetail
        ShowResponseInfo showDetail = mFavoriteShowDetail;
        // showBlastCategoryDeletePosition
        Integer showBlastCategoryDeletePosition = mShowBlastCategoryDeletePosition;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;



        baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
        if (baseViewModelJavaLangObjectNull) {
            baseViewModel.onShowChildButtonClick(callbackArg_0, showDetail, blastDetail, showBlastDeletePosition, showBlastCategoryDeletePosition);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // blastDetail
        BlastDetailListResponse blastDetail = mShowBlastDetail;
        // showBlastDeletePosition
        Integer showBlastDeletePosition = mShowBlastDeletePosition;
        // baseViewModel
        ShowBlastDetailViewModel baseViewModel = mShowBlastDetailViewModel;
        // showDetail
        ShowResponseInfo showDetail = mFavoriteShowDetail;
        // showBlastCategoryDeletePosition
        Integer showBlastCategoryDeletePosition = mShowBlastCategoryDeletePosition;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;



        baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
        if (baseViewModelJavaLangObjectNull) {
            baseViewModel.onShowChildButtonClick(callbackArg_0, showDetail, blastDetail, showBlastDeletePosition, showBlastCategoryDeletePosition);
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
