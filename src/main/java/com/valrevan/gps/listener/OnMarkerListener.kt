package com.valrevan.gps.listener

import com.valrevan.gps.bean.Device

fun interface OnMarkerListener {
    fun onClick(device: Device)
}
