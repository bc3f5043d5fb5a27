// Stand-in for an unserved library (Anko's background-task helpers), written for this app from its
// callers: only doAsync, uiThread, Context.runOnUiThread and AnkoAsyncContext.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Pool the [doAsync] tasks run on; its threads are daemons so they never keep the process alive.
 */
private val backgroundExecutor: ExecutorService =
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors()) { runnable ->
        Thread(runnable, "doAsync").apply { isDaemon = true }
    }

/**
 * Context of a [doAsync] task. It holds the task's receiver weakly, so a running task does not keep
 * a closed screen or a cleared view model alive.
 */
class AnkoAsyncContext<T>(internal val weakRef: WeakReference<T>)

/**
 * Runs [task] on a background thread. An exception thrown by the task goes to [exceptionHandler]
 * when one is given, else it is written to the log.
 */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit(Callable<Unit> {
        try {
            context.task()
        } catch (throwable: Throwable) {
            if (exceptionHandler != null) exceptionHandler(throwable) else Log.e("doAsync", "Background task failed", throwable)
        }
    })
}

/**
 * Posts [f] to the main thread with the task's receiver, if the receiver is still alive. An Activity
 * receiver that is finishing or destroyed by the time the main thread gets to it is skipped.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit) {
    val receiver = weakRef.get() ?: return
    Handler(Looper.getMainLooper()).post {
        if (receiver is Activity && (receiver.isFinishing || receiver.isDestroyed)) return@post
        f(receiver)
    }
}

/**
 * Runs [f] on the main thread: at once when called there, else posted to the main looper.
 */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
