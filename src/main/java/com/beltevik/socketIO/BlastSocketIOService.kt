/*
 * Keeps a shared Socket.IO client connected while the service runs and turns its events into log
 * lines and local broadcasts. onCreate registers one SocketEventListener per event name on the
 * client, and each listener calls back into onEventCall. Connection-state events are passed as
 * Message arg1 codes to ServiceHandler on a background HandlerThread, which logs them and
 * broadcasts a "chatMessage" intent on connect. On connect, or on a "userAuth" start request while
 * already connected, the service emits "userAuth" with the stored token and user id.
 * keepSocketAlive re-posts itself to reconnect a dropped client until onDestroy clears its
 * callbacks and quits the looper.
 */
package com.beltevik.socketIO

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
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

class BlastSocketIOService : Service(), SocketEventListener.Listener {
    var socketClient: Socket? = null
    /**
     * Filled by getSocketListener before any on() call; onDestroy walks the same map to off() the
     * same listener instances.
     */
    private var listenersMap: ConcurrentHashMap<String, SocketEventListener>? = null
    /**
     * Starts true before any socket event arrives, then follows the last connect, disconnect or
     * error event.
     */
    private var isConnected = true
    private var keepSocketAliveHandler: Handler? = null
    val className = BlastSocketIOService::class.java.simpleName
    private var mServiceHandler: ServiceHandler? = null
    private var mServiceLooper: Looper? = null

