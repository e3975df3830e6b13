/*
 * Adapts a Baidu Circle overlay to the shared CircleDelegate interface. Radius and center setters
 * write straight to the wrapped circle, and generic overlay operations are handled by a
 * BOverlayBaseOperationWrapper built on that same circle.
 */
package com.valrevan.gps.map.baidu

import com.baidu.mapapi.map.Circle
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.overlay.CircleDelegate
import com.valrevan.gps.map.overlay.OverlayBaseOperationDelegate

/**
 * 百度地图 圆形Overlay包装类
 */
class BCircleWrapper(private val circle: Circle) : CircleDelegate(circle) {

    override fun setRadius(radius: Int) {
        circle.radius = radius
    }

    override fun setCenter(latLng: LatLng) {
        // The app's LatLng is copied into a new Baidu LatLng, keeping lat and lon in the same
        // order.
        circle.center = com.baidu.mapapi.model.LatLng(latLng.lat, latLng.lon)
    }

    override fun onCreateBaseOperationDelegate(): OverlayBaseOperationDelegate = BOverlayBaseOperationWrapper(circle)
}
