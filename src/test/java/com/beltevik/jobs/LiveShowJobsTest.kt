package com.beltevik.jobs

import android.app.Application
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Parcel
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.beltevik.Host
import com.beltevik.R
import com.beltevik.TestApp
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.PollQuestionResponse
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowDetailResponseInfo
import com.beltevik.model.ShowDetailsRequestInfo
import com.beltevik.model.ShowPollRequestInfo
import com.beltevik.model.ShowRatingResponseInfo
import com.beltevik.model.ShowRequestInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.testing.AppTestRunner
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.view.MainActivity
import com.beltevik.view.PollQuestionActivity
import com.beltevik.view.VoteActivity
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs J14-J16, J24, J25: the live screen of a show, host/guest votes, emoji ratings and polls. */
@RunWith(AppTestRunner::class)
class LiveShowJobsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        TestApp.closeEarlierSockets()
        Host.startDevice()
        TestApp.logInNewUser()
    }

    /**
     * J14: a show row opens the show's live screen: name and station at once, then the server's details (on air, poll
     * open, ratings) and the station's ad in the ad view. Once a minute the screen asks the server again over the rating
     * socket and shows what changed: the host closed the poll, the poll button turns red.
     */
    @Test
    fun liveScreenShowsTheShowAndKeepsItCurrent() {
        val vote = openLiveScreen(MORNING_TALK)
        assertEquals("Morning Talk Live", vote.findViewById<TextView>(R.id.text_show_name)!!.text.toString())
        assertEquals("770", vote.findViewById<TextView>(R.id.text_frequency)!!.text.toString())
        assertTrue(vote.live<View>(R.id.image_host_upvote).isShown)
        assertEquals("${serverRating(MORNING_TALK).hostRating}%", vote.live<TextView>(R.id.text_host_vote_percentage).text.toString())
        val ad = shadowOf(vote.live<WebView>(R.id.advertisement_web_view))
        assertTrue(ad.lastLoadedUrl, ad.lastLoadedUrl.startsWith(AppTestRunner.server.restBase() + "adPage/1?token="))
        val pollButton = vote.live<TextView>(R.id.button_poll_question)
        assertEquals(Color.GREEN, pollButton.currentTextColor)

        setPollOpen(1, false)
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            await { pollButton.currentTextColor == Color.RED }
        } finally {
            setPollOpen(1, true)
        }

        // Details over the socket without a rating leave the ratings shown.
        val shown = vote.live<TextView>(R.id.text_host_vote_percentage).text.toString()
        val replies = TestApp.Replies()
        WebAPICaller.callShowDetailAPI(replies, ShowDetailsRequestInfo(showCode = MORNING_TALK.code))
        await { replies.success != null }
        val details = JSONObject(Gson().toJson(replies.success)).apply { getJSONObject("data").remove("show_rating") }
        AppController.applicationContext.getShowRatingSocketClient()!!.listeners("responseOfShowDetails").forEach { it.call(details) }
        TestApp.runMainLooperUntil(500) { false }
        assertEquals(shown, vote.live<TextView>(R.id.text_host_vote_percentage).text.toString())
    }

    /**
     * J15: a thumbs-up on the host goes over the rating socket; the screen shows the server's new count and percentage.
     * The icon is locked while its 20 s timer runs; a second host vote within the server's minute is refused with the
     * server's message. A thumbs-down on the guest goes the same way. Opened again, the screen outlives the minute after
     * which it resets the host rating it was opened with.
     */
    @Test
    fun voteOnHostAndGuest() {
        val vote = openLiveScreen(EVENING_FACTS)
        val upCount = vote.live<TextView>(R.id.text_host_vote_up_value)
        val hostUp = vote.live<View>(R.id.image_host_upvote)
        val before = serverRating(EVENING_FACTS)
        assertEquals("${before.hostUpCount}", upCount.text.toString())

        hostUp.performClick()
        await { !hostUp.isEnabled && vote.live<View>(R.id.progress_bar_host_vote_up).isShown }
        await { upCount.text.toString() == "${before.hostUpCount + 1}" }
        val after = serverRating(EVENING_FACTS)
        assertEquals(before.hostUpCount + 1, after.hostUpCount)
        assertEquals("${after.hostRating}%", vote.live<TextView>(R.id.text_host_vote_percentage).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        await { hostUp.isEnabled && !vote.live<View>(R.id.progress_bar_host_vote_up).isShown }
        hostUp.performClick()
        await { ShadowToast.getTextOfLatestToast() == "You can vote for the host once every 60 seconds" }
        assertEquals(before.hostUpCount + 1, serverRating(EVENING_FACTS).hostUpCount)

        vote.live<View>(R.id.image_guest_down_vote).performClick()
        await { serverRating(EVENING_FACTS).guestDown == before.guestDown + 1 }
        val guest = serverRating(EVENING_FACTS)
        await { vote.live<TextView>(R.id.text_vote_guest_down_percentage).text.toString() == "${guest.guestRatingDown}%" }

        vote.finish()
        val again = openLiveScreen(EVENING_FACTS)
        // A rating without data over the socket, while that reset is pending, leaves the reset to come.
        AppController.applicationContext.getShowRatingSocketClient()!!.listeners("responseOfShowRating").forEach { it.call(JSONObject().put("status", "success")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        await { again.live<TextView>(R.id.text_host_vote_percentage).text.toString() == "${guest.hostRating}%" }
    }

    /**
     * J16: an emoji tap goes over the rating socket, the emoji shows the server's count and one slot of the limit bar
     * goes; a 7th tap within 30 s sends nothing. Opened again within those 30 s, the screen counts the server's recent
     * emojis against the limit.
     */
    @Test
    fun rateWithEmojiSixTimesIn30Seconds() {
        var vote = openLiveScreen(EVENING_FACTS)
        val before = emoji(vote).text.toString().toInt()
        emoji(vote).performClick()
        await { emoji(vote).text.toString() == "${before + 1}" }
        // Back on the screen, which loads the details and their recent emojis again, that emoji counts once.
        liveScreen!!.pause().resume()
        TestApp.runMainLooperUntil(2000) { false }
        assertEquals(5, limitSlotsShown(vote))
        repeat(6) { emoji(vote).performClick() }
        await { emoji(vote).text.toString() == "${before + 6}" }
        assertEquals(0, limitSlotsShown(vote))
        assertEquals("${before + 6}", serverRating(EVENING_FACTS).emojiRating.first { it.emojiTag == "1" }.emojiVote)

        vote.finish()
        vote = openLiveScreen(EVENING_FACTS)
        assertEquals(0, limitSlotsShown(vote))
        emoji(vote).performClick()
        // A sent 7th emoji would come back as the server's "too many" failure toast.
        TestApp.runMainLooperUntil(1000) { false }
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals("${before + 6}", serverRating(EVENING_FACTS).emojiRating.first { it.emojiTag == "1" }.emojiVote)
    }

    /**
     * J24 (show poll): the live screen's poll button opens the show's open poll; while it is open, the screen follows
     * the host closing and opening the poll. An answer, once confirmed, reaches the server and the screen shows the
     * server's percentages with the answer marked; another listener's answer moves them. A second answer is refused.
     */
    @Test
    fun answerShowPollFromLiveScreen() {
        openLiveScreen(MORNING_TALK).live<View>(R.id.button_poll_question).performClick()
        val poll = openPoll(nextActivity(PollQuestionActivity::class.java))
        val status = poll.findViewById<TextView>(R.id.text_poll_status)!!
        assertEquals("Should the city run late-night transit all week?", poll.findViewById<TextView>(R.id.text_question)!!.text.toString())
        assertEquals(app.getString(R.string.text_poll_open), status.text.toString())
        setPollOpen(1, false)
        try {
            await { status.text.toString() == app.getString(R.string.text_poll_close) }
        } finally {
            setPollOpen(1, true)
        }
        await { status.text.toString() == app.getString(R.string.text_poll_open) }

        answer(poll, "Yes")
        val server = serverPoll(ShowPollRequestInfo(101, "ShowPollQuestion", "", 1, false, 5001))
        assertTrue(server.poll!!.first { it.answer == "Yes" }.isAnswered)
        await { percentages(poll) == server.poll!!.associate { it.answer to it.pollPercentage } }

        val shown = percentages(poll)
        otherListenerAnswers(1, 12)
        val moved = serverPoll(ShowPollRequestInfo(101, "ShowPollQuestion", "", 1, false, 5001))
        assertTrue(moved.poll!!.associate { it.answer to it.pollPercentage } != shown)
        await { percentages(poll) == moved.poll!!.associate { it.answer to it.pollPercentage } }

        answerRow(poll, "No").performClick()
        assertEquals(app.getString(R.string.toast_already_voted), ShadowToast.getTextOfLatestToast())
        assertEquals(moved.poll!!.map { it.totalAnswer },
            serverPoll(ShowPollRequestInfo(101, "ShowPollQuestion", "", 1, false, 5001)).poll!!.map { it.totalAnswer })
    }

    /**
     * J25 and J24 (national poll): the Polls tab lists the national polls first, then the polls of the user's favourite
     * shows; the national row opens its poll and an answer reaches the server.
     */
    @Test
    fun pollsTabListsPollsAndNationalPollIsAnswered() {
        favourite(EVENING_FACTS)
        val rows = openPollsTab()
        assertEquals(listOf("National politics", "Evening Facts"), rows.map { it.text.toString() })
        rows[0].performClick()
        val poll = openPoll(nextActivity(PollQuestionActivity::class.java))
        assertEquals("Which issue matters most to you this year?", poll.findViewById<TextView>(R.id.text_question)!!.text.toString())
        answer(poll, "Economy")
        val server = serverPoll(ShowPollRequestInfo(null, "nationalPollQuestion", "NATIONAL_POLITICS", null, false))
        assertTrue(server.poll!!.first { it.answer == "Economy" }.isAnswered)
    }

    /**
     * J24 branches: a favourite show's closed poll, opened from the Polls tab, shows closed and takes no answer; the
     * poll button of a show without a poll opens a screen that says there is none.
     */
    @Test
    fun closedPollTakesNoAnswerAndMissingPollIsSaid() {
        favourite(EVENING_FACTS)
        openPollsTab()[1].performClick()
        val poll = openPoll(nextActivity(PollQuestionActivity::class.java))
        assertEquals(app.getString(R.string.text_poll_close), poll.findViewById<TextView>(R.id.text_poll_status)!!.text.toString())
        val dialog = ShadowDialog.getLatestDialog()
        answerRow(poll, "Always").performClick()
        assertEquals(app.getString(R.string.toast_poll_closed_cant_vote), ShadowToast.getTextOfLatestToast())
        assertSame(dialog, ShadowDialog.getLatestDialog())

        val vote = openLiveScreen(SPORTS_CALL)
        listOf(vote.findViewById<View>(R.id.button_poll_question)!!, vote.live<View>(R.id.button_poll_question)).first { it.isShown }.performClick()
        val none = openPoll(nextActivity(PollQuestionActivity::class.java)) { it.findViewById<View>(R.id.empty_text_message)!!.isShown }
        assertEquals(app.getString(R.string.text_poll_question_is_not_available), none.findViewById<TextView>(R.id.empty_text_message)!!.text.toString())
    }

    /** Opens the main screen's Polls tab and returns its rows once listed. */
    private fun openPollsTab(): List<TextView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        startRequestedServices()
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_national_poll
        val list = { recyclers(main.findViewById(R.id.poll_recycle_view)!!)[0].let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.text_national_poll)!! } } }
        await { list().isNotEmpty() }
        return list()
    }

    /**
     * Builds the poll screen of [intent] as the system would, with the sticky connectivity broadcast a device has;
     * returns once it is [shown] (by default: its answers).
     */
    private fun openPoll(intent: Intent, shown: (PollQuestionActivity) -> Boolean = { answerRows(it).isNotEmpty() }): PollQuestionActivity {
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val poll = Robolectric.buildActivity(PollQuestionActivity::class.java, intent).setup().get()
        startRequestedServices()
        await { shown(poll) }
        return poll
    }

    /** Taps the answer and confirms it in the dialog; returns once the server's reply marks it. */
    private fun answer(poll: PollQuestionActivity, text: String) {
        answerRow(poll, text).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        await { answerRow(poll, text).findViewById<TextView>(R.id.text_poll_answer)!!.currentTextColor == app.getColor(R.color.gold) }
    }

    private fun answerRows(poll: PollQuestionActivity): List<View> =
        poll.findViewById<RecyclerView>(R.id.recycler_view_poll_answers)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    private fun answerRow(poll: PollQuestionActivity, text: String): View =
        answerRows(poll).first { it.findViewById<TextView>(R.id.text_poll_answer)!!.text.toString() == text }

    /** Answer texts with the percentages shown. */
    private fun percentages(poll: PollQuestionActivity): Map<String, String> = answerRows(poll).associate {
        it.findViewById<TextView>(R.id.text_poll_answer)!!.text.toString() to it.findViewById<TextView>(R.id.text_poll_answer_percentage)!!.text.toString()
    }

    /** The poll as the server reports it to this user (REST showPoll through the app's WebAPICaller). */
    private fun serverPoll(request: ShowPollRequestInfo): PollQuestionResponse {
        val replies = TestApp.Replies()
        WebAPICaller.callShowPollAPI(replies, request)
        await { replies.success != null }
        @Suppress("UNCHECKED_CAST")
        return (replies.success as ResponseInfo<PollQuestionResponse>).data!!
    }

    /** Adds the show to the user's favourites as its heart does (REST favorite through the app's WebAPICaller). */
    private fun favourite(show: Show) {
        val replies = TestApp.Replies()
        WebAPICaller.callFavouriteAPI(replies, AddToFavoriteRequestInfo(show.syndicateId, 1, show.station).apply {
            syndicated = true
            syndicatedShowId = show.syndicateId
        })
        await { (replies.success as? ResponseInfo<*>)?.status == "success" }
    }

    /** The next screen the app started that is a [type], its intent parcelled as the system hands it over. */
    private fun nextActivity(type: Class<*>): Intent {
        val started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }
        val parcel = Parcel.obtain()
        started.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(type.classLoader); parcel.recycle() }
    }

    /** The first emoji ("1") of the emoji bar. */
    private fun emoji(vote: VoteActivity): TextView =
        recyclers(vote.findViewById(R.id.vote_include)!!)[1].getChildAt(0).findViewById(R.id.tv_emoji_icon)!!

    /** Slots of the emoji limit bar still shown. */
    private fun limitSlotsShown(vote: VoteActivity): Int {
        val bar = recyclers(vote.findViewById(R.id.vote_include)!!)[0]
        return (0 until bar.childCount).count { (bar.getChildAt(it) as ViewGroup).getChildAt(0).visibility == View.VISIBLE }
    }

    private fun recyclers(v: View): List<RecyclerView> =
        if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) } else listOf()

    /** The show's ratings as the server reports them (REST showDetails through the app's WebAPICaller). */
    private fun serverRating(show: Show): ShowRatingResponseInfo {
        val replies = TestApp.Replies()
        WebAPICaller.callShowDetailAPI(replies, ShowDetailsRequestInfo(showCode = show.code))
        await { replies.success != null }
        @Suppress("UNCHECKED_CAST")
        return (replies.success as ResponseInfo<ShowDetailResponseInfo>).data!!.showRating
    }

    /** The show's host opens or closes a poll on the server (the stand-in's host endpoint). */
    private fun setPollOpen(pollId: Int, open: Boolean) {
        TestApp.post("host/setPollOpen", JSONObject().put("poll_id", pollId).put("is_poll_open", open))
    }

    /** Another listener, on their own device, answers the poll. */
    private fun otherListenerAnswers(pollId: Int, answerId: Int) {
        val token = TestApp.newAccount().second.authToken
        val reply = TestApp.post("pollAnswer", JSONObject().put("poll_id", pollId).put("answer_id", answerId), token)
        assertEquals("success", reply.getString("status"))
    }

    /**
     * Opens the live screen as a show-list row does: the main screen is up (it creates the socket clients), the row's
     * show (as the server lists it) goes to CommonUtil.sendUserToVoteScreen, and the socket services each screen asks
     * for are started as soon as asked, as a device does. Returns once the show's details are shown and the rating socket is connected.
     */
    private var liveScreen: ActivityController<VoteActivity>? = null

    private fun openLiveScreen(show: Show): VoteActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        startRequestedServices()
        val list = TestApp.Replies()
        WebAPICaller.callListShowAPI(list, ShowRequestInfo(show.state, show.city))
        await { list.success != null }
        @Suppress("UNCHECKED_CAST")
        val row = (list.success as ResponseArrayInfo<ShowResponseInfo>).data.first { it.showCode?.toLong() == show.code }
        CommonUtil.sendUserToVoteScreen(main.get(), row, "localShows")
        main.pause().stop()
        val vote = Robolectric.buildActivity(VoteActivity::class.java, nextActivity(VoteActivity::class.java)).setup().also { liveScreen = it }.get()
        await { startRequestedServices(); AppController.applicationContext.getShowRatingSocketClient()!!.connected() }
        await { vote.live<TextView>(R.id.text_host_vote_percentage).text.endsWith("%") }
        return vote
    }

    /** Starts the socket services the app asked for, as the host would. */
    private fun startRequestedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        }
    }

    /** A view of the live panel (the include of the vote screen). */
    private fun <T : View> VoteActivity.live(id: Int): T = findViewById<View>(R.id.vote_include)!!.findViewById<T>(id)!!

    private fun await(done: () -> Boolean) = assertTrue(TestApp.runMainLooperUntil(done = done))

    /** A show of the server's seed with the state and city of its station. */
    private class Show(val code: Long, val state: String, val city: String, val station: Int, val syndicateId: Int)

    companion object {
        /** On air all day, with an open poll and an ad. */
        private val MORNING_TALK = Show(5001, "36", "3601", 1, 0)
        /** On air all day, with a closed poll. */
        private val EVENING_FACTS = Show(6003, "6", "601", 4, 903)
        /** Without a poll. */
        private val SPORTS_CALL = Show(5002, "36", "3601", 1, 0)
    }
}
