package com.valrevan.gps.map.base

import com.valrevan.gps.map.overlay.OverlayDelegate

abstract class PolyLineDelegate(polyline: Any) : OverlayDelegate(polyline) {
    abstract var points: MutableList<LatLng>
}
