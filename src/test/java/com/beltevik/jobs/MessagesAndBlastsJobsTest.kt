package com.beltevik.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.beltevik.Host
import com.beltevik.R
import com.beltevik.TestApp
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.FavoriteShowBlastRequestInfo
import com.beltevik.model.FavoriteShowBlastResponseInfo
import com.beltevik.model.GetReminderResponseInfo
import com.beltevik.model.GetReminderShowRequestInfo
import com.beltevik.model.GetUserSettingsResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowBlastDetailResponseInfo
import com.beltevik.model.ShowResponseInfoParcelable
import com.beltevik.model.SubscribeShowBlastRequestInfo
import com.beltevik.model.UserPointWithRankResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.notificationHandle.MyFireBaseMessagingService
import com.beltevik.testing.AppTestRunner
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.view.LoginActivity
import com.beltevik.view.MainActivity
import com.beltevik.view.ReminderActivity
import com.beltevik.view.SendEmailActivity
import com.beltevik.view.SettingActivity
import com.beltevik.view.ShowBlastDetailActivity
import com.beltevik.view.ShowBlastSubscribeActivity
import com.beltevik.view.VoteActivity
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs J26-J33: messages to shows and support, reminders, push notifications, show blasts, settings and points. */
@RunWith(AppTestRunner::class)
class MessagesAndBlastsJobsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var email: String

    @Before
    fun logIn() {
        Host.startDevice()
        email = TestApp.logInNewUser()
    }

    /** J26: "Email the show" opens the e-mail screen; an empty body is refused, a written one reaches the server's outbox. */
    @Test
    fun emailToShowReachesServerAndEmptyBodyIsRefused() {
        CommonUtil.sendUserToSendEmailActivity(open<MainActivity>(), "Morning Talk Live", "mtl@radio.example.com", "770",
            0.0, 0.0, "favoriteShows", "5001")
        val screen = open<SendEmailActivity>(shadowOf(app).nextStartedActivity)
        val send = screen.window.decorView.withText(app.getString(R.string.label_send))
        assertEquals(app.getString(R.string.toast_email_body_empty), toastAfter { send.performClick() })
        assertEquals(0, outbox().count { it.optString("from") == email })

        screen.findViewById<EditText>(R.id.edit_body)!!.setText("Please ask the mayor about the budget.")
        send.performClick()
        await { dialogTexts().contains("Morning Talk Live") }
        val sent = outbox().last { it.optString("from") == email }
        assertEquals("mtl@radio.example.com", sent.getString("to"))
        assertEquals("Please ask the mayor about the budget.", sent.getString("body"))
        assertEquals("5001", sent.getString("showCode"))
        pressDialogButton(android.R.id.button1)
        assertTrue(screen.isFinishing)
    }

    /** J27: "Report an Issue" in the main menu opens the e-mail screen in report mode; the report reaches support. */
    @Test
    fun issueReportFromMainMenuReachesSupport() {
        shadowOf(open<MainActivity>()).clickMenuItem(R.string.issue_report_action_bar_title)
        val screen = open<SendEmailActivity>(shadowOf(app).nextStartedActivity)
        assertTrue(texts(screen.window.decorView).contains(app.getString(R.string.report_screen_message)))
        screen.findViewById<EditText>(R.id.edit_body)!!.setText("The chat list does not refresh.")
        screen.window.decorView.withText(app.getString(R.string.label_send)).performClick()
        await { dialogTexts().contains(app.getString(R.string.dialog_confirmation_issue_report_message)) }
        val sent = outbox().last { it.optString("from") == email }
        assertEquals(Constants.ISSUE_REPORTING_EMAIL, sent.getString("to"))
        assertEquals("The chat list does not refresh.", sent.getString("body"))
        assertTrue(sent.getBoolean("report"))
    }

    /**
     * J28: reminders of a favourite show: Done with nothing chosen or with an empty or zero manual entry is refused;
     * chosen reminders are saved on the server and the screen closes; unticking them all removes them.
     */
    @Test
    fun remindersAreSavedOnServerAndEmptyEntryIsRefused() {
        val favoriteShowId = addFavourite()
        val intent = Intent(app, ReminderActivity::class.java).putExtra("favoriteShowId", favoriteShowId)
            .putExtra("showName", "Morning Talk Live")
        var screen = open<ReminderActivity>(intent)
        await { screen.findViewById<TextView>(R.id.cb_timer3)!!.text.contains("30") }
        val done = screen.findViewById<View>(R.id.bt_reminder_done)!!
        assertEquals(app.getString(R.string.toast_reminder_no_value_select), toastAfter { done.performClick() })
        screen.findViewById<View>(R.id.cb_manual_entry)!!.performClick()
        assertEquals(app.getString(R.string.toast_reminder_input_empty), toastAfter { done.performClick() })
        val minutes = screen.findViewById<EditText>(R.id.et_manual_entry)!!
        minutes.setText("0")
        assertEquals(app.getString(R.string.toast_reminder_input_empty), toastAfter { done.performClick() })
        assertEquals(UNSET, savedReminders(favoriteShowId))

        minutes.setText("20")
        screen.findViewById<View>(R.id.cb_timer1)!!.performClick()
        done.performClick()
        await { screen.isFinishing }
        assertEquals("Your reminder is saved", ShadowToast.getTextOfLatestToast())
        assertEquals("20 manual time1", savedReminders(favoriteShowId))

        screen = open(intent)
        await { screen.findViewById<CompoundButton>(R.id.cb_timer1)!!.isChecked }
        screen.findViewById<View>(R.id.cb_manual_entry)!!.performClick()
        screen.findViewById<View>(R.id.cb_timer1)!!.performClick()
        screen.findViewById<View>(R.id.bt_reminder_done)!!.performClick()
        await { screen.isFinishing }
        assertEquals(app.getString(R.string.reminder_response_toast_remove_reminder_success_message), ShadowToast.getTextOfLatestToast())
        assertEquals(UNSET, savedReminders(favoriteShowId))
    }

    /**
     * J29: reminder pushes as the push service hands them over: each is shown and kept, two or more get a summary;
     * swiping one away (its delete intent) drops it, swiping the summary drops them all.
     */
    @Test
    fun reminderPushesAreShownAndDismissed() {
        val service = Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(push("Reminder", "5001", "Morning Talk Live", "Starts in 5 minutes"))
        val first = PreferencesUtil(app).getSavedReminderNotificationList()!!.single()
        val shown = manager.getNotification(first.notificationId)
        assertEquals("Morning Talk Live", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Starts in 5 minutes", shown.extras.getString(Notification.EXTRA_TEXT))
        shown.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferencesUtil(app).getSavedReminderNotificationList()!!.isEmpty())
        assertEquals(0, manager.size())

        service.onMessageReceived(push("Reminder", "5001", "Morning Talk Live", "Starts in 5 minutes"))
        service.onMessageReceived(push("Reminder", "6003", "Evening Facts", "Starts in 15 minutes"))
        assertEquals(listOf("Morning Talk Live", "Evening Facts"),
            PreferencesUtil(app).getSavedReminderNotificationList()!!.map { it.title })
        val summary = manager.getNotification(Constants.SUMMARY_NOTIFICATION_GROUP_ID)
        assertEquals("Evening Facts: Starts in 15 minutes", summary.extras.getString(Notification.EXTRA_TEXT))
        summary.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferencesUtil(app).getSavedReminderNotificationList()!!.isEmpty())
        assertEquals(0, manager.size())
    }

    /** J29: a new push token from the push service is kept, and the next login hands it to the server. */
    @Test
    fun newPushTokenReachesServerAtLogin() {
        Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get().onNewToken("push-token-new")
        assertEquals("push-token-new", PreferencesUtil(app).getFireBaseMessagingToken())
        val login = open<LoginActivity>()
        login.findViewById<EditText>(R.id.edit_email)!!.setText("listener@example.com")
        login.findViewById<EditText>(R.id.edit_password)!!.setText("listen123")
        login.findViewById<View>(R.id.button_login)!!.performClick()
        await { pushTokenOnServer("listener@example.com") == "push-token-new" }
    }

    /**
     * J30: without favourites the blast subscription screen says so; the blast categories of a favourite show are
     * subscribed and unsubscribed by ticking them.
     */
    @Test
    fun blastCategoriesAreSubscribedAndUnsubscribed() {
        val main = open<MainActivity>()
        shadowOf(main).clickMenuItem(R.string.menu_main_blast_subscribe)
        var screen = open<ShowBlastSubscribeActivity>(shadowOf(app).nextStartedActivity)
        denyLocation(screen)
        await { texts(screen.window.decorView).contains(app.getString(R.string.empty_message_blast_subscribe_show)) }

        addFavourite()
        shadowOf(main).clickMenuItem(R.string.menu_main_blast_subscribe)
        screen = open(shadowOf(app).nextStartedActivity)
        denyLocation(screen)
        await { texts(screen.window.decorView).contains("Guest Updates") }
        val shown = texts(screen.window.decorView)
        assertTrue(shown.contains("Morning Talk Live") && !shown.contains(app.getString(R.string.empty_message_blast_subscribe_show)))
        categoryBox(screen, "Guest Updates")!!.performClick()
        await { subscribed() == listOf("Guest Updates") }
        await { categoryBox(screen, "Guest Updates")?.isChecked == true }
        categoryBox(screen, "Guest Updates")!!.performClick()
        await { subscribed().isEmpty() }
        await { categoryBox(screen, "Guest Updates")?.isChecked == false }
    }

    /**
     * J31: the blasts of the subscribed shows are listed; one is deleted on the server and from the list; "Chat about it"
     * opens the live screen of its show.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun blastsAreReadDeletedAndChattedAbout() {
        subscribe("5001", 1)
        subscribe("5001", 2)
        subscribe("6003", 3)
        shadowOf(open<MainActivity>()).clickMenuItem(R.string.title_show_blast_detail)
        val screen = open<ShowBlastDetailActivity>(shadowOf(app).nextStartedActivity)
        denyLocation(screen)
        await { texts(screen.window.decorView).contains("Our guest tomorrow is the transit director.") }
        val shown = texts(screen.window.decorView)
        assertTrue(shown.contains("Morning Talk Live") && shown.contains("Evening Facts") && shown.contains("Tonight: the city budget vote."))
        assertFalse(PreferencesUtil(app).getIsShowBlastAvailable())

        blastRow(screen, "Our guest tomorrow").findViewById<View>(R.id.tv_chat_about_it)!!.performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(VoteActivity::class.java.name, chat.component!!.className)
        assertEquals(5001L, chat.getParcelableExtra<ShowResponseInfoParcelable>("SHOW_RESPONSE_PARCELABLE")!!.showCode)

        blastRow(screen, "Our guest tomorrow").findViewById<View>(R.id.img_categories_delete)!!.performClick()
        pressDialogButton(android.R.id.button1)
        await { !texts(screen.window.decorView).contains("Our guest tomorrow") }
        assertEquals(listOf(3, 1), blastIds())
        assertTrue(texts(screen.window.decorView).contains("Tonight: the city budget vote."))
    }

    /** J31: "delete all" empties the server's and the screen's list; "delete all" on an empty list only says so. */
    @Test
    fun deleteAllBlastsAndDeleteAllOnEmptyList() {
        subscribe("5001", 1)
        val screen = open<ShowBlastDetailActivity>(Intent(app, ShowBlastDetailActivity::class.java))
        denyLocation(screen)
        await { texts(screen.window.decorView).contains("Tonight: the city budget vote.") }
        shadowOf(screen).clickMenuItem(R.id.delete_all)
        assertTrue(dialogTexts().contains(app.getString(R.string.dialog_message_delete_all_show_blasts)))
        pressDialogButton(android.R.id.button1)
        await { texts(screen.window.decorView).contains(app.getString(R.string.empty_message_blast_show)) }
        assertEquals(emptyList<Int>(), blastIds())

        val dialogs = ShadowDialog.getShownDialogs().size
        assertEquals(app.getString(R.string.toast_delete_all_show_blast_list_empty),
            toastAfter { shadowOf(screen).clickMenuItem(R.id.delete_all) })
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    /** J29, J31: a blast push shows a notification and flags new blasts; tapping it lists only that show's blasts. */
    @Test
    fun blastPushOpensBlastsOfItsShow() {
        subscribe("5001", 1)
        subscribe("6003", 3)
        Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()
            .onMessageReceived(push("Blast", "6003", "Evening Facts", "Win two concert tickets!"))
        assertTrue(PreferencesUtil(app).getIsShowBlastAvailable())
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1000)
        assertEquals("Evening Facts", shown.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(shown.contentIntent).savedIntents.last()
        val screen = open<ShowBlastDetailActivity>(tap)
        denyLocation(screen)
        await { texts(screen.window.decorView).contains("Win two concert tickets!") }
        assertFalse(texts(screen.window.decorView).contains("Morning Talk Live"))
        assertFalse(PreferencesUtil(app).getIsShowBlastAvailable())
    }

    /** J32: settings show the account and version; the blast push switch is saved on the server and in the preference. */
    @Test
    fun blastPushSwitchReachesServer() {
        shadowOf(open<MainActivity>()).clickMenuItem(R.string.setting_toolbar_title)
        val screen = open<SettingActivity>(shadowOf(app).nextStartedActivity)
        val switch = screen.findViewById<CompoundButton>(R.id.switch_blast_notification)!!
        await { switch.isChecked }
        val shown = texts(screen.window.decorView)
        assertTrue(shown.contains(app.getString(R.string.setting_email_id, email)))
        assertTrue(shown.contains(app.getString(R.string.version_name, "1.8")))
        switch.performClick()
        await { ShadowToast.getTextOfLatestToast() == "Show blast notifications are turned off" }
        assertFalse(switch.isChecked)
        assertFalse(settings().isShowBlastNotificationEnabled)
        assertFalse(PreferencesUtil(app).getIsShowNotificationSettingEnable())
    }

    /** J33: starting the app earns the launch point; the Points tab shows the points of the month, year and lifetime. */
    @Test
    fun appLaunchPointIsShownInPointsTab() {
        val main = open<MainActivity>(Intent(app, MainActivity::class.java).putExtra("isPoint", true))
        await { reply<UserPointWithRankResponseInfo> { WebAPICaller.callGetUserPointAPI(it) }.lifetime.points == 5 }
        main.findViewById<View>(R.id.navigation_points)!!.performClick()
        await { rowOf(main, R.string.label_lifetime).contains("5") }
        assertTrue(rowOf(main, R.string.label_month).contains("5"))
        assertTrue(rowOf(main, R.string.label_year).contains("5"))
    }

    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun await(done: () -> Boolean) = assertTrue(TestApp.runMainLooperUntil(done = done))

    /** The latest toast's text after [action], which must show one. */
    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        return ShadowToast.getTextOfLatestToast()
    }

    /** A data message as the push service hands it to the app. */
    private fun push(type: String, showCode: String, title: String, body: String) = RemoteMessage(Bundle().apply {
        putString("type", type)
        putString("showCode", showCode)
        putString("title", title)
        putString("body", body)
    })

    /**
     * The user gives the screen no location: OK on its location dialog, then "deny" in the system's permission dialog
     * (once denied, the dialog's button leads to the app's settings page instead).
     */
    private fun denyLocation(screen: Activity) {
        pressDialogButton(android.R.id.button1)
        if (shadowOf(screen).lastRequestedPermission != null) {
            screen.onRequestPermissionsResult(500, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                intArrayOf(PackageManager.PERMISSION_DENIED))
        }
    }

    /** Presses a button of the latest dialog (button1 = positive) and lets its handler run. */
    private fun pressDialogButton(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Adds Morning Talk Live (show 5001) to the user's favourites on the server; returns its favourite id. */
    private fun addFavourite(): Int {
        reply<Any> { WebAPICaller.callFavouriteAPI(it, AddToFavoriteRequestInfo(101, 1, 1)) }
        return reply<FavoriteShowBlastResponseInfo> {
            WebAPICaller.callGetFavoriteShowBlastCategoriesAPI(it, FavoriteShowBlastRequestInfo("ALL"))
        }.favoriteShowsList.single().favoriteShowId!!
    }

    private fun subscribe(showCode: String, category: Int) =
        reply<Any> { WebAPICaller.callSubscribeShowBlastAPI(it, SubscribeShowBlastRequestInfo(showCode, category, true)) }

    /** The names of the blast categories the server has the user subscribed to. */
    private fun subscribed(): List<String> = reply<FavoriteShowBlastResponseInfo> {
        WebAPICaller.callGetFavoriteShowBlastCategoriesAPI(it, FavoriteShowBlastRequestInfo("ALL"))
    }.favoriteShowsList.flatMap { it.blastCategories!! }.filter { it.isSubscribed }.map { it.blastCategoryName }

    /** The reminders the server keeps for the favourite, e.g. "20 manual time1". */
    private fun savedReminders(favoriteShowId: Int): String = reply<GetReminderResponseInfo> {
        WebAPICaller.callGetReminderFavoriteShowAPI(it, GetReminderShowRequestInfo(favoriteShowId))
    }.userSelectedReminders.run {
        listOf(timeEntered, "manual".takeIf { isTimeEnteredChecked }, "time1".takeIf { isTime1Checked },
            "time2".takeIf { isTime2Checked }, "time3".takeIf { isTime3Checked }, "start".takeIf { isOnShowStarts })
            .filter { !it.isNullOrEmpty() }.joinToString(" ")
    }

    private fun settings(): GetUserSettingsResponseInfo = reply { WebAPICaller.callGetUserSettingsAPI(it) }

    /** The ids of the blasts the server shows the user. */
    private fun blastIds(): List<Int> = reply<ShowBlastDetailResponseInfo> {
        WebAPICaller.callGetShowBlastsAPI(it, FavoriteShowBlastRequestInfo().apply { type = "ALL" })
    }.showBlast!!.flatMap { it.showBlastsList }.map { it.showBlastId }

    /** The data of the server's reply to a call made through the app's WebAPICaller. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> reply(call: (WebAPICaller.OnWebAPIResponseListener) -> Unit): T {
        val replies = TestApp.Replies()
        call(replies)
        await { replies.success != null || replies.failure != null }
        return (replies.success as ResponseInfo<*>).data as T
    }

    /** The push token the server keeps for the account (the server's state; no reply of it carries the token). */
    private fun pushTokenOnServer(account: String): Any? = synchronized(AppTestRunner.server.state) {
        fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        (AppTestRunner.server.state.field("users") as Map<*, *>).values.first { it!!.field("email") == account }!!.field("fcmToken")
    }

    /** The server's sent e-mails, oldest first. */
    private fun outbox(): List<JSONObject> = synchronized(AppTestRunner.server.state) {
        (AppTestRunner.server.state.outbox as List<*>).map { JSONObject(it.toString()) }
    }

    /** The check box of a blast category row. */
    private fun categoryBox(screen: Activity, name: String) =
        (screen.window.decorView.find { it is TextView && it.text.toString() == name }?.parent as ViewGroup?)?.getChildAt(0) as CompoundButton?

    /** The list row of the blast whose text starts with [start]. */
    private fun blastRow(screen: Activity, start: String) =
        screen.window.decorView.find { it is TextView && it.text.startsWith(start) }!!.parent as View

    /** The texts of the points row with the given label. */
    private fun rowOf(screen: Activity, label: Int) = texts(screen.window.decorView.withText(app.getString(label)).parent as View)

    /** The texts shown in the latest dialog, joined by new lines ("" when there is none). */
    private fun dialogTexts(): String = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) } ?: ""

    private fun texts(view: View): String = when {
        !view.isShown -> ""
        view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** The first view under this one that shows [text]. */
    private fun View.withText(text: String): View = find { it is TextView && it.text.toString() == text }!!

    private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { g.getChildAt(it).find(match) }.firstOrNull() }

    private companion object {
        const val UNSET = ""
    }
}
