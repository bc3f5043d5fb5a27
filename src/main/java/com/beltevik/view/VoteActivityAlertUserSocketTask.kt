/*
 * Background task, run through Anko's doAsync, that hands the activity to one of two CommonUtil
 * routines chosen by isMultipleConnection() and then connects the socket it was given.
 */
package com.beltevik.view

import com.github.nkzawa.socketio.client.Socket
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import org.jetbrains.anko.AnkoAsyncContext

internal class VoteActivityAlertUserSocketTask internal constructor(private val activity: VoteActivity, private val socket: Socket?) : (AnkoAsyncContext<AnkoAsyncContext<VoteActivity>>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<AnkoAsyncContext<VoteActivity>>) {
        if (AppController.getApplicationContext().isMultipleConnection())
            CommonUtil.connectShowRatingSocketAndObserverEvent(activity)
        else
            CommonUtil.connectSocketAndObserverEvent(activity)
        // A null socket throws here.
        socket!!.connect()

    }
}
