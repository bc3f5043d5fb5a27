/*
 * Runs a started Android service around a shared Socket.IO client and relays its events to in-app
 * receivers through local broadcasts. onCreate fills a map of event names to SocketEventListener
 * instances, registers each one on the client, starts a background HandlerThread and connects if
 * the network is up. onStartCommand with the "userAuth" extra either connects and starts a
 * self-rescheduling keep-alive check, or authenticates at once if already connected. Incoming
 * events reach onEventCall, which posts connection status to ServiceHandler on the background
 * looper or broadcasts payloads. onDestroy disconnects, unregisters the same listener instances,
 * cancels keep-alive checks and quits the looper.
 */
package com.beltevik.socketIO

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process.THREAD_PRIORITY_BACKGROUND
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils
import android.util.Log

import com.github.nkzawa.socketio.client.Socket
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger

import java.util.concurrent.ConcurrentHashMap

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread
import org.json.JSONException
import org.json.JSONObject

class ShowRatingSocketIOService : Service(), SocketEventListener.Listener {
    var socketClient: Socket? = null
    val className = ShowRatingSocketIOService::class.java.simpleName
    /**
     * Keys are event names and values are the listener objects. The same instances are passed to
     * on() in onCreate and off() in onDestroy, so the map is what lets off() find them.
     */
    private lateinit var listenersMap: ConcurrentHashMap<String, SocketEventListener>
    private var mServiceLooper: Looper? = null
    private var keepSocketAliveHandler: Handler? = null
    private var mServiceHandler: ServiceHandler? = null
    /**
     * Starts true. Connect events set it to true, and disconnect and connect-error events set it
     * to false.
     */
    private var isConnected = true

    override fun onCreate() {
        Logger.loggerD(className, "onCreate()")
        super.onCreate()
        socketClient = AppController.applicationContext.getShowRatingSocketClient()
        listenersMap = ConcurrentHashMap<String, SocketEventListener>()
        // Runs at background priority so that ServiceHandler.handleMessage works off the main
        // thread.
        val thread = HandlerThread(className + "Args", THREAD_PRIORITY_BACKGROUND)
        thread.start()
        mServiceLooper = thread.looper
        // The looper is read after start(), and HandlerThread.getLooper waits until the thread's
        // looper exists.
        mServiceHandler = ServiceHandler(mServiceLooper!!)
        // Must run before the loop below, or there would be nothing to register on the client.
        getSocketListener()
        for (listenerSet in listenersMap.entries) {
            socketClient?.on(listenerSet.key, listenerSet.value)
        }

        // The network check and connect run off the main thread. With no network, nothing connects
        // here, and a later onStartCommand or keep-alive check has to do it.
        doAsync {
            if (CommonUtil.isNetworkAvailable(applicationContext)) {
                socketClient?.connect()
            }
        }
    }

    /**
     * Registers seven entries: four built-in connection events and three named server events. Each
     * listener keeps its event name so that onEventCall can branch on it.
     */
    private fun getSocketListener() {
        Logger.loggerD(className, "getSocketListener()")
        listenersMap[Socket.EVENT_CONNECT] = SocketEventListener(Socket.EVENT_CONNECT, this)
        listenersMap[Socket.EVENT_DISCONNECT] = SocketEventListener(Socket.EVENT_DISCONNECT, this)
        listenersMap[Socket.EVENT_CONNECT_ERROR] = SocketEventListener(Socket.EVENT_CONNECT_ERROR, this)
        listenersMap[Socket.EVENT_CONNECT_TIMEOUT] = SocketEventListener(Socket.EVENT_CONNECT_TIMEOUT, this)
        listenersMap["serverConnected"] = SocketEventListener("serverConnected", this)
        listenersMap["responseOfShowRating"] = SocketEventListener("responseOfShowRating", this)
        listenersMap["responseOfShowDetails"] = SocketEventListener("responseOfShowDetails", this)
    }

