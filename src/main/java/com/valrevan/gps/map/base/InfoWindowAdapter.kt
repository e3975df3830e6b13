package com.valrevan.gps.map.base

import android.view.View
import com.valrevan.gps.map.overlay.MarkerDelegate

fun interface InfoWindowAdapter {
    fun getInfoWindow(marker: MarkerDelegate): View
}
