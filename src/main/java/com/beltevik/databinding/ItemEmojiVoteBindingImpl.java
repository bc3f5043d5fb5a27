/*
 * Implements the emoji item binding around one dirty-bit word. setEmojiVote or invalidateAll set a
 * bit and request a rebind. executeBindings then reads the item's tag and vote and hands both to
 * the two custom adapters on tvEmojiIcon. The constructor maps the two views, clears their layout
 * tags and starts fully invalidated, so the first pass runs even before an item is set. No
 * observable fields are watched, so a change inside an item appears only after the setter is
 * called again.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.util.CustomBindingAdapterKt;

/**
 * Binds one emoji of the vote screen: emojiTag picks the icon drawn left of tvEmojiIcon and
 * emojiVote is its text. Bit 0x1 marks a new item and 0x2 a full invalidation.
 */
public class ItemEmojiVoteBindingImpl extends ItemEmojiVoteBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEmojiVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root at index 0 and tvEmojiIcon at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmojiIcon.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x2, which executeBindings still accepts through its
        // 0x3 mask, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 50: emojiVote
        if (50 == variableId) {
            setEmojiVote((com.beltevik.model.EmojiVoteResponseInfo) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that this layout does not declare variableId; a
            // wrong object type for id 50 throws ClassCastException in the cast instead.
            return variableSet;
    }

    @Override
    public void setEmojiVote(@Nullable com.beltevik.model.EmojiVoteResponseInfo EmojiVote) {
        this.mEmojiVote = EmojiVote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing the binding itself hear of id 50 at once, while the views wait for
        // the scheduled rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock keeps any bit set by a setter during this pass
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.model.EmojiVoteResponseInfo emojiVote = mEmojiVote;
        java.lang.String emojiVoteEmojiTag = null;
        java.lang.String emojiVoteEmojiVote = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and both adapters are still called with
                // them.
                if (emojiVote != null) {
                    // read emojiVote.emojiTag
                    emojiVoteEmojiTag = emojiVote.getEmojiTag();
                    // read emojiVote.emojiVote
                    emojiVoteEmojiVote = emojiVote.getEmojiVote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapterKt.setEmojiTextOnTextView(this.tvEmojiIcon, emojiVoteEmojiTag);
            CustomBindingAdapterKt.votePercentageInInteger(this.tvEmojiIcon, emojiVoteEmojiVote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiVote
        flag 1 (0x2L): null
    flag mapping end*/
}
