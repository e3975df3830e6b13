package com.valrevan.gps.module.replay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.await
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

/** Trip records against the stand-in server: a vehicle's trips, a phone's routes of the day. */
@RunWith(RobolectricTestRunner::class)
class TripRecordTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = HomeTestEnv.start()
        posClientOnMain()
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
        HomeTestEnv.select("101")
        val trips = Robolectric.buildActivity(TripRecordActivity::class.java).setup().visible().get()
        val list = trips.findViewById<RecyclerView>(R.id.rv_trip_record)
        await("trips") { list.adapter!!.itemCount.takeIf { it == 3 } }
        val first = row(list, 0)
        await("start place") { first.findViewById<TextView>(R.id.tv_start_address).text.takeIf { it.isNotEmpty() } }
        assertTrue(first.findViewById<TextView>(R.id.tv_trip_distance).text.endsWith("km"))
    }

    @Test
    fun phoneRoutesOfTheDayOpenTheirReplay() {
        HomeTestEnv.select("201")
        val phone = Robolectric.buildActivity(PhoneTripRecordActivity::class.java).setup().visible().get()
        val list = phone.findViewById<RecyclerView>(R.id.rv_trip_record)
        val header = await("routes") { phone.findViewById<TextView>(R.id.tv_mileage)?.text?.toString() }
        assertTrue(header, header.endsWith("步数：1300步"))
        // the move rows carry the replay link
        val move = (1 until list.adapter!!.itemCount).first { row(list, it).findViewById<View>(R.id.tv_replay) != null }
        row(list, move).findViewById<View>(R.id.tv_replay).performClick()
        val detail = StartEnv.follow() as ReplayDetailActivity
        assertEquals("201", GlobalValue.carId)
        await("track points") { detail.histories.takeIf { it.isNotEmpty() } }
    }
}
