/*
 * Hosts a map inside a ConstraintLayout and draws device markers on it, passing every map call
 * through the MapDelegate built by MapFactory. Location fixes from LocService reach
 * setMyLocationData, which moves the own-position marker and refreshes the markers of myDevice.
 * Each device can have two markers under its deviceId: an icon in markers and a label in
 * markerTexts (a name tag or a message card). Each marker carries a Bundle whose "device"
 * parcelable and "marker" int (0 or 1) decide what a click does. createAllMarker draws the
 * multi-device view and createMarker(device, fromUser) the single-device view, with locType
 * recording which ran last.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.apkfuns.logutils.LogUtils
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R
import com.valrevan.databinding.LayoutMapMarkBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.listener.OnMarkerListener
import com.valrevan.gps.map.IMapView
import com.valrevan.gps.map.ListenerManager
import com.valrevan.gps.map.MapDelegate
import com.valrevan.gps.map.MapFactory
import com.valrevan.gps.map.base.IBitmapDescriptor
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.base.Location
import com.valrevan.gps.map.callback.CameraMoveListener
import com.valrevan.gps.map.overlay.MarkerDelegate
import com.valrevan.gps.map.overlay.options.MarkerOptionDelegate
import com.valrevan.gps.map.service.LocService
import com.valrevan.gps.network.java.PosClient
import com.valrevan.gps.persistence.GlobalValue

class MapDelegateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IMapView {

    /**
     * All map work goes through this; every call is null-safe, so a null result from MapFactory
     * turns the map methods into no-ops.
     */
    private var mapWrapper: MapDelegate?
    private var myDevice: Device? = null
    /**
     * Icon marker per deviceId; clear() removes each from the map before emptying the dictionary.
     */
    private var markers = mutableMapOf<String, MarkerDelegate>()
    /**
     * Label marker per deviceId, sharing keys with markers; holds either a DeviceNameView tag or a
     * DeviceMessageView card.
     */
    private var markerTexts = mutableMapOf<String, MarkerDelegate>()
    /**
     * Cache key for getAddress: the position whose address is held in address, compared with ==.
     */
    private var addressLatLng: LatLng? = null
    /**
     * Device whose icon and name tag are drawn enlarged; matched by deviceId, not identity.
     */
    private var clickDevice: Device? = null
    /**
     * Device shown by the single-device view; a change of deviceId there clears all markers and
     * recentres.
     */
    private var lastDevice: Device? = null
    private var curLatLng: LatLng? = null // 定位的当前位置
    private var markMyLocation: MarkerDelegate? = null
    /**
     * One-shot request to recentre on the next fix; set by startLocation and reset after any fix
     * is handled.
     */
    private var fromUser: Boolean = false
    private var address: String? = null
    private var locService: LocService? = null
    private var listener: OnMarkerListener? = null
    fun setListener(listener: OnMarkerListener?) { this.listener = listener }
    var bdListener: BDAbstractLocationListener? = null
    var mapMoveListener: CameraMoveListener? = null

    init {
        mapWrapper = MapFactory.createMap(context)
        locService = LocService(context)
        // The raw fix is forwarded to bdListener even when null; only a non-null fix is stored
        // globally and drawn.
        locService?.registerListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                bdListener?.onReceiveLocation(location)
                location?.let {
                    GlobalValue.myLocation = com.baidu.mapapi.model.LatLng(it.latitude, it.longitude)
                    setMyLocationData(Location(it.latitude, it.longitude, it.radius, it.direction))
                }
            }
        })

        // Click and camera listeners are attached only after the map reports it has loaded, so
        // clicks before that are not handled here.
        mapWrapper?.listenerManager?.setMapLoadedCallback {
            mapWrapper?.listenerManager?.setMarkerClickListener { marker ->
                marker.extraInfo?.let {
                    it.getParcelable<Device>("device")?.let { device ->
                        if (it.getInt("marker") == 0) {
                            listener?.onClick(device)
                        } else {
                            clickMarkerMessage(device)
                        }
                    }
                }
                true
            }
            mapWrapper?.listenerManager?.setMapCameraMoveListener { lng ->
                mapMoveListener?.onCameraIdle(lng)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The map view is added before the overlay, so the overlay is drawn on top.
        // onFinishInflate runs only when this view is inflated from XML.
        val mapView = mapWrapper?.createMapView(context)
        addView(mapView)
        // The overlay layout is pinned to the parent's top with a 20dp margin.
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topToTop = LayoutParams.PARENT_ID
        lp.topMargin = SizeUtils.dp2px(20f)
        val binding = LayoutMapMarkBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, lp)
    }

    /**
     * 添加 Marker
     */
    override fun createMarker(markerOptionDelegate: MarkerOptionDelegate?): MarkerDelegate? {
        // A null options object yields a null marker without reaching the map.
        return markerOptionDelegate?.let {
            mapWrapper?.createMarker(it)
        }
    }

    override fun moveTo(latLng: LatLng, zoomLevel: Float) {
        mapWrapper?.moveTo(latLng, zoomLevel)
    }

    override fun moveTo(latLng: LatLng) {
        mapWrapper?.moveTo(latLng)
    }

    override fun moveTo(latLng: LatLng, zoomLevel: Float, point: Point) {
        mapWrapper?.moveTo(latLng, zoomLevel, point)
    }

    override fun moveTo(latLng: LatLng, point: Point) {
        mapWrapper?.moveTo(latLng, point)
    }

    override fun bounds(positions: MutableList<LatLng>) {
    }

    override fun getZoomLevel(): Float {
        TODO("Not yet implemented")
    }

    override fun getMapCenter(): LatLng {
       TODO("Not yet implemented")
    }

    override fun zoomTo(zoomLevel: Float) {
        mapWrapper?.zoomTo(zoomLevel)
    }

    override fun zoomIn() {
        mapWrapper?.zoomIn()
    }

    override fun zoomOut() {
        mapWrapper?.zoomOut()
    }

    /**
     * The first fix creates the own-position marker at zIndex 9, below device markers at 99; later
     * fixes only move and rotate it to the fix's direction.
     */
    private fun updateMyLocation(location: Location) {
        if (markMyLocation == null) {
            val descriptor = MapFactory.createBitmapDescriptor(R.drawable.icon_my_location)
            markMyLocation = createMarker(
                LatLng(location.latitude, location.longitude),
                descriptor, 9f, anchor = 0.5f, rotate = location.direction
            )
        } else {
            markMyLocation?.position = LatLng(location.latitude, location.longitude)
            markMyLocation?.rotate = location.direction
        }
    }

    /**
     * 更新定位
     */
    override fun setMyLocationData(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        updateMyLocation(location)
        curLatLng = LatLng(location.latitude, location.longitude)
        // Recentres only if startLocation asked for it; the flag is cleared either way so later
        // fixes leave the camera alone.
        if (fromUser) {
            moveTo(curLatLng!!)
        }
        fromUser = false

        // If myDevice already has an icon, it follows the fix. The label is rebuilt as a message
        // card when the icon's flag is 1, otherwise as a name tag sized by clickDevice. The flag
        // read is the icon's, not the label's.
        myDevice?.let { device ->
            markers[device.deviceId]?.let {
                it.position = latLng
                it.extraInfo?.let { info ->
                    if (info.getInt("marker") == 1) {
                        markerTexts[device.deviceId]?.let { marker ->
                            marker.icon = MapFactory.createBitmapDescriptor(createDeviceMessageView(device))
                            marker.position = latLng
                        }
                    } else {
                        markerTexts[device.deviceId]?.let { marker ->
                            marker.icon = MapFactory.createBitmapDescriptor(
                                DeviceNameView(context, device, clickDevice?.deviceId == device.deviceId))
                            marker.position = latLng
                        }
                    }
                }
            } ?: let {
                if (locType != 1) {
                    createDeviceMarker(device)?.let {
                        val bundle = Bundle()
                        bundle.putInt("marker", 0)
                        bundle.putParcelable("device", device)
                        it.extraInfo = bundle
                        markers[device.deviceId] = it
                    }

                    createDeviceNameMarker(device)?.let {
                        val bundle = Bundle()
                        bundle.putInt("marker", 0)
                        bundle.putParcelable("device", device)
                        it.extraInfo = bundle
                        markerTexts[device.deviceId] = it
                    }
                }
            }
        }
    }

    override fun setMapType(mapType: Int) {
        mapWrapper?.setMapType(mapType)
    }

    override fun getMapType(): Int {
        TODO("Not yet implemented")
    }

    /**
     * The own-position marker is not in either dictionary, so it survives clear().
     */
    override fun clear() {
        markers.values.forEach { it.remove() }
        markerTexts.values.forEach { it.remove() }
        markers.clear()
        markerTexts.clear()
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun getListenerManager(): ListenerManager? {
        TODO("Not yet implemented")
    }

    override fun getOptionsFactory() = mapWrapper?.optionsFactory

    override fun setAllGesturesEnabled(enable: Boolean) {

    }

    override fun setTrafficEnable(enable: Boolean) {
        mapWrapper?.setTrafficEnable(enable)
    }

    override fun isTrafficEnabled(): Boolean {
        TODO("Not yet implemented")
    }

    override fun toScreenLocation(latLng: LatLng): Point {
        TODO("Not yet implemented")
    }

    /**
     * If a fix is already known, the camera moves at once and the flag is reset, so the next fix
     * does not move it again. With no fix yet, the flag waits for the first one.
     */
    override fun startLocation(formUser: Boolean) {
        fromUser = formUser
        locService?.start()
        curLatLng?.let {
            if (fromUser) {
                moveTo(it)
            }
            fromUser = false
        }
    }

    interface OnAddressListener {
        fun onAddress(address: String?)
    }

    /**
     * Caches one address. An equal position reports the cached text at once, even the loading
     * placeholder while a request is pending. Otherwise the placeholder is stored and a geocode
     * request is made. A null position stores null as the key and makes no request, so the
     * listener is not called.
     */
    private fun getAddress(latLng: LatLng?, addressListener: OnAddressListener) {
        if (addressLatLng == latLng) {
            addressListener.onAddress(address)
            return
        }
        address = "加载中.."
        addressLatLng = latLng
        latLng?.let {
            PosClient.geo(it.latSource, it.lonSource, it.lat, it.lon,
                GlobalValue.carId, 109, object : PosClient.OnGEOListener {
                    // The cache is written only if this position is still the latest one
                    // requested, so a late reply for an older position cannot overwrite it. The
                    // listener always receives the result.
                    override fun onSuccess(result: String) {
                        if (addressLatLng == it) {
                            address = result
                        }
                        addressListener.onAddress(result)
                    }

                    override fun onFail() {
                        if (addressLatLng == it) {
                            address = "未知位置"
                        }
                        addressListener.onAddress("未知位置")
                    }

                })
        }
    }

    /**
     * Stops the map and location updates, then removes the own-position marker; device markers are
     * left to clear().
     */
    override fun destroy() {
        mapWrapper?.destroy()
        locService?.stop()
        markMyLocation?.remove()
    }

    override fun provide(): Any? {
        TODO("Not yet implemented")
    }

    /**
     * The anchor is fixed at 0.5 horizontally and only the vertical value varies. For example,
     * anchor = 1f puts the icon's bottom edge on the coordinate. A null options factory gives a
     * null marker through createMarker(null).
     */
    private fun createMarker(
        latLng: LatLng, descriptor: IBitmapDescriptor?,
        zIndex: Float = 9f, anchor: Float = 0.5f, rotate: Float = 0f, yOffset: Int = 0
    ): MarkerDelegate? {
        val markerOptionDelegate = getOptionsFactory()?.newMarkerOptions()
        if (null != descriptor && markerOptionDelegate != null) {
            markerOptionDelegate?.icon(descriptor)
        }
        markerOptionDelegate?.position(latLng)
        markerOptionDelegate?.anchor(0.5f, anchor)
        markerOptionDelegate?.zIndex(zIndex)
        markerOptionDelegate?.rotate(rotate)
        markerOptionDelegate?.yOffset(yOffset)
        return createMarker(markerOptionDelegate)
    }

    /**
     * Returns null for a device without carStatusVo. The icon is enlarged when the device is
     * clickDevice; zIndex 99 keeps it above the own-position marker.
     */
    private fun createDeviceMarker(device: Device): MarkerDelegate? {
        val status = device.carStatusVo ?: return null
        val isBig = device.deviceId == clickDevice?.deviceId
        val descriptor = MapFactory.createBitmapDescriptor(DeviceMarkerView(context, device, isBig))
        return createMarker(LatLng(status.latc, status.lonc), descriptor, 99f)
    }

    private fun createDeviceMarker(device: Device, isBig: Boolean): MarkerDelegate? {
        val status = device.carStatusVo ?: return null
        val descriptor = MapFactory.createBitmapDescriptor(DeviceMarkerView(context, device, isBig))
        return createMarker(LatLng(status.latc, status.lonc), descriptor, 99f)
    }

    /**
     * The label hangs from its bottom edge with yOffset set to minus half the height of the
     * matching background drawable. For example, an outHeight of 121 px gives -(121 / 2) = -60
     * through integer division. The big background is used when the device is clickDevice.
     */
    private fun createDeviceNameMarker(device: Device): MarkerDelegate? {
        val status = device.carStatusVo ?: return null
        val isEqual = device.deviceId == clickDevice?.deviceId
        val descriptor = MapFactory.createBitmapDescriptor(DeviceNameView(context, device, isEqual))
        val opts = BitmapFactory.Options()
        if (isEqual) {
            BitmapFactory.decodeResource(context.resources, R.drawable.bg_marker_static_big, opts)
        } else {
            BitmapFactory.decodeResource(context.resources, R.drawable.bg_marker_static, opts)
        }
        val height = opts.outHeight
        return createMarker(LatLng(status.latc, status.lonc), descriptor, 99f, anchor = 1f, yOffset = -(height / 2))
    }

    /**
     * Message cards always use the small background's height for the offset.
     */
    private fun createDeviceMessageMarker(device: Device): MarkerDelegate? {
        val status = device.carStatusVo ?: return null
        val descriptor = MapFactory.createBitmapDescriptor(createDeviceMessageView(device))
        val opts = BitmapFactory.Options()
        BitmapFactory.decodeResource(context.resources, R.drawable.bg_marker_static, opts)
        val height = opts.outHeight
        return createMarker(LatLng(status.latc, status.lonc), descriptor, 99f, anchor = 1f, yOffset = -(height / 2))
    }

    private var locType = 0 // 列表 0 单个定位 1
    /**
     * Full redraw for the multi-device view. Devices with displayMarker false, or without
     * carStatusVo, get no markers. Flag 0 sends their clicks to the external listener.
     */
    fun createAllMarker(devices: List<Device>) {
        clear()
        locType = 0
        for (item in devices) {
            if (item.displayMarker) {
                createDeviceMarker(item)?.let {
                    val bundle = Bundle()
                    bundle.putInt("marker", 0)
                    bundle.putParcelable("device", item)
                    it.extraInfo = bundle
                    markers[item.deviceId] = it
                }

                createDeviceNameMarker(item)?.let {
                    val bundle = Bundle()
                    bundle.putInt("marker", 0)
                    bundle.putParcelable("device", item)
                    it.extraInfo = bundle
                    markerTexts[item.deviceId] = it
                }
            }
        }
    }

    /**
     * Marks the device as clicked. When fromUser, zooms to 16 with the target placed at half the
     * screen width and 160dp from the top. A device without status uses a fallback coordinate
     * chosen by sceneType, as in moveToBeijing.
     */
    fun clickMarkerName(device: Device, fromUser: Boolean) {
        clickDevice = device
        val status = device.carStatusVo
        if (status != null) {
            if (fromUser) {
                moveTo(LatLng(status.latc, status.lonc), 16f, Point(ScreenUtils.getScreenWidth() / 2, SizeUtils.dp2px(160f)))
            }
        } else {
            if (fromUser) {
                if (device.sceneType == 1) {
                    moveTo(LatLng(39.914884096217335, 116.40388321804957), 16f, Point(ScreenUtils.getScreenWidth() / 2, SizeUtils.dp2px(160f)))
                } else {
                    moveTo(LatLng(0.0, 0.0), 16f, Point(ScreenUtils.getScreenWidth() / 2, SizeUtils.dp2px(160f)))
                }
            }
        }

        // Only devices that have a label are visited. The clicked device's icon and tag are
        // removed and recreated enlarged; all others are redrawn at normal size in place.
        markerTexts.values.forEach { marker ->
            marker.extraInfo?.let { info ->
                info.getParcelable<Device>("device")?.let {
                    if (device.deviceId == it.deviceId) {
                        markers[it.deviceId]?.let { item ->
                            item.remove()
                            // Here the id comparison is always true, because clickDevice was just
                            // set to this device.
                            createDeviceMarker(device, it.deviceId == clickDevice?.deviceId)?.let { m ->
                                val bundle = Bundle()
                                bundle.putInt("marker", 0)
                                bundle.putParcelable("device", device)
                                m.extraInfo = bundle
                                markers[device.deviceId] = m
                            }
                        }
                        marker.remove()
                        createDeviceNameMarker(device)?.let { m ->
                            val bundle = Bundle()
                            bundle.putInt("marker", 0)
                            bundle.putParcelable("device", device)
                            m.extraInfo = bundle
                            markerTexts[device.deviceId] = m
                        }
                    } else {
                        marker.icon = MapFactory.createBitmapDescriptor(DeviceNameView(context, it, false))
                        markers[it.deviceId]?.let { item ->
                            item.icon = MapFactory.createBitmapDescriptor(DeviceMarkerView(context, it, false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggle: an existing label is removed from the map and the dictionary, so msgView is non-null
     * and nothing is created. With no label, a flag-1 message card is added, so a second click
     * shows it again.
     */
    private fun clickMarkerMessage(device: Device) {
        var msgView = markerTexts[device.deviceId]
        markerTexts[device.deviceId]?.let {
            it.remove()
            msgView = markerTexts.remove(device.deviceId)
        }
        if (null == msgView) {
            createDeviceMessageMarker(device)?.let {
                val bundle = Bundle()
                bundle.putInt("marker", 1)
                bundle.putParcelable("device", device)
                it.extraInfo = bundle
                markerTexts[device.deviceId] = it
            }
        }
    }

    /**
     * Switching to another deviceId clears every marker and centres on the device. A device
     * without status falls back to moveToBeijing.
     */
    fun createMarker(device: Device, fromUser: Boolean) {
        if (lastDevice?.deviceId != device.deviceId) {
            clear()
            device.carStatusVo.let {
                if (it != null) {
                    moveTo(LatLng(it.latc, it.lonc))
                } else {
                    moveToBeijing(device.sceneType)
                }
            }
            lastDevice = device
        }

        // The longitude check stands outside the fromUser guard, so a longitude change alone
        // recentres even for non-user updates. Right after a switch, lastDevice is this same
        // device, so both checks compare equal values.
        if ((fromUser && lastDevice?.carStatusVo?.latc != device.carStatusVo?.latc)
            || lastDevice?.carStatusVo?.lonc != device.carStatusVo?.lonc) {
            LogUtils.d("移动。。。。。")
            lastDevice?.carStatusVo = device.carStatusVo
            device.carStatusVo?.let {
                moveTo(LatLng(it.latc, it.lonc))
            }
        }

        // Marks single-device mode, so setMyLocationData will not add list markers.
        locType = 1
        if (device.displayMarker) {
            var isExistsMarker = false
            // An existing icon is reused and moved. Without status it is redrawn but
            // isExistsMarker stays false, and the create attempt then returns null.
            markers[device.deviceId]?.let {
                it.icon = MapFactory.createBitmapDescriptor(DeviceMarkerView(context, device))
                device.carStatusVo?.let { status ->
                    it.position = LatLng(status.latc, status.lonc)
                    isExistsMarker = true
                }
            }

            if (!isExistsMarker) {
                // New markers here carry flag 1, so clicks toggle the message card instead of
                // reaching the external listener.
                createDeviceMarker(device)?.let {
                    val bundle = Bundle()
                    bundle.putInt("marker", 1)
                    bundle.putParcelable("device", device)
                    it.extraInfo = bundle
                    markers[device.deviceId] = it
                }
            }

            var isMarker = false
            markerTexts[device.deviceId]?.let {
                it.icon = MapFactory.createBitmapDescriptor(createDeviceMessageView(device))
                device.carStatusVo?.let { status ->
                    it.position = LatLng(status.latc, status.lonc)
                    isMarker = true
                }
            }

            if (!isMarker) {
                createDeviceMessageMarker(device)?.let {
                    val bundle = Bundle()
                    bundle.putInt("marker", 1)
                    bundle.putParcelable("device", device)
                    it.extraInfo = bundle
                    markerTexts[device.deviceId] = it
                }
            }

            // lastDevice already has this id by now, so the zoom to 16 happens only when fromUser
            // is true.
            device.carStatusVo?.let {
                if (lastDevice?.deviceId != device.deviceId || fromUser) {
                    moveTo(LatLng(it.latc, it.lonc), 16f)
                    lastDevice = device
                }
            }
        }
    }

    /**
     * The icon loads asynchronously; the flag-0 marker is added only when DeviceMarkerView reports
     * success.
     */
    private fun createDeviceUrlMarker(device: Device) {
        device.carStatusVo?.let {
            DeviceMarkerView(context, device, false, object : DeviceMarkerView.OnIconCallBack {
                override fun onSuccess(view: DeviceMarkerView) {
                    val descriptor = MapFactory.createBitmapDescriptor(view)
                    createMarker(LatLng(it.latc, it.lonc), descriptor, 99f)?.let { marker ->
                        val bundle = Bundle()
                        bundle.putInt("marker", 0)
                        bundle.putParcelable("device", device)
                        marker.extraInfo = bundle
                        markers[device.deviceId] = marker
                    }
                }
            })
        }
    }

    /**
     * Returns a card built from the cached address. On a new position getAddress first stores the
     * placeholder, so the card shows the loading text. When the geocode answers, the device's
     * current label gets a new card with the result. On a cache hit the callback runs
     * synchronously, before this method returns.
     */
    private fun createDeviceMessageView(device: Device): View {
        device.carStatusVo?.let { status ->
            getAddress(LatLng(status.latc, status.lonc, status.lat, status.lon), object : OnAddressListener {
                override fun onAddress(s: String?) {
                    markerTexts[device.deviceId]?.let { marker ->
                        marker.icon = MapFactory.createBitmapDescriptor(DeviceMessageView(context, device, s))
                    }
                }
            })
        }
        return DeviceMessageView(context, device, address)
    }

    /**
     * Redraws and moves both markers, sets their flag to 1, and always turns the label into a
     * message card. An exception is printed and swallowed, which can leave the icon updated and
     * the label not.
     */
    fun updateDevicePosition(device: Device) {
        try {
            markers[device.deviceId]?.let { marker ->
                marker.icon = MapFactory.createBitmapDescriptor(DeviceMarkerView(context, device))
                device.carStatusVo?.let {
                    val bundle = Bundle()
                    bundle.putInt("marker", 1)
                    bundle.putParcelable("device", device)
                    marker.extraInfo = bundle
                    marker.position = LatLng(it.latc, it.lonc)
                }
            }
            markerTexts[device.deviceId]?.let { marker ->
                marker.icon = MapFactory.createBitmapDescriptor(createDeviceMessageView(device))
                device.carStatusVo?.let {
                    val bundle = Bundle()
                    bundle.putInt("marker", 1)
                    bundle.putParcelable("device", device)
                    marker.extraInfo = bundle
                    marker.position = LatLng(it.latc, it.lonc)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun moveToBeijing(sceneType: Int?) {
        // Null and every sceneType other than 1 go to (0.0, 0.0); only 1 selects the other fixed
        // pair.
        if (null == sceneType || 1 != sceneType) {
            moveTo(LatLng(0.0, 0.0))
        } else {
            moveTo(LatLng(39.914884096217335, 116.40388321804957))
        }
    }
}
