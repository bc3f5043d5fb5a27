/*
 * Handles the result of a Firebase instance-ID request. On failure it logs a warning, reports an
 * empty token to the listener and may show a toast. On success it logs the token, stores it in
 * preferences and then passes it to the listener.
 */
package com.beltevik.util

import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import com.beltevik.handler.OnFCMTokenListener
import com.beltevik.util.logger.Logger

class FcmTokenCompleteListener (private val fcmTokenListener: OnFCMTokenListener?): OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) {
            Log.w("getInstanceId failed", task.exception)
            fcmTokenListener?.onFCMTokenListener("")
            if (Logger.isShowToast) CommonUtil.showToastMessage(CommonUtil.getApplicationContext(),
                    "getInstanceId failed")
            return
        }
        val token = task.result?.token

        Logger.loggerD("token", token?:"")
        val sharedPreferencesHelper = PreferencesUtil(CommonUtil.getApplicationContext())
        // The token is saved before the listener is called, so preferences already hold it when
        // the listener runs.
        sharedPreferencesHelper.saveFireBaseMessagingToken(token!!)
        fcmTokenListener?.onFCMTokenListener(token)
    }
}
