package com.valrevan.gps.map.callback

import com.valrevan.gps.map.overlay.MarkerDelegate

fun interface MarkerClickListener {
    fun onMarkerClick(marker: MarkerDelegate): Boolean
}
