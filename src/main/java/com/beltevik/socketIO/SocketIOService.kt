package com.beltevik.socketIO

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils
import android.util.Log
import com.github.nkzawa.socketio.client.Socket
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the root-namespace socket connected and rebroadcasts its poll events locally: a poll
 * answer count change goes to the poll screen ("pollResponseScreen"), a poll opening or closing to
 * the poll screen and the vote screen ("voteRatingScreen").
 */
class SocketIOService : Service(), SocketEventListener.Listener {
    var socketClient: Socket? = null
    val className = SocketIOService::class.java.simpleName
    private lateinit var listenersMap: ConcurrentHashMap<String, SocketEventListener>
    private var keepSocketAliveHandler: Handler? = null

    override fun onCreate() {
        super.onCreate()
        socketClient = AppController.applicationContext.getSocketClient()
        listenersMap = ConcurrentHashMap()
        getSocketListener()
        // Listeners are attached before connecting so the first EVENT_CONNECT is not missed.
        for ((key, value) in listenersMap) {
            socketClient?.on(key, value)
        }
        doAsync {
            if (CommonUtil.isNetworkAvailable(applicationContext)) {
                socketClient?.connect()
            }
        }
    }

    private fun getSocketListener() {
        listenersMap[Socket.EVENT_CONNECT] = SocketEventListener(Socket.EVENT_CONNECT, this)
        listenersMap[Socket.EVENT_DISCONNECT] = SocketEventListener(Socket.EVENT_DISCONNECT, this)
        listenersMap[Socket.EVENT_CONNECT_ERROR] = SocketEventListener(Socket.EVENT_CONNECT_ERROR, this)
        listenersMap[Socket.EVENT_CONNECT_TIMEOUT] = SocketEventListener(Socket.EVENT_CONNECT_TIMEOUT, this)
        listenersMap["showPollStatus"] = SocketEventListener("showPollStatus", this)
        listenersMap["responseOfShowPoll"] = SocketEventListener("responseOfShowPoll", this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Only the "userAuth" extra connects or authenticates; a sticky restart (null intent) just
     * keeps the service running.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.loggerI(className, "onStartCommand")
        AppController.applicationContext.setIsServiceIsRunning(true)
        if (intent?.getStringExtra("userAuth") == "userAuth") {
            if (socketClient?.connected() != true) {
                socketClient?.connect()
                keepSocketAlive()
            } else {
                joinEventListener()
            }
        }
        return START_STICKY
    }

    /**
     * Every five minutes: reconnects when the socket dropped, then schedules the next check.
     */
    private fun keepSocketAlive() {
        keepSocketAliveHandler = keepSocketAliveHandler ?: Handler()
        keepSocketAliveHandler?.removeCallbacksAndMessages(null)
        keepSocketAliveHandler?.postDelayed({
            if (socketClient?.connected() != true) {
                doAsync {
                    socketClient?.connect()
                    uiThread { Logger.loggerI(className, "connecting socket...") }
                }
            }
            keepSocketAlive()
        }, Constants.SOCKET_ALIVE_CHECK_TIME_INTERVAL)
    }

    /**
     * Authenticates the socket with the stored token (without "Bearer "); nothing is sent without
     * one.
     */
    private fun joinEventListener() {
        val token = PreferencesUtil(this).getAuthTokenFromPref().removePrefix("Bearer ")
        if (TextUtils.isEmpty(token)) return
        val messageObject = JSONObject()
        try {
            messageObject.put("authToken", token)
            messageObject.put("userId", PreferencesUtil(this).getUserId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        socketClient?.emit("userAuth", messageObject)
    }

    /**
     * A payload that is not a JSONObject is caught and logged here.
     */
    override fun onEventCall(event: String, vararg objects: Any) {
        try {
            when (event) {
                Socket.EVENT_CONNECT -> joinEventListener()
                Socket.EVENT_DISCONNECT -> Logger.loggerI(className, "Disconnected")
                Socket.EVENT_CONNECT_ERROR -> Logger.loggerI(className, "Error in Connection")
                Socket.EVENT_CONNECT_TIMEOUT -> Log.w(className, "socket timeout")
                "showPollStatus" -> {
                    val response = (objects[0] as JSONObject).toString()
                    runOnUiThread {
                        broadcastSocketResponse("voteRatingScreen", "showPollStatus", response)
                        broadcastSocketResponse("pollResponseScreen", "PollStatus", response)
                    }
                }
                "responseOfShowPoll" -> {
                    val response = (objects[0] as JSONObject).toString()
                    runOnUiThread {
                        broadcastSocketResponse("pollResponseScreen", "PollAnswerResponse", response)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.loggerI(className, " event response parsing issue" + e.message)
        }
    }

    /**
     * Receivers filter on the action and tell events apart by "eventResponseType"; "eventResponse"
     * holds the event's JSON text.
     */
    private fun broadcastSocketResponse(intentFilterString: String, responseType: String, responseData: String) {
        val intent = Intent(intentFilterString)
        intent.putExtra("eventResponse", responseData)
        intent.putExtra("eventResponseType", responseType)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Disconnects, removes this service's listeners and stops the keep-alive checks.
     */
    override fun onDestroy() {
        socketClient?.disconnect()
        for ((key, value) in listenersMap) {
            socketClient?.off(key, value)
        }
        AppController.applicationContext.setIsServiceIsRunning(false)
        keepSocketAliveHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
