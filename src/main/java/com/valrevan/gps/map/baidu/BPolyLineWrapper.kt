package com.valrevan.gps.map.baidu

import com.baidu.mapapi.map.Polyline
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.base.PolyLineDelegate
import com.valrevan.gps.map.overlay.OverlayBaseOperationDelegate

/**
 * 百度地图 折线包装类
 */
class BPolyLineWrapper(private val polyline: Polyline) : PolyLineDelegate(polyline) {

    override var points: MutableList<LatLng>
        get() = polyline.points.orEmpty().map { LatLng(it.latitude, it.longitude) }.toMutableList()
        set(value) {
            polyline.points = value.map { com.baidu.mapapi.model.LatLng(it.lat, it.lon) }
        }

    override fun onCreateBaseOperationDelegate(): OverlayBaseOperationDelegate = BOverlayBaseOperationWrapper(polyline)
}
