package com.valrevan.gps.map.overlay.options

import com.valrevan.gps.map.base.IBitmapDescriptor
import com.valrevan.gps.map.base.IProvider
import com.valrevan.gps.map.base.LatLng

interface PolylineOptionsDelegate : IProvider {
    fun width(width: Int): PolylineOptionsDelegate
    fun points(points: List<LatLng>): PolylineOptionsDelegate
    fun customTextureList(textures: List<IBitmapDescriptor>): PolylineOptionsDelegate
    fun textureIndex(textureIndex: List<Int>): PolylineOptionsDelegate
    fun dottedLine(dottedLine: Boolean): PolylineOptionsDelegate
}
