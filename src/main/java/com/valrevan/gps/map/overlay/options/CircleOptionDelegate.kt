package com.valrevan.gps.map.overlay.options

import com.valrevan.gps.map.base.IProvider
import com.valrevan.gps.map.base.LatLng

/**
 * The radius is in metres.
 */
interface CircleOptionDelegate : IProvider {
    fun center(latLng: LatLng): CircleOptionDelegate
    fun radius(radius: Int): CircleOptionDelegate
    fun fill(color: Int): CircleOptionDelegate
    fun stroke(width: Int, color: Int): CircleOptionDelegate
}
