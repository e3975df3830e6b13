package com.valrevan.gps.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valrevan.server.TrackerServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Drives the app the way a user moves through it: screens are started from the intents the app
 * itself fires (Robolectric records them), requests go to the stand-in server on OkHttp's threads
 * while the main looper is run here.
 */
object StartEnv {
    val app get() = RuntimeEnvironment.getApplication()

    /** The stand-in server; its address is what ClientActivity/NetworkApi.setBaseUrl would store. */
    fun server(): Pair<TrackerServer, String> = TrackerServer().let { it to it.start() }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Calls step() until it is non-null; a loaded machine answers late, so it gives up only after a minute. */
    fun <T> until(what: String, step: () -> T?): T {
        val end = System.nanoTime() + Duration.ofMinutes(1).toNanos()
        while (System.nanoTime() < end) {
            step()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    /** Runs the main looper until value() is non-null. */
    fun <T> await(what: String, value: () -> T?): T = until(what) { idle(); value() }

    fun nextIntent(): Intent = await("started activity") { shadowOf(app).nextStartedActivity }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts the screen an intent names, up to resumed and visible. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().visible().get()
    }

    /** Re-creates a started screen as the system does on rotation; returns the new one. */
    fun recreate(activity: Activity): Activity = started.first { it.get() === activity }.recreate().get()

    /**
     * Destroys what a test started: the app's event bus and blankj's activity list are process-wide,
     * so screens left alive would still receive the next test's events.
     */
    fun closeAll() {
        started.forEach { if (!it.get().isDestroyed) runCatching { it.pause().stop() }.also { _ -> it.destroy() } }
        started.clear()
    }

    /** Follows the next screen the app opened. */
    fun follow(): Activity = launch(nextIntent())

    /** The guide's "go" button, shown on its last page only. */
    fun guideButton(pager: ViewGroup): View = (0 until pager.childCount)
        .map { pager.getChildAt(it).findViewById<View>(com.valrevan.R.id.bt_go) }.first { it.visibility == View.VISIBLE }

    /** Every window's root view (activities, dialogs, popups, toasts), newest last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(views as List<View>)
    }

    /** The activity's window and the windows opened above it (dialogs, popups), as shown. */
    fun windowsOf(activity: Activity): List<View> = windows().let { all ->
        all.drop(all.indexOf(activity.window.decorView).coerceAtLeast(0)).filter { it.isShown && it.width > 0 }
    }

    /** The texts under a view; [shownOnly] leaves out hidden ones (a toast's view is never shown here). */
    fun texts(view: View, shownOnly: Boolean = false): List<String> = when {
        shownOnly && !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shownOnly) }
        else -> emptyList()
    }

    /** Text shown anywhere on screen (a dialog, the latest toast) containing [part]. */
    fun shown(part: String): String = await("\"$part\" on screen") {
        (windows() + listOfNotNull(ShadowToast.getLatestToast()?.view)).flatMap { texts(it) }.firstOrNull { it.contains(part) }
    }

    /** Taps the shown word [word] under [root] as a user does: the word itself or the row that holds it. */
    fun tap(root: View, word: String) {
        await("\"$word\" to tap") {
            all(root).filter { it is TextView && it.isShown && it.text.toString() == word }.firstNotNullOfOrNull(::clickable)
        }.performClick()
    }

    /** Taps [v] at ([x], [y]) in it, its centre by default, as a finger does: the window finds what lies there. */
    fun touch(v: View, x: Float = v.width / 2f, y: Float = v.height / 2f) {
        idle()
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + x, at[1] + y, 0))
        }
        idle()
    }

    private fun clickable(v: View): View? = if (v.isClickable) v else (v.parent as? View)?.let(::clickable)

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** A PNG of the activity with the windows above it (dialogs, popups) drawn at their places. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        windowsOf(activity).forEach {
            val at = IntArray(2).also { xy -> it.getLocationOnScreen(xy) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            it.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
