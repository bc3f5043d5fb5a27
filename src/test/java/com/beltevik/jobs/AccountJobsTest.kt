package com.beltevik.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.beltevik.Host
import com.beltevik.R
import com.beltevik.TestApp
import com.beltevik.network.WebAPICaller
import com.beltevik.testing.AppTestRunner
import com.beltevik.util.PreferencesUtil
import com.beltevik.view.ErrorActivity
import com.beltevik.view.ForgotPasswordActivity
import com.beltevik.view.LoginActivity
import com.beltevik.view.MainActivity
import com.beltevik.view.ScreenNameActivity
import com.beltevik.view.SignUpActivity
import com.beltevik.view.SplashActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Account and session jobs J01–J06 and the splash decision, started on the screens where a user starts them,
 * against the stand-in server; then the form checks and the server's refusals these jobs rest on.
 */
@RunWith(AppTestRunner::class)
class AccountJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startDevice() = Host.startDevice()

    /** J01: login screen → register → the filled form is accepted by the server; OK closes the screen. */
    @Test
    fun signUpCreatesTheAccount() {
        val signUp = open<SignUpActivity>(clickStarts(open(LoginActivity::class.java), R.id.textRegister))
        val email = "new-${System.nanoTime()}@example.com"
        fill(signUp, R.id.edit_register_email to email, R.id.edit_register_password to "secret123",
            R.id.edit_confirm_password to "secret123")
        signUp.findViewById<View>(R.id.button_sign_up)!!.performClick()

        val dialog = awaitAlert()
        assertEquals("Your account has been created. Please log in with your e-mail address and password.", dialog.message)
        press(dialog, DialogInterface.BUTTON_POSITIVE)
        assertTrue(signUp.isFinishing)
        assertEquals("", PreferencesUtil(app).storedAuthToken)
    }

    /**
     * J02: typing the account and pressing login goes through APIClient to the server, stores its token (and the
     * remembered e-mail) under `auth_token`, and opens home only after the token was accepted for the settings call.
     * The next login screen shows the remembered e-mail.
     */
    @Test
    fun logInStoresTheTokenAndOpensHome() {
        val login = open(LoginActivity::class.java)
        fill(login, R.id.edit_email to "listener@example.com", R.id.edit_password to "listen123")
        login.findViewById<View>(R.id.check_box_remember_me)!!.performClick()
        login.findViewById<View>(R.id.button_login)!!.performClick()

        val home = awaitStarted(MainActivity::class.java)
        assertTrue(home.getBooleanExtra("isPoint", false))
        assertTrue(login.isFinishing)
        val stored = JSONObject(PreferencesUtil(app).storedAuthToken)
        assertEquals("listener@example.com", stored.getString("userEmailId"))
        assertTrue(stored.getString("AuthToken").isNotEmpty())
        assertTrue(stored.getLong("userId") > 0)

        val again = open(LoginActivity::class.java)
        assertEquals("listener@example.com", again.findViewById<EditText>(R.id.edit_email)!!.text.toString())
    }

    /** J03: login screen → forgot password → the server mails the reset; the answer shows, OK closes the screen. */
    @Test
    fun recoverPasswordMailsTheAccount() {
        val recover = open<ForgotPasswordActivity>(clickStarts(open(LoginActivity::class.java), R.id.button_forgot_password))
        fill(recover, R.id.edit_email_forgot to "listener@example.com")
        recover.findViewById<View>(R.id.button_forgot_password)!!.performClick()

        val dialog = awaitAlert()
        assertEquals("Instructions to reset your password have been sent to listener@example.com", dialog.message)
        assertEquals("listener@example.com", JSONObject(mails().last()).getString("to"))
        press(dialog, DialogInterface.BUTTON_POSITIVE)
        assertTrue(recover.isFinishing)
    }

    /** J04: home's menu → log out: the server drops the token, the stored token is blanked and login opens. */
    @Test
    fun logOutFromTheMenuEndsTheSession() {
        TestApp.logInNewUser()
        val token = JSONObject(PreferencesUtil(app).storedAuthToken).getString("AuthToken")
        val home = open(MainActivity::class.java, Intent().putExtra("isPoint", true))

        shadowOf(home).clickMenuItem(R.string.text_logout)
        awaitStarted(LoginActivity::class.java)
        assertTrue(home.isFinishing)
        assertEquals("", JSONObject(PreferencesUtil(app).storedAuthToken).getString("AuthToken"))
        val replies = TestApp.Replies()
        WebAPICaller.callStateListAPI(replies, "Bearer $token")
        TestApp.runMainLooperUntil { replies.success != null || replies.failure != null }
        assertNotNull("the server still accepts the token", replies.failure)
    }

    /**
     * J05: a session the server no longer knows: the app's first call gets HTTP 401, the error broadcast opens
     * ErrorActivity with the server's message, and its Log Out blanks the token and opens login.
     */
    @Test
    fun expiredSessionOffersLogOut() {
        PreferencesUtil(app).storedAuthToken =
            JSONObject().put("userEmailId", "").put("AuthToken", "expired-token").put("userId", 1001).toString()
        open(SplashActivity::class.java)

        val error = open<ErrorActivity>(awaitStarted(ErrorActivity::class.java))
        val dialog = awaitAlert()
        assertEquals("Your session has expired. Please log in again.", dialog.message)
        assertEquals(app.getString(R.string.text_logout), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        press(dialog, DialogInterface.BUTTON_POSITIVE)
        awaitStarted(LoginActivity::class.java)
        assertTrue(error.isFinishing)
        assertEquals("", JSONObject(PreferencesUtil(app).storedAuthToken).getString("AuthToken"))
    }

    /** J06: the login screen's and the screen-name screen's tutorial links open in the browser. */
    @Test
    fun tutorialsOpenInTheBrowser() {
        open(LoginActivity::class.java).findViewById<View>(R.id.textTutorial)!!.performClick()
        assertEquals("http://app.example/tutorial", shadowOf(app).nextStartedActivity.dataString)
        open(ScreenNameActivity::class.java).findViewById<View>(R.id.text_chat_tutorial)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://chatapp.example/tutorial", page.dataString)
    }

    /** Start: without a stored token the splash opens login, with one it opens home. */
    @Test
    fun splashOpensLoginOrHome() {
        val splash = open(SplashActivity::class.java)
        awaitStarted(LoginActivity::class.java)
        assertTrue(splash.isFinishing)

        TestApp.logInNewUser()
        open(SplashActivity::class.java)
        assertTrue(awaitStarted(MainActivity::class.java).getBooleanExtra("isPoint", false))
    }

    /** J01 checks, first failure wins: empty or bad e-mail, empty or short password, confirmation that differs. */
    @Test
    fun signUpFormRejectsBadInput() {
        val signUp = open(SignUpActivity::class.java)
        val email = R.id.edit_register_email
        val password = R.id.edit_register_password
        val confirm = R.id.edit_confirm_password
        fun submit(vararg fields: Pair<Int, String>, marked: Int): CharSequence? {
            fill(signUp, *fields)
            signUp.findViewById<View>(R.id.button_sign_up)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return signUp.findViewById<EditText>(marked)!!.error
        }
        assertEquals(text(R.string.error_message_email_empty), submit(email to "", password to "", marked = email))
        assertEquals(text(R.string.error_message_email_pattern), submit(email to "someone@", marked = email))
        assertEquals(text(R.string.error_message_password), submit(email to "someone@example.com", marked = password))
        assertEquals(text(R.string.error_message_password_length), submit(password to "abc12", marked = password))
        assertEquals(text(R.string.error_message_confirm_password_not_same),
            submit(password to "abc123", confirm to "abc124", marked = confirm))
        assertFalse("a request was sent", progressShown())
    }

    /** J02 and J03 checks: empty or bad e-mail, empty or short password (login only); nothing is sent. */
    @Test
    fun loginAndRecoveryFormsRejectBadInput() {
        val login = open(LoginActivity::class.java)
        fun logIn(email: String, password: String, marked: Int): CharSequence? {
            fill(login, R.id.edit_email to email, R.id.edit_password to password)
            login.findViewById<View>(R.id.button_login)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return login.findViewById<EditText>(marked)!!.error
        }
        assertEquals(text(R.string.error_message_email_empty), logIn(" ", "listen123", R.id.edit_email))
        assertEquals(text(R.string.error_message_email_pattern), logIn("listener.example.com", "listen123", R.id.edit_email))
        assertEquals(text(R.string.error_message_password), logIn("listener@example.com", "", R.id.edit_password))
        assertEquals(text(R.string.error_message_password_length), logIn("listener@example.com", "liste", R.id.edit_password))

        val recover = open(ForgotPasswordActivity::class.java)
        fun recover(email: String): CharSequence? {
            fill(recover, R.id.edit_email_forgot to email)
            recover.findViewById<View>(R.id.button_forgot_password)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return recover.findViewById<EditText>(R.id.edit_email_forgot)!!.error
        }
        assertEquals(text(R.string.error_message_email_empty), recover(""))
        assertEquals(text(R.string.error_message_email_pattern), recover("listener@"))
        assertFalse("a request was sent", progressShown())
        assertEquals("", PreferencesUtil(app).storedAuthToken)
    }

    /**
     * The server's refusals reach the user as toasts and change nothing: a wrong password (no token, no home), an
     * e-mail already registered (sign-up stays open), an unknown e-mail for recovery (no mail).
     */
    @Test
    fun serverRefusalsAreShown() {
        val login = open(LoginActivity::class.java)
        fill(login, R.id.edit_email to "listener@example.com", R.id.edit_password to "wrong-password")
        assertEquals("The password is incorrect", toastAfterClick(login, R.id.button_login))
        assertEquals("", PreferencesUtil(app).storedAuthToken)
        assertNull(shadowOf(app).nextStartedActivity)

        val signUp = open(SignUpActivity::class.java)
        fill(signUp, R.id.edit_register_email to "listener@example.com", R.id.edit_register_password to "secret123",
            R.id.edit_confirm_password to "secret123")
        assertEquals("This e-mail address is already registered", toastAfterClick(signUp, R.id.button_sign_up))
        assertFalse(signUp.isFinishing)

        val mails = mails().size
        val recover = open(ForgotPasswordActivity::class.java)
        fill(recover, R.id.edit_email_forgot to "nobody-${System.nanoTime()}@example.com")
        assertEquals("No account is registered with this e-mail address", toastAfterClick(recover, R.id.button_forgot_password))
        assertFalse(recover.isFinishing)
        assertEquals(mails, mails().size)
    }

    private fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        open(Class.forName(intent.component!!.className) as Class<T>, intent)

    /** The screen that a click on [id] in [activity] starts. */
    private fun clickStarts(activity: Activity, id: Int): Intent {
        activity.findViewById<View>(id)!!.performClick()
        return shadowOf(app).nextStartedActivity
    }

    /** Types each text into its field, as the user does. */
    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id)!!.setText(text) }

    /** Waits for [screen] among the started screens (others are passed over) and returns its intent. */
    private fun awaitStarted(screen: Class<*>): Intent {
        var found: Intent? = null
        TestApp.runMainLooperUntil {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        return found ?: throw AssertionError("${screen.simpleName} did not open")
    }

    private fun awaitAlert(): AlertDialog {
        var alert: AlertDialog? = null
        TestApp.runMainLooperUntil {
            alert = ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } as AlertDialog?
            alert != null
        }
        return alert ?: throw AssertionError("no dialog shown")
    }

    /** Presses a dialog button; the dialog hands the click on through the main looper. */
    private fun press(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether a progress dialog (shown while a request runs) was shown. */
    private fun progressShown() = ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.text_message) != null }

    private val AlertDialog.message: String get() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The text of the toast shown after clicking [id] (and the server's answer). */
    private fun toastAfterClick(activity: Activity, id: Int): String? {
        val shown = ShadowToast.shownToastCount()
        activity.findViewById<View>(id)!!.performClick()
        TestApp.runMainLooperUntil { ShadowToast.shownToastCount() > shown }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The server's sent e-mails as JSON texts (its Gson classes are not the sandbox's). */
    @Suppress("UNCHECKED_CAST")
    private fun mails(): List<String> = AppTestRunner.server.state.let { state ->
        synchronized(state) { (state.outbox as List<Any>).map { it.toString() } }
    }

    private fun text(id: Int) = app.getString(id)
}
