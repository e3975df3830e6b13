package com.valrevan.gps.map.callback

fun interface MapClusterClickListener {
    fun onClusterClick(): Boolean
}
