package com.valrevan.gps.map.callback

import com.valrevan.gps.map.base.LatLng

fun interface MapClickListener {
    fun onMapClick(point: LatLng?)
}
