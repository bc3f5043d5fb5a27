/*
 * Background task that picks the app's socket client by isMultipleConnection(), so the same flag
 * drives the choice in both vote tasks.
 */
package com.beltevik.view

import com.github.nkzawa.socketio.client.Socket
import com.beltevik.util.AppController
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync

internal class VoteActivityAlertUserTask internal constructor(private val activity: VoteActivity) : (AnkoAsyncContext<VoteActivity>) -> Unit{
    override fun invoke(asyncContext: AnkoAsyncContext<VoteActivity>) {
        val socket: Socket?
        if (AppController.getApplicationContext().isMultipleConnection())
            socket = AppController.getApplicationContext().getShowRatingSocketClient()
        else
            socket = AppController.getApplicationContext().socketClient
        // A null socket throws here; when it is already connected, the activity joins the vote
        // room at once.
        if (socket!!.connected()) {
            activity.joinVoteRoomAndRegisterBroadcast()
        } else {
            // The nested task gets the socket chosen above and connects that one.
            asyncContext.doAsync(task = VoteActivityAlertUserSocketTask(activity, socket))
        }
    }
}
