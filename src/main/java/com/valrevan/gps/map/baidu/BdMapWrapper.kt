/*
 * Adapts a Baidu TextureMapView and its BaiduMap to the app's MapDelegate interface. Construction
 * finds the map view inside rootView, registers this wrapper as the map's click, marker,
 * status-change and load listener, and then configures the view and the map in init. Baidu
 * callbacks are turned into the app's LatLng, MarkerDelegate and MapStatus types and passed to
 * whichever listener listenerManager holds. Overlay methods take option delegates, cast what they
 * provide to the matching Baidu option type, add the overlay and wrap the result. The mapLoaded
 * flag, set only in onMapLoaded, decides whether bounds fits at once or waits, while resume, pause
 * and destroy must be relayed from the host's lifecycle.
 */
package com.valrevan.gps.map.baidu

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLngBounds
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.gps.map.ListenerManager
import com.valrevan.gps.map.MapDelegate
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

/**
 * One object serves as every Baidu listener, so each map event lands in a method of this class
 * before it reaches the app's listeners.
 */
class BdMapWrapper(private val rootView: View, mapResId: Int) : MapDelegate, BaiduMap.OnMarkerClickListener,
    BaiduMap.OnMapClickListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapLoadedCallback {

    private val context = rootView.context


    /**
     * Holds the app-side listeners. Each forwarding callback reaches them through a safe call, so
     * an event with no listener set does nothing.
     */
    override val listenerManager = ListenerManager()

    override val optionsFactory = BOptionsFactory()
    /**
     * Must stay above baiduMap, since property initializers run in declaration order and baiduMap
     * reads mapView.map. If rootView has no view with mapResId, the assignment to this non-null
     * type throws.
     */
    private val mapView: TextureMapView = rootView.findViewById(mapResId)
    private var mapLoaded = false
    /**
     * These registrations can be replaced later, because bounds and zoomToSpan each install their
     * own load callback.
     */
    private val baiduMap: BaiduMap = mapView.map.apply {
        setOnMapClickListener(this@BdMapWrapper)
        setOnMarkerClickListener(this@BdMapWrapper)
        setOnMapStatusChangeListener(this@BdMapWrapper)
        setOnMapLoadedCallback(this@BdMapWrapper)
    }

    /**
     * Runs after the properties above it are initialized, so setupBaiduMap can already read the
     * map's zoom.
     */
    init {
        setupMapView(mapView)
        setupBaiduMap(baiduMap)
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun hideLogo() {

    }

    override fun resume() {
        mapView.onResume()
    }

    override fun pause() {
        mapView.onPause()
    }

    /**
     * Listeners are cleared after the view is destroyed, so any later Baidu callback finds no
     * listener to call.
     */
    override fun destroy() {
        mapView.onDestroy()
        listenerManager.clear()
    }

    /**
     * Reads the same value as getMapCenter: the camera target of the current map status.
     */
    override val targetPosition: LatLng get() {
        return LatLng(baiduMap.mapStatus.target.latitude, baiduMap.mapStatus.target.longitude)
    }

    /**
     * The animation goes to the point and the zoom in one step. Coordinates pass through unchanged
     * into Baidu's LatLng.
     */
    override fun moveTo(latLng: LatLng, zoomLevel: Float) {
        System.out.print("${latLng.lat}====${latLng.lon}")
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                com.baidu.mapapi.model.LatLng(
                    latLng.lat,
                    latLng.lon
                ), zoomLevel
            )
        )
    }

    override fun moveTo(latLng: LatLng) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(com.baidu.mapapi.model.LatLng(latLng.lat, latLng.lon)))
    }

    override fun moveTo(latLng: LatLng, zoomLevel: Float, point: Point) {
    }

    override fun moveTo(latLng: LatLng, point: Point) {
    }

    /**
     * A null marker gives false. Otherwise the result is the listener's answer, or false when no
     * listener is set.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) {
            return false
        }
        return listenerManager.markerClickListener?.onMarkerClick(BMarkerWrapper(marker)) ?: false
    }

    /**
     * A null position is ignored, and no listener is called for it.
     */
    override fun onMapClick(latLng: com.baidu.mapapi.model.LatLng?) {
        if (latLng == null) return
        listenerManager.mapClickListener?.onMapClick(LatLng(latLng.latitude, latLng.longitude))
    }

    override fun onMapPoiClick(mapPoi: MapPoi?) {
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {
    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {
    }

    /**
     * Only the target is copied into the app's status. A null status or target gives a null
     * target, and the listener is still called.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        val status = com.valrevan.gps.map.base.MapStatus()
        status.target = mapStatus?.target?.let { LatLng(it.latitude, it.longitude) }
        listenerManager.mapStatusChangeFinishListener?.onMapStatusChangedFinish(status)

    }

    /**
     * The flag is set before the listener runs, so a listener that calls bounds gets an immediate
     * fit.
     */
    override fun onMapLoaded() {
        mapLoaded = true
        listenerManager.mapLoadedCallback?.onMapLoaded()
    }

    override fun getZoomLevel(): Float {
        return baiduMap.mapStatus.zoom
    }

    override fun zoomTo(zoomLevel: Float) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoomLevel))
    }

    override fun zoomIn() {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn())
    }

    override fun zoomOut() {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut())
    }

    override fun setMyLocationData(location: Location) {
        // The location radius becomes the accuracy of the location data.
        val locData = MyLocationData.Builder().accuracy(location.radius)
            .direction(location.direction)
            .latitude(location.latitude)
            .longitude(location.longitude)
            .build()
        baiduMap.setMyLocationData(locData)
    }

    override fun getMapCenter(): LatLng {
        return LatLng(baiduMap.mapStatus.target.latitude, baiduMap.mapStatus.target.longitude)
    }

    /**
     * Before the map has loaded, the fit waits for the load, which still reaches onMapLoaded; after
     * it, the fit runs at once. Every position is included, so the view spans all of them.
     */
    override fun bounds(positions: List<LatLng>) {
        // The fit is built as a load callback so it can be called now or handed to the map to run
        // after loading.
        val fit = BaiduMap.OnMapLoadedCallback {
            val builder = LatLngBounds.Builder()
            positions.forEach {
                builder.include(com.baidu.mapapi.model.LatLng(it.lat, it.lon))
            }
            // The fit area is the view less 120 dp in width and 72 dp in height. For example, a
            // 1080 px wide view at density 3 gives 1080 - 360 = 720 px.
            val update = MapStatusUpdateFactory.newLatLngBounds(
                builder.build(),
                mapView.width - SizeUtils.dp2px(120f), mapView.height - SizeUtils.dp2px(72f)
            )
            baiduMap.animateMapStatus(update)
        }
        //等待地图加载完毕后继续
        if (mapLoaded) fit.onMapLoaded() else baiduMap.setOnMapLoadedCallback { onMapLoaded(); fit.onMapLoaded() }
    }

    override fun hideInfoWindow() {
        baiduMap.hideInfoWindow()
    }


    override fun createMapView(context: Context): View {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun createCircle(circleOptionDelegate: CircleOptionDelegate): CircleDelegate? {
        // If the factory provided some other type, the safe cast gives null and no overlay is
        // added.
        val options = circleOptionDelegate.provide() as? CircleOptions ?: return null
        return BCircleWrapper(baiduMap.addOverlay(options) as Circle)
    }

    override fun createMarker(markerOptionDelegate: MarkerOptionDelegate): MarkerDelegate? {
        val options = markerOptionDelegate.provide() as? MarkerOptions ?: return null
        // The overlay is cast to Marker because MarkerOptions were added.
        val m = (baiduMap.addOverlay(options) as Marker)
        return BMarkerWrapper(m)
    }

    override fun createPolyline(polylineOptionsDelegate: PolylineOptionsDelegate): PolyLineDelegate? {
        val options = polylineOptionsDelegate.provide() as? PolylineOptions ?: return null
        return BPolyLineWrapper(baiduMap.addOverlay(options) as Polyline)
    }

    override fun createPolygon(polygonOptionsDelegate: PolygonOptionsDelegate) {
        val options = polygonOptionsDelegate.provide() as? PolygonOptions ?: return
        // Null points end the call without adding anything.
        val points = options.points ?: return
        //少于2个点直接返回，不添加覆盖物
        if (points.size < 2) {
            return
        }
        if (points.size == 2) {
            //2个点时无法绘制多边形，改为绘制线条
            val polylineOptions: PolylineOptions = PolylineOptions()
            // The substitute line takes the polygon's stroke color and width, so two points show
            // as a segment in the outline style.
            polylineOptions.color(options.stroke.color)
            polylineOptions.width(options.stroke.strokeWidth)
            val bundle = Bundle()
            // Marks the substitute line with a boolean key in its extra info. Nothing in this
            // class reads it.
            bundle.putBoolean("polyline_temp", true)
            polylineOptions.extraInfo(bundle)
            polylineOptions.points(points)
            baiduMap.addOverlay(polylineOptions)
        } else if (points.size > 2) {
            // Three or more points add the polygon as provided, and no wrapper is returned for it.
            baiduMap.addOverlay(options)
        }
    }

    /**
     * The view from the adapter is drawn into a bitmap. The offset is given in dp, converted to px
     * and negated, so an offset of 10 at density 3 becomes -30. A marker with a null position
     * passes a null position.
     */
    override fun showInfoWindow(infoWindowAdapter: InfoWindowAdapter, marker: MarkerDelegate, offset: Int) {
        baiduMap.showInfoWindow(
            InfoWindow(
                BitmapDescriptorFactory.fromView(infoWindowAdapter.getInfoWindow(marker)),
                marker.position?.let { com.baidu.mapapi.model.LatLng(it.lat, it.lon) },
                -SizeUtils.dp2px(offset.toFloat()),
                null
            )
        )
    }

    override fun setMapType(mapType: Int) {
        // The int is passed straight to Baidu, so callers must use Baidu's map type values.
        baiduMap.mapType = mapType
    }

    override fun getMapType(): Int {
        return baiduMap.mapType
    }

    override fun clear() {
        baiduMap.clear()
    }

    override fun setTrafficEnable(enable: Boolean) {
        baiduMap.isTrafficEnabled = enable
    }

    override fun isTrafficEnabled(): Boolean {
        return baiduMap.isTrafficEnabled
    }

    override fun toScreenLocation(latLng: LatLng): Point? {
        return null
    }

    /**
     * Exposes the raw BaiduMap. Callers must cast it to use Baidu's own APIs.
     */
    override fun provide(): Any {
        return baiduMap
    }

    override fun setAllGesturesEnabled(enable: Boolean) {

    }

    override fun startLocation(formUser: Boolean) {

    }

    override fun startNavigation(latLng: LatLng) {

    }


    private fun setupMapView(mapView: TextureMapView) {
        // Shows the scale bar and hides the built-in zoom buttons.
        mapView.showScaleControl(true)
        mapView.showZoomControls(false)
    }


    private fun setupBaiduMap(baiduMap: BaiduMap) {
        baiduMap.setIndoorEnable(true)
        baiduMap.uiSettings.isCompassEnabled = false
        baiduMap.uiSettings.isOverlookingGesturesEnabled = false
        // The location layer is turned on before it is configured. NORMAL mode does not move the
        // camera with updates, the true flag enables direction, and null keeps the default icon.
        baiduMap.isMyLocationEnabled = true
        val mCurrentMode: MyLocationConfiguration.LocationMode = MyLocationConfiguration.LocationMode.NORMAL
        //定位图层配置
        baiduMap.setMyLocationConfiguration(
            MyLocationConfiguration(
                mCurrentMode, true,
                null
            )
        )
        // Logs the zoom level the map starts with.
        LogUtils.d("默认级别：" + getZoomLevel())
    }

    /**
     * zoomToSpan waits for the map to load only while this is true.
     */
    private var isFrist = false

    /**
     * Unlike bounds, this takes Baidu LatLng values directly. The waiting branch replaces the
     * map's load callback with one that clears the flag and then fits the points.
     */
    fun zoomToSpan(points: List<com.baidu.mapapi.model.LatLng>) {
        if (isFrist) {
            //等待地图加载完毕后继续
            baiduMap.setOnMapLoadedCallback {
                isFrist = false
                baiduMap.animateMapStatus(getLatLngBounds(points))
            }
        } else {
            baiduMap.animateMapStatus(getLatLngBounds(points))
        }
    }

    private fun getLatLngBounds(points: List<com.baidu.mapapi.model.LatLng>): MapStatusUpdate {
        // Each point widens the bounds to include it, so repeated points change nothing.
        val builder = LatLngBounds.Builder()
        points.forEach {
            builder.include(it)
        }
        // Both branches of zoomToSpan share this update. It fits the points into the map view less
        // 120 and 72 dp.
        return MapStatusUpdateFactory.newLatLngBounds(builder.build(), mapView.width - SizeUtils.dp2px(120f), mapView.height - SizeUtils.dp2px(72f))
    }


}
