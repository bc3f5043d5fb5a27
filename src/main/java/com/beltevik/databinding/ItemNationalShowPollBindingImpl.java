/*
 * Implements the poll menu row binding. setNationalPollResponse or invalidateAll set a dirty bit
 * and request a rebind. executeBindings then reads the title and both poll flags and passes all
 * three to one custom adapter, which chooses the text and its colour. The dirty bits live in one
 * long guarded by this object's lock, so a set made while a pass is binding is kept for the next
 * pass. The constructor starts fully invalidated, so the row is bound once even if no item is ever
 * set.
 */
package com.beltevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beltevik.util.CustomBindingAdapterKt;

/**
 * Binds one poll menu row: textNationalPoll shows the show title, white for a national poll,
 * otherwise green while the show's poll is open and red when it is closed. Bit 0x1 marks a new
 * item and 0x2 a full invalidation.
 */
public class ItemNationalShowPollBindingImpl extends ItemNationalShowPollBinding  {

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

    public ItemNationalShowPollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root at index 0 and textNationalPoll at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNationalShowPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNationalPoll.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; invalidateAll narrows it to 0x2, which executeBindings
        // still accepts through its 0x3 mask.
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
        // Only id 33 is accepted. The cast throws ClassCastException for an object of another
        // type, and any other id returns false without touching the row.
        boolean variableSet = true;
        // 33: nationalPollResponse
        if (33 == variableId) {
            setNationalPollResponse((com.beltevik.model.NationShowPollResponseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNationalPollResponse(@Nullable com.beltevik.model.NationShowPollResponseItem NationalPollResponse) {
        this.mNationalPollResponse = NationalPollResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires for listeners on the binding itself; the views rebind later through requestRebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setter that runs during this pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltevik.model.NationShowPollResponseItem nationalPollResponse = mNationalPollResponse;
        java.lang.String nationalPollResponseShowTitle = null;
        // Both booleans default to false, so with a null item the adapter gets a null title, with
        // the poll closed and not national.
        boolean nationalPollResponseIsShowPollOpen = false;
        boolean nationalPollResponseIsNationPoll = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (nationalPollResponse != null) {
                    // read nationalPollResponse.showTitle
                    nationalPollResponseShowTitle = nationalPollResponse.getShowTitle();
                    // read nationalPollResponse.isShowPollOpen
                    nationalPollResponseIsShowPollOpen = nationalPollResponse.isShowPollOpen();
                    // read nationalPollResponse.isNationPoll
                    nationalPollResponseIsNationPoll = nationalPollResponse.isNationPoll();
                }
        }
        // Both bits share mask 0x3, so either a new item or a full invalidation rewrites the whole
        // row.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapterKt.pollOpenCloseTextWithColor(this.textNationalPoll, nationalPollResponseShowTitle, nationalPollResponseIsShowPollOpen, nationalPollResponseIsNationPoll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nationalPollResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
