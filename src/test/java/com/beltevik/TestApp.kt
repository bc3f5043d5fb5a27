package com.beltevik

import android.os.Looper
import com.beltevik.model.LoginRequestInfo
import com.beltevik.model.LoginResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.testing.AppTestRunner
import com.beltevik.util.PreferencesUtil
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Manager
import com.github.nkzawa.socketio.client.Socket
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Shared steps of the job tests. */
object TestApp {
    private val accounts = AtomicInteger()

    /** Runs the main looper in 50 ms steps of its clock, in real time too for the network, until [done] or [millis] pass. */
    fun runMainLooperUntil(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** Answers of WebAPICaller, kept for the test. */
    class Replies : WebAPICaller.OnWebAPIResponseListener {
        var success: Any? = null
        var failure: Any? = null
        override fun onResponseSuccess(response: Any, whichAPI: String) { success = response }
        override fun onResponseFailure(response: Any, errorMessage: String) { failure = response }
    }

    /**
     * Registers a new account on the stand-in server through the app's WebAPICaller, logs it in and stores its
     * token in the preference that LoginActivity writes, so the app starts logged in. Returns the e-mail.
     */
    fun logInNewUser(): String {
        val (email, reply) = newAccount()
        PreferencesUtil(RuntimeEnvironment.getApplication()).storedAuthToken = JSONObject()
            .put("userEmailId", email).put("AuthToken", reply.authToken).put("userId", reply.userId).toString()
        return email
    }

    /** Registers a new account on the stand-in server through the app's WebAPICaller and logs it in: its e-mail and login reply. */
    fun newAccount(): Pair<String, LoginResponseInfo> {
        val email = "user${accounts.incrementAndGet()}-${System.nanoTime()}@example.com"
        val registered = Replies()
        WebAPICaller.callRegisterAPI(registered, LoginRequestInfo(email, "secret123"))
        runMainLooperUntil { registered.success != null || registered.failure != null }
        val loggedIn = Replies()
        WebAPICaller.callLoginAPI(loggedIn, LoginRequestInfo(email, "secret123", "a1b2c3d4e5f60718", "Android", "push-token-a1b2c3"))
        runMainLooperUntil { loggedIn.success != null || loggedIn.failure != null }
        @Suppress("UNCHECKED_CAST")
        return email to (loggedIn.success as ResponseInfo<LoginResponseInfo>).data
    }

    /** A REST call to the stand-in server, as another device or the show's host makes it; returns its reply. */
    fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        val c = URL(AppTestRunner.server.restBase() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals(200, c.responseCode)
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /**
     * A device starts the app in a new process, without socket connections. The socket library keeps its connections
     * in a static cache that outlives a test's application, so the connections of earlier tests are closed and dropped.
     */
    fun closeEarlierSockets() {
        val managers = IO::class.java.getDeclaredField("managers").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        val sockets = Manager::class.java.getDeclaredField("nsps").apply { isAccessible = true }
        managers.values.forEach { manager -> (sockets.get(manager) as Map<*, *>).values.forEach { (it as Socket).off(); it.disconnect() } }
        managers.clear()
    }
}