    /**
     * START_STICKY lets the system recreate the service after it is killed, and the intent may
     * then be null, which is why it is checked.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.loggerI(className, "onStartCommand")
        AppController.applicationContext.setIsShowRatingServiceIsRunning(true)

        if (intent != null) {
            val accessSocket = intent.getStringExtra("userAuth")
            // Only an extra equal to "userAuth" does anything more than set the running flag.
            if (accessSocket == "userAuth") {
                // When not connected, authentication happens later, because the EVENT_CONNECT
                // branch calls joinEventListener. Only this branch starts the keep-alive chain.
                if (!socketClient!!.connected()) {
                    socketClient?.connect()
                    Logger.loggerI(className, "onStartCommand connecting socket...")
                    keepSocketAlive()
                } else {
                    joinEventListener()
                    Logger.loggerI(className, "onStartCommand connected socket...")
                }
            }
        }
        return START_STICKY
    }

    internal fun keepSocketAlive() {
        Logger.loggerI(className, "keepSocketAlive")
        // Every run reuses this handler, so the one onDestroy clears holds every pending
        // check. Handler() binds to the calling thread's looper, so the caller needs one.
        keepSocketAliveHandler = keepSocketAliveHandler ?: Handler()
        // Every five minutes: reconnect if the socket dropped, then schedule the next check
        keepSocketAliveHandler?.postDelayed({
            // Runs on the looper of whichever thread called keepSocketAlive. The connect happens
            // in doAsync, and the log goes back to the UI thread.
            if (!socketClient!!.connected()) {
                doAsync {
                    socketClient?.connect()
                    uiThread {
                        Logger.loggerI(className, "connecting socket...")
                    }
                }
            } else {
                Logger.loggerI(className, "connected socket...")
            }
            // Reschedules whether or not a reconnect happened, so checks repeat until onDestroy
            // removes the handler's callbacks.
            keepSocketAlive()
        }, Constants.SOCKET_ALIVE_CHECK_TIME_INTERVAL)
    }

    private fun joinEventListener() {
        val authToken = PreferencesUtil(this).getAuthTokenFromPref()
        // For example, "Bearer abc" becomes "abc", and a token without that prefix is left as it
        // is.
        val modToken = authToken.removePrefix("Bearer ")
        val userId = PreferencesUtil(this).getUserId()
        // If nothing is left after stripping, nothing is emitted.
        if (TextUtils.isEmpty(modToken)) {
            return
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("authToken", modToken)
            jsonObject.put("userId", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        socketClient?.emit("userAuth", jsonObject)
    }

    /**
     * Called through SocketEventListener.call on the socket client's threads. The outer catch
     * turns any error, such as a payload that is not a JSONObject or an event with no arguments,
     * into a log line.
     */
    override fun onEventCall(event: String, vararg objects: Any) {
        val jsonObject: JSONObject
        try {
            when (event) {
                Socket.EVENT_CONNECT -> {
                    Logger.loggerD(className, "connected")
                    // Runs on every connect, including reconnects, so the server gets the auth
                    // payload again each time.
                    joinEventListener()
                    sendMessageToServiceHandler(Constants.SOCKET_MESSAGE_CONNECTED)
                    isConnected = true
                }
                Socket.EVENT_DISCONNECT -> {
                    isConnected = false
                    sendMessageToServiceHandler(Constants.SOCKET_MESSAGE_DISCONNECT)
                }
                Socket.EVENT_CONNECT_ERROR -> {
                    isConnected = false
                    sendMessageToServiceHandler(Constants.SOCKET_MESSAGE_ERROR_IN_CONNECTION)
                    // Asks for a new connection straight after an error, without waiting for the
                    // keep-alive check.
                    socketClient?.connect()
                }
                Socket.EVENT_CONNECT_TIMEOUT -> {
                    Log.w(className, "socket timeout")
                    // objects[0] is still indexed, so a timeout with no arguments goes to the
                    // outer catch. Otherwise the broadcast carries empty data whatever the payload
                    // holds.
                    jsonObject = objects[0] as? JSONObject ?: JSONObject()
                    broadcastSocketResponse("voteRatingScreen", "timeOutScoket", "")
                }
                "responseOfShowRating" -> {
                    jsonObject = objects[0] as JSONObject
                    Logger.loggerI(className, jsonObject.toString())
                    // The broadcast is posted to the main thread rather than sent from the socket
                    // thread.
                    runOnUiThread {
                        try {
                            broadcastSocketResponse("voteRatingScreen", "responseOfShowRating", jsonObject.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
                "responseOfShowDetails" -> {
                    jsonObject = objects[0] as JSONObject
                    Logger.loggerI(className, jsonObject.toString())
                    runOnUiThread {
                        try {
                            broadcastSocketResponse("voteRatingScreen", "responseOfShowDetails", jsonObject.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.loggerI(className, " event response parsing issue" + e.message)
        }

    }

    /**
     * Receivers registered for the action read "eventResponse" for the data and
     * "eventResponseType" to tell the events apart. LocalBroadcastManager keeps delivery inside
     * the app process.
     */
    private fun broadcastSocketResponse(intentFilterString: String, responseType: String, responseData: String) {
        val intent = Intent()
        intent.action = intentFilterString
        intent.putExtra("eventResponse", responseData)
        intent.putExtra("eventResponseType", responseType)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Send Message to service handler.
     *
     * @param status
     */
    private fun sendMessageToServiceHandler(status: Int) {
        Logger.loggerD(className, "Connected")
        // Takes a pooled message and puts the status code in arg1. The !! throws if the handler is
        // not yet created, and onEventCall's catch absorbs that.
        val msg = mServiceHandler?.obtainMessage()!!
        msg.arg1 = status
        mServiceHandler?.sendMessage(msg)
    }

    override fun onBind(arg0: Intent?): IBinder? {
        return null
    }

    /**
     * On destroy disconnect the socket, remove the socket listeners
     * and stop the keep-alive checks
     */
    override fun onDestroy() {
        // Disconnect and remove listeners whether or not there is network.
        socketClient?.disconnect()
        Logger.loggerI(className, "socket disconnected")
        // Passing the same key and instance removes only this service's listeners from the shared
        // client.
        for (listenerSet in listenersMap.entries) {
            socketClient?.off(listenerSet.key, listenerSet.value)
        }
        // Clears the running flag that onStartCommand set.
        AppController.applicationContext.setIsShowRatingServiceIsRunning(false)
        // A null token removes every pending keep-alive runnable, which ends the self-rescheduling
        // chain.
        keepSocketAliveHandler?.removeCallbacksAndMessages(null)
        // Quitting drops messages still queued for ServiceHandler.
        mServiceLooper?.quit()
        Logger.loggerI(className, "service destroy")
        super.onDestroy()
    }

    /**
     * An inner class so that it can call broadcastSocketResponse. A connect is broadcast under two
     * actions, while disconnects and errors are only logged.
     */
    private inner class ServiceHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.arg1) {
                // online
                Constants.SOCKET_MESSAGE_CONNECTED -> {
                    broadcastSocketResponse("voteRatingScreen", "socketConnectedResponse", "")
                    broadcastSocketResponse("chatMessage", "socketConnectedResponse", "")
                }
                // offline
                Constants.SOCKET_MESSAGE_DISCONNECT -> Logger.loggerI(className, "Disconnected")
                // connection error
                Constants.SOCKET_MESSAGE_ERROR_IN_CONNECTION -> Logger.loggerI(className, "Error in Connection")
            }
        }
    }

}
