package com.valrevan.gps.module.replay

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.RangeMonthView
import com.haibin.calendarview.VerticalCalendarView
import com.valrevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The day picker of the phone trip record: a day up to today is handed back, a later one is refused. */
@RunWith(RobolectricTestRunner::class)
class SingleDateDialogTest {
    private val today = java.util.Calendar.getInstance()
    private var picked: Calendar? = null
    private lateinit var dialog: SingleDateDialog

    @Before
    fun open() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog = SingleDateDialog(activity).setOnClickListener { picked = it }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tappingTodayHandsItBackAndCloses() {
        tap(today.get(java.util.Calendar.DAY_OF_MONTH))
        val day = picked!!
        assertEquals(today.get(java.util.Calendar.YEAR), day.year)
        assertEquals(today.get(java.util.Calendar.MONTH) + 1, day.month)
        assertEquals(today.get(java.util.Calendar.DAY_OF_MONTH), day.day)
        val midnight = (today.clone() as java.util.Calendar).apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }
        assertEquals(midnight.timeInMillis, day.timeInMillis)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tappingTomorrowIsRefused() {
        val day = today.get(java.util.Calendar.DAY_OF_MONTH)
        assumeTrue(day < today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH))
        tap(day + 1)
        assertNull(picked)
        assertTrue(dialog.isShowing)
    }

    /** Taps the cell of that day in the current month (rows of 7, Sunday first). */
    private fun tap(day: Int) {
        val calendarView = dialog.findViewById<VerticalCalendarView>(R.id.calendar_travel)
        val title = "${today.get(java.util.Calendar.YEAR)}年${today.get(java.util.Calendar.MONTH) + 1}月"
        val item = (0 until calendarView.childCount).map { calendarView.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text == title }
        val month = item.getChildAt(1) as RangeMonthView
        val first = (today.clone() as java.util.Calendar).apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }
        val cell = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY + day - 1
        val cellWidth = month.width / 7f
        val cellHeight = month.height / ((first.get(java.util.Calendar.DAY_OF_WEEK) - 1 +
                today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7).toFloat()
        val x = (cell % 7 + 0.5f) * cellWidth
        val y = (cell / 7 + 0.5f) * cellHeight
        touch(month, MotionEvent.ACTION_DOWN, x, y)
        touch(month, MotionEvent.ACTION_UP, x, y)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}
