/*
 * Applies one EmojiRestrictionInfo to a single TextView inside a LinearLayout root. Setting an
 * item sets dirty bit 0x1 and requests a rebind. executeBindings later reads colorValue and
 * isVisible once and hands them to the colour adapter and to setVisibility. No observable field is
 * registered, so edits made inside an item already set are not shown until the item is set again
 * or the binding is invalidated.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.util.CustomBindingAdapterKt;

/**
 * Binds one emoji limit segment: colorValue picks the segment colour and isVisible shows or hides
 * it. A hidden segment stays INVISIBLE, so the other segments keep their places. Bit 0x1 marks a
 * new item and 0x2 a full invalidation.
 */
public class ItemEmojiBarRestrictionBindingImpl extends ItemEmojiBarRestrictionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found by their binding tags. No view is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEmojiBarRestrictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root at index 0 and the coloured segment at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiBarRestrictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the item is watched only through its setter.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag after mapping leaves the segment view untagged.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass applies colour and visibility
                // even before any item is set.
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
        // Ids other than 26 are rejected with false, so a caller can tell that this binding has no
        // such variable.
        boolean variableSet = true;
        // 26: emojiRestriction
        if (26 == variableId) {
            setEmojiRestriction((com.beltevik.model.EmojiRestrictionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmojiRestriction(@Nullable com.beltevik.model.EmojiRestrictionInfo EmojiRestriction) {
        this.mEmojiRestriction = EmojiRestriction;
        synchronized(this) {
            // 0x1 alone is enough, because executeBindings tests only the combined 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the item changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every field change
        // is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter call during the pass
            // sets a new bit for its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so both reads below use the same item even if the setter runs meanwhile.
        com.beltevik.model.EmojiRestrictionInfo emojiRestriction = mEmojiRestriction;
        int emojiRestrictionColorValue = 0;
        boolean emojiRestrictionIsVisible = false;
        // These defaults are what a null item yields: colour 0 and INVISIBLE.
        int emojiRestrictionIsVisibleViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each property is read only when an item exists, so a null item never reaches its
                // getters.
                if (emojiRestriction != null) {
                    // read emojiRestriction.colorValue
                    emojiRestrictionColorValue = emojiRestriction.getColorValue();
                    // read emojiRestriction.isVisible
                    emojiRestrictionIsVisible = emojiRestriction.isVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(emojiRestrictionIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read emojiRestriction.isVisible ? View.VISIBLE : View.INVISIBLE
                emojiRestrictionIsVisibleViewVISIBLEViewINVISIBLE = ((emojiRestrictionIsVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour is applied whether or not the segment is visible, so a hidden segment
            // already has its colour when it is shown.
            CustomBindingAdapterKt.itemEmojiRestrictBarColor(this.mboundView1, emojiRestrictionColorValue);
            this.mboundView1.setVisibility(emojiRestrictionIsVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiRestriction
        flag 1 (0x2L): null
        flag 2 (0x4L): emojiRestriction.isVisible ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): emojiRestriction.isVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
