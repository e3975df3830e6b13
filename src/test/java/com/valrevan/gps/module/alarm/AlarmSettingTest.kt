package com.valrevan.gps.module.alarm

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.await
import com.valrevan.gps.start.StartEnv.idle
import com.valrevan.gps.start.StartEnv.texts
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 报警设置 against the stand-in server: switches kept on the server and switches held on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AlarmSettingTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = HomeTestEnv.start()
    }

    @After
    fun tearDown() {
        StartEnv.closeAll()
        server.shutdown()
    }

    private fun open(deviceId: String) = HomeTestEnv.openFunc(deviceId, 6)

    /** The row named [name], once its switch shows [on] (the clock runs: commands poll every 3 s). */
    private fun row(screen: Activity, name: String, on: Boolean): View = await("$name ${if (on) "on" else "off"}") {
        val list = recycler(screen.window.decorView) ?: return@await null
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            idle(20)
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf {
                name in texts(it) && it.findViewById<CompoundButton>(R.id.switch_item_alarm).isChecked == on
            }
        }
    }

    /** Taps the row's switch as a user does: a touch at its middle reaches whatever lies on top there. */
    private fun flip(screen: Activity, name: String, on: Boolean) {
        val row = row(screen, name, on)
        val switch = row.findViewById<View>(R.id.switch_item_alarm)
        val (x, y) = switch.left + switch.width / 2f to switch.top + switch.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        idle()
    }

    private fun switch(deviceId: String, type: Int, key: String = "isOpen") =
        (server.device(deviceId)["alarmSwitches"] as List<*>).map { it as Map<*, *> }.first { it["type"] == type.toLong() || it["type"] == type }[key]

    @Test
    fun switchAlarmsOnAndOffPerModel() {
        // G430: the server keeps the switches
        val g430 = open("101")
        flip(g430, "离线报警", true)
        row(g430, "离线报警", false)
        assertEquals(false, switch("101", 9))
        flip(g430, "离线报警", false)
        row(g430, "离线报警", true)
        assertEquals(true, switch("101", 9))

        // S16L: the device holds the shock alarm; on goes through the prompt, off straight away
        val s16l = open("102")
        flip(s16l, "震动报警", false)
        val done = await("prompt") { StartEnv.windows().last().findViewById<View>(R.id.btn_success_confirm) }
        await("success") { idle(500); done.takeIf { it.isShown } }
        assertEquals("SENALM,1#", server.list("commands").last()["orderName"])
        done.performClick()
        row(s16l, "震动报警", true)
        flip(s16l, "震动报警", true)
        row(s16l, "震动报警", false)
        assertEquals("SENALM,0#", server.list("commands").last()["orderName"])
        StartEnv.shown("执行成功")
    }

    private fun value(row: View) = row.findViewById<TextView>(R.id.tv_item_alarm_value).text.toString()

    /** The value dialog a valued row opens when turned on. */
    private fun valueDialog(): View = await("value dialog") { StartEnv.windows().last().takeIf { it.findViewById<View>(R.id.et_over_speed) != null } }

    @Test
    fun valuedAlarmsTurnedOnThroughTheirValueDialog() {
        val g430 = open("101")
        flip(g430, "超速报警", true)
        flip(g430, "超速报警", false)
        valueDialog().findViewById<EditText>(R.id.et_over_speed).setText("80")
        valueDialog().findViewById<View>(R.id.tv_submit).performClick()
        await("80km/h") { value(row(g430, "超速报警", true)).takeIf { it == "(80km/h)" } }
        assertEquals("80", switch("101", 1, "value"))

        // scrolled through, a row that takes over another row's view shows no value of its own
        val list = recycler(g430.window.decorView)!!
        val valued = (0 until list.adapter!!.itemCount).mapNotNull { i ->
            list.scrollToPosition(i)
            idle(20)
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(R.id.tv_item_alarm_value)?.text?.isNotEmpty() == true }
                ?.let { texts(it).first { t -> t.isNotEmpty() } }
        }
        assertEquals(listOf("超速报警"), valued)
    }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
