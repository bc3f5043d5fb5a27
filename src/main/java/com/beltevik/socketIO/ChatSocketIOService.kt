/*
 * Runs a started Android service that keeps one shared Socket.IO chat client connected and turns
 * its server events into local broadcasts for the app's screens. onCreate builds a table of event
 * listeners, attaches every one to the client and connects in the background if the network is
 * available. Each incoming event comes back through onEventCall, which either hands a state code
 * to a background handler thread or rebroadcasts the JSON payload under an action name and a
 * response type. onStartCommand connects or authenticates the socket on request, and onDestroy
 * undoes the setup in reverse.
 */
package com.beltevik.socketIO

import android.app.Service
import android.content.Context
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
import java.util.concurrent.ConcurrentHashMap
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONException
import org.json.JSONObject

/**
 * Each SocketEventListener is built with one event name and this service as its Listener, and
 * onEventCall dispatches on that name, so a single method handles every server event.
 */
class ChatSocketIOService : Service(), SocketEventListener.Listener {

    val className = ChatSocketIOService::class.java.simpleName
    var socketClient: Socket? = null
    /**
     * The same instances are attached in onCreate and detached in onDestroy, so off receives
     * exactly the listener objects that on was given; lateinit means nothing may read it before
     * onCreate fills it.
     */
    private lateinit var listenersMap: ConcurrentHashMap<String, SocketEventListener>
    private var mServiceLooper: Looper? = null
    /**
     * Bound to the background HandlerThread created in onCreate; sendMessageToServiceHandler uses
     * it with !! and so depends on onCreate having run first.
     */
    private var mServiceHandler: ServiceHandler? = null
    /**
     * Created lazily by keepSocketAlive with the no-argument Handler constructor, so it runs on
     * the looper of the thread that first calls keepSocketAlive.
     */
    private var keepSocketAliveHandler: Handler? = null
    private var isConnected: Boolean? = true

