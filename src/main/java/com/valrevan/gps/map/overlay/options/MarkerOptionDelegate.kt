package com.valrevan.gps.map.overlay.options

import com.valrevan.gps.map.base.IBitmapDescriptor
import com.valrevan.gps.map.base.IProvider
import com.valrevan.gps.map.base.LatLng

/**
 * Marker settings; provide() gives the map SDK's options. zIndex takes a Float because the
 * Kotlin callers pass one (Java callers pass an int).
 */
interface MarkerOptionDelegate : IProvider {
    fun position(latLng: LatLng): MarkerOptionDelegate
    fun icon(icon: IBitmapDescriptor?): MarkerOptionDelegate
    fun anchor(anchorX: Float, anchorY: Float): MarkerOptionDelegate
    fun rotate(rotate: Float): MarkerOptionDelegate
    fun yOffset(yOffset: Int): MarkerOptionDelegate
    fun zIndex(zIndex: Float): MarkerOptionDelegate
}
