/*
 * Holds the bound state for a screen-name screen: the typed name, a validation message with a
 * colour flag, the toolbar title and the visibility of a parent view and a chat view.
 * validateUserInputScreenName checks a name against its rules in a fixed order and sends the
 * outcome through setErrorMessage, which also drives the progress flag from
 * isProgressBarLoading(). Clicks are passed to the observer of screenActivityLiveData as a map
 * with one key.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils
import android.view.View

import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.util.CommonUtil
import com.beltevik.util.ValidationUtils

class ScreenNameViewModel : BaseViewModel() {

    var screenName = ObservableField<String>("")
    var validateMessage = ObservableField<String>("")
    /**
     * Set to false for error messages and true for the progress message, so true means the
     * non-error colour.
     */
    var validateMessageColor = ObservableBoolean(true)
    var toolbarTitleObs = ObservableField<String>("")
    /**
     * Each post is a new map holding exactly one key, with a null value for both keys posted here.
     */
    var screenActivityLiveData: MutableLiveData<HashMap<String, Any?>>? = MutableLiveData()
    var isParentViewVisibleObs = ObservableBoolean(true)
    var isChatViewVisibleObs = ObservableBoolean(false)

    fun setToolBarTitle(title: String) {
        toolbarTitleObs.set(title)
    }

    /**
     * Rules are checked in order and only the first failure is shown; for example, a 17-letter
     * name passes the first three checks and fails only the 15-character limit.
     */
    fun validateUserInputScreenName(screenName: String): Boolean {
        val screenNameText = screenName
        when {
            TextUtils.isEmpty(screenNameText) -> {
                val errorMessage =
                    CommonUtil.getApplicationContext().getString(R.string.error_text_screen_name_empty)
                setErrorMessage(errorMessage)
                return false
            }
            // Any find() hit on the name rejects it.
            ValidationUtils.isHasSpecialCharacter(screenNameText).find() -> {
                val errorMessage =
                    CommonUtil.getApplicationContext().getString(R.string.error_text_special_character)
                setErrorMessage(errorMessage)
                return false
            }
            screenNameText.contains(" ") -> {
                val errorMessage = CommonUtil.getApplicationContext().getString(R.string.error_text_space)
                setErrorMessage(errorMessage)
                return false
            }
            screenNameText.trim().length < 3 -> {
                val errorMessage =
                    CommonUtil.getApplicationContext().getString(R.string.error_text_screen_name_less_than_three_character)
                setErrorMessage(errorMessage)
                return false
            }
            screenNameText.trim().length > 15 -> {
                val errorMessage =
                    CommonUtil.getApplicationContext().getString(R.string.error_text_screen_name_less_than_15_character)
                setErrorMessage(errorMessage)
                return false
            }
            else -> {
                // On success the progress text is shown in the non-error colour and the progress
                // flag is switched on.
                val message = CommonUtil.getApplicationContext().getString(R.string.text_progress_dialog_message)
                setErrorMessage(message, false)
                return true
            }
        }
    }


    /**
     * Errors hide the progress indicator and successes show it, so the message colour and the
     * progress flag always change together here.
     */
    private fun setErrorMessage(message: String, isErrorColor: Boolean = true) {
        validateMessage.set(message)
        if (isErrorColor) {
            validateMessageColor.set(false)
            isProgressBarLoading().set(false)
        } else {
            isProgressBarLoading().set(true)
            validateMessageColor.set(true)
        }
    }

    /**
     * Sets the message, the progress flag and the colour separately, unlike setErrorMessage, which
     * links them.
     */
    fun setSocketMessage(message: String, isProgressBarVisible: Boolean,messageColor:Boolean) {
        validateMessage.set(message)
        isProgressBarLoading().set(isProgressBarVisible)
        validateMessageColor.set(messageColor)
    }

    /**
     * Both views are hidden before "Dialog" is posted; the tutorial view only posts
     * "chatTutorial", and any other id is ignored.
     */
    fun onScreenViewClick(view: View) {
        when (view.id) {
            R.id.text_create_screen_name ->
            {
                isChatViewVisibleObs.set(false)
                isParentViewVisibleObs.set(false)
                setDataOnLiveData("Dialog",null)
            }

            R.id.text_chat_tutorial -> setDataOnLiveData("chatTutorial", null)
        }
    }

    private fun setDataOnLiveData(
        key: String,
        value: Any?
    ) {
        val data: HashMap<String, Any?> = hashMapOf()
        data[key] = value
        // The safe call posts nothing if the live data field has been set to null.
        screenActivityLiveData?.value = data
    }

}
