package com.beltevik.jobs

import android.app.Activity
import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.SystemClock
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.beltevik.Host
import com.beltevik.R
import com.beltevik.TestApp
import com.beltevik.model.ShowResponseInfoParcelable
import com.beltevik.socketIO.ChatSocketIOService
import com.beltevik.socketIO.SocketIOService
import com.beltevik.testing.AppTestRunner
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.view.ChatFragment
import com.beltevik.view.FlashbackActivity
import com.beltevik.view.LinkActivity
import com.beltevik.view.ScreenNameActivity
import com.beltevik.view.StarAndHiddenActivity
import com.beltevik.view.VoteActivity
import com.beltevik.viewmodel.StarHiddenViewModel
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Jobs J17-J23 (chat): screen name, chatting in a show's room, rating/starring/hiding chatters, view options,
 * stars and hidden, flashback and links. A second chatter talks from its own socket.io client of /chats, as a
 * second device would.
 */
@RunWith(AppTestRunner::class)
class ChatJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val rawClients = mutableListOf<Socket>()
    private val services = mutableListOf<ServiceController<out Service>>()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        Host.startDevice()
        // The local broadcasts and the socket.io connections are kept for the whole process (the test JVM): this app
        // start gets its own, as on a device, and earlier tests' receivers and socket listeners hear nothing.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        TestApp.closeEarlierSockets()
    }

    /** Screens and services end as at the app's exit: each unregisters its receivers and socket listeners. */
    @After
    fun tearDown() {
        screens.asReversed().forEachIndexed { i, screen -> (if (i == 0) screen.pause() else screen).stop().destroy() }
        services.forEach { it.destroy() }
        (rawClients + appSockets()).forEach { it.disconnect() }
    }

    private fun appSockets() = AppController.applicationContext.run {
        listOfNotNull(getSocketClient(), getChatSocketClient(), getShowRatingSocketClient(), getblastSocketClient())
    }

    /** J17: a taken name is refused by the server; a free one enables Done, is created and opens the show's chat. */
    @Test
    fun createAChatScreenName() {
        val taken = newChatter().name
        TestApp.logInNewUser()
        val vote = openVote(6001, 201, 1)
        val (screen, started) = openScreenName(vote)
        val dialog = openNameDialog(screen)
        val done = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        typeName(dialog, taken)
        await { dialogTexts(dialog).contains("This screen name is already taken") }
        assertFalse(done.isEnabled)

        val mine = uniqueName()
        typeName(dialog, mine)
        await { done.isEnabled }
        done.performClick()
        await { screen.isFinishing }
        assertEquals(mine, PreferencesUtil(app).getStringFromPreference("chatScreenName"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Your screen name $mine is created", ShadowToast.getTextOfLatestToast())
        back { shadowOf(vote).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
        await { vote.supportFragmentManager.findFragmentById(R.id.chat_container) is ChatFragment }
    }

    /**
     * J17 rules: each invalid name shows its message and keeps Done off; an account that already has a name is
     * offered it (server 201), and Cancel keeps that name and returns without a chat.
     */
    @Test
    fun screenNameRules() {
        val existing = nameAppUser().name
        PreferencesUtil(app).saveStringInPreference("chatScreenName", "")
        val (screen, _) = openScreenName(openVote(6001, 201, 1))
        val dialog = openNameDialog(screen)
        for ((name, rule) in listOf("" to R.string.error_text_screen_name_empty, "ab#c" to R.string.error_text_special_character,
                "ab cd" to R.string.error_text_space, "ab" to R.string.error_text_screen_name_less_than_three_character,
                "abcdefghijklmnop" to R.string.error_text_screen_name_less_than_15_character)) {
            typeName(dialog, "x")
            typeName(dialog, name)
            await { dialogTexts(dialog).contains(app.getString(rule)) }
            assertFalse(name, dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        }

        typeName(dialog, uniqueName())
        await { dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { dialogTexts(it).contains("You already chat as $existing") } == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await { screen.isFinishing }
        assertEquals(existing, PreferencesUtil(app).getStringFromPreference("chatScreenName"))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    /**
     * J18: the room's history shows on joining; what one chatter sends, the other sees, also a five-line text pasted
     * after a message (sent on one line) and a message sent while the app's connection is down; an empty message is
     * refused.
     */
    @Test
    fun chatInAShowsRoom() {
        val other = newChatter()
        other.join(5001)
        other.say(5001, "earlier words")
        nameAppUser()
        val chat = openChat(openVote(5001, 101, 1))
        await { shownMessages(chat).contains("earlier words") }

        send(chat, "hello from the app")
        await { other.heardMessage("hello from the app") && shownMessages(chat).contains("hello from the app") }
        other.say(5001, "reply from the other")
        await { shownMessages(chat).contains("reply from the other") }
        send(chat, "a\nb\nc\nd\ne")
        await { other.heardMessage("a b c d e") }
        // The first line edited once a fifth line was typed: the edit is sent.
        findAll(chat.view!!) { it is EditText }.single().let { (it as EditText).run { setText("w\nx\ny\nz"); setText("w\nx\ny\nz\nv") } }
        send(chat, "W\nx\ny\nz\nv")
        await { other.heardMessage("W\nx\ny\nz v") }
        AppController.applicationContext.getChatSocketClient()!!.run { disconnect(); await { !connected() } }
        send(chat, "said while reconnecting")
        await { other.heardMessage("said while reconnecting") }

        send(chat, "   ")
        assertEquals(app.getString(R.string.toast_chat_message_empty), ShadowToast.getTextOfLatestToast())
    }

    /**
     * J19: rating another chatter is kept (the menu then reads "Approved"); being starred by them marks their name;
     * starring them turns their name green and tells them; hiding them (and taking the star back) removes their
     * messages, as the chat's view options leave hidden chatters out.
     */
    @Test
    fun rateStarAndHideAChatter() {
        val other = newChatter()
        other.join(5002)
        other.say(5002, "rate me")
        val me = nameAppUser().name
        val chat = openChat(openVote(5002, 102, 1))
        await { shownMessages(chat).contains("rate me") }

        choose(chat, "rate me", app.getString(R.string.chat_screen_rating_menu_approve))
        await { tapName(chat, "rate me").contains(app.getString(R.string.chat_screen_rating_menu_approved)) }
        chat.chatFragmentViewModel!!.popupChatOptionWindow!!.dismiss()

        other.emit("menuOptionEvent", "menuOptionId" to 4, "status" to true, "username" to other.name, "targetUsername" to me, "showCode" to 5002)
        await { nameOf(chat, "rate me")?.compoundDrawables?.get(2) != null }

        choose(chat, "rate me", "Star")
        await { nameOf(chat, "rate me")?.currentTextColor == Color.GREEN && other.heard.any { it.first == "starredBy_${other.name}" } }
        choose(chat, "rate me", "Hide")
        choose(chat, "rate me", app.getString(R.string.chat_screen_rating_menu_remove_star))
        await { !shownMessages(chat).contains("rate me") }
    }

    /**
     * J20: the view options dialog (vote screen three-dot, then "View Options") keeps the chatter count within
     * 1..200; with the language filter on, Done stores the options and the chat masks the room's hidden words.
     */
    @Test
    fun chatViewOptions() {
        val other = newChatter()
        other.join(5003)
        other.say(5003, "no spam here")
        nameAppUser()
        val vote = openVote(5003, 103, 2)
        val chat = openChat(vote)
        await { shownMessages(chat).contains("no spam here") }

        chatMenu(vote, chat, app.getString(R.string.menu_chat_screen_view_options))
        val dialog = ShadowDialog.getLatestDialog()
        val count = findAll(dialog.window!!.decorView) { it is EditText }.first() as EditText
        assertEquals("20", count.text.toString())
        count.setText("250")
        await { count.text.toString() == "20" }
        count.setText("150")
        dialog.findViewById<View>(R.id.check_box_language_filter)!!.performClick()
        dialog.findViewById<View>(R.id.btn_done)!!.performClick()
        await { shownMessages(chat).contains("no **** here") }
        val stored = JSONObject(PreferencesUtil(app).getStringFromPreference("viewOptionPref"))
        assertEquals(150, stored.getJSONObject("chatSetting").getInt("chatterViewCount"))
        assertTrue(stored.getBoolean("isLanguageFilter"))
    }

    /**
     * J21: "Stars and Hidden" lists my starred and hidden chatters under their headers; a chatter starring me gets
     * the star mark; unhiding and removing the star from its own menu empties the list.
     */
    @Test
    fun starsAndHiddenChatters() {
        val starred = newChatter()
        val hidden = newChatter()
        val me = nameAppUser()
        me.emit("menuOptionEvent", "menuOptionId" to 4, "status" to true, "username" to me.name, "targetUsername" to starred.name, "showCode" to 5004)
        me.emit("menuOptionEvent", "menuOptionId" to 5, "status" to true, "username" to me.name, "targetUsername" to hidden.name, "showCode" to 5004)
        await { me.heard.count { it.first == "responseMenuOptionEvent" } == 2 }
        val vote = openVote(5004, 104, 2)
        val chat = openChat(vote)
        val socket = AppController.applicationContext.getChatSocketClient()!!
        val listening = socket.listeners("starredBy_${me.name}").size
        chatMenu(vote, chat, app.getString(R.string.menu_chat_screen_stars_and_hidden))
        val list = open(StarAndHiddenActivity::class.java, shadowOf(app).nextStartedActivity)
        fun rowTexts() = rows(list.window.decorView).map { findAll(it) { v -> v is TextView }.single() as TextView }
        await { rowTexts().map { it.text.toString().substringBefore(" (") } == listOf("Star: ", starred.name, "Hidden: ", hidden.name) }
        fun row(name: String) = rowTexts().single { it.text.startsWith("$name (") }
        starred.emit("menuOptionEvent", "menuOptionId" to 4, "status" to true, "username" to starred.name, "targetUsername" to me.name, "showCode" to 5004)
        await { row(starred.name).compoundDrawables[2] != null }

        val menu = ViewModelProviders.of(list).get(StarHiddenViewModel::class.java)
        for ((name, option) in listOf(hidden.name to R.string.chat_screen_rating_menu_unhide, starred.name to R.string.chat_screen_rating_menu_remove_star)) {
            row(name).performClick()
            pick(menu.popupChatOptionWindow!!, app.getString(option))
            await { rowTexts().none { it.text.startsWith(name) } }
        }
        assertTrue(findAll(list.window.decorView) { it is TextView && it.isShown }.any { (it as TextView).text == app.getString(R.string.empty_list_message_star_hidden) })
        // Closed, the screen no longer listens for stars.
        back {}
        assertEquals(listening, socket.listeners("starredBy_${me.name}").size)
    }

    /**
     * J22: Flashback pages through the room's history, 20 messages a page, with the flashback view options (all
     * chatters, so also the one the chat hides); the arrow turns the page.
     */
    @Test
    fun flashback() {
        val other = newChatter()
        other.join(5005)
        for (i in 1..21) other.say(5005, "m$i")
        val hidden = newChatter()
        hidden.join(5005)
        hidden.say(5005, "from a hidden chatter")
        val me = nameAppUser()
        me.emit("menuOptionEvent", "menuOptionId" to 5, "status" to true, "username" to me.name, "targetUsername" to hidden.name, "showCode" to 5005)
        await { me.heard.any { it.first == "responseMenuOptionEvent" } }
        val vote = openVote(5005, 105, 3)
        val chat = openChat(vote)
        await { shownMessages(chat).contains("m21") }
        assertFalse(shownMessages(chat).contains("from a hidden chatter"))

        chatMenu(vote, chat, app.getString(R.string.menu_chat_screen_flashback))
        val flashback = open(FlashbackActivity::class.java, shadowOf(app).nextStartedActivity)
        await { rows(flashback.window.decorView).map { it.text(R.id.text_chat) }.size == 20 && pageText(flashback) == "1/2" }
        assertEquals(listOf("from a hidden chatter") + (21 downTo 3).map { "m$it" }, rows(flashback.window.decorView).map { it.text(R.id.text_chat) })
        flashback.findViewById<View>(R.id.image_after)!!.performClick()
        await { rows(flashback.window.decorView).map { it.text(R.id.text_chat) } == listOf("m2", "m1") && pageText(flashback) == "2/2" }
        // A swipe to the left turns the page back, one to the right on again.
        swipe(findAll(flashback.window.decorView) { it is RecyclerView }.single(), 600f, 100f)
        await { pageText(flashback) == "1/2" }
        swipe(findAll(flashback.window.decorView) { it is RecyclerView }.single(), 100f, 600f)
        await { pageText(flashback) == "2/2" }
    }

    /**
     * J23: the link screen lists the room's links; both title and link are required; a posted link shows first and
     * reaches the room; an up-vote counts once (the second is refused by the server); a non-web link is refused;
     * tapping a link opens it in the browser.
     */
    @Test
    fun postAndRateLinks() {
        val other = newChatter()
        other.join(5006)
        other.emit("sendLink", "username" to other.name, "showCode" to 5006, "link" to "https://news.example.com/a", "title" to "Other's link")
        await { other.heard.any { it.first == "sendLinkResponse" } }
        nameAppUser()
        val chat = openChat(openVote(5006, 106, 5))
        chat.view!!.findViewById<View>(R.id.img_link)!!.performClick()
        val links = open(LinkActivity::class.java, shadowOf(app).nextStartedActivity)
        await { linkTitles(links) == listOf("Other's link") }

        postLink(links, "", "https://my.example.com/b")
        assertEquals(app.getString(R.string.toast_link_message_empty), ShadowToast.getTextOfLatestToast())
        postLink(links, "My link", "https://my.example.com/b")
        await { linkTitles(links) == listOf("My link", "Other's link") }
        await { other.heard.any { it.first == "sendLinkResponse" && it.second.getJSONObject("data").getString("linkTitle") == "My link" } }

        repeat(2) { linkRow(links, "Other's link").findViewById<View>(R.id.image_link_up_vote)!!.let { it.parent as View }.performClick() }
        await { linkRow(links, "Other's link").findViewById<TextView>(R.id.link_up)!!.text.toString() == "1" }
        await { ShadowToast.getTextOfLatestToast() == "You have already rated this link" }

        // The title's first line edited once a third line was typed: the edit is sent.
        links.findViewById<EditText>(R.id.edit_link_title)!!.run { setText("Mine\ncd"); setText("Mine\ncd\nef") }
        postLink(links, "Ours\ncd\nef", "https://my.example.com/d")
        await { linkTitles(links).first() == "Ours\ncd ef" }

        postLink(links, "Not a link", "ftp://files.example.com/c")
        await { ShadowToast.getTextOfLatestToast() == "Only http and https links can be shared" }

        linkRow(links, "Other's link").findViewById<View>(R.id.text_link)!!.performClick()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://news.example.com/a", browser.dataString)
    }

    // ---- steps -------------------------------------------------------------------------------------------

    /** Another listener with a screen name, on its own socket.io client of /chats. */
    private inner class Chatter(val name: String) {
        val userId = PreferencesUtil(app).getUserId()
        val token = PreferencesUtil(app).getAuthTokenFromPref().removePrefix("Bearer ")
        val heard = CopyOnWriteArrayList<Pair<String, JSONObject>>()
        val socket: Socket = IO.socket("${AppTestRunner.server.baseUrl}/chats", IO.Options().apply { forceNew = true; query = "AuthToken=$token" })

        init {
            rawClients.add(socket)
            for (event in listOf("createdUsername", "userJoinChatRoom", "sendMessageResponse", "responseMenuOptionEvent", "sendLinkResponse", "starredBy_$name"))
                socket.on(event) { heard.add(event to it[0] as JSONObject) }
            socket.connect()
            await { socket.connected() }
            emit("requestCreateUsername", "username" to name, "userId" to userId)
            await { heard.any { it.first == "createdUsername" } }
        }

        fun emit(event: String, vararg fields: Pair<String, Any>) = socket.emit(event, JSONObject(mapOf(*fields)))

        fun join(code: Long) {
            emit("enterUserShowChatRoom", "showCode" to code, "AuthToken" to token, "username" to name, "lastDateOfMessage" to "allMessage")
            await { heard.any { it.first == "userJoinChatRoom" } }
        }

        fun say(code: Long, text: String) {
            emit("sendMessage", "userId" to userId, "username" to name, "showCode" to code, "message" to text)
            await { heardMessage(text) }
        }

        fun heardMessage(text: String) =
            heard.any { it.first == "sendMessageResponse" && it.second.getJSONObject("data").getString("messageContent") == text }
    }

    private val names = AtomicInteger()

    private fun uniqueName() = "c${names.incrementAndGet()}x${System.nanoTime() % 100_000_000}"

    /** A new account with a screen name, talking from its own client. */
    private fun newChatter(): Chatter {
        TestApp.logInNewUser()
        return Chatter(uniqueName())
    }

    /**
     * Logs the app's user in with a screen name made earlier (J17 leaves it in the preference). Returns the same user
     * on another device.
     */
    private fun nameAppUser(): Chatter {
        TestApp.logInNewUser()
        return Chatter(uniqueName()).also { PreferencesUtil(app).saveStringInPreference("chatScreenName", it.name) }
    }

    /** The socket clients as MainActivity creates them after login. */
    private fun createSocketClients() {
        val options = IO.Options()
        options.query = "userId=" + PreferencesUtil(app).getUserId() + "&AuthToken=" +
            PreferencesUtil(app).getAuthTokenFromPref().removePrefix("Bearer ") + "&deviceId=" + CommonUtil.getUniqueDeviceId()
        AppController.applicationContext.createSocketClientInstnces(options)
    }

    /** Runs a service the app asked for, as the system would. */
    private fun runService(service: Class<out Service>) {
        var intent: Intent? = null
        await { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == service.name }?.also { intent = it } != null }
        val controller = Robolectric.buildService(service, intent).create().startCommand(0, 1)
        services.add(controller)
    }

    /** Starts a screen as the system does: the one below goes to the background. */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T {
        screens.lastOrNull()?.pause()
        return Robolectric.buildActivity(screen, intent).also { screens.add(it) }.setup().get()
    }

    /** The top screen has finished: it goes, and the one below gets its [result] and comes back. */
    private fun back(result: () -> Unit) {
        screens.removeAt(screens.size - 1).pause().stop().destroy()
        result()
        screens.last().resume()
    }

    /** The vote screen of a live show, with the chat socket service it starts running. */
    private fun openVote(code: Long, showId: Int, stationId: Int): VoteActivity {
        createSocketClients()
        val show = ShowResponseInfoParcelable(showId = showId, showTitle = "Show $code", isShowLive = true, stationId = stationId, showCode = code)
        val vote = open(VoteActivity::class.java, Intent(app, VoteActivity::class.java).putExtra("SHOW_RESPONSE_PARCELABLE", show))
        runService(ChatSocketIOService::class.java)
        await { AppController.applicationContext.getChatSocketClient()!!.connected() }
        return vote
    }

    /** Taps the chat icon of the vote screen; the chat fragment opens in chat_container and joins the room. */
    private fun openChat(vote: VoteActivity): ChatFragment {
        tapChat(vote)
        await { vote.supportFragmentManager.findFragmentById(R.id.chat_container)?.isResumed == true }
        return vote.supportFragmentManager.findFragmentById(R.id.chat_container) as ChatFragment
    }

    /** Taps the chat icon without a screen name: the name screen opens for a result, with the root socket running. */
    private fun openScreenName(vote: VoteActivity): Pair<ScreenNameActivity, ShadowActivity.IntentForResult> {
        tapChat(vote)
        val started = shadowOf(vote).nextStartedActivityForResult
        assertEquals(ScreenNameActivity::class.java.name, started.intent.component!!.className)
        val screen = open(ScreenNameActivity::class.java, started.intent)
        runService(SocketIOService::class.java)
        return screen to started
    }

    private fun openNameDialog(screen: ScreenNameActivity): AlertDialog {
        screen.findViewById<View>(R.id.text_create_screen_name)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun typeName(dialog: AlertDialog, name: String) {
        (findAll(dialog.window!!.decorView) { it is EditText }.single() as EditText).setText(name)
        TestApp.runMainLooperUntil(100) { false }
    }

    private fun dialogTexts(dialog: AlertDialog) =
        findAll(dialog.window!!.decorView) { it is TextView && it !is EditText && it.isShown }.joinToString("\n") { (it as TextView).text }

    /** Taps the chat icon the vote screen shows. */
    private fun tapChat(vote: VoteActivity) =
        listOf(R.id.image_chat, R.id.text_chat).map { vote.findViewById<View>(it)!! }.first { it.isShown }.performClick()

    /** Opens the chat's menu from the vote screen's three-dot and picks [item]. */
    private fun chatMenu(vote: VoteActivity, chat: ChatFragment, item: String) {
        vote.findViewById<View>(R.id.image_three_dot_vote)!!.performClick()
        val list = chat.chatFragmentViewModel!!.threeDotChatWindow!!.contentView.findViewById<ListView>(R.id.list_more_options)!!
        await { list.adapter != null }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        list.performItemClick(laidOut(list).let { list.getChildAt(position) }, position, position.toLong())
        TestApp.runMainLooperUntil(300) { false }
    }

    /** A finger's quick swipe across [view] from x [from] to x [to]. */
    private fun swipe(view: View, from: Float, to: Float) {
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, x, view.height / 2f, 0))
        }
    }

    private fun pageText(flashback: Activity) = flashback.findViewById<TextView>(R.id.text_page_count)!!.text.toString()

    private fun linkTitles(links: Activity) = rows(links.window.decorView).map { it.text(R.id.text_title_link) }

    private fun linkRow(links: Activity, title: String) = rows(links.window.decorView).single { it.text(R.id.text_title_link) == title }

    private fun postLink(links: Activity, title: String, link: String) {
        links.findViewById<EditText>(R.id.edit_link_title)!!.setText(title)
        links.findViewById<EditText>(R.id.edit_link_content)!!.setText(link)
        TestApp.runMainLooperUntil(100) { false }
        links.findViewById<View>(R.id.img_link_send)!!.performClick()
    }

    /** Types a message in the chat and taps send. */
    private fun send(chat: ChatFragment, text: String) {
        findAll(chat.view!!) { it is EditText }.single().let { (it as EditText).setText(text) }
        chat.view!!.findViewById<View>(R.id.img_chat_send)!!.performClick()
    }

    /** The rows of the only list under [root], laid out as on a screen; none while the list is hidden. */
    private fun rows(root: View): List<View> {
        val list = findAll(root) { it is RecyclerView }.single() as ViewGroup
        if (!list.isShown) return emptyList()
        laidOut(list)
        return (0 until list.childCount).map(list::getChildAt)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun shownMessages(chat: ChatFragment) = rows(chat.view!!).map { it.text(R.id.text_chat) }

    /** The name shown on the row of the message [text]. */
    private fun nameOf(chat: ChatFragment, text: String) =
        rows(chat.view!!).firstOrNull { it.text(R.id.text_chat) == text }?.findViewById<TextView>(R.id.text_chatter_name)

    /** Taps the name on the row of message [text]; returns the rows of the chatter's menu that opens. */
    private fun tapName(chat: ChatFragment, text: String): List<String> {
        nameOf(chat, text)!!.performClick()
        return menuRows(chat.chatFragmentViewModel!!.popupChatOptionWindow!!).map { it.text.toString() }
    }

    /** The rows of a chatter's menu (rate, star, hide), once drawn. */
    private fun menuRows(popup: PopupWindow): List<TextView> {
        assertTrue(popup.isShowing)
        fun rows() = findAll(laidOut(popup.contentView.findViewById(R.id.chat_option_recycle_view)!!)) { it.id == R.id.single_text_view }
        await { rows().isNotEmpty() }
        return rows().map { it as TextView }
    }

    private fun pick(popup: PopupWindow, option: String) {
        menuRows(popup).first { it.text.toString() == option }.performClick()
        TestApp.runMainLooperUntil(300) { false }
    }

    /** Taps the name on the row of message [text] and then the menu row [option]. */
    private fun choose(chat: ChatFragment, text: String, option: String) {
        nameOf(chat, text)!!.performClick()
        pick(chat.chatFragmentViewModel!!.popupChatOptionWindow!!, option)
    }

    private fun laidOut(view: View): View {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        return view
    }

    private fun findAll(root: View, match: (View) -> Boolean): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (match(v)) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun await(done: () -> Boolean) = assertTrue(TestApp.runMainLooperUntil(done = done))
}
