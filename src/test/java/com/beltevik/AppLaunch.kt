package com.beltevik

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.beltevik.testing.AppTestRunner
import com.beltevik.view.MainActivity
import com.beltevik.view.StationsMenuFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

/**
 * The README's start command (not one of the tests): Robolectric, the Android host here, launches the app as a
 * device's launcher does, against the stand-in server that [AppTestRunner] starts: the application class from the
 * manifest, what a device gives it ([Host]), then the MAIN/LAUNCHER activity. It runs the main looper as the screens go
 * on (`-Dlaunch.seconds`, 8 by default, on each screen) and prints each screen that shows with its texts. With `-Dlaunch.account=email:password` it types that account
 * into the login screen and presses its login button, as a user would.
 */
@RunWith(AppTestRunner::class)
class AppLaunch {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        Host.startDevice()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var shown: ActivityController<Activity>? = null
        val account = System.getProperty("launch.account")?.split(":", limit = 2)
        val seconds = 1000L * Integer.getInteger("launch.seconds", 8)
        while (true) {
            // The screen that was showing goes to the background, as on a device.
            shown?.pause()?.stop()
            if (shown?.get()?.isFinishing == true) shown.destroy()
            @Suppress("UNCHECKED_CAST")
            shown = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            val activity = shown.get()
            val started = runMainLooperUntil(seconds) { shadowOf(app).peekNextStartedActivity() != null }
            show(activity)
            val login = activity.findViewById<View>(R.id.button_login)
            if (!started && account != null && login != null) {
                activity.findViewById<EditText>(R.id.edit_email)!!.setText(account[0])
                activity.findViewById<EditText>(R.id.edit_password)!!.setText(account[1])
                login.performClick()
                println("   (typed ${account[0]} and pressed login)")
                runMainLooperUntil(seconds) { shadowOf(app).peekNextStartedActivity() != null }
            }
            val state = activity.findViewById<Spinner>(R.id.spinner_state)
            // The home screen is the last one shown.
            if (state != null) return pickPlace(activity, state, activity.findViewById(R.id.spinner_city)!!, seconds)
            intent = shadowOf(app).nextStartedActivity ?: break
        }
    }

    /**
     * On the home screen's Local Talk tab, as a user with no location fix: answers the app's location prompts with
     * "no", picks the first state and its first city, and prints the tab with the city's shows.
     */
    private fun pickPlace(activity: Activity, state: Spinner, city: Spinner, seconds: Long) {
        runMainLooperUntil(seconds) {
            val button = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
                listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE).map { dialog.getButton(it) }
                    .firstOrNull { it?.visibility == View.VISIBLE }
            }
            button?.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult?.intent
            // The app's permission request is denied.
            val names = request?.getStringArrayExtra(PERMISSION_NAMES)
            if (names != null) shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, names)
                .putExtra(PERMISSION_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
            button == null && request == null && state.count > 1
        }
        if (state.count < 2) return
        state.setSelection(1)
        val stations = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.content) as StationsMenuFragment
        runMainLooperUntil(seconds) { city.count > 1 && stations.localTalkStationsViewModel?.isLoading?.get() == false }
        if (city.count < 2) return
        city.setSelection(1)
        println("   (picked ${state.selectedItem}, ${city.selectedItem})")
        runMainLooperUntil(seconds) {
            (stations.view?.findViewById<RecyclerView>(R.id.show_list_recycler_view)?.adapter?.itemCount ?: 0) > 0
        }
        show(activity)
    }

    /** Runs the main looper in 100 ms steps of its clock, in real time too for the network, until [done] or for [millis]. */
    private fun runMainLooperUntil(millis: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return done()
    }

    /** Prints the screen's class and the texts of its visible views, in layout order. */
    private fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        println("== ${activity.javaClass.simpleName}: ${activity.title}")
        texts.forEach { println("   $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("   toast: $it") }
    }
}
