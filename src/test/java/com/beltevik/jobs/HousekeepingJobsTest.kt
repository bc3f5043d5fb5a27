package com.beltevik.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beltevik.Host
import com.beltevik.R
import com.beltevik.TestApp
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.ShowResponseInfoParcelable
import com.beltevik.network.WebAPICaller
import com.beltevik.testing.AppTestRunner
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.LogIntentService
import com.beltevik.view.MainActivity
import com.beltevik.view.SplashActivity
import com.beltevik.view.VoteActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs J34-J36: returning to the last show, update and old-app prompts, time-zone change and remote log tracing. */
@RunWith(AppTestRunner::class)
class HousekeepingJobsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        Host.startDevice()
        TestApp.logInNewUser()
    }

    /** The operator's app settings go back to the seed's, also when a test fails. */
    @After
    fun resetAppSettings() = setApp("appVersion" to 1, "uninstallOldApp" to "", "isLogEnabled" to false, "logTimeInterval" to 300)

    /** J34: a show opened from a list is offered again by "Return to show" in the main menu of the next start. */
    @Test
    fun lastOpenedShowIsOfferedAgain() {
        addFavourite()
        var main = openFavourites()
        assertFalse(menuOf(main).findItem(R.string.menu_main_return_to_show).isVisible)
        (main.window.decorView.withText("Morning Talk Live").parent as View).performClick()
        assertEquals(5001L, showCodeOf(shadowOf(app).nextStartedActivity))

        main = openFavourites()
        assertTrue(menuOf(main).findItem(R.string.menu_main_return_to_show).isVisible)
        shadowOf(main).clickMenuItem(R.string.menu_main_return_to_show)
        assertEquals(5001L, showCodeOf(shadowOf(app).nextStartedActivity))
    }

    /**
     * J35: when the server reports a newer app version and an old app to remove, the start offers the store listing
     * and, with the old app on the device, its uninstall.
     */
    @Test
    fun updateAndOldAppPromptsLeadToStoreAndUninstall() {
        addFavourite()
        setApp("appVersion" to 2, "uninstallOldApp" to "Please remove the old version of the app.")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = Constants.OLD_APP_PACKAGE_NAME })
        open<SplashActivity>()
        await { shadowOf(app).peekNextStartedActivity() != null }
        val main = openFavourites(shadowOf(app).nextStartedActivity)

        pressButton1(dialogWith("A new version of the app is available."))
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Constants.PLAY_STORE_APP_URL, store.dataString)
        await { main.window.decorView.find { it is TextView && it.text.toString() == "Morning Talk Live" } != null }
        pressButton1(dialogWith("Please remove the old version of the app."))
        val uninstall = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:" + Constants.OLD_APP_PACKAGE_NAME, uninstall.dataString)
    }

    /** J36: the system's time-zone broadcast is noted and told; the next start of the app clears the note. */
    @Test
    fun timeZoneChangeIsNotedUntilNextStart() {
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.toast_time_zone_changed_message), ShadowToast.getTextOfLatestToast())
        assertTrue(PreferencesUtil(app).getIsTimeZoneChanged())
        open<SplashActivity>()
        assertFalse(PreferencesUtil(app).getIsTimeZoneChanged())
    }

    /**
     * J36: while the server's replies turn log tracing on, the log service is started once per interval (400 ms),
     * however many replies came; off stops it.
     */
    @Test
    fun serverSwitchesRemoteLogTracing() {
        setApp("isLogEnabled" to true, "logTimeInterval" to 4)
        open<SplashActivity>()
        await { shadowOf(app).nextStartedService?.component?.className == LogIntentService::class.java.name }
        repeat(2) {
            val replies = TestApp.Replies()
            WebAPICaller.callGetUserSettingsAPI(replies)
            await { replies.success != null }
        }
        while (shadowOf(app).nextStartedService != null) continue
        Thread.sleep(2000)
        val starts = generateSequence { shadowOf(app).nextStartedService }.count { it.component?.className == LogIntentService::class.java.name }
        assertTrue("$starts starts in 2 s", starts in 3..8)

        setApp("isLogEnabled" to false)
        open<SplashActivity>()
        TestApp.runMainLooperUntil(1000) { false }
        while (shadowOf(app).nextStartedService != null) continue
        assertFalse(TestApp.runMainLooperUntil(500) { shadowOf(app).nextStartedService != null })
    }

    /** Opens the main screen on the favourites tab; location services are off and the user cancels their prompt. */
    private fun openFavourites(intent: Intent = Intent(app, MainActivity::class.java).putExtra("favoriteAvailable", true)): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = open<MainActivity>(intent)
        dialogWith(app.getString(R.string.alert_dialog_message_gps_on)).findViewById<View>(android.R.id.button2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        await { main.window.decorView.find { it is TextView && it.text.toString() == "Morning Talk Live" } != null }
        return main
    }

    /** The options menu as the screen builds and prepares it when the user opens it. */
    private fun menuOf(screen: Activity) = RoboMenu(screen).also {
        screen.onCreateOptionsMenu(it)
        screen.onPrepareOptionsMenu(it)
    }

    private fun showCodeOf(intent: Intent): Long {
        assertEquals(VoteActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra<ShowResponseInfoParcelable>("SHOW_RESPONSE_PARCELABLE")!!.showCode
    }

    /** Adds Morning Talk Live (show 5001) to the user's favourites on the server. */
    private fun addFavourite() {
        val replies = TestApp.Replies()
        WebAPICaller.callFavouriteAPI(replies, AddToFavoriteRequestInfo(101, 1, 1))
        await { replies.success != null }
    }

    /** Changes the app settings on the server as its operator does. */
    private fun setApp(vararg settings: Pair<String, Any>) {
        TestApp.post("host/setApp", JSONObject(mapOf(*settings)))
    }

    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun await(done: () -> Boolean) = assertTrue(TestApp.runMainLooperUntil(done = done))

    /** The last shown dialog that contains [text] (it may arrive with the server's reply). */
    private fun dialogWith(text: String): Dialog {
        await { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.find { v -> v is TextView && v.text.contains(text) } != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.window!!.decorView.find { v -> v is TextView && v.text.contains(text) } != null }
    }

    private fun pressButton1(dialog: Dialog) {
        dialog.findViewById<View>(android.R.id.button1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first view under this one that shows [text]. */
    private fun View.withText(text: String): View = find { it is TextView && it.text.toString() == text }!!

    private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { g.getChildAt(it).find(match) }.firstOrNull() }
}
