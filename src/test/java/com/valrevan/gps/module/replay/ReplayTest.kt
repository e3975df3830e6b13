package com.valrevan.gps.module.replay

import android.os.Bundle
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Replay of a device's track from the stand-in server: today, a custom range, an empty range. */
@RunWith(RobolectricTestRunner::class)
class ReplayTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = StartEnv.server().also { NetworkApi.setBaseUrl(it.second) }.first
        XKeyValue.putString("account_token", server.token())
        GlobalValue.carId = "101"
        GlobalValue.device = null
    }

    @After
    fun tearDown() = server.shutdown()

    private fun replay(start: String, end: String): ReplayDetailActivity {
        GlobalValue.bundle = Bundle().apply {
            putString("startTime", start)
            putString("endTime", end)
        }
        return Robolectric.buildActivity(ReplayDetailActivity::class.java).setup().get()
    }

    @Test
    fun todayTrackIsDrawnInOrderWithStops() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 86_400_000))
        val activity = replay("$yesterday 00:00:00", "$day 23:59:59")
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
}
