package com.valrevan.gps.map.overlay.options

import com.valrevan.gps.map.base.IProvider
import com.valrevan.gps.map.base.LatLng

interface PolygonOptionsDelegate : IProvider {
    fun points(points: List<LatLng>): PolygonOptionsDelegate
    fun fillColor(color: Int): PolygonOptionsDelegate
    fun stroke(width: Int, color: Int): PolygonOptionsDelegate
}
