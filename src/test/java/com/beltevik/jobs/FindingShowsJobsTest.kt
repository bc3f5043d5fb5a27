package com.beltevik.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.beltevik.Host
import com.beltevik.R
import com.beltevik.TestApp
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.FavoriteShowListRequestInfo
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.testing.AppTestRunner
import com.beltevik.util.AppController
import com.beltevik.util.PreferencesUtil
import com.beltevik.view.DiscussionSearchActivity
import com.beltevik.view.MainActivity
import com.beltevik.view.ReminderActivity
import com.beltevik.view.StationsMenuFragment
import com.beltevik.view.adapter.ShowsListAdapter
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration

private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

/**
 * What the device's location service answers when asked for its last fix (New York): Robolectric has no Google Play
 * services behind FusedLocationProviderClient. Used only where the user lets the app read the location.
 */
@Implements(className = "com.google.android.gms.location.FusedLocationProviderClient", isInAndroidSdk = false)
class DeviceLocation {
    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult(Location("fused").apply { latitude = 40.7128; longitude = -74.006 })
}

/** The device's geocoder service while it is unavailable: every address lookup fails. */
@Implements(Geocoder::class)
class UnavailableGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("Service not Available")
}

/** Jobs J07-J13: finding shows (local talk by state/city, syndicated, favourites, search, a show's menu). */
@RunWith(AppTestRunner::class)
@Config(shadows = [DeviceLocation::class])
class FindingShowsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        Host.startDevice()
        TestApp.logInNewUser()
    }

    /**
     * J07: without a location fix the user picks a state, then a city, in the spinners of the Local Talk tab; the
     * city's shows load from the server into the ALL tab, the NT tab lists the city's NT shows, and the pick is saved.
     */
    @Test
    fun localTalkShowsOfThePickedStateAndCity() {
        val home = openHome()
        assertEquals("Local Talk", home.title)
        val state = home.findViewById<Spinner>(R.id.spinner_state)!!
        denyLocation(home) { state.count > 1 }
        assertEquals(listOf("Select State", "California", "New York", "Texas"), items(state))
        state.setSelection(2)
        val city = home.findViewById<Spinner>(R.id.spinner_city)!!
        // The spinner may report the pick twice, and each report asks for the cities: the user picks a city once the
        // cities are shown and no request is pending.
        val stations = (home.supportFragmentManager.findFragmentById(R.id.content) as StationsMenuFragment).localTalkStationsViewModel!!
        TestApp.runMainLooperUntil { city.count > 1 && !stations.isLoading.get() }
        assertEquals(listOf("Select City", "New York", "Buffalo"), items(city))
        city.setSelection(1)
        assertEquals(setOf("Morning Talk Live", "Evening Sports Call", "Money Matters", "Garden Hour", "Ace Morning Talk",
            "Night Owl Radio"), shownTitles(home).toSet())
        assertEquals("""{"selectedStateId":"36","selectedCityId":"3601"}""", PreferencesUtil(app).getStateAndCitySelectedId())
        selectTab(home, 1)
        assertEquals(setOf("Morning Talk Live", "Ace Morning Talk"), shownTitles(home).toSet())
    }

    /** J07 rule: location prompts that end with no answer (interrupted) count as a no: the states are offered. */
    @Test
    fun interruptedLocationPromptsCountAsNo() {
        val home = openHome()
        val state = home.findViewById<Spinner>(R.id.spinner_state)!!
        denyLocation(home, interrupted = true) { state.count > 1 }
    }

    /** J07 rule: started with a place's coordinates whose address can't be found, the home screen offers the states. */
    @Test
    @Config(shadows = [UnavailableGeocoder::class])
    fun unknownAddressOffersTheStates() {
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("latitude", 40.7128).putExtra("longitude", -74.006)).setup().get()
        val state = home.findViewById<Spinner>(R.id.spinner_state)!!
        denyLocation(home) { state.count > 1 }
        assertEquals(listOf("Select State", "California", "New York", "Texas"), items(state))
    }

    /**
     * J07 rules: a saved city comes back on the next start without asking for the location; the label rows of the
     * spinners are refused with a toast; a type with no show in the city says so.
     */
    @Test
    fun savedCityReturnsAndLabelRowsAreRefused() {
        PreferencesUtil(app).saveStateAndCitySelectedId("""{"selectedStateId":"36","selectedCityId":"3602"}""")
        val home = openHome()
        assertEquals(setOf("Lakeside Sports", "Prime Time Politics"), shownTitles(home).toSet())
        assertNull(shadowOf(home).peekNextStartedActivityForResult())
        val city = home.findViewById<Spinner>(R.id.spinner_city)!!
        assertEquals("Buffalo", city.selectedItem)
        city.setSelection(0)
        assertToast("Please select a valid city.")
        home.findViewById<Spinner>(R.id.spinner_state)!!.setSelection(0)
        assertToast("Please select a valid state.")
        selectTab(home, 3)
        assertEquals("No local talk show is available for this place.", emptyMessage(home))
    }

    /**
     * J08: the Syndicated tab opens on the top 50 (every syndicated show); "alphabetical" gives the letter ranges,
     * each tab listing the shows whose title starts in its range.
     */
    @Test
    fun syndicatedShowsByTopRatedAndLetterRange() {
        val home = openHome()
        home.findViewById<View>(R.id.navigation_syndicated_shows)!!.performClick()
        denyLocation(home) { shownTitles(home, wait = false).isNotEmpty() }
        assertEquals("Syndicated", home.title)
        assertEquals(setOf("Ace Morning Talk", "Coastal Money Show", "Evening Facts", "Heartland Sports Talk",
            "Liberty Call-In", "Night Owl Radio", "Prime Time Politics", "Weekend Tech Talk"), shownTitles(home).toSet())
        home.findViewById<View>(R.id.alphabetical_radio_button)!!.performClick()
        denyLocation(home) { pager(home)?.adapter?.count == 8 }
        val tabs = tabs(home)
        assertEquals(listOf("A-C", "D-F", "G-I", "J-L", "M-O", "P-R", "S-U", "V-Z"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(listOf("Ace Morning Talk", "Coastal Money Show"), shownTitles(home))
        selectTab(home, 4)
        assertEquals(listOf("Night Owl Radio"), shownTitles(home))
    }

    /**
     * J08/J09 rules: a user without favourites is told so on the Favourites tab; a letter range without shows, with no
     * location known, asks for the GPS.
     */
    @Test
    fun emptyListsSayWhy() {
        val home = openHome()
        home.findViewById<View>(R.id.navigation_favourite)!!.performClick()
        denyLocation(home) { page(home) != null }
        assertEquals("You have no favorite shows yet.", emptyMessage(home))
        home.findViewById<View>(R.id.navigation_syndicated_shows)!!.performClick()
        denyLocation(home) { shownTitles(home, wait = false).isNotEmpty() }
        home.findViewById<View>(R.id.alphabetical_radio_button)!!.performClick()
        denyLocation(home) { pager(home)?.adapter?.count == 8 }
        selectTab(home, 6)
        assertEquals("Turn on GPS with high accuracy to see the shows near you.", emptyMessage(home))
    }

    /** J09: started with favourites, the app opens on the Favourites tab: ALL lists them in order, NT only the NT ones. */
    @Test
    fun favouritesByType() {
        favourite(MORNING_TALK, SPORTS_CALL, MONEY_MATTERS)
        val home = openHome(favoriteAvailable = true)
        denyLocation(home) { shownTitles(home, wait = false).isNotEmpty() }
        assertEquals("Favorites", home.title)
        assertEquals(listOf("Morning Talk Live", "Evening Sports Call", "Money Matters"), shownTitles(home))
        selectTab(home, 1)
        assertEquals(listOf("Morning Talk Live"), shownTitles(home))
        assertTrue(PreferencesUtil(app).getIsUserHasFavoriteShow())
    }

    /**
     * J10: the heart of a top-50 row adds the show to the user's favourites on the server; on the Favourites tab its
     * heart removes it again, from the server and from the list.
     */
    @Test
    fun addAndRemoveAFavourite() {
        val home = openHome()
        home.findViewById<View>(R.id.navigation_syndicated_shows)!!.performClick()
        denyLocation(home) { shownTitles(home, wait = false).isNotEmpty() }
        row(list(home), "Evening Facts").findViewById<View>(R.id.image_is_favourite)!!.performClick()
        assertToast("Added to favorites.")
        assertEquals(listOf("Evening Facts"), favouritesOnServer())
        assertEquals(1, adapter(home).itemList.first { it.showTitle == "Evening Facts" }.isFavorite)

        home.findViewById<View>(R.id.navigation_favourite)!!.performClick()
        denyLocation(home) { "Favorites" == home.title && shownTitles(home, wait = false).isNotEmpty() }
        assertEquals(listOf("Evening Facts"), shownTitles(home))
        row(list(home), "Evening Facts").findViewById<View>(R.id.image_is_favourite)!!.performClick()
        assertToast("Removed from favorites.")
        assertEquals(emptyList<String>(), favouritesOnServer())
        assertEquals("You have no favorite shows yet.", emptyMessage(home))
        assertEquals(emptyList<String>(), shownTitles(home, wait = false))
    }

    /** J10 rule: the server's "failure" answer (the show became a favourite on another device) is shown; the row stays. */
    @Test
    fun refusedFavouriteShowsTheServersAnswer() {
        val home = openHome()
        home.findViewById<View>(R.id.navigation_syndicated_shows)!!.performClick()
        denyLocation(home) { shownTitles(home, wait = false).isNotEmpty() }
        favourite(EVENING_FACTS)
        row(list(home), "Evening Facts").findViewById<View>(R.id.image_is_favourite)!!.performClick()
        assertToast("Evening Facts is already one of your favourites")
        assertEquals(0, adapter(home).itemList.first { it.showTitle == "Evening Facts" }.isFavorite)
    }

    /** J11: dragging the first favourite below the other two stores the new order on the server. */
    @Test
    fun reorderFavouritesByDragging() {
        favourite(MORNING_TALK, SPORTS_CALL, MONEY_MATTERS)
        val home = openHome(favoriteAvailable = true)
        denyLocation(home) { shownTitles(home, wait = false).isNotEmpty() }
        drag(list(home), 0, 2)
        assertToast("Your favourite shows are rearranged")
        assertEquals(listOf("Evening Sports Call", "Money Matters", "Morning Talk Live"), shownTitles(home))
        assertEquals(listOf("Evening Sports Call", "Money Matters", "Morning Talk Live"), favouritesOnServer())
    }

    /** J11 rule: when the server refuses the new order (a show left the favourites elsewhere) the old order returns. */
    @Test
    fun refusedOrderIsUndone() {
        favourite(MORNING_TALK, SPORTS_CALL, MONEY_MATTERS)
        val home = openHome(favoriteAvailable = true)
        denyLocation(home) { shownTitles(home, wait = false).isNotEmpty() }
        unfavourite(MONEY_MATTERS)
        drag(list(home), 0, 1)
        TestApp.runMainLooperUntil { shownTitles(home, wait = false).firstOrNull() == "Morning Talk Live" }
        assertEquals(listOf("Morning Talk Live", "Evening Sports Call", "Money Matters"), shownTitles(home))
        assertEquals(listOf("Morning Talk Live", "Evening Sports Call"), favouritesOnServer())
    }

    /**
     * J12: Search in the home screen's menu opens the search dialog; "discussion" with its three kinds and Done open
     * the search screen, where a topic lists the shows discussing it under Favorite / Syndicated / Local headers.
     */
    @Test
    fun searchCurrentDiscussions() {
        favourite(MORNING_TALK)
        allowLocation()
        val search = openSearch(openHome(favoriteAvailable = true), discussion = true)
        search.findViewById<SearchView>(R.id.search_discussion_menu)!!.setQuery("city budget", true)
        val results = search.findViewById<RecyclerView>(R.id.discussion_topic_list)!!
        TestApp.runMainLooperUntil { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Favorite Shows", "Morning Talk Live", "Syndicated Shows", "Ace Morning Talk", "Local Shows",
            "Morning Talk Live"), texts(results, R.id.single_text_view, R.id.text_show_name))
    }

    /** J12 rules: Cancel in the search dialog opens nothing; an empty search is refused; a search with no match says so. */
    @Test
    fun searchRules() {
        allowLocation()
        val home = openHome()
        shadowOf(home).clickMenuItem(R.string.menu_main_search)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(R.id.btn_cancel)
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        val search = openSearch(home, discussion = false)
        shadowOf(search).clickMenuItem(R.id.menu_filter)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(R.id.btn_done)
        assertToast("Please type something to search.")
        search.findViewById<SearchView>(R.id.search_discussion_menu)!!.setQuery("no such show", true)
        TestApp.runMainLooperUntil { texts(search.window.decorView).contains("No show matches your search.") }
        assertTrue(texts(search.window.decorView).contains("No show matches your search."))
    }

    /**
     * J13: a favourite's three-dot menu lists its air time, links, phone, e-mail, discussions, reminder, podcast and
     * chat; "Set Reminder" opens the reminder screen of that favourite.
     */
    @Test
    fun moreInfoMenuOfAFavourite() {
        favourite(MORNING_TALK)
        val home = openHome(favoriteAvailable = true)
        denyLocation(home) { shownTitles(home, wait = false).isNotEmpty() }
        row(list(home), "Morning Talk Live").findViewById<View>(R.id.image_three_dot)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = AppController.applicationContext.popupWindow!!.contentView.findViewById<ListView>(R.id.list_more_options)!!
        val items = (0 until menu.adapter.count).map { menu.adapter.getItem(it).toString() }
        assertEquals(listOf("Listen Live Link", "212-555-0170", "Email the show", "Discussions", "Set Reminder", "Show Podcast",
            "Chat"), items.drop(1))
        menu.performItemClick(null, items.indexOf("Set Reminder"), 0)
        val reminder = shadowOf(app).nextStartedActivity
        assertEquals(ReminderActivity::class.java.name, reminder.component!!.className)
        assertEquals("Morning Talk Live", reminder.getStringExtra("showName"))
        assertTrue(reminder.getIntExtra("favoriteShowId", 0) > 0)
    }

    /** A show as the favourite request names it: show id, station id, syndicate id. */
    private class Show(val showId: Int, val stationId: Int, val syndicateId: Int = 0)

    private fun openHome(favoriteAvailable: Boolean = false): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("favoriteAvailable", favoriteAvailable)).setup().get()

    /**
     * Opens the search dialog from the home screen's menu, picks "show" or "discussion" (all three kinds), presses Done
     * and opens the search screen the app asked for.
     */
    private fun openSearch(home: MainActivity, discussion: Boolean): DiscussionSearchActivity {
        shadowOf(home).clickMenuItem(R.string.menu_main_search)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(if (discussion) R.id.radio_btn_search_discussion else R.id.radio_btn_search_show)
        clickInDialog(R.id.btn_done)
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == DiscussionSearchActivity::class.java.name }
        return Robolectric.buildActivity(DiscussionSearchActivity::class.java, intent).setup().get()
    }

    /** A device where the user has let the app read the location, with the location service on. */
    private fun allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    private fun clickInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The user says no to location: OK on each of the app's permission dialogs, Cancel where offered, "deny" on each
     * system prompt (or, when [interrupted], OK on each dialog and a prompt that ends with no result); returns once no
     * prompt is left and [until] holds.
     */
    private fun denyLocation(activity: Activity, interrupted: Boolean = false, until: () -> Boolean) {
        TestApp.runMainLooperUntil {
            val button = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
                (if (interrupted) listOf(DialogInterface.BUTTON_POSITIVE) else listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)).map { dialog.getButton(it) }
                    .firstOrNull { it?.visibility == View.VISIBLE }
            }
            button?.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult?.intent
            if (request != null) {
                val names = if (interrupted) emptyArray() else request.getStringArrayExtra(PERMISSION_NAMES)!!
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, names)
                    .putExtra(PERMISSION_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
            }
            button == null && request == null && until()
        }
    }

    /** The view pager of the tab shown in the home screen. */
    private fun pager(home: MainActivity): ViewPager? =
        home.supportFragmentManager.findFragmentById(R.id.content)?.view?.findViewById(R.id.view_pager)

    /** The current page of the tab's pager (the page the pager marks visible to the user), once it has one. */
    private fun page(home: MainActivity): View? = home.supportFragmentManager.findFragmentById(R.id.content)
        ?.childFragmentManager?.fragments?.firstOrNull { it.userVisibleHint && it.isAdded }?.view

    /** The show list of the pager's current page. */
    private fun list(home: MainActivity): RecyclerView = page(home)!!.findViewById(R.id.show_list_recycler_view)!!

    private fun adapter(home: MainActivity) = list(home).adapter as ShowsListAdapter

    /** Titles of the current page's list, once it holds some (or at once with [wait] false). */
    private fun shownTitles(home: MainActivity, wait: Boolean = true): List<String> {
        val titles = {
            val list = page(home)?.findViewById<RecyclerView>(R.id.show_list_recycler_view)?.takeIf { it.isShown }
            ((list?.adapter as? ShowsListAdapter)?.itemList ?: emptyList<ShowResponseInfo>()).map { it.showTitle!! }
        }
        if (wait) TestApp.runMainLooperUntil { titles().isNotEmpty() }
        return titles()
    }

    /** The message of the current page's empty list. */
    private fun emptyMessage(home: MainActivity): String {
        val message = { page(home)?.takeIf { !it.findViewById<View>(R.id.show_list_recycler_view)!!.isShown }?.let { texts(it) } }
        TestApp.runMainLooperUntil { message()?.isNotEmpty() == true }
        return message()!!.first()
    }

    /** The tabs of the tab shown in the home screen. */
    private fun tabs(home: MainActivity): TabLayout {
        fun find(v: View): TabLayout? = v as? TabLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        return find(home.supportFragmentManager.findFragmentById(R.id.content)!!.view!!)!!
    }

    private fun selectTab(home: MainActivity, position: Int) {
        tabs(home).getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of [title], scrolled into view. */
    private fun row(list: RecyclerView, title: String): View {
        val position = (list.adapter as ShowsListAdapter).itemList.indexOfFirst { it.showTitle == title }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Long-presses row [from] and drags it down over row [to], then lets go, as a finger does. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        val start = list.getChildAt(from)
        val x = start.width / 2f
        var y = start.top + start.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        looper.idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        val end = list.getChildAt(to).let { it.top + it.height / 2f + 1 }
        while (y < end) {
            y = minOf(end, y + start.height / 4f)
            touch(MotionEvent.ACTION_MOVE)
            looper.idleFor(Duration.ofMillis(20))
        }
        touch(MotionEvent.ACTION_UP)
        looper.idleFor(Duration.ofSeconds(1))
    }

    private fun items(spinner: Spinner) = (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() }

    /** The texts of the shown text views under [root] (those with one of [ids] if given), in layout order. */
    private fun texts(root: View, vararg ids: Int): List<String> {
        if (!root.isShown) return emptyList()
        if (root is TextView) return listOf(root.text.toString()).filter { it.isNotBlank() && (ids.isEmpty() || root.id in ids) }
        return if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it), *ids) } else emptyList()
    }

    /** Waits for the toast [text] (a later toast is what the user sees last). */
    private fun assertToast(text: String) {
        TestApp.runMainLooperUntil { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** Adds shows to the user's favourites on the server, as another device of the user would. */
    private fun favourite(vararg shows: Show) = shows.forEach { setFavourite(it, 1) }

    private fun unfavourite(show: Show) = setFavourite(show, 0)

    private fun setFavourite(show: Show, isFavorite: Int) {
        val reply = TestApp.Replies()
        WebAPICaller.callFavouriteAPI(reply, AddToFavoriteRequestInfo(if (show.syndicateId > 0) show.syndicateId else show.showId,
            isFavorite, show.stationId).apply { syndicated = show.syndicateId > 0; syndicatedShowId = show.syndicateId })
        TestApp.runMainLooperUntil { reply.success != null }
        assertEquals("success", (reply.success as ResponseInfo<*>).status)
    }

    /** The titles of the user's favourites as the server lists them, in the user's order. */
    private fun favouritesOnServer(): List<String> {
        val reply = TestApp.Replies()
        WebAPICaller.callFavoriteShowAPI(reply, FavoriteShowListRequestInfo("ALL", "America/New_York").apply { pageNumber = 1 })
        TestApp.runMainLooperUntil { reply.success != null }
        @Suppress("UNCHECKED_CAST")
        return ((reply.success as ResponseArrayInfo<ShowResponseInfo>).data ?: emptyList()).map { it.showTitle!! }
    }

    private companion object {
        val MORNING_TALK = Show(101, 1)
        val SPORTS_CALL = Show(102, 1)
        val MONEY_MATTERS = Show(103, 2)
        val EVENING_FACTS = Show(203, 4, 903)
    }
}
