package com.valrevan.gps.map.callback

import com.valrevan.gps.map.base.MapStatus

fun interface MapStatusChangeFinishListener {
    fun onMapStatusChangedFinish(mapStatus: MapStatus)
}
