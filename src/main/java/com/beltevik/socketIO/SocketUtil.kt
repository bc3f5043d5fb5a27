/*
 * Routes outgoing socket.io events to one of the four sockets held by AppController and builds the
 * JSON payloads sent with them. sendEventToServer first checks the network, then picks a socket by
 * event name and hands it to writeToSocket, which emits the event and connects first when needed.
 * The socket clients must already exist through AppController.createSocketClientInstnces; until
 * then the getters return null and writeToSocket throws. The remaining helpers read the stored
 * auth token, drop its "Bearer " prefix and add it to payloads along with a user id or show code.
 */
package com.beltevik.socketIO

import android.text.TextUtils
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import org.json.JSONException
import org.json.JSONObject

/*

    All event related comman methods should be here including the body.
    */
object SocketUtil {

    /**
     * The event name picks the socket. For example, "sendMessage" goes to the chat socket,
     * "updateShowRating" to the show rating socket and "userAuth" to the blast socket, while any
     * name not listed, such as "foo", goes to the default socket.
     */
    public fun sendEventToServer(eventName : String,eventData : Any){
        if (CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)) {
            val appController = AppController.applicationContext
            if(appController.isMultipleConnection()){
                when(eventName){
                    "menuOptionEvent" ,
                    "linkRating" ,
                    "requestCreateUsername",
                    "starAndHiddenUsers",
                    "viewOptionSettings" ,
                    "isChatterExist",
                    "checkChatUsername",
                    "sendMessage",
                    "exitUserShowChatRoom",
                    "getAllShowLinks",
                    "enterUserShowChatRoom",
                    "sendLink" -> {writeToSocket(appController.getChatSocketClient(),eventName,eventData)}

                    "updateShowRating",
                    "enterUserShowDetailsScreen",
                    "updateShowDetails",
                    "exitUserShowDetailsScreen" ->{writeToSocket(appController.getShowRatingSocketClient(),eventName,eventData)}

                    "userAuth",
                    "exitShowBlastCategory"-> {writeToSocket(appController.getblastSocketClient(),eventName,eventData)}
                    else -> {writeToSocket(appController.getSocketClient(),eventName,eventData)}
                }
            }else {
                // With the flag off, every event goes to the default socket whatever its name.
                writeToSocket(appController.getSocketClient(),eventName,eventData)
            }
        }else{
            // Without a network the event is dropped, not queued; the user only sees a toast.
            CommonUtil.showToastMessage()
        }
    }

    private fun writeToSocket(socketClient : Socket? , eventName: String, eventData: Any) {

        // A null socket throws NullPointerException here, so the safe calls below never act on
        // null.
        if(socketClient?.connected() ?: throw NullPointerException()){
            socketClient?.emit(eventName, eventData)
            Logger.loggerD("onResume : ","room joining... event emit")
        }else{
            Logger.loggerD("ChatSocket ","is not connected")
            // The event is emitted right after connect() is called, without waiting for the
            // connection to finish.
            socketClient?.connect()
            socketClient?.emit(eventName, eventData)
            Logger.loggerD("ChatSocket ","is connecting..")
        }
    }

    //Event : User Authentication
    fun subscribeShowBlastSentEvent() {
        // Removes only a leading "Bearer "; for example "Bearer abc" becomes "abc", and a token
        // without that prefix is kept unchanged.
        val authToken:String = PreferencesUtil(CommonUtil.applicationContext).getAuthTokenFromPref().removePrefix("Bearer ")
        val userId:Long =PreferencesUtil(CommonUtil.applicationContext).getUserId()
        // With no stored token, the userAuth event is not sent.
        if(TextUtils.isEmpty(authToken))
            return
        val dataObj = JSONObject()
        try {
            dataObj.put("authToken",authToken)
            dataObj.put("userId",userId)
        } catch (e: JSONException) {
            // On a JSONException the trace is printed and the event is still sent with whatever
            // fields were set.
            e.printStackTrace()
        }
        sendEventToServer("userAuth",dataObj)
    }

    fun getAuthTokenWithOutBearer():String{
        return PreferencesUtil(CommonUtil.applicationContext).getAuthTokenFromPref().removePrefix("Bearer ")
    }
    fun getEventDataAsJSON(showCode:Long, eventData:Any):JSONObject{
        // Gson serializes eventData and the text is parsed back. If the data does not serialize to
        // a JSON object, such as a list or a number, the JSONObject constructor throws
        // JSONException. The two puts below overwrite any fields of the same name.
        val dataAsJson = JSONObject(Gson().toJson(eventData))
        dataAsJson.put("authToken",getAuthTokenWithOutBearer())
        dataAsJson.put("show_code",showCode)
        return dataAsJson
    }
}
