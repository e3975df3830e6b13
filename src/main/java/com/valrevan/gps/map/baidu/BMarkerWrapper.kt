package com.valrevan.gps.map.baidu

import android.os.Bundle
import com.baidu.mapapi.map.Marker
import com.valrevan.gps.map.base.IBitmapDescriptor
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.overlay.MarkerDelegate

/**
 * 百度地图 Marker包装类. Every property reads and writes the Baidu marker itself, so two wrappers
 * of one marker agree.
 */
class BMarkerWrapper(private val marker: Marker) : MarkerDelegate {

    override var position: LatLng?
        get() = marker.position?.let { LatLng(it.latitude, it.longitude) }
        set(value) {
            marker.position = value?.let { com.baidu.mapapi.model.LatLng(it.lat, it.lon) }
        }

    override var icon: IBitmapDescriptor?
        get() = BBitmapDescriptor(marker.icon)
        set(value) {
            marker.icon = value?.provide() as? com.baidu.mapapi.map.BitmapDescriptor
        }

    override var rotate: Float
        get() = marker.rotate
        set(value) {
            marker.rotate = value
        }

    override var extraInfo: Bundle?
        get() = marker.extraInfo
        set(value) {
            marker.extraInfo = value
        }

    override fun remove() {
        marker.remove()
    }
}
