package com.valrevan.gps.map.baidu

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.valrevan.gps.map.base.IBitmapDescriptor
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.overlay.options.CircleOptionDelegate
import com.valrevan.gps.map.overlay.options.MarkerOptionDelegate
import com.valrevan.gps.map.overlay.options.OptionsFactory
import com.valrevan.gps.map.overlay.options.PolygonOptionsDelegate
import com.valrevan.gps.map.overlay.options.PolylineOptionsDelegate

/**
 * 百度地图 覆盖物参数工厂: each delegate fills a Baidu options object, which provide() returns.
 */
class BOptionsFactory : OptionsFactory {
    override fun newMarkerOptions(): MarkerOptionDelegate = BMarkerOptions()
    override fun newPolylineOptions(): PolylineOptionsDelegate = BPolylineOptions()
    override fun newPolygonOptions(): PolygonOptionsDelegate = BPolygonOptions()
    override fun newCircleOptions(): CircleOptionDelegate = BCircleOptions()
}

private fun LatLng.toBaidu() = com.baidu.mapapi.model.LatLng(lat, lon)

private fun IBitmapDescriptor?.toBaidu() = this?.provide() as? BitmapDescriptor

private class BMarkerOptions : MarkerOptionDelegate {
    private val options = MarkerOptions()
    override fun position(latLng: LatLng) = apply { options.position(latLng.toBaidu()) }
    override fun icon(icon: IBitmapDescriptor?) = apply { options.icon(icon.toBaidu()) }
    override fun anchor(anchorX: Float, anchorY: Float) = apply { options.anchor(anchorX, anchorY) }
    override fun rotate(rotate: Float) = apply { options.rotate(rotate) }
    override fun yOffset(yOffset: Int) = apply { options.yOffset(yOffset) }
    override fun zIndex(zIndex: Float) = apply { options.zIndex(zIndex.toInt()) }
    override fun provide(): Any = options
}

private class BPolylineOptions : PolylineOptionsDelegate {
    private val options = PolylineOptions()
    override fun width(width: Int) = apply { options.width(width) }
    override fun points(points: List<LatLng>) = apply { options.points(points.map { it.toBaidu() }) }
    override fun customTextureList(textures: List<IBitmapDescriptor>) =
        apply { options.customTextureList(textures.map { it.toBaidu() }) }
    override fun textureIndex(textureIndex: List<Int>) = apply { options.textureIndex(textureIndex) }
    override fun dottedLine(dottedLine: Boolean) = apply { options.dottedLine(dottedLine) }
    override fun provide(): Any = options
}

private class BPolygonOptions : PolygonOptionsDelegate {
    private val options = PolygonOptions()
    override fun points(points: List<LatLng>) = apply { options.points(points.map { it.toBaidu() }) }
    override fun fillColor(color: Int) = apply { options.fillColor(color) }
    override fun stroke(width: Int, color: Int) = apply { options.stroke(Stroke(width, color)) }
    override fun provide(): Any = options
}

private class BCircleOptions : CircleOptionDelegate {
    private val options = CircleOptions()
    override fun center(latLng: LatLng) = apply { options.center(latLng.toBaidu()) }
    override fun radius(radius: Int) = apply { options.radius(radius) }
    override fun fill(color: Int) = apply { options.fillColor(color) }
    override fun stroke(width: Int, color: Int) = apply { options.stroke(Stroke(width, color)) }
    override fun provide(): Any = options
}