    override fun onCreate() {
        super.onCreate()
        socketClient = AppController.applicationContext.getblastSocketClient()
        listenersMap = ConcurrentHashMap()
        // Owns the looper for ServiceHandler, so state broadcasts run off the main thread until
        // onDestroy quits it.
        val thread = HandlerThread(className + "Args", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()

        mServiceLooper = thread.looper
        mServiceHandler = ServiceHandler(mServiceLooper!!)
        // Must run before the loop below, or the map is still empty and no events get subscribed.
        getSocketListener()

        for ((key, value) in listenersMap!!) {
            socketClient?.on(key, value)
        }
        // Connects off the main thread, and only when a network is available.
        doAsync {
            if (CommonUtil.isNetworkAvailable(applicationContext)) {
                socketClient?.connect()
            }
        }

    }

    private fun getSocketListener() {
        listenersMap!!.put(Socket.EVENT_CONNECT, SocketEventListener(Socket.EVENT_CONNECT, this@BlastSocketIOService))
        listenersMap!!.put(Socket.EVENT_DISCONNECT, SocketEventListener(Socket.EVENT_DISCONNECT, this@BlastSocketIOService))
        listenersMap!!.put(Socket.EVENT_CONNECT_ERROR, SocketEventListener(Socket.EVENT_CONNECT_ERROR, this@BlastSocketIOService))
        listenersMap!!.put(Socket.EVENT_CONNECT_TIMEOUT, SocketEventListener(Socket.EVENT_CONNECT_TIMEOUT, this@BlastSocketIOService))
        listenersMap!!.put("newBlast", SocketEventListener("newBlast", this@BlastSocketIOService))
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.loggerI("onStartCommand", className)

        AppController.applicationContext.setIsBlastServiceIsRunning(true)
        if (intent != null) {
            // Only the extra value "userAuth" triggers work; any other or missing extra only marks
            // the service as running. START_STICKY restarts can pass a null intent, which skips
            // this block.
            when (intent.getStringExtra("userAuth")) {
                "userAuth" -> {
                    // When not connected, it connects and the userAuth emit follows from
                    // EVENT_CONNECT. When already connected, no connect event will come, so it
                    // emits now.
                    if (!socketClient?.connected()!!) {
                        socketClient?.connect()
                        Logger.loggerI(className, "connecting socket...")
                        keepSocketAlive()
                    } else {
                        joinEventListener()
                    }
                }
            }
        }

        return START_STICKY
    }

    // Checks the connection every five minutes and reconnects when it was lost
    fun keepSocketAlive() {
        // Handler() binds to the calling thread's looper, so the checks run on the thread that
        // calls keepSocketAlive. Removing pending callbacks first means repeated calls leave only
        // one scheduled check.
        keepSocketAliveHandler = keepSocketAliveHandler ?: Handler()
        keepSocketAliveHandler?.removeCallbacksAndMessages(null)
        keepSocketAliveHandler?.postDelayed({

            if (!socketClient?.connected()!!) {

                doAsync {
                        socketClient?.connect()

                    uiThread {
                        Logger.loggerI(className, "connecting socket...")
                    }
                }

            }else{
                Logger.loggerI(className, "connected socket...")
            }
            // The check reschedules itself, so the chain only stops when onDestroy removes the
            // handler's callbacks.
            keepSocketAlive()
        }, Constants.SOCKET_ALIVE_CHECK_TIME_INTERVAL)
    }

    private fun joinEventListener() {
        var token = PreferencesUtil(this@BlastSocketIOService).getAuthTokenFromPref()
        // For example, "Bearer abc" becomes "abc", and a token without the prefix passes through
        // unchanged.
        token = token.removePrefix("Bearer ")
        val userId = PreferencesUtil(this@BlastSocketIOService).getUserId()
        // With no token left after stripping, nothing is emitted.
        if (TextUtils.isEmpty(token)) return

        val messageObject = JSONObject()
        try {
            messageObject.put("authToken", token)
            messageObject.put("userId", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        socketClient?.emit("userAuth", messageObject)
    }

    /**
     * Invoked through SocketEventListener for each subscribed event. Any exception, such as a
     * newBlast payload that is not a JSONObject, is caught and logged.
     */
    override fun onEventCall(event: String, vararg objects: Any) {
        try {
            when (event) {
                Socket.EVENT_CONNECT -> {
                    joinEventListener()
                    // Going through ServiceHandler moves the log line and the broadcast onto its
                    // HandlerThread.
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
                    // Each connect error triggers another connect attempt straight away.
                    socketClient?.connect()
                }
                Socket.EVENT_CONNECT_TIMEOUT -> {
                    Log.w(className, "socket timeout")
                }
                "newBlast" -> {
                    val data = objects[0] as JSONObject
                    // The flag is saved, so a screen can still find the blast even if no receiver
                    // was registered when the broadcast went out.
                    PreferencesUtil(this@BlastSocketIOService).saveIsShowBlastAvailable(true)
                    Logger.loggerI("blast ", data.toString())
                    runOnUiThread {
                        val intent = Intent()
                        intent.action = "newBlastAvailable"
                        LocalBroadcastManager.getInstance(this@BlastSocketIOService).sendBroadcast(intent)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.loggerI("BlastSocketIOService", " event response parsing issue")
        }
    }


    private fun broadcastSocketResponse(intentFilterString: String, responseType: String, responseData: String) {
        val intent = Intent()
        intent.action = intentFilterString
        intent.putExtra("eventResponse", responseData)
        intent.putExtra("eventResponseType", responseType)
        LocalBroadcastManager.getInstance(this@BlastSocketIOService).sendBroadcast(intent)
    }

    private fun sendMessageToServiceHandler(message: Int) {
        // arg1 carries the code that handleMessage matches on.
        val msg = mServiceHandler?.obtainMessage()
        msg!!.arg1 = message
        mServiceHandler?.sendMessage(msg)
    }

    override fun onDestroy() {
        Logger.loggerI(className, "service")
        // Disconnect is called whether or not a network is available.
        socketClient?.disconnect()
        // Detaching the exact listener instances removes only this service's handlers from the
        // shared client.
        for ((key, value) in listenersMap!!) {
            socketClient?.off(key, value)
        }
        Logger.loggerI("service closed", " yes")
        AppController.applicationContext.setIsBlastServiceIsRunning(false)
        // Stops the keep-alive chain; quitting the looper ends the HandlerThread, and any messages
        // still queued are dropped.
        keepSocketAliveHandler?.removeCallbacksAndMessages(null)
        mServiceLooper?.quit()
        super.onDestroy()
    }

    private inner class ServiceHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.arg1) {
                Constants.SOCKET_MESSAGE_CONNECTED -> {
                    Logger.loggerI(className, "Connected")
                    // The data is empty; receivers tell this response apart by its response type.
                    broadcastSocketResponse("chatMessage", "socketConnectedResponse", "")
                }
                Constants.SOCKET_MESSAGE_DISCONNECT -> Logger.loggerI(className, "Disconnected")
                Constants.SOCKET_MESSAGE_ERROR_IN_CONNECTION -> Logger.loggerI(className, "Error in Connection")
            }
        }
    }

}
