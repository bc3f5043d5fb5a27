/*
 * Keeps the search dialog's views in step with a search view model and a corner drawable, and
 * passes user input back to that model. Setters and changes in the model's six ObservableBoolean
 * fields set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the instance lock and updates only the views tied to the set bits. Listener
 * objects made in the constructor call back into the three _internalCallback methods with a source
 * id, and those methods reach the view model only when one is set.
 */
package com.beltevik.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.beltevik.R;
import com.beltevik.viewmodel.SearchDialogViewModel;

/**
 * Implements the three Listener interfaces so each callback object built in the constructor can
 * send its event back here with its source id.
 */
public class ViewActivityMainSearchDilogBindingImpl extends ViewActivityMainSearchDilogBinding implements com.beltevik.generated.callback.OnClickListener.Listener, com.beltevik.generated.callback.OnCheckedChangeListener1.Listener, com.beltevik.generated.callback.OnCheckedChangeListener.Listener {

 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 @Nullable
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();
 static {
  sViewsWithIds.put(R.id.mainSearchDialogTitle, 10);
 }
 // views
 @NonNull
 private final RelativeLayout mboundView0;
 @NonNull
 private final View mboundView7;
 // variables
 @Nullable
 private final View.OnClickListener mCallback27;
 @Nullable
 private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
 @Nullable
 private final View.OnClickListener mCallback26;
 @Nullable
 private final android.widget.CompoundButton.OnCheckedChangeListener mCallback23;
 @Nullable
 private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;
 @Nullable
 private final android.widget.RadioGroup.OnCheckedChangeListener mCallback22;

 public ViewActivityMainSearchDilogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
  // 11 is the bindings array length, covering indices 0 to 10.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
 }
 private ViewActivityMainSearchDilogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // 6 is the number of observable slots used by updateRegistration, ids 0 to 5 as switched on in
  // onFieldChange. Each array index picks one view, for example 8 is btnCancel and 9 is btnDone.
  super(bindingComponent, root, 6
   , (android.widget.Button) bindings[8]
   , (android.widget.Button) bindings[9]
   , (android.widget.CheckBox) bindings[4]
   , (android.widget.CheckBox) bindings[6]
   , (android.widget.CheckBox) bindings[5]
   , (android.widget.TextView) bindings[10]
   , (android.widget.RadioButton) bindings[3]
   , (android.widget.RadioButton) bindings[2]
   , (android.widget.RadioGroup) bindings[1]
   );
  // Clears the tags that marked these views for binding, now that they have been mapped.
  this.btnCancel.setTag(null);
  this.btnDone.setTag(null);
  this.checkBoxDiscussionSearchFav.setTag(null);
  this.checkBoxDiscussionSearchStation.setTag(null);
  this.checkBoxDiscussionSearchSyndicated.setTag(null);
  this.mboundView0 = (RelativeLayout) bindings[0];
  this.mboundView0.setTag(null);
  this.mboundView7 = (View) bindings[7];
  this.mboundView7.setTag(null);
  this.radioBtnSearchDiscussion.setTag(null);
  this.radioBtnSearchShow.setTag(null);
  this.radioGroupSearch.setTag(null);
  // Stores this binding on the root so it can be found from that view later.
  setRootTag(root);
  // listeners
  mCallback27 = new com.beltevik.generated.callback.OnClickListener(this, 6);
  mCallback25 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 4);
  mCallback26 = new com.beltevik.generated.callback.OnClickListener(this, 5);
  mCallback23 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 2);
  mCallback24 = new com.beltevik.generated.callback.OnCheckedChangeListener1(this, 3);
  mCallback22 = new com.beltevik.generated.callback.OnCheckedChangeListener(this, 1);
  // The first pass then sets listeners and reads every value.
  invalidateAll();
 }

 @Override
 public void invalidateAll() {
  synchronized(this) {
   mDirtyFlags = 0x100L;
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
    if (44 == variableId) {
     setBgColorWithCorner((GradientDrawable) variable);
    }
    else if (72 == variableId) {
     setSearchViewModel((SearchDialogViewModel) variable);
    }
    else {
     variableSet = false;
    }
    return variableSet;
 }

 @Override
 public void setBgColorWithCorner(@Nullable GradientDrawable BgColorWithCorner) {
  this.mBgColorWithCorner = BgColorWithCorner;
  synchronized(this) {
   mDirtyFlags |= 0x40L;
  }
  notifyPropertyChanged(44);
  super.requestRebind();
 }
 @Override
 public void setSearchViewModel(@Nullable SearchDialogViewModel SearchViewModel) {
  this.mSearchViewModel = SearchViewModel;
  synchronized(this) {
   mDirtyFlags |= 0x80L;
  }
  notifyPropertyChanged(72);
  super.requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  switch (localFieldId) {
   case 0 :
    return onChangeSearchViewModelIsFavoriteCheckedObs((ObservableBoolean) object, fieldId);
   case 1 :
    return onChangeSearchViewModelIsDiscussionParaVisible((ObservableBoolean) object, fieldId);
   case 2 :
    return onChangeSearchViewModelIsDiscussionSelectedObs((ObservableBoolean) object, fieldId);
   case 3 :
    return onChangeSearchViewModelIsSyndicatedCheckedObs((ObservableBoolean) object, fieldId);
   case 4 :
    return onChangeSearchViewModelIsLocalShowCheckedObs((ObservableBoolean) object, fieldId);
   case 5 :
    return onChangeSearchViewModelIsShowSelectedObs((ObservableBoolean) object, fieldId);
  }
  return false;
 }
 /**
  * fieldId 0 is the whole-object change that ObservableBoolean.set reports; any other property id
  * is ignored and returns false.
  */
 private boolean onChangeSearchViewModelIsFavoriteCheckedObs(ObservableBoolean SearchViewModelIsFavoriteCheckedObs, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    mDirtyFlags |= 0x1L;
   }
   return true;
  }
  return false;
 }
 /**
  * Same rule with bit 0x2, which drives the visibility of the three check boxes and mboundView7.
  */
 private boolean onChangeSearchViewModelIsDiscussionParaVisible(ObservableBoolean SearchViewModelIsDiscussionParaVisible, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    mDirtyFlags |= 0x2L;
   }
   return true;
  }
  return false;
 }
 /**
  * Bit 0x4, read back for radioBtnSearchDiscussion.
  */
 private boolean onChangeSearchViewModelIsDiscussionSelectedObs(ObservableBoolean SearchViewModelIsDiscussionSelectedObs, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    mDirtyFlags |= 0x4L;
   }
   return true;
  }
  return false;
 }
 /**
  * Bit 0x8, read back for the syndicated check box.
  */
 private boolean onChangeSearchViewModelIsSyndicatedCheckedObs(ObservableBoolean SearchViewModelIsSyndicatedCheckedObs, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    mDirtyFlags |= 0x8L;
   }
   return true;
  }
  return false;
 }
 /**
  * Bit 0x10, read back for the station check box.
  */
 private boolean onChangeSearchViewModelIsLocalShowCheckedObs(ObservableBoolean SearchViewModelIsLocalShowCheckedObs, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    mDirtyFlags |= 0x10L;
   }
   return true;
  }
  return false;
 }
 /**
  * Bit 0x20, read back for radioBtnSearchShow.
  */
 private boolean onChangeSearchViewModelIsShowSelectedObs(ObservableBoolean SearchViewModelIsShowSelectedObs, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    mDirtyFlags |= 0x20L;
   }
   return true;
  }
  return false;
 }

 @Override
 protected void executeBindings() {
  long dirtyFlags = 0;
  // Copying and zeroing the bits under the lock means a change made during this pass sets fresh
  // bits for the next rebind rather than being lost.
  synchronized(this) {
   dirtyFlags = mDirtyFlags;
   mDirtyFlags = 0;
  }
  boolean searchViewModelIsFavoriteCheckedObsGet = false;
  boolean searchViewModelIsDiscussionParaVisibleGet = false;
  boolean searchViewModelIsDiscussionSelectedObsGet = false;
  android.databinding.ObservableBoolean searchViewModelIsFavoriteCheckedObs = null;
  // Fields are read once into locals, so every branch of this pass uses the same drawable and
  // model.
  GradientDrawable bgColorWithCorner = mBgColorWithCorner;
  android.databinding.ObservableBoolean searchViewModelIsDiscussionParaVisible = null;
  boolean searchViewModelIsSyndicatedCheckedObsGet = false;
  android.databinding.ObservableBoolean searchViewModelIsDiscussionSelectedObs = null;
  SearchDialogViewModel searchViewModel = mSearchViewModel;
  boolean searchViewModelIsLocalShowCheckedObsGet = false;
  android.databinding.ObservableBoolean searchViewModelIsSyndicatedCheckedObs = null;
  boolean searchViewModelIsShowSelectedObsGet = false;
  android.databinding.ObservableBoolean searchViewModelIsLocalShowCheckedObs = null;
  android.databinding.ObservableBoolean searchViewModelIsShowSelectedObs = null;

  // 0x1bf holds bits 0 to 5 plus 0x80 and 0x100 but not 0x40; a drawable-only change gives 0x40 &
  // 0x1bf = 0 and skips all model reads.
  if ((dirtyFlags & 0x1bfL) != 0) {


   // Each block fetches one observable, points its slot at it with updateRegistration, dropping
   // the old one or unregistering on null, then reads the value; a null model or field leaves the
   // value false.
   if ((dirtyFlags & 0x181L) != 0) {

    if (searchViewModel != null) {
     // read searchViewModel.isFavoriteCheckedObs
     searchViewModelIsFavoriteCheckedObs = searchViewModel.isFavoriteCheckedObs();
    }
    updateRegistration(0, searchViewModelIsFavoriteCheckedObs);


    if ((dirtyFlags & 0x181L) != 0) {
     if (searchViewModelIsFavoriteCheckedObs != null) {
      // read searchViewModel.isFavoriteCheckedObs.get()
      searchViewModelIsFavoriteCheckedObsGet = searchViewModelIsFavoriteCheckedObs.get();
     }
    }
   }
   if ((dirtyFlags & 0x182L) != 0) {

    if (searchViewModel != null) {
     // read searchViewModel.isDiscussionParaVisible
     searchViewModelIsDiscussionParaVisible = searchViewModel.isDiscussionParaVisible();
    }
    updateRegistration(1, searchViewModelIsDiscussionParaVisible);


    if ((dirtyFlags & 0x182L) != 0) {
     if (searchViewModelIsDiscussionParaVisible != null) {
      // read searchViewModel.isDiscussionParaVisible.get()
      searchViewModelIsDiscussionParaVisibleGet = searchViewModelIsDiscussionParaVisible.get();
     }
    }
   }
   if ((dirtyFlags & 0x184L) != 0) {

    if (searchViewModel != null) {
     // read searchViewModel.isDiscussionSelectedObs
     searchViewModelIsDiscussionSelectedObs = searchViewModel.isDiscussionSelectedObs();
    }
    updateRegistration(2, searchViewModelIsDiscussionSelectedObs);


    if ((dirtyFlags & 0x184L) != 0) {
     if (searchViewModelIsDiscussionSelectedObs != null) {
      // read searchViewModel.isDiscussionSelectedObs.get()
      searchViewModelIsDiscussionSelectedObsGet = searchViewModelIsDiscussionSelectedObs.get();
     }
    }
   }
   if ((dirtyFlags & 0x188L) != 0) {

    if (searchViewModel != null) {
     // read searchViewModel.isSyndicatedCheckedObs
     searchViewModelIsSyndicatedCheckedObs = searchViewModel.isSyndicatedCheckedObs();
    }
    updateRegistration(3, searchViewModelIsSyndicatedCheckedObs);


    if ((dirtyFlags & 0x188L) != 0) {
     if (searchViewModelIsSyndicatedCheckedObs != null) {
      // read searchViewModel.isSyndicatedCheckedObs.get()
      searchViewModelIsSyndicatedCheckedObsGet = searchViewModelIsSyndicatedCheckedObs.get();
     }
    }
   }
   if ((dirtyFlags & 0x190L) != 0) {

    if (searchViewModel != null) {
     // read searchViewModel.isLocalShowCheckedObs
     searchViewModelIsLocalShowCheckedObs = searchViewModel.isLocalShowCheckedObs();
    }
    updateRegistration(4, searchViewModelIsLocalShowCheckedObs);


    if ((dirtyFlags & 0x190L) != 0) {
     if (searchViewModelIsLocalShowCheckedObs != null) {
      // read searchViewModel.isLocalShowCheckedObs.get()
      searchViewModelIsLocalShowCheckedObsGet = searchViewModelIsLocalShowCheckedObs.get();
     }
    }
   }
   if ((dirtyFlags & 0x1a0L) != 0) {

    if (searchViewModel != null) {
     // read searchViewModel.isShowSelectedObs
     searchViewModelIsShowSelectedObs = searchViewModel.isShowSelectedObs();
    }
    updateRegistration(5, searchViewModelIsShowSelectedObs);


    if ((dirtyFlags & 0x1a0L) != 0) {
     if (searchViewModelIsShowSelectedObs != null) {
      // read searchViewModel.isShowSelectedObs.get()
      searchViewModelIsShowSelectedObsGet = searchViewModelIsShowSelectedObs.get();
     }
    }
   }
  }
  // Listeners are set only on a full pass, the first one or after invalidateAll; the null
  // InverseBindingListener means the views never write back to the model on their own.
  if ((dirtyFlags & 0x100L) != 0) {

   this.btnCancel.setOnClickListener(mCallback26);
   this.btnDone.setOnClickListener(mCallback27);
   android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxDiscussionSearchFav, mCallback23, (android.databinding.InverseBindingListener)null);
   android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxDiscussionSearchStation, mCallback25, (android.databinding.InverseBindingListener)null);
   android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxDiscussionSearchSyndicated, mCallback24, (android.databinding.InverseBindingListener)null);
   android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupSearch, mCallback22, (android.databinding.InverseBindingListener)null);
  }
  // Runs for a new drawable or a full pass; the drawable is passed even when it is null.
  if ((dirtyFlags & 0x140L) != 0) {

   com.beltevik.util.CustomBindingAdapterKt.setCornerOnView(this.btnCancel, bgColorWithCorner);
   com.beltevik.util.CustomBindingAdapterKt.setCornerOnView(this.btnDone, bgColorWithCorner);
  }
  // One value drives the visibility of all three check boxes and mboundView7.
  if ((dirtyFlags & 0x182L) != 0) {

   com.beltevik.util.CustomBindingAdapterKt.showViewVisibleBasedOnBool(this.checkBoxDiscussionSearchFav, searchViewModelIsDiscussionParaVisibleGet);
   com.beltevik.util.CustomBindingAdapterKt.showViewVisibleBasedOnBool(this.checkBoxDiscussionSearchStation, searchViewModelIsDiscussionParaVisibleGet);
   com.beltevik.util.CustomBindingAdapterKt.showViewVisibleBasedOnBool(this.checkBoxDiscussionSearchSyndicated, searchViewModelIsDiscussionParaVisibleGet);
   com.beltevik.util.CustomBindingAdapterKt.showViewVisibleBasedOnBool(this.mboundView7, searchViewModelIsDiscussionParaVisibleGet);
  }
  // On a full pass the listeners were set above, so changing the checked state here can reach the
  // check box listener, and the model may get onDialogCheckBoxClick for a value it set itself.
  if ((dirtyFlags & 0x181L) != 0) {

   android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxDiscussionSearchFav, searchViewModelIsFavoriteCheckedObsGet);
  }
  if ((dirtyFlags & 0x190L) != 0) {

   android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxDiscussionSearchStation, searchViewModelIsLocalShowCheckedObsGet);
  }
  if ((dirtyFlags & 0x188L) != 0) {

   android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxDiscussionSearchSyndicated, searchViewModelIsSyndicatedCheckedObsGet);
  }
  if ((dirtyFlags & 0x184L) != 0) {

   // Checking a radio button in the group can fire the group listener, which calls
   // onDialogRadioButtonSelect.
   android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnSearchDiscussion, searchViewModelIsDiscussionSelectedObsGet);
  }
  if ((dirtyFlags & 0x1a0L) != 0) {

   android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnSearchShow, searchViewModelIsShowSelectedObsGet);
  }
 }
 // Listener Stub Implementations
 public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
  // Ids 5 and 6 both call onDialogButtonClicked with the clicked view, so the model tells cancel
  // from done by that view; other ids do nothing.
  switch(sourceId) {
   case 5:
   case 6: {
    // localize variables for thread safety
    // searchViewModel
    SearchDialogViewModel searchViewModel = mSearchViewModel;
    // searchViewModel != null
    boolean searchViewModelJavaLangObjectNull = false;



    // The null check and the call both use the same local copy; with no model the click is
    // dropped.
    searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
    if (searchViewModelJavaLangObjectNull) {




     searchViewModel.onDialogButtonClicked(callbackArg_0);
    }
    break;
   }
  }
 }
 public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
  // Ids 2 to 4 are the three check boxes; the model gets the button itself and its new checked
  // state.
  switch(sourceId) {
   case 2:
   case 3:
   case 4: {
    // localize variables for thread safety
    // searchViewModel
    SearchDialogViewModel searchViewModel = mSearchViewModel;
    // searchViewModel != null
    boolean searchViewModelJavaLangObjectNull = false;



    searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
    if (searchViewModelJavaLangObjectNull) {




     searchViewModel.onDialogCheckBoxClick(callbackArg_0, callbackArg_1);
    }
    break;
   }
  }
 }
 /**
  * Does not check sourceId, since only mCallback22 uses it; the model gets the group and the
  * checked id, which is -1 when the selection is cleared.
  */
 public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
  // localize variables for thread safety
  // searchViewModel
  SearchDialogViewModel searchViewModel = mSearchViewModel;
  // searchViewModel != null
  boolean searchViewModelJavaLangObjectNull = false;



  searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
  // With no model set, the selection change is ignored.
  if (searchViewModelJavaLangObjectNull) {




   searchViewModel.onDialogRadioButtonSelect(callbackArg_0, callbackArg_1);
  }
 }
 // dirty flag
 private  long mDirtyFlags = 0xffffffffffffffffL;
 /* flag mapping
   flag 0 (0x1L): searchViewModel.isFavoriteCheckedObs
   flag 1 (0x2L): searchViewModel.isDiscussionParaVisible
   flag 2 (0x4L): searchViewModel.isDiscussionSelectedObs
   flag 3 (0x8L): searchViewModel.isSyndicatedCheckedObs
   flag 4 (0x10L): searchViewModel.isLocalShowCheckedObs
   flag 5 (0x20L): searchViewModel.isShowSelectedObs
   flag 6 (0x40L): bgColorWithCorner
   flag 7 (0x80L): searchViewModel
   flag 8 (0x100L): null
  flag mapping end*/
}
