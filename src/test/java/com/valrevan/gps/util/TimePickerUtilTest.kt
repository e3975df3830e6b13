package com.valrevan.gps.util

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valrevan.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start/end time pickers of the statistics and alarm filters open on now and hand back that minute. */
@RunWith(RobolectricTestRunner::class)
class TimePickerUtilTest {

    @Test
    fun confirmingTheOpenedPickerHandsBackTheCurrentMinute() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked = -1L
        val before = System.currentTimeMillis()
        val picker = TimePickerUtil.createTimePickerDialog(activity.resources, R.string.select_start_time) { _, millis ->
            picked = millis
        }
        picker.show(activity.supportFragmentManager, "start")
        shadowOf(Looper.getMainLooper()).idle()

        val sure = activity.getString(R.string.confirm)
        findText(picker.requireView(), sure)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val after = System.currentTimeMillis()
        assertTrue("picked $picked", picked >= before - before % 60_000 && picked <= after)
        assertTrue("whole minute", picked % 60_000 == 0L)
        assertTrue(!picker.isAdded)
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }
}
