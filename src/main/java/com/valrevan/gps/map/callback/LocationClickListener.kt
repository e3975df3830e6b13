package com.valrevan.gps.map.callback

fun interface LocationClickListener {
    fun onMyLocationClick()
}
