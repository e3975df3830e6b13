package com.valrevan.gps.map.callback

import com.valrevan.gps.map.base.LatLng

/**
 * latLng is null when the map does not know where the camera stopped.
 */
fun interface CameraMoveListener {
    fun onCameraIdle(latLng: LatLng?)
}
