package com.valrevan.gps.module.replay

import android.graphics.PixelFormat
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.Calendar
import com.valrevan.R
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.await
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Locale

/** Trip records against the stand-in server: a vehicle's trips (its sheet's trips tile), a phone's routes of the day. */
@RunWith(RobolectricTestRunner::class)
class TripRecordTest {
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

    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        StartEnv.idle()
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun vehicleTripsAreListedWithTheirPlaces() {
        val trips = HomeTestEnv.tapTile(HomeTestEnv.sheet("101"), "行程")
        assertTrue(trips is TripRecordActivity)
        assertTrue(StartEnv.texts(trips.window.decorView, true).contains("行车记录"))
        val list = trips.findViewById<RecyclerView>(R.id.rv_trip_record)
        // yesterday's two trips (today's starts 00:30 UTC)
        await("trips") { list.adapter!!.itemCount.takeIf { it >= 2 } }
        val first = row(list, 0)
        val start = await("start place") { first.findViewById<TextView>(R.id.tv_start_address).text.toString().takeIf { it.isNotEmpty() } }
        val end = await("end place") { first.findViewById<TextView>(R.id.tv_end_address).text.toString().takeIf { it.isNotEmpty() } }
        // the row reads its date, then the start and the end, each after its word
        assertEquals(listOf(first.findViewById<TextView>(R.id.tv_timeline_date).text.toString(), "起点", start, "终点", end),
            StartEnv.texts(first, true).take(5))
        assertTrue(first.findViewById<TextView>(R.id.tv_trip_distance).text.endsWith("km"))
    }

    /** Device 101's trip list, once its trips are listed. */
    private fun vehicleTrips(): Pair<TripRecordActivity, RecyclerView> {
        HomeTestEnv.select("101")
        val trips = Robolectric.buildActivity(TripRecordActivity::class.java).setup().visible().get()
        val list = trips.findViewById<RecyclerView>(R.id.rv_trip_record)
        await("trips") { list.adapter!!.itemCount.takeIf { it >= 2 } }
        return trips to list
    }

    @Test
    fun vehicleTripDistancesShowTheStoredMetres() {
        val (_, list) = vehicleTrips()
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tv_trip_distance).text.toString() }
            .forEach { assertTrue(it, Regex(".*:\\s+\\d+(\\.\\d{1,3})?km").matches(it)) }
    }

    @Test
    fun refreshAndCalendarKeepTheChosenRange() {
        val (trips, list) = vehicleTrips()
        var answers = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { answers++ }
        })
        val refresh = trips.findViewById<View>(R.id.refreshLayout)
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 2000f,
            MotionEvent.ACTION_UP to 2000f).forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0)) }
        await("refreshed trips") { answers.takeIf { it > 0 } }
        StartEnv.tap(trips.window.decorView, "选择日期")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_end_time).text.startsWith(today))
        // an opaque panel over the list
        assertEquals(PixelFormat.OPAQUE, dialog.findViewById<View>(R.id.constantId).background.opacity)
        StartEnv.tap(dialog.window!!.decorView, "确定")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun phoneRoutesOfADayOpenTheirReplay() {
        HomeTestEnv.select("201")
        val phone = Robolectric.buildActivity(PhoneTripRecordActivity::class.java).setup().visible().get()
        val list = phone.findViewById<RecyclerView>(R.id.rv_trip_record)
        StartEnv.tap(phone.window.decorView, "选择日期")
        val dialog = ShadowDialog.getLatestDialog() as SingleDateDialog
        assertEquals(PixelFormat.OPAQUE, dialog.findViewById<View>(R.id.constantId).background.opacity)
        val yesterday = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -1) }
        dialog.onCalendarSelect(Calendar().apply {
            year = yesterday.get(java.util.Calendar.YEAR); month = yesterday.get(java.util.Calendar.MONTH) + 1
            day = yesterday.get(java.util.Calendar.DATE)
        }, true)
        val day = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(yesterday.time)
        await("routes of $day") { phone.findViewById<TextView>(R.id.tv_date)?.text?.takeIf { it.startsWith(day) } }
        assertTrue(phone.findViewById<TextView>(R.id.tv_mileage).text.contains("步数："))
        // the move rows carry the replay link
        val move = (1 until list.adapter!!.itemCount).first { row(list, it).findViewById<View>(R.id.tv_replay) != null }
        row(list, move).findViewById<View>(R.id.tv_replay).performClick()
        val detail = StartEnv.follow() as ReplayDetailActivity
        assertEquals("201", GlobalValue.carId)
        await("track points") { detail.histories.takeIf { it.isNotEmpty() } }
    }
}
