package com.valrevan.gps.map.baidu

import com.baidu.mapapi.map.BitmapDescriptor
import com.valrevan.gps.map.base.IBitmapDescriptor

/**
 * 百度地图 图标包装类; null when the SDK could not read the image (e.g. a missing asset).
 */
class BBitmapDescriptor(private val descriptor: BitmapDescriptor?) : IBitmapDescriptor {
    override fun provide(): BitmapDescriptor? = descriptor
}
