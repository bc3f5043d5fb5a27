/*
 * Application subclass that stores itself as a process-wide instance while it is constructed, then
 * sets up Crashlytics and a crash handler in onCreate. It holds four socket.io clients: the
 * default one plus the "/chats", "/showRatings" and "/blasts" namespaces. All four are built with
 * shared options by createSocketClientInstnces and stay null until it runs. SocketUtil reaches
 * them through the getters and routes events among them because isMultipleConnection returns true.
 * Plain flags record which socket services are running, along with a few UI flags; callers set and
 * read them.
 */
package com.beltevik.util

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import android.support.v7.app.AppCompatDelegate
import android.widget.PopupWindow
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.beltevik.util.logger.Logger
import io.fabric.sdk.android.Fabric
import java.net.URISyntaxException
import kotlin.system.exitProcess

/**
 * Singletone class extend with Application to get the persisting instance throughout the project.
 */
class AppController : Application() {
    /**
     * Constant true, returned by isMultipleConnection, so SocketUtil sends each event to the
     * socket for its namespace.
     */
    private val socketFlag = true

    companion object {
        private var instance : AppController? = null

        val applicationContext : AppController
            /**
             * Casting a null instance throws, so this must not be read before the Application
             * object is built. JvmName renames the getter so it does not clash on the JVM with the
             * getApplicationContext function below.
             */
            @JvmName("getAppController") get() = instance as AppController

        /**
         * The application instance, for callers that ask for it as a function.
         */
        fun getApplicationContext(): AppController = applicationContext

    }

    init {
        // Runs during construction, before attachBaseContext and onCreate, so the instance is set
        // before any of the app's lifecycle code runs.
        instance = this
    }

    internal var socketClient: Socket? = null
    internal var chatSocketClient: Socket? = null // Chat Screen
    private var showRatingsSocketClient: Socket?=null // Show Details Rating ,set rating
    private var blastSocketClient:Socket?=null //Blast
    var popupWindow: PopupWindow?=null
    internal var isServiceIsRunning: Boolean = false
    internal var isChatServiceIsRunning: Boolean = false
    private var isShowRatingServiceIsRunning:Boolean=false
    private var isBlastServiceIsRunning:Boolean=false

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Installed in attachBaseContext so classes from the secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val core = CrashlyticsCore.Builder().disabled(false).build()
        Fabric.with(instance, Crashlytics.Builder().core(core).build())

        // Every thread without its own handler goes to handleUncaughtException, which logs the
        // crash and ends the process.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> handleUncaughtException(t, e) }
    }


    fun isMultipleConnection(): Boolean{
        return socketFlag
    }


    /**
     * All four sockets share mOptions, and each URL is resolved through socketUrl. A
     * URISyntaxException is rethrown as RuntimeException, which stops the remaining sockets from
     * being built, while those already assigned are kept.
     */
    fun createSocketClientInstnces(mOptions: IO.Options){
        try {
            socketClient = IO.socket(socketUrl("http://socket.example:3000", ""),mOptions)
            Logger.loggerD("Appcontroler",mOptions.toString())
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
        try {
            chatSocketClient = IO.socket(socketUrl("http://socket.example:3000/chats", "/chats"),mOptions)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
        try {
            showRatingsSocketClient = IO.socket(socketUrl("http://socket.example:3000/showRatings", "/showRatings"),mOptions)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
        try {
            blastSocketClient = IO.socket(socketUrl("http://socket.example:3000/blasts", "/blasts"),mOptions)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
    }

    /**
     * The server named by the system property Constants.SERVER_URL_PROPERTY plus the namespace
     * when the property is set, the given URL otherwise.
     */
    private fun socketUrl(url: String, namespace: String): String {
        val server = System.getProperty(Constants.SERVER_URL_PROPERTY) ?: return url
        // All trailing slashes are trimmed before the namespace is added; for example, "server/"
        // with "/chats" gives "server/chats", and with "" it gives "server".
        return server.trimEnd('/') + namespace
    }

    fun getSocketClient(): Socket? {
        return socketClient
    }

    fun getChatSocketClient(): Socket? {
        return chatSocketClient
    }

    fun getShowRatingSocketClient(): Socket? {
        return showRatingsSocketClient
    }

    fun getblastSocketClient(): Socket? {
        return blastSocketClient
    }

    /**
     * Starts true; this class only stores the value for callers.
     */
    private var isErrorBroadcastOnce = true

    fun setIsErrorBroadcastOnce(isBroadcastOnce: Boolean) {
        isErrorBroadcastOnce = isBroadcastOnce
    }

    fun getIsErrorBroadcastOnce(): Boolean {
        return isErrorBroadcastOnce
    }

    fun setIsServiceIsRunning(isServiceIsRunning: Boolean) {
        this.isServiceIsRunning = isServiceIsRunning
    }

    fun getIsServiceIsRunning(): Boolean {
        return isServiceIsRunning
    }

    fun setIsChatServiceIsRunning(isChatServiceIsRunning: Boolean) {
        this.isChatServiceIsRunning = isChatServiceIsRunning
    }

    fun getIsChatServiceIsRunning(): Boolean {
        return isChatServiceIsRunning
    }

    fun setIsShowRatingServiceIsRunning(isShowRatingServiceIsRunning: Boolean) {
        this.isShowRatingServiceIsRunning = isShowRatingServiceIsRunning
    }

    fun getIsShowRatingServiceIsRunning(): Boolean {
        return isShowRatingServiceIsRunning
    }

    fun setIsBlastServiceIsRunning(isBlastServiceIsRunning: Boolean) {
        this.isBlastServiceIsRunning = isBlastServiceIsRunning
    }

    fun getIsBlasServiceIsRunning(): Boolean {
        return isBlastServiceIsRunning
    }

    var isOldAppDeleteDialogAppeared = true

    /**
     * Records the crash in two places and then stops the process.
     */
    private fun handleUncaughtException(thread: Thread, throwableException: Throwable) {
        val threadName = thread.name
        val crashAnalyzer = CrashAnalyzer(throwableException)

        Logger.setUserId(PreferencesUtil(this).getUserEmailId())
        // Uses the class and method of the top stack frame, or empty strings when the trace is
        // empty.
        Logger.logD(throwableException.stackTrace.firstOrNull()?.className ?: "", throwableException.stackTrace.firstOrNull()?.methodName ?: "", crashAnalyzer.getAnalysis())
        Crashlytics.log(1, "Fetal Exception", crashAnalyzer.getAnalysis())
        Crashlytics.logException(throwableException)
        // Exits with status 1, so the crashed process does not keep running in an unknown state.
        exitProcess(1)
    }

}
