/*
 * Implements MapDelegate on the Baidu SDK. The init block builds and configures a TextureMapView
 * and its BaiduMap, registers this object as the map's click, marker, status, load, location-click
 * and touch listener, and sets up a LocationClient that reports every 5000 ms. Map events are
 * converted to the app's LatLng and MapStatus types and forwarded to whichever listener
 * listenerManager holds at that moment. Location fixes go from the client's listener into
 * setMyLocationData, and the next fix after startLocation(true) also recentres the camera once.
 * The host must call resume, pause and destroy in step with its lifecycle.
 */
package com.valrevan.gps.map.baidu

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLngBounds
import com.valrevan.R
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
 * 百度地图代理实现
 */
class BMapWrapper(val context: Context) : MapDelegate, BaiduMap.OnMarkerClickListener,
    BaiduMap.OnMapClickListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapLoadedCallback,
    BaiduMap.OnMyLocationClickListener ,BaiduMap.OnMapTouchListener{

    // 下一次定位结果是否需要移动到当前位置
    private var fromUser = false
    /**
     * Each SDK callback below reads its app listener from here at call time, so a listener set or
     * cleared later takes effect on the next event.
     */
    override val listenerManager: ListenerManager = ListenerManager()
    override val optionsFactory: BOptionsFactory = BOptionsFactory()

    /**
     * Built eagerly in the constructor; createMapView always returns this same instance.
     */
    private var mapView: TextureMapView = TextureMapView(context)
    private var locationClient: LocationClient = LocationClient(context)
    private var baiduMap: BaiduMap
    /**
     * Set only in onMapLoaded, and read by bounds to decide whether the fit can run now or must
     * wait for the load.
     */
    private var mapLoaded = false

    init {
        mapView.showZoomControls(false)
        mapView.removeViewAt(2)
        mapView.showScaleControl(false) // 隐藏地图中的尺寸单位
        mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        // Every SDK listener is registered on this map, with this wrapper as the single receiver.
        baiduMap = mapView.map
        baiduMap.setOnMapClickListener(this)
        baiduMap.setOnMarkerClickListener(this)
        baiduMap.setOnMapStatusChangeListener(this)
        baiduMap.setOnMapLoadedCallback(this)
        baiduMap.setOnMyLocationClickListener(this)
        baiduMap.setOnMapTouchListener(this)
        baiduMap.isIndoorEnable = true
        val uiSettings = baiduMap.uiSettings
        uiSettings.isCompassEnabled = false //指南针
        uiSettings.setRotateGesturesEnabled(false); //旋转
        uiSettings.setOverlookingGesturesEnabled(false) //俯视
        // The my-location layer starts off, and destroy sets it off again.
        baiduMap.isMyLocationEnabled = false
        val option = LocationClientOption()
        //可选，设置定位模式，默认高精度
        option.locationMode =
            LocationClientOption.LocationMode.Hight_Accuracy;
        //可选，设置返回经纬度坐标类型，默认gcj02
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(5000);
        //可选，设置是否需要地址信息
        option.setIsNeedAddress(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        //可选，设置是否需要位置语义化结果
        option.setIsNeedLocationDescribe(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(false);
        //可选，设置是否开启可以模拟GPS位置的开关，默认关闭
        option.setEnableSimulateGps(false);
        //可选，设置定位结果是否包含手机机头的方向
        option.setNeedDeviceDirect(true);
        // The options are applied here, but the client only starts in startLocation.
        locationClient.locOption = option
        //注册定位监听
        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // A null fix leaves fromUser untouched, so a pending recentre waits for the next
                // non-null fix.
                if (location == null) return
                val loc = Location(
                    location.latitude,
                    location.longitude,
                    location.radius,
                    location.direction
                )
                // radius is passed on as the accuracy and direction as the heading of the location
                // data.
                setMyLocationData(loc)
                // fromUser is cleared after the first move, so with periodic fixes only the first
                // one after a user request recentres; later fixes only update the location data.
                if (fromUser) {
                    moveTo(LatLng(location.latitude, location.longitude))
                    fromUser = false
                }
            }
        })
    }


    /**
     * The context argument is ignored; the view built from the constructor's context is returned.
     */
    override fun createMapView(context: Context): View = mapView

    override fun resume() {
        mapView.onResume()
    }

    override fun pause() {
        mapView.onPause()
    }

    /**
     * Clearing listenerManager drops the app callbacks, so SDK events that arrive afterwards reach
     * no app listener.
     */
    override fun destroy() {
        baiduMap.isMyLocationEnabled = false
        mapView.onDestroy()
        locationClient.stop()
        listenerManager.clear()
    }

    override fun create(savedInstanceState: Bundle?) {
        // NOOP
    }

    /**
     * Gives the same value as getMapCenter; both read mapStatus.target.
     */
    override val targetPosition: LatLng
        get() = LatLng(baiduMap.mapStatus.target.latitude, baiduMap.mapStatus.target.longitude)

    override fun moveTo(latLng: LatLng, zoomLevel: Float) {
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                com.baidu.mapapi.model.LatLng(
                    latLng.lat, latLng.lon
                ), zoomLevel
            )
        )
    }

    override fun moveTo(latLng: LatLng) {
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLng(
                com.baidu.mapapi.model.LatLng(
                    latLng.lat, latLng.lon
                )
            )
        )
    }

    /**
     * A status whose targetScreen is point is applied first without animation. The animated move
     * then draws latLng at that screen pixel instead of the view centre, e.g. with point (540,
     * 800), latLng ends up at pixel (540, 800).
     */
    override fun moveTo(latLng: LatLng, zoomLevel: Float, point: Point) {
        val targetScreenStatus =
            MapStatus.Builder().targetScreen(point).build()
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(targetScreenStatus))
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                com.baidu.mapapi.model.LatLng(latLng.lat, latLng.lon), zoomLevel
            )
        )
    }

    /**
     * Same two steps as the overload above, but keeps the current zoom.
     */
    override fun moveTo(latLng: LatLng, point: Point) {
        val targetScreenStatus =
            MapStatus.Builder().targetScreen(point).build()
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(targetScreenStatus))
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLng(
                com.baidu.mapapi.model.LatLng(latLng.lat, latLng.lon)
            )
        )
    }

    /**
     * Returns the app listener's answer. With no listener, or a null marker, it returns false.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) return false
        return listenerManager.markerClickListener?.onMarkerClick(BMarkerWrapper(marker)) ?: false
    }

    /**
     * A null SDK point is forwarded as a null LatLng rather than dropped.
     */
    override fun onMapClick(p0: com.baidu.mapapi.model.LatLng?) {
        //点击地图事件
        listenerManager.mapClickListener?.onMapClick(p0?.let { LatLng(it.latitude, p0.longitude) })
    }

    override fun onMapPoiClick(mapPoi: MapPoi?) {
        // NOOP
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
        // NOOP
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {
        // NOOP
    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {
        // NOOP
    }

    /**
     * Only the target is copied into the app's MapStatus; zoom and the other SDK fields are not
     * carried over, and a null status gives a null target.
     */
    override fun onMapStatusChangeFinish(p0: MapStatus?) {
        //地图移动结束事件
        val status = com.valrevan.gps.map.base.MapStatus()
        status.target = resolveLatLng(p0?.target)
        listenerManager.mapStatusChangeFinishListener?.onMapStatusChangedFinish(status)
    }

    override fun onMapLoaded() {
        //地图加载完成
        mapLoaded = true
        // mapLoaded is already true here, so a bounds call made from inside this listener fits at
        // once.
        listenerManager.mapLoadedCallback?.onMapLoaded()
    }

    override fun getZoomLevel(): Float
        = baiduMap.mapStatus.zoom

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
        val builder = MyLocationData.Builder()
        builder.accuracy(location.radius)
            .direction(location.direction)
            .latitude(location.latitude)
            .longitude(location.longitude)
        baiduMap.setMyLocationData(builder.build())
    }

    override fun getMapCenter(): LatLng
        = LatLng(
            baiduMap.mapStatus.target.latitude, baiduMap.mapStatus.target.longitude
        )

    override fun bounds(positions: List<LatLng>) {
        // Before the map has loaded, the fit waits for the load, which still reaches onMapLoaded;
        // after it, the fit runs at once.
        val fit = BaiduMap.OnMapLoadedCallback {
            val builder = LatLngBounds.Builder()
            for (point in positions) {
                builder.include(com.baidu.mapapi.model.LatLng(point.lat, point.lon))
            }
            // The points are gathered first; if the map has no status yet, nothing is applied.
            if (baiduMap.mapStatus == null) return@OnMapLoadedCallback
            // newLatLngBounds fits the points into a width and height, so the two dimension
            // sizes are kept clear of the map view's edges.
            val dp100 = context.resources.getDimensionPixelSize(R.dimen.dp_100)
            val dp52 = context.resources.getDimensionPixelSize(R.dimen.dp_52);
            // Example: if the view is 1080×1920 px and the two dimensions resolve to 300 and 156
            // px, the points are fitted into a 780×1764 box.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), mapView.width - dp100, mapView.height - dp52))
        }
        // Each call before the load replaces the map's loaded callback, so only the last pending
        // fit runs. The replacement still calls onMapLoaded first, which sets mapLoaded and
        // notifies the app listener.
        if (mapLoaded) fit.onMapLoaded() else baiduMap.setOnMapLoadedCallback { onMapLoaded(); fit.onMapLoaded() }
    }

    override fun hideInfoWindow() {
        baiduMap.hideInfoWindow()
    }

    override fun createCircle(circleOptionDelegate: CircleOptionDelegate): CircleDelegate? {
        // Returns null when the delegate provides anything other than Baidu CircleOptions; the
        // marker and polyline creators below follow the same rule.
        val option = circleOptionDelegate.provide() as? CircleOptions ?: return null
        val overlay = baiduMap.addOverlay(option) as Circle
        return BCircleWrapper(overlay)
    }

    override fun createMarker(markerOptionDelegate: MarkerOptionDelegate): MarkerDelegate? {
        val options = markerOptionDelegate.provide() as? MarkerOptions ?: return null
        val overlay = baiduMap.addOverlay(options) as Marker
        return BMarkerWrapper(overlay)
    }

    override fun createPolyline(polylineOptionsDelegate: PolylineOptionsDelegate): PolyLineDelegate? {
        val options = polylineOptionsDelegate.provide() as? PolylineOptions ?: return null
        val overlay = baiduMap.addOverlay(options)
        return BPolyLineWrapper(overlay as Polyline)
    }

    /**
     * Nothing is returned, so the overlay drawn here can only be removed through clear.
     */
    override fun createPolygon(polygonOptionsDelegate: PolygonOptionsDelegate) {
        val options = polygonOptionsDelegate.provide() as? PolygonOptions ?: return
        val list = options.points ?: return
        if (list.size < 2) return
        // Exactly two points become a polyline that keeps the polygon's stroke colour and width
        // and carries a "polyline_temp" flag in its extra info. Three or more are added as the
        // polygon itself, and fewer than two draw nothing.
        if (list.size == 2) {
            //线
            val polylineOptions = PolylineOptions()
            polylineOptions.color(options.stroke.color)
                .width(options.stroke.strokeWidth)
            val bundle = Bundle()
            bundle.putBoolean("polyline_temp", true)
            polylineOptions.extraInfo(bundle)
            polylineOptions.points(list)
            baiduMap.addOverlay(polylineOptions)
        } else if (list.size > 2) {
            //多边形闭合
            baiduMap.addOverlay(options)
        }
    }

    override fun getMapType(): Int = baiduMap.mapType

    override fun setMapType(mapType: Int) {
        baiduMap.mapType = mapType
    }

    override fun clear() {
        // Removes every overlay on the map, including ones still held by the delegates returned
        // above.
        baiduMap.clear()
    }

    override fun showInfoWindow(infoWindowAdapter: InfoWindowAdapter, marker: MarkerDelegate, offset: Int) {
        // NOOP
    }

    override fun setTrafficEnable(enable: Boolean) {
        baiduMap.isTrafficEnabled = enable
    }

    override fun setAllGesturesEnabled(enable: Boolean) {
        baiduMap.uiSettings.setAllGesturesEnabled(enable)
    }

    override fun isTrafficEnabled(): Boolean = baiduMap.isTrafficEnabled

    override fun toScreenLocation(latLng: LatLng): Point? {
        try {
            // The projection may be null before the map is ready, which yields null; any exception
            // is printed and also yields null.
            return baiduMap.projection?.toScreenLocation(com.baidu.mapapi.model.LatLng(latLng.lat, latLng.lon))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun provide(): Any = baiduMap

    @Throws(Exception::class)
    override fun startNavigation(latLng: LatLng) {
        val intent = Intent()
        // Navigation is handed to whatever app handles the baidumap URI; if none does,
        // startActivity throws, which @Throws passes on to the caller.
        intent.data =
            Uri.parse("baidumap://map/navi?location=${latLng.lat},${latLng.lon}")
        // NEW_TASK lets the start work when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 开启定位
     * @param fromUser 是否来自用户操作
     */
    override fun startLocation(fromUser: Boolean) {
        // The flag is set before start so that the first fix the listener receives already sees
        // it.
        this.fromUser = fromUser
        locationClient.start()
    }

    /**
     * 隐藏logo
     * */
    override fun hideLogo() {
        mapView.removeViewAt(1)
    }

    override fun onMyLocationClick(): Boolean {
        listenerManager.mapLocationClickListener?.onMyLocationClick()
        // Returns false after notifying the app listener.
        return false
    }

    /**
     * Null maps to null; otherwise the coordinates are copied field by field into the app's
     * LatLng.
     */
    private fun resolveLatLng(latLng: com.baidu.mapapi.model.LatLng?): LatLng? {
        if (latLng == null) return null
        val lat = LatLng()
        lat.lat = latLng.latitude
        lat.lon = latLng.longitude
        return lat
    }

    override fun onTouch(event: MotionEvent?) {
        // Every touch event, whatever its action, is forwarded as onCameraIdle(null); the event
        // itself is not passed on.
        listenerManager.mapCameraMoveListener?.onCameraIdle(null)
    }

}
