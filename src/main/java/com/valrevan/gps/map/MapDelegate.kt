/*
 * Declares the full map contract that a concrete map engine implements: it builds its own view
 * through createMapView, moves the camera, draws markers, circles, polylines and polygons, shows
 * info windows and can start navigation. Compared with IMapView, its listener manager and options
 * factory are non-null properties, createMarker takes a non-null option, and bounds accepts a
 * read-only list.
 */
package com.valrevan.gps.map

import android.content.Context
import android.graphics.Point
import android.view.View

import com.valrevan.gps.map.base.IProvider
import com.valrevan.gps.map.base.InfoWindowAdapter
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.base.Location
import com.valrevan.gps.map.base.PolyLineDelegate
import com.valrevan.gps.map.overlay.CircleDelegate
import com.valrevan.gps.map.overlay.MarkerDelegate
import com.valrevan.gps.map.overlay.options.CircleOptionDelegate
import com.valrevan.gps.map.overlay.options.MarkerOptionDelegate
import com.valrevan.gps.map.overlay.options.OptionsFactory
import com.valrevan.gps.map.overlay.options.PolygonOptionsDelegate
import com.valrevan.gps.map.overlay.options.PolylineOptionsDelegate
import com.valrevan.gps.map.support.ILifecycle

interface MapDelegate : ILifecycle, IProvider {
    fun startLocation(formUser: Boolean)

    /**
     * Kotlin has no checked exceptions; this annotation makes Java callers declare or catch
     * Exception when they call startNavigation.
     */
    @Throws(Exception::class)
    fun startNavigation(latLng: LatLng)

    fun showInfoWindow(
        infoWindowAdapter: InfoWindowAdapter,
        marker: MarkerDelegate,
        offset: Int
    )

    fun hideInfoWindow()

    fun hideLogo()

    fun moveTo(latLng: LatLng)

    /**
     * As in IMapView, omitting zoomLevel keeps the current zoom, and a bare moveTo(latLng)
     * resolves to the one-argument overload above.
     */
    fun moveTo(latLng: LatLng, zoomLevel: Float = getZoomLevel())

    fun moveTo(latLng: LatLng, point: Point)

    fun moveTo(latLng: LatLng, zoomLevel: Float = getZoomLevel(), point: Point)

    fun isTrafficEnabled(): Boolean

    fun createCircle(circleOptionDelegate: CircleOptionDelegate): CircleDelegate?

    fun createPolyline(polylineOptionsDelegate: PolylineOptionsDelegate): PolyLineDelegate?

    fun createPolygon(polygonOptionsDelegate: PolygonOptionsDelegate)

    fun createMarker(markerOptionDelegate: MarkerOptionDelegate): MarkerDelegate?

    fun createMapView(context: Context): View

    fun setAllGesturesEnabled(enable: Boolean)

    fun setTrafficEnable(enable: Boolean)

    fun getZoomLevel(): Float

    val targetPosition: LatLng

    fun getMapType(): Int

    fun setMapType(mapType: Int)

    fun getMapCenter(): LatLng

    fun clear() //清除Map

    val listenerManager: ListenerManager

    fun zoomIn()

    fun zoomOut()

    fun zoomTo(zoomLevel: Float)

    fun bounds(positions: List<LatLng>)

    val optionsFactory: OptionsFactory

    fun setMyLocationData(location: Location)

    /**
     * Unlike the IMapView version, this result is nullable, so callers must check it before using
     * it.
     */
    fun toScreenLocation(latLng: LatLng): Point?
}
