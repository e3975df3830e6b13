package com.valrevan.gps.module.replay

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.mapapi.map.TextureMapView
import com.haibin.calendarview.Calendar
import com.valrevan.R
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.posClientOnMain
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Replay of a device's track from the stand-in server: today, a custom range, an empty range. */
@RunWith(RobolectricTestRunner::class)
class ReplayTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = StartEnv.server().also { NetworkApi.setBaseUrl(it.second) }.first
        posClientOnMain()
        XKeyValue.putString("account_token", server.token())
        GlobalValue.carId = "101"
        GlobalValue.device = null
    }

    @After
    fun tearDown() {
        StartEnv.closeAll()
        XKeyValue.putInt("preference_map_stay", 3)
        server.shutdown()
    }

    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    private val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 86_400_000))

    private fun replay(start: String, end: String): ReplayDetailActivity {
        GlobalValue.bundle = Bundle().apply {
            putString("startTime", start)
            putString("endTime", end)
        }
        return Robolectric.buildActivity(ReplayDetailActivity::class.java).setup().visible().get()
    }

    @Test
    fun todayTrackIsDrawnInOrderWithStops() {
        val activity = replay("$yesterday 00:00:00", "$today 23:59:59")
        val points = StartEnv.await("track points") { activity.histories.takeIf { it.isNotEmpty() } }
        assertEquals(points.map { it.pointDt }.sorted(), points.map { it.pointDt })
        assertTrue(points.any { it.stopTime > 0 })
        activity.onPlayClick(true)
        StartEnv.idle(2000)
        assertTrue(activity.index > 0)
    }

    @Test
    fun rangeWithoutPointsShowsEmptyState() {
        val activity = replay("2020-01-01 00:00:00", "2020-01-02 23:59:59")
        StartEnv.shown("该时间段内没有轨迹")
        assertTrue(activity.histories.isEmpty())
    }

    @Test
    fun customRangeFromTheCalendarIsPlayed() {
        HomeTestEnv.select("101")
        val replay = Robolectric.buildActivity(ReplayActivity::class.java).setup().visible()
        StartEnv.tap(replay.get().window.decorView, "自定义")
        val date = StartEnv.follow() as DateActivity
        val yesterday = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -1) }
        val day = Calendar().apply {
            year = yesterday.get(java.util.Calendar.YEAR); month = yesterday.get(java.util.Calendar.MONTH) + 1
            this.day = yesterday.get(java.util.Calendar.DATE)
        }
        date.onCalendarRangeSelect(day, false)
        date.onCalendarRangeSelect(day, true)
        date.findViewById<View>(R.id.tv_right_title1).performClick()
        assertTrue(date.isFinishing)

        replay.pause().resume()
        zoomButtonsZoom(replay.get())
        StartEnv.tap(replay.get().window.decorView, "播放")
        val detail = StartEnv.follow() as ReplayDetailActivity
        val points = StartEnv.await("track points") { detail.histories.takeIf { it.isNotEmpty() } }
        zoomButtonsZoom(detail)
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.time))!!.time
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertTrue(points.all { utc.parse(it.pointDt)!!.time in start until start + 86_400_000 })
    }

    private fun map(v: View): TextureMapView? =
        v as? TextureMapView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { map(g.getChildAt(it)) } }

    /** The screen's zoom buttons show with a size, and zoom its map out and in. */
    private fun zoomButtonsZoom(screen: Activity) {
        StartEnv.idle()
        val status = map(screen.window.decorView)!!.map
        for ((id, sign) in listOf(R.id.iv_zoom_out to -1, R.id.iv_zoom_in to 1)) {
            val button = screen.findViewById<View>(id)
            assertTrue(button.isShown && button.width > 0 && button.height > 0)
            val before = status.mapStatus.zoom
            button.performClick()
            assertEquals(sign, Math.signum(status.mapStatus.zoom - before).toInt())
        }
    }

    @Test
    fun stayThresholdFromSettingsIsApplied() {
        val first = replay("$yesterday 00:00:00", "$today 23:59:59")
        assertEquals(4, StartEnv.await("track points") { first.histories.takeIf { it.isNotEmpty() } }.count { it.stopTime > 0 })
        first.findViewById<View>(R.id.iv_setting).performClick()
        val settings = StartEnv.follow() as ReplaySettingActivity
        settings.findViewById<View>(R.id.rl_stay_logo).performClick()
        StartEnv.idle()
        val pop = StartEnv.windows().first { it.findViewById<View>(R.id.view_picker) != null }
        pop.findViewById<NumberPickerView>(R.id.view_picker).value = 11
        pop.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("1小时", settings.findViewById<TextView>(R.id.tv_stay_logo).text.toString())

        val second = replay("$yesterday 00:00:00", "$today 23:59:59")
        assertEquals(2, StartEnv.await("track points") { second.histories.takeIf { it.isNotEmpty() } }.count { it.stopTime > 0 })
    }
}
