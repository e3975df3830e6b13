package com.valrevan.gps.map

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import com.valrevan.R
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.overlay.MarkerDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home map's device markers, through the calls MapDelegateView makes on the map layer: one
 * marker per device at its position, tagged with the device, found again by a tap, and moved
 * when a new status arrives.
 */
@RunWith(RobolectricTestRunner::class)
class MapDelegateMarkerTest {
    private lateinit var map: MapDelegate
    private lateinit var mapView: View
    private val tapped = mutableListOf<String>()

    @Before
    fun openMap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        map = MapFactory.createMap(activity)
        mapView = map.createMapView(activity)
        activity.setContentView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        map.listenerManager.setMapLoadedCallback {
            map.listenerManager.setMarkerClickListener { marker ->
                marker.extraInfo?.getString("deviceId")?.let { tapped += it }
                true
            }
        }
        idle()
        map.zoomTo(16f)
    }

    @Test
    fun oneMarkerPerDeviceAtItsPositionMovesWithItsStatus() {
        val near = LatLng(39.9165, 116.4010)
        val far = LatLng(39.9130, 116.4070)
        val markers = mapOf("A" to near, "B" to far).mapValues { (id, at) -> addDeviceMarker(id, at) }

        assertEquals(near, markers.getValue("A").position)
        assertEquals(far, markers.getValue("B").position)
        assertEquals("A", tapAt(near))
        assertEquals("B", tapAt(far))

        val moved = LatLng(39.9180, 116.4060)
        markers.getValue("A").position = moved
        assertEquals(moved, markers.getValue("A").position)
        assertNull(tapAt(near))
        assertEquals("A", tapAt(moved))
        assertEquals(far, markers.getValue("B").position)
    }

    /** As MapDelegateView.createDeviceMarker + createAllMarker (which tag it with the Device itself). */
    private fun addDeviceMarker(deviceId: String, at: LatLng): MarkerDelegate {
        val options = map.optionsFactory.newMarkerOptions()
            .icon(MapFactory.createBitmapDescriptor(R.drawable.bg_device_marker))
            .position(at)
            .anchor(0.5f, 0.5f).zIndex(99f).rotate(0f).yOffset(0)
        return map.createMarker(options)!!.apply {
            extraInfo = Bundle().apply { putInt("marker", 0); putString("deviceId", deviceId) }
        }
    }

    /** The device whose marker a tap at latLng reaches, or null. */
    private fun tapAt(latLng: LatLng): String? {
        tapped.clear()
        val p = map.toScreenLocation(latLng)!!
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.x.toFloat(), p.y.toFloat(), 0))
        }
        idle()
        return tapped.singleOrNull()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
