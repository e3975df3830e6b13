package com.valrevan.gps.map.callback

import com.valrevan.gps.map.base.Location

fun interface MapLocationCallback {
    fun onMapLocation(location: Location, firstLocation: Boolean)
}
