/*
 * Describes a map view for callers: camera moves and zooming, markers built from options, traffic,
 * map type and gesture switches, and access to the listener manager, on top of the lifecycle and
 * provider contracts it extends.
 */
package com.valrevan.gps.map

import android.graphics.Point

import com.valrevan.gps.map.base.IProvider
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.base.Location
import com.valrevan.gps.map.overlay.MarkerDelegate
import com.valrevan.gps.map.overlay.options.MarkerOptionDelegate
import com.valrevan.gps.map.overlay.options.OptionsFactory
import com.valrevan.gps.map.support.ILifecycle

interface IMapView : ILifecycle, IProvider {
    fun startLocation(formUser: Boolean)

    fun moveTo(latLng: LatLng)

    /**
     * The default zoom is read through getZoomLevel() at call time, so it keeps the current zoom;
     * a call with only latLng still picks the one-argument overload above, since Kotlin prefers
     * candidates that need no default arguments.
     */
    fun moveTo(latLng: LatLng, zoomLevel: Float = getZoomLevel())

    fun moveTo(latLng: LatLng, point: Point)

    fun moveTo(latLng: LatLng, zoomLevel: Float = getZoomLevel(), point: Point)

    fun isTrafficEnabled(): Boolean

    fun createMarker(markerOptionDelegate: MarkerOptionDelegate?): MarkerDelegate?

    fun setAllGesturesEnabled(enable: Boolean)

    fun setTrafficEnable(enable: Boolean)

    fun getZoomLevel(): Float

    fun getMapType(): Int

    fun setMapType(mapType: Int)

    fun getMapCenter(): LatLng

    fun clear() //清除Map

    fun getListenerManager(): ListenerManager?

    fun zoomIn()

    fun zoomOut()

    fun zoomTo(zoomLevel: Float)

    fun bounds(positions: MutableList<LatLng>)

    fun getOptionsFactory(): OptionsFactory?

    fun setMyLocationData(location: Location)

    fun toScreenLocation(latLng: LatLng): Point
}