    override fun onCreate() {
        super.onCreate()

        socketClient = AppController.applicationContext.getChatSocketClient()
        listenersMap = ConcurrentHashMap<String, SocketEventListener>()
        // The thread must be started before its looper is read on the next lines, because the
        // looper only exists once the thread is running.
        val thread = HandlerThread(className + "Args", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()

        mServiceLooper = thread.looper
        mServiceHandler = ServiceHandler(mServiceLooper!!)

        // Setup common socket events
        getSocketListener()
        // Listeners are attached before connect is called so that the first connect event is not
        // missed.
        for ((key, value) in listenersMap) {
            socketClient?.on(key, value)
        }
        // Connecting runs off the main thread and only when the network is up; otherwise the
        // connection waits for onStartCommand or the keep-alive loop.
        doAsync {
            if (CommonUtil.isNetworkAvailable(applicationContext)) {
                socketClient?.connect()
            }
        }
    }

    /**
     * Fills listenersMap with one listener per handled event; a new server event needs an entry
     * here and a matching branch in onEventCall, and reusing a key replaces the earlier listener.
     */
    private fun getSocketListener() {

        listenersMap.put(Socket.EVENT_CONNECT, SocketEventListener(Socket.EVENT_CONNECT, this@ChatSocketIOService))
        listenersMap.put(Socket.EVENT_DISCONNECT, SocketEventListener(Socket.EVENT_DISCONNECT, this@ChatSocketIOService))
        listenersMap.put(Socket.EVENT_CONNECT_ERROR, SocketEventListener(Socket.EVENT_CONNECT_ERROR, this@ChatSocketIOService))
        listenersMap.put(Socket.EVENT_CONNECT_TIMEOUT, SocketEventListener(Socket.EVENT_CONNECT_TIMEOUT, this))
        listenersMap.put("userExist", SocketEventListener("userExist", this@ChatSocketIOService))
        listenersMap.put("createdUsername", SocketEventListener("createdUsername", this@ChatSocketIOService))
        listenersMap.put("serverConnected", SocketEventListener("serverConnected", this@ChatSocketIOService))
        listenersMap.put("userJoinChatRoom", SocketEventListener("userJoinChatRoom", this@ChatSocketIOService))
        listenersMap.put("sendMessageResponse", SocketEventListener("sendMessageResponse", this@ChatSocketIOService))
        listenersMap.put("allCurrentChatUsersRanking", SocketEventListener("allCurrentChatUsersRanking", this@ChatSocketIOService))
        listenersMap.put("sendLinkResponse", SocketEventListener("sendLinkResponse", this@ChatSocketIOService))
        listenersMap.put("getAllShowLinksResponse", SocketEventListener("getAllShowLinksResponse", this@ChatSocketIOService))
        listenersMap.put("responseMenuOptionEvent", SocketEventListener("responseMenuOptionEvent", this@ChatSocketIOService))
        listenersMap.put("allUserRankList", SocketEventListener("allUserRankList", this@ChatSocketIOService))
        listenersMap.put("responseViewOptionSettings", SocketEventListener("responseViewOptionSettings", this@ChatSocketIOService))
        listenersMap.put("responseStarAndHiddenUsers", SocketEventListener("responseStarAndHiddenUsers", this@ChatSocketIOService))
        listenersMap.put("linkRatingResponse", SocketEventListener("linkRatingResponse", this@ChatSocketIOService))
        listenersMap.put("userLeftRoom", SocketEventListener("userLeftRoom", this@ChatSocketIOService))
        listenersMap.put("deleteLinkResponse", SocketEventListener("deleteLinkResponse", this@ChatSocketIOService))
        listenersMap.put("isChatterExistResponse", SocketEventListener("isChatterExistResponse", this@ChatSocketIOService))
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Acts only when the intent's "userAuth" extra equals "userAuth"; a null intent, such as a
     * sticky restart, only sets the running flag. When the socket is down, it connects and
     * authentication follows from the connect event; when it is already up, authentication is
     * emitted at once.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.loggerI("onStartCommand", className)
        AppController.applicationContext.setIsChatServiceIsRunning(true)
        if (intent != null) {
            when (intent.getStringExtra("userAuth")) {
                "userAuth" -> {
                    if (!socketClient!!.connected()) {
                        socketClient?.connect()
                        Logger.loggerI(className, "connecting socket...")
                        keepSocketAlive()
                    } else {
                        joinEventListener()
                    }
                }
            }
        }
        return Service.START_STICKY
    }

    /**
     * Posts a check that reconnects if the socket is down and then calls this method again, so the
     * check repeats every SOCKET_ALIVE_CHECK_TIME_INTERVAL until onDestroy removes the handler's
     * callbacks.
     */
    fun keepSocketAlive() {
        keepSocketAliveHandler = keepSocketAliveHandler ?: Handler()
        keepSocketAliveHandler?.postDelayed(Runnable {
            if (!socketClient!!.connected()) {
                // The connect call runs on a background thread, and only the log line goes back to
                // the UI thread.
                doAsync {
                    socketClient?.connect()
                    uiThread {
                        Logger.loggerI(className, "connecting socket...")
                    }
                }
            } else {
                Logger.loggerI(className, "connected socket...")
            }
            keepSocketAlive()
        }, Constants.SOCKET_ALIVE_CHECK_TIME_INTERVAL)
    }

    /**
     * Emits "userAuth" with the stored token and user id. The "Bearer " prefix is stripped, so
     * "Bearer abc" is sent as "abc", while a token without the prefix is sent unchanged. An empty
     * token stops the method before anything is emitted.
     */
    private fun joinEventListener() {
        val authTokenVal = PreferencesUtil(this).getAuthTokenFromPref().removePrefix("Bearer ")
        val idVal = PreferencesUtil(this).getUserId()
        if (TextUtils.isEmpty(authTokenVal)) return
        val params = JSONObject()
        try {
            params.put("authToken", authTokenVal)
            params.put("userId", idVal)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        socketClient?.emit("userAuth", params)
    }

    /**
     * Most branches cast the first argument to JSONObject; a missing argument or another payload
     * type throws, and the catch below logs it and drops that event.
     */
    override fun onEventCall(event: String, vararg objects: Any) {
        try {
            when (event) {
                // Authentication runs on every connect event, so each reconnect signs the user in
                // again.
                Socket.EVENT_CONNECT -> {
                    joinEventListener()
                    isConnected = true
                }
                Socket.EVENT_DISCONNECT -> {
                    isConnected = false
                    sendMessageToServiceHandler(Constants.SOCKET_MESSAGE_DISCONNECT)
                }
                Socket.EVENT_CONNECT_TIMEOUT -> {
                    Log.w(className, "socket timeout")
                }
                // A connection error triggers an immediate new connect attempt, in addition to the
                // periodic keep-alive check.
                Socket.EVENT_CONNECT_ERROR -> {
                    isConnected = false
                    sendMessageToServiceHandler(Constants.SOCKET_MESSAGE_ERROR_IN_CONNECTION)
                    socketClient?.connect()
                }
                "createdUsername" -> {
                    // The action names the receiving screen ("screenNameAvailable" here) and the
                    // response type tells that screen which reply it holds.
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user created: ", data.toString())
                    broadcastSocketResponse("screenNameAvailable", "responseScreenNameCreated", data.toString())
                }
                "userExist" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user exist: ", data.toString())
                    broadcastSocketResponse("screenNameAvailable", "responseScreenNameAvailable", data.toString())
                }
                "serverConnected" -> {
                    // Only the background handler reacts, and it broadcasts
                    // "socketConnectedResponse" to the chat screen.
                    sendMessageToServiceHandler(Constants.SOCKET_MESSAGE_CONNECTED)
                }
                "userJoinChatRoom" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user chat joined: ", data.toString())
                    broadcastSocketResponse("chatMessage", "userJoinChatRoom", data.toString())
                }
                "sendMessageResponse" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user chat response: ", data.toString())
                    broadcastSocketResponse("chatMessage", "sendMessageResponse", data.toString())
                }
                "allCurrentChatUsersRanking" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("current chat room rank", data.toString())
                    broadcastSocketResponse("chatMessage", "allCurrentChatUsersRanking", data.toString())
                }
                "sendLinkResponse" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user link response: ", data.toString())
                    broadcastSocketResponse("chatMessage", "sendLinkResponse", data.toString())
                }
                "getAllShowLinksResponse" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("UserLinkAllList: ", data.toString())
                    broadcastSocketResponse("chatMessage", "getAllShowLinksResponse", data.toString())
                }
                "responseMenuOptionEvent" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user rating response: ", data.toString())
                    // This reply goes to two actions so that both the chat screen and the
                    // star-and-hidden screen receive it.
                    broadcastSocketResponse("chatMessage", "responseMenuOptionEvent", data.toString())
                    broadcastSocketResponse("starAndHidden", "responseMenuOptionEvent", data.toString())
                }
                "allUserRankList" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user rank list: ", data.toString())
                    broadcastSocketResponse("chatMessage", "allUserRankList", data.toString())
                    broadcastSocketResponse("starAndHidden", "allUserRankList", data.toString())
                }
                "responseViewOptionSettings" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user view option : ", data.toString())
                    broadcastSocketResponse("chatMessage", "responseViewOptionSettings", data.toString())
                }
                "responseStarAndHiddenUsers" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user star hidden data", data.toString())
                    broadcastSocketResponse("starAndHidden", "responseStarAndHiddenUsers", data.toString())
                }
                "linkRatingResponse" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("UserLinkAllListRating: ", data.toString())
                    broadcastSocketResponse("chatMessage", "linkRatingResponse", data.toString())
                }
                "userLeftRoom" -> {
                    // This payload is logged only; no broadcast is sent.
                    val data = objects[0] as JSONObject
                    Logger.loggerI("user left room: ", data.toString())
                }
                "deleteLinkResponse" -> {
                    val data = objects[0] as JSONObject
                    Logger.loggerI("deleteLinkResponse: ", data.toString())
                    broadcastSocketResponse("chatMessage", "deleteLinkResponse", data.toString())
                }
                "isChatterExistResponse" -> {
                    // Unlike the other branches, this payload is passed on without being logged.
                    val data = (objects[0] as JSONObject).toString()
                    broadcastSocketResponse("voteRatingScreen", "isChatterExistResponse", data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.loggerI("ChatSocketIOService", " event response parsing issue")

        }
    }

    /**
     * Sends the reply as an app-local broadcast whose action selects the receivers; the payload
     * travels as a JSON string in "eventResponse" and its kind in "eventResponseType".
     */
    private fun broadcastSocketResponse(intentFilterString: String, responseType: String, responseData: String) {
        val intent = Intent()
        intent.action = intentFilterString
        intent.putExtra("eventResponse", responseData)
        intent.putExtra("eventResponseType", responseType)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Runs on the background HandlerThread and switches on msg.arg1; codes it does not list are
     * ignored.
     */
    private inner class ServiceHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            when (msg.arg1) {
                Constants.SOCKET_MESSAGE_CONNECTED -> {
                    Logger.loggerI(className, "Connected")
                    // Broadcast to inform views about socket state
                    broadcastSocketResponse("chatMessage", "socketConnectedResponse", "")
                }
                Constants.SOCKET_MESSAGE_DISCONNECT -> {
                    Logger.loggerD(className, "Disconnected")
                }
                Constants.SOCKET_MESSAGE_ERROR_IN_CONNECTION -> {
                    Logger.loggerD(className, "Error in Connection")
                }
            }
        }
    }

    /**
     * Reuses a pooled Message from the handler and puts the state code in arg1, which is the field
     * ServiceHandler reads.
     */
    private fun sendMessageToServiceHandler(number: Int) {
        // Hand the connection state code over to the background handler
        val msg = mServiceHandler!!.obtainMessage()
        msg.arg1 = number
        mServiceHandler?.sendMessage(msg)
    }

    /**
     * Disconnects first and then detaches the same listener instances, clears the running flag,
     * cancels the keep-alive loop and quits the background looper, which drops any state messages
     * still queued.
     */
    override fun onDestroy() {
        Logger.loggerI(className, "service")
        // Disconnect, then detach all event listeners

        socketClient?.disconnect()
        for ((key, value) in listenersMap) {
            socketClient?.off(key, value)
        }
        Logger.loggerI("chat service closed", " yes")
        AppController.applicationContext.setIsChatServiceIsRunning(false)
        keepSocketAliveHandler?.removeCallbacksAndMessages(null)
        mServiceLooper?.quit()
        super.onDestroy()
    }
}
