package com.valrevan.gps.map.overlay

import android.os.Bundle
import com.valrevan.gps.map.base.IBitmapDescriptor
import com.valrevan.gps.map.base.LatLng

/**
 * A marker on the map. extraInfo is a property here (callers read and assign marker.extraInfo),
 * so this is not an OverlayDelegate, whose getExtraInfo()/setExtraInfo() are plain functions.
 */
interface MarkerDelegate {
    var position: LatLng?
    var icon: IBitmapDescriptor?
    var rotate: Float
    var extraInfo: Bundle?
    fun remove()
}
