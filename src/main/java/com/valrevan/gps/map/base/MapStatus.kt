package com.valrevan.gps.map.base

/**
 * Camera state handed to MapStatusChangeFinishListener.
 */
class MapStatus {
    @JvmField
    var target: LatLng? = null
}
