/*
 * Adds radius and center setters, which subclasses implement, to the overlay wrapper.
 */
package com.valrevan.gps.map.overlay

import com.valrevan.gps.map.base.LatLng

abstract class CircleDelegate(private val circle: Any) : OverlayDelegate(circle) {

    abstract fun setRadius(radius: Int)

    abstract fun setCenter(latLng: LatLng)

}
