package com.beltevik.network

import android.os.Looper
import com.beltevik.model.LoginRequestInfo
import com.beltevik.model.LoginResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.testing.AppTestRunner
import com.beltevik.view.ErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * REST jobs through APIClient reach the stand-in server named by `beltevik.server`, and an HTTP 401
 * reply opens the logout dialog screen (J05).
 */
@RunWith(AppTestRunner::class)
class APIClientTest {

    /** Keeps what WebAPICaller hands to its listener. */
    private class Listener : WebAPICaller.OnWebAPIResponseListener {
        var response: Any? = null
        var failure: Any? = null
        override fun onResponseSuccess(response: Any, whichAPI: String) { this.response = response }
        override fun onResponseFailure(response: Any, errorMessage: String) { failure = response }
    }

    /** Runs the main looper until [done] holds (Retrofit posts its callbacks there), at most 10 s. */
    private fun runMainLooperUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun logInGoesThroughAPIClientToTheServer() {
        val listener = Listener()
        WebAPICaller.callLoginAPI(listener, LoginRequestInfo("listener@example.com", "listen123"))
        runMainLooperUntil { listener.response != null || listener.failure != null }

        @Suppress("UNCHECKED_CAST")
        val reply = listener.response as ResponseInfo<LoginResponseInfo>
        assertEquals("success", reply.status)
        assertTrue(reply.data.authToken.isNotEmpty())
    }

    @Test
    fun unauthorizedReplyOpensTheLogoutDialogScreen() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        WebAPICaller.callStateListAPI(Listener(), "Bearer not-a-token")
        // The receiver runs on the main looper and starts the screen.
        runMainLooperUntil { app.peekNextStartedActivity() != null }

        val error = app.broadcastIntents.first { it.action == "ERROR_MESSAGE_RECEIVER" }
        assertEquals(401, error.getIntExtra("errorCode", 0))
        assertEquals("Your session has expired. Please log in again.", error.getStringExtra("errorMessage"))
        assertEquals(ErrorActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
