/*
 * Binds the send-email layout to a SendEmailViewModel in both directions. Three observable strings
 * flow into the views: the email body into the edit field, the show name through a custom adapter,
 * and the notice message into the notice text. Typing in the edit field flows back through an
 * inverse listener, which writes the text into the view model's email body. Changes only set bits
 * in mDirtyFlags, and executeBindings later applies just the dirty parts. The send button reports
 * taps to the view model through _internalCallbackOnClick.
 */
package com.beltevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySendEmailBindingImpl extends ActivitySendEmailBinding implements com.beltevik.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    private final android.widget.Button sendEmailButton;
    @Nullable
    private final android.view.View.OnClickListener sendEmailClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editBodyTextChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailBody.get()
            //         is viewModel.getEmailBody().set(editBody text)
            // editBody.getText().toString()
            java.lang.String editBodyGetTextToString = android.databinding.adapters.TextViewBindingAdapter.getTextString(editBody);
            // localize variables for thread safety
            // viewModel
            com.beltevik.viewmodel.SendEmailViewModel viewModel = mSendEmailViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mSendEmailViewModel is read once, so the null check and the use refer to the same
            // object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.emailBody
                android.databinding.ObservableField<java.lang.String> viewModelEmailBody = viewModel.getEmailBody();

                // viewModel.emailBody != null
                boolean viewModelEmailBodyJavaLangObjectNull = (viewModelEmailBody) != (null);
                if (viewModelEmailBodyJavaLangObjectNull) {




                    // Setting the observable fires onChangeSendEmailViewModelEmailBody and a
                    // rebind; setText then finds the same text already shown and leaves the field
                    // alone, so the round trip stops.
                    viewModelEmailBody.set(editBodyGetTextToString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 email body, 0x2 notice message, 0x4 show name, 0x8 view model, 0x10 full refresh.
     * It stays all ones until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendEmailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views go into the array: 0 the root LinearLayout, 1 the name text, 2 the
        // notice text, 3 the edit field, 4 the send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySendEmailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observables watched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.editBody.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.sendEmailButton = (android.widget.Button) bindings[4];
        this.sendEmailButton.setTag(null);
        this.textShowName.setTag(null);
        this.userNotice.setTag(null);
        setRootTag(root);
        // listeners
        sendEmailClickListener = new com.beltevik.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass that fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings checks, so the next pass refreshes
                // everything and attaches the listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 29 is recognised, the same id setSendEmailViewModel notifies; any other id
        // returns false.
        boolean variableSet = true;
        // 29: sendEmailViewModel
        if (29 == variableId) {
            setSendEmailViewModel((com.beltevik.viewmodel.SendEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendEmailViewModel(@Nullable com.beltevik.viewmodel.SendEmailViewModel SendEmailViewModel) {
        this.mSendEmailViewModel = SendEmailViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model causes all three
            // observables to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 email body, 1 notice message, 2 show name.
        switch (localFieldId) {
            case 0 :
                return onChangeSendEmailViewModelEmailBody((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSendEmailViewModelNoticeMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSendEmailViewModelShowName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendEmailViewModelEmailBody(android.databinding.ObservableField<java.lang.String> SendEmailViewModelEmailBody, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendEmailViewModelNoticeMessage(android.databinding.ObservableField<java.lang.String> SendEmailViewModelNoticeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendEmailViewModelShowName(android.databinding.ObservableField<java.lang.String> SendEmailViewModelShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change that arrives during this pass
        // trigger a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelEmailBody = null;
        java.lang.String viewModelShowNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNoticeMessage = null;
        java.lang.String viewModelNoticeMessageGet = null;
        java.lang.String viewModelEmailBodyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelShowName = null;
        com.beltevik.viewmodel.SendEmailViewModel viewModel = mSendEmailViewModel;

        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emailBody
                    viewModelEmailBody = viewModel.getEmailBody();
                }
                // Moves listener slot 0 to the current emailBody, or drops it when there is none;
                // a missing view model leaves the text null.
                updateRegistration(0, viewModelEmailBody);


                if (viewModelEmailBody != null) {
                    // read viewModel.emailBody.get()
                    viewModelEmailBodyGet = viewModelEmailBody.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.showName
                viewModelShowName = viewModel.getShowName();
            }
            // Slot 2 must stay paired with case 2 in onFieldChange, which sets bit 0x4 that the
            // 0x1c mask checks.
            updateRegistration(2, viewModelShowName);


            if (viewModelShowName != null) {
                // read viewModel.showName.get()
                viewModelShowNameGet = viewModelShowName.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.noticeMessage
                viewModelNoticeMessage = viewModel.getNoticeMessage();
            }
            updateRegistration(1, viewModelNoticeMessage);


            if (viewModelNoticeMessage != null) {
                // read viewModel.noticeMessage.get()
                viewModelNoticeMessageGet = viewModelNoticeMessage.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editBody, viewModelEmailBodyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher and the button listener never change, so they are attached only on a
            // full refresh; the inverse listener, the last argument, receives every text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBody, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBodyTextChangedListener);
            this.sendEmailButton.setOnClickListener(this.sendEmailClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Custom adapter for the name text; it receives null when there is no view model.
            com.beltevik.util.CustomBindingAdapterKt.emptyTextStringInPollScreen(this.textShowName, viewModelShowNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNotice, viewModelNoticeMessageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the send button's listener created in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.beltevik.viewmodel.SendEmailViewModel viewModel = mSendEmailViewModel;



                // The field is read once into a local; with no view model the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSendEmailClick();
                }
                break;
            }
        }
    }
}
