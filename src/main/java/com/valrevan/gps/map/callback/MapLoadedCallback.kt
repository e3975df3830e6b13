package com.valrevan.gps.map.callback

fun interface MapLoadedCallback {
    fun onMapLoaded()
}
