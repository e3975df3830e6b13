package com.valrevan.gps.map.callback

import com.valrevan.gps.map.overlay.options.ClusterOptionDelegate

fun interface MapClusterItemClickListener {
    fun onClusterItemClick(item: ClusterOptionDelegate): Boolean
}
