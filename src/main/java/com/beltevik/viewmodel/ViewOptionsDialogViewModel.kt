/*
 * Holds the state of a chat view-options dialog and sends the chosen options to the server over a
 * socket. initViewOptionSettings loads a ViewOptionRequestInfo from preferences and copies its
 * flags and counts into observable fields for data binding. Checkbox clicks update both the
 * observables and that loaded object in place. Done fills in the user id and chatter counts, then
 * emits a "viewOptionSettings" event. Cancel reloads the stored values, which discards unsent
 * edits.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import com.google.gson.Gson
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.ViewOptionRequestInfo
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.AppController
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import org.json.JSONObject

class ViewOptionsDialogViewModel : BaseViewModel() {

    var chatViewOptionDialog: AlertDialog? = null
    val viewOptionCountObs: ObservableField<String> = ObservableField("")
    val flashBackViewCountObs: ObservableField<String> = ObservableField("")
    /**
     * Counts read from preferences in initViewOptionSettings. They are used whenever a count field
     * is left empty or its top-chatter box is unchecked.
     */
    private var defaultChatterCountChat = 0
    private var defaultChatterCountFlashback = 0

    val viewOptionChatCountHint: ObservableField<String> = ObservableField("")
    val flashBackViewCountHint: ObservableField<String> = ObservableField("")

    /**
     * These defaults only apply until initViewOptionSettings runs. After that, the stored values
     * replace them, or the same fallbacks are used when no setting is stored.
     */
    var isChatScreenStarsObs: ObservableBoolean? = ObservableBoolean(true)
    var isChatTopChatterObs: ObservableBoolean? = ObservableBoolean(true)
    var isChatHiddenChatterObs: ObservableBoolean? = ObservableBoolean(false)

    var isFlashAllChatterObs: ObservableBoolean? = ObservableBoolean(false)
    var isFlashScreenStarsObs: ObservableBoolean? = ObservableBoolean(true)
    var isFlashTopChatterObs: ObservableBoolean? = ObservableBoolean(true)
    var isFlashHiddenChatterObs: ObservableBoolean? = ObservableBoolean(false)
    var isLanguageFilterObs: ObservableBoolean? = ObservableBoolean(true)

    var viewOptionsLiveData: MutableLiveData<HashMap<String, Any?>> = MutableLiveData()

    /**
     * The working copy that gets edited and later sent. It stays null until initViewOptionSettings
     * runs, and until then every safe-call write to it is skipped.
     */
    private var viewOptionSelectedData: ViewOptionRequestInfo? = null

    /**
     * Each checkbox id maps to one observable and one field of the working copy. The UI state and
     * the object to be sent are therefore updated together, without any separate sync step.
     */
    fun onDialogCheckBoxClick(checkBox: CompoundButton, isChecked: Boolean) {
        val chatSetting = viewOptionSelectedData?.chatSetting
        val flashBackSettings = viewOptionSelectedData?.flashbackSetting
        when (checkBox.id) {
            R.id.checkbox_chat_stars -> {
                isChatScreenStarsObs?.set(isChecked)
                chatSetting?.isStarChatterSelected = isChecked

            }

            R.id.check_box_chat_view_top -> {
                isChatTopChatterObs?.set(isChecked)
                chatSetting?.isTopChatterSelected = isChecked

            }

            R.id.check_box_chat_hidden -> {
                isChatHiddenChatterObs?.set(isChecked)
                chatSetting?.isHiddenChatterSelected = isChecked

            }

            R.id.check_box_flash_all -> {
                isFlashAllChatterObs?.set(isChecked)
                flashBackSettings?.isFlashbackAllChatterSelected = isChecked

            }

            R.id.check_box_flash_start -> {
                isFlashScreenStarsObs?.set(isChecked)
                flashBackSettings?.isFlashbackStarChatterSelected = isChecked

            }

            R.id.check_box_flash_top -> {
                isFlashTopChatterObs?.set(isChecked)
                flashBackSettings?.isFlashbackTopChatterSelected = isChecked

            }

            R.id.check_box_flash_hidden -> {
                isFlashHiddenChatterObs?.set(isChecked)
                flashBackSettings?.isFlashbackHiddenChatterSelected = isChecked

            }
            R.id.check_box_language_filter -> {
                isLanguageFilterObs?.set(isChecked)
                viewOptionSelectedData?.isLanguageFilter = isChecked
            }
        }
    }

    fun initViewOptionSettings() {

        // Gson builds a new object from the stored JSON string. Calling this again replaces any
        // in-memory edits with the persisted values.
        viewOptionSelectedData = getViewOptionsFromPref()

        val chatSetting = viewOptionSelectedData?.chatSetting
        val flashBackSettings = viewOptionSelectedData?.flashbackSetting

        isChatHiddenChatterObs?.set(chatSetting?.isHiddenChatterSelected ?: false)
        isChatTopChatterObs?.set(chatSetting?.isTopChatterSelected ?: true)
        isChatScreenStarsObs?.set(chatSetting?.isStarChatterSelected ?: true)
        // If chatSetting is null, the field is set to null rather than to an empty string.
        viewOptionCountObs.set(chatSetting?.let { it.chatterViewCount.toString() })

        isFlashAllChatterObs?.set(flashBackSettings?.isFlashbackAllChatterSelected ?: false)
        isFlashScreenStarsObs?.set(flashBackSettings?.isFlashbackStarChatterSelected ?: true)
        isFlashTopChatterObs?.set(flashBackSettings?.isFlashbackTopChatterSelected ?: true)
        isFlashHiddenChatterObs?.set(flashBackSettings?.isFlashbackHiddenChatterSelected ?: false)
        flashBackViewCountObs.set(flashBackSettings?.let { it.flashbackChatterCount.toString() })

        // Captures the counts that createViewOptionRequestParam falls back to.
        defaultChatterCountChat = chatSetting?.chatterViewCount!!
        defaultChatterCountFlashback = flashBackSettings?.flashbackChatterCount!!

        isLanguageFilterObs?.set(viewOptionSelectedData?.isLanguageFilter ?: true)

        // Hints are cleared on each load. They are only set again when a top-chatter box is
        // unchecked on Done.
        viewOptionChatCountHint.set("")
        flashBackViewCountHint.set("")

    }

    fun onDialogButtonClicked(view: View) {
        when (view.id) {
            // The dialog is dismissed first, and then the object is built before it is serialized.
            // The user id and counts are only written in createViewOptionRequestParam, so sending
            // must come after it.
            R.id.btn_done -> {
                chatViewOptionDialog?.dismiss()
                createViewOptionRequestParam()
                sendViewOptionEventToServer()
            }
            R.id.btn_cancel -> {
                // Reloading from preferences undoes the checkbox edits made since the last load.
                initViewOptionSettings()
                chatViewOptionDialog?.dismiss()

            }
        }
    }

    private fun sendViewOptionEventToServer() {

        viewOptionSelectedData?.let { viewOptionSelectedFlag ->

            val viewOptionSelectedDataObj = JSONObject(Gson().toJson(viewOptionSelectedFlag))
            SocketUtil.sendEventToServer("viewOptionSettings",
                    viewOptionSelectedDataObj)
        }

    }

    private fun createViewOptionRequestParam() {

        viewOptionSelectedData?.userId = PreferencesUtil(AppController.applicationContext)
                .getUserId()

        // Example: top chatter checked with the field "25" sets chatterViewCount to 25. If the
        // field is empty, the stored default is used, say 10. If the box is unchecked, the count
        // becomes 10 and the hint shows "10". When the observable is null, neither branch runs.
        val isChatTopChatterSelected = isChatTopChatterObs?.get()
        if (isChatTopChatterSelected == true) {
            val chatTopChatCount = viewOptionCountObs.get()?.isEmpty()
            if (chatTopChatCount == true) {
                viewOptionSelectedData?.chatSetting?.chatterViewCount = defaultChatterCountChat
            } else if (chatTopChatCount == false) {
                viewOptionSelectedData?.chatSetting?.chatterViewCount = viewOptionCountObs.get()?.toInt()!!
            }
        } else if (isChatTopChatterSelected == false) {
            viewOptionSelectedData?.chatSetting?.chatterViewCount = defaultChatterCountChat
            viewOptionChatCountHint.set(defaultChatterCountChat.toString())
        }

        // Applies the same rules to the flashback count and its hint.
        val isFlashTopChatterSelected = isFlashTopChatterObs?.get()
        if (isFlashTopChatterSelected == true) {
            val flashTopChatCount = flashBackViewCountObs.get()?.isEmpty()
            if (flashTopChatCount == true) {
                viewOptionSelectedData?.flashbackSetting?.flashbackChatterCount = defaultChatterCountFlashback
            } else if (flashTopChatCount == false) {
                viewOptionSelectedData?.flashbackSetting?.flashbackChatterCount = flashBackViewCountObs.get()?.toInt()!!
            }
        } else if (isFlashTopChatterSelected == false) {
            viewOptionSelectedData?.flashbackSetting?.flashbackChatterCount = defaultChatterCountFlashback
            flashBackViewCountHint.set(defaultChatterCountFlashback.toString())
        }
    }

    /**
     * Persists the given object under the "viewOptionPref" key, which getViewOptionsFromPref
     * reads. Observers are notified only if isSetOnLiveData is true.
     */
    fun saveViewOptionSettingsToPreference(viewOptionSelectedData: ViewOptionRequestInfo, isSetOnLiveData: Boolean=false) {
        PreferencesUtil(AppController.applicationContext).apply {
            val json = Gson().toJson(viewOptionSelectedData)
            saveStringInPreference("viewOptionPref", json)
        }
        if (isSetOnLiveData) setValueOfViewOptionOnLiveData()
    }

    private fun setValueOfViewOptionOnLiveData() {

        val hashMap = HashMap<String, Any?>()
        // Observers receive the working copy held by this view model under the key
        // "changedViewOptionSetting". postValue allows this to be called from a background thread.
        hashMap["changedViewOptionSetting"] = viewOptionSelectedData
        viewOptionsLiveData.postValue(hashMap)

        val json = Gson().toJson(viewOptionSelectedData)
        Logger.loggerI("view option json", json)


    }

    private fun getViewOptionsFromPref(): ViewOptionRequestInfo? {
        val json = PreferencesUtil(AppController.applicationContext).getStringFromPreference(
                "viewOptionPref")
        // The result is typed as nullable because the parsed value can be null.
        return Gson().fromJson(json, ViewOptionRequestInfo::class.java)
    }

    /**
     * The last accepted text for each count field. Each one is written back after every edit, so
     * the field always shows an in-range value or is empty.
     */
    private var oldValue: String = ""
    private var oldFlashValue: String = ""

    // Only values in 1..200 are accepted; otherwise the last accepted value is restored.
    fun afterTextChange(text: Editable?) {

        // Clearing the field is accepted, and on Done it means the stored default is used.
        if (text?.length == 0) {
            oldValue = ""
        } else {
            // Example: with "50" accepted, typing "250" or "0" leaves oldValue at "50", and that
            // value is written back to the field.
            val value = text.toString().toInt()
            if (value in 1..200)
                oldValue = value.toString()
        }
        // Setting the bound field from inside its own text watcher replaces the typed text with
        // the accepted value.
        viewOptionCountObs.set(oldValue)
    }

    /**
     * Mirrors afterTextChange for the flashback count, using the same 1..200 range and its own
     * last accepted value.
     */
    fun afterFlashTextChange(text: Editable?) {

        if (text?.length == 0) {
            oldFlashValue = ""
        } else {
            val value = text.toString().toInt()
            if (value in 1..200)
                oldFlashValue = value.toString()
        }
        flashBackViewCountObs.set(oldFlashValue)
    }
}
