package com.beltevik

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.beltevik.testing.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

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
            intent = shadowOf(app).nextStartedActivity ?: break
        }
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
