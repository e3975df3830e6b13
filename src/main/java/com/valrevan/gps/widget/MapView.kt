/*
 * A ConstraintLayout that hosts a map built by MapFactory and draws vehicle-tracking overlays on
 * it: the device position and icon, history start and end flags, stop points, a speed bubble, a
 * track polyline, alarm markers, and markers and name labels for several devices. Every overlay is
 * made through addMarker or addPolyline, from options supplied by the wrapped MapDelegate. Most
 * markers carry a Bundle in extraInfo whose "markerType" int tells the single click listener what
 * to do. Clicking type 1, 4 or 3 opens a bubble tagged 2, 5 or 6, and clicking that bubble removes
 * it. Type 9 turns a name label into a detail card tagged 10, which opens the monitor screen.
 * Bubble text arrives later through getAddress, and the map is destroyed with whichever lifecycle
 * owner autoBindLifecycle finds at construction.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R
import com.valrevan.databinding.ViewMapBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.DeviceStatus
import com.valrevan.gps.bean.History
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.map.MapDelegate
import com.valrevan.gps.map.MapFactory
import com.valrevan.gps.map.baidu.BMarkerUtils
import com.valrevan.gps.map.base.IBitmapDescriptor
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.base.PolyLineDelegate
import com.valrevan.gps.map.overlay.MarkerDelegate
import com.valrevan.gps.module.monitor.MonitorActivity
import com.valrevan.gps.network.java.PosClient
import com.valrevan.gps.network.picasso.CircleTransformation
import com.valrevan.gps.persistence.GlobalValue
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * As a LifecycleObserver it receives ON_DESTROY from the owner chosen in autoBindLifecycle;
 * onClick has no branches.
 */
class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener, LifecycleObserver {

    /**
     * Only written by resetMoving, which clears it when the call comes from the user.
     */
    private var movingToUser: Boolean = false

    // 地图View的包装类
    private lateinit var mapWrapper: MapDelegate

    /**
     * The single track line. addPolyline builds it once and afterwards only replaces its points;
     * clearMarker and clearMap null it so the next call builds a new one.
     */
    private var polyLineMarker: PolyLineDelegate? = null

    /**
     * Alarm pin, created once by addAlarmMarker and then only moved.
     */
    private var alarmMarker: MarkerDelegate? = null

    /**
     * Alarm info bubble at the same point as the pin; its image is redrawn when the address lookup
     * answers.
     */
    private var alarmInfoMarker: MarkerDelegate? = null

    /**
     * Start flag reused by addStartMarker; clearMarker leaves it in place and clearMap nulls it.
     */
    private var startMarker: MarkerDelegate? = null

    /**
     * End flag reused by addStartMarker with isStart false; both clearMarker and clearMap null it.
     */
    private var endMarker: MarkerDelegate? = null

    // 历史轨迹结束点
    internal var endInfoMarker: MarkerDelegate? = null

    // 历史轨迹起始点
    internal var startInfoMarker: MarkerDelegate? = null

    /**
     * Markers from addStopMarker, appended in call order; each bundle holds its list index under
     * "stay_marker_last".
     */
    private val stopMarkerList: MutableList<MarkerDelegate> = mutableListOf()

    /**
     * Open stop bubbles keyed by that stop index, so a click on a type-2 bubble can find and
     * remove the bubble for its index.
     */
    private val stopInfoMarkerList: HashMap<Int, MarkerDelegate> = hashMapOf()

    /**
     * Keyed by the History object itself, so lookups in drawStopPoint depend on History's equals
     * and hashCode; its size also numbers new stops.
     */
    private val dynamicStopMarkerList: HashMap<History, MarkerDelegate> = hashMapOf()

    /**
     * Speed bubble drawn at zIndex 99, above the device markers at 10.
     */
    private var speedMarker: MarkerDelegate? = null

    /**
     * Background marker of the current device, rotated by heading; iconMarker sits on top of it at
     * the same point.
     */
    private var deviceMarker: MarkerDelegate? = null

    /**
     * Only ever removed and nulled here, by a type-7 click.
     */
    private var deviceInfoMarker: MarkerDelegate? = null

    private var iconMarker: MarkerDelegate? = null

    /**
     * Set true when the user closes the avatar bubble through a type-7 click.
     */
    private var fromUserClose: Boolean = false

    /**
     * Cache key for getAddress: the last point whose lookup answered, success or failure.
     */
    private var addressLatLng: LatLng? = null

    /**
     * Text for addressLatLng. setDeviceDetailMarker copies it into the DeviceStatus it draws, so
     * it must be updated before the detail card is redrawn.
     */
    private var address: String = "未知位置"

    /**
     * Device markers in the order addDeviceMarker(device) added them; switchCar indexes into this
     * list.
     */
    private val deviceMarkerList: MutableList<MarkerDelegate> = mutableListOf()

    /**
     * Name labels keyed by device id; setDeviceDetailMarker swaps one label's icon for a detail
     * card and back.
     */
    private val deviceDetailMarker: HashMap<String, MarkerDelegate> = hashMapOf()

    /**
     * Id whose label currently shows the detail card; starts empty, so the first card has no
     * previous label to restore.
     */
    private var lastDeviceId: String = ""

    /**
     * Index into deviceMarkerList for switchCar. It is not reset by clearMarker, but switchCar
     * clamps it to the list size on every use.
     */
    private var currentCarPosition: Int = 0

    private lateinit var viewBinding: ViewMapBinding

    init {
        // Inflates with attachToParent true, so the layout's views, including clMap and tvLogo,
        // become children of this layout; everything below needs them.
        viewBinding = ViewMapBinding.inflate(LayoutInflater.from(context), this, true)
        mapWrapper = MapFactory.createMap(context)
        // Binding here means onDestroy will destroy the map view that the next line creates.
        autoBindLifecycle(context)
        // The platform map view goes inside the clMap container, which is what showMapView
        // toggles.
        viewBinding.clMap.addView(mapWrapper.createMapView(context))
        // Only registers a map-loaded callback; marker clicks are handled once that callback has
        // run.
        initMarkerListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * 设置手势是否可用
     */
    fun setAllGesturesEnabled(canGestures: Boolean) {
        mapWrapper.setAllGesturesEnabled(canGestures)
    }

    /**
     * 开启道路信息
     */
    fun setTrafficEnabled(canTraffic: Boolean) {
        mapWrapper.setTrafficEnable(canTraffic)
    }

    /**
     * 设置地图模式
     */
    fun setMapType(mapType: Int) {
        mapWrapper.setMapType(mapType)
    }

    /**
     * 地图放大
     */
    fun zoomIn() {
        mapWrapper.zoomIn()
    }

    /**
     * 地图缩小
     */
    fun zoomOut() {
        mapWrapper.zoomOut()
    }

    /**
     * 地图缩放到指定级别
     */
    fun zoomTo(zoomLevel: Float) {
        mapWrapper.zoomTo(zoomLevel)
    }

    /**
     * 添加普通标记
     */
    private fun addMarker(
        latLng: LatLng,
        descriptor: IBitmapDescriptor?,
        zIndex: Float = 9f,
        rotate: Float = 0f,
        anchor1: Float = 0.5f,
        anchor2: Float = 0.5f
    ): MarkerDelegate? {
        // optionsFactory may be null; then every step is skipped and null is returned, so callers
        // treat null as nothing drawn.
        val option = mapWrapper.optionsFactory?.newMarkerOptions()
        // A null descriptor leaves the icon unset on the options.
        descriptor?.let {
            option?.icon(it)
        }
        option?.position(latLng)
        // (0.5, 0.5) centers the image on the point; pins, flags and bubbles pass (0.5, 1) so
        // their bottom middle sits on the coordinate.
        option?.anchor(anchor1, anchor2)
        // Default layer is 9; device icons use 10 and bubbles 99, so bubbles cover everything
        // else.
        option?.zIndex(zIndex)
        option?.rotate(rotate)
        return option?.let {
            mapWrapper.createMarker(it)
        }
    }

    /**
     * 添加设备当前位置Marker
     */
    fun addDeviceMarker(
        carType: Int,
        deviceStatus: DeviceStatus,
        showReplay: Boolean = false,
        showDevice: Boolean = true,
        zoom: Float = 16f,
        showDeviceInfo: Boolean = false,
        showSmall: Boolean = false
    ) {
        // Built from both coordinate pairs of the status, the same four-value form used throughout
        // this class.
        val latLng =
            LatLng(deviceStatus.latc, deviceStatus.lonc, deviceStatus.lat, deviceStatus.lon)
        // With showDevice false nothing changes, and any existing device markers stay as they
        // were.
        if (showDevice) {
            // Removing before re-adding keeps one background marker per call rather than piling
            // them up.
            deviceMarker?.remove()
            val descriptor = MapFactory.createBitmapDescriptor(
                R.drawable.bg_device_marker
            )
            // Rotation is 360 minus the heading, so a dir of 90 gives 270 and a dir of 0 gives
            // 360.
            deviceMarker = addMarker(
                latLng,
                descriptor,
                zIndex = 10f,
                rotate = 360f - deviceStatus.dir
            )
            // The old icon is removed at once, but in the carType -1 branch the new one is only
            // set inside Picasso's success callback, so until then only the background marker is
            // shown.
            iconMarker?.remove()
            LogUtils.d("carType:$carType")
            // -1 loads the avatar from GlobalValue.device, cropped to a circle and sized 26dp
            // square; icon_user_logo serves as both placeholder and error image.
            if (carType == -1) {//获取不到设备类型
                // 圆形图片
                val target = ImageView(context)
                Picasso.with(context)
                    .load(GlobalValue.device?.imageURL ?: "http")
                    .transform(CircleTransformation(0))
                    .placeholder(R.drawable.icon_user_logo).error(R.drawable.icon_user_logo)
                    .resize(SizeUtils.dp2px(26f), SizeUtils.dp2px(26f))
                    .into(target, object : Callback {
                        override fun onSuccess() {
                            iconMarker = addMarker(
                                latLng,
                                MapFactory.createBitmapDescriptor(target),
                                zIndex = 10f
                            )
                        }

                        override fun onError() {
                        }
                    })

            } else {
                // 获取车辆图标icon
                IconManger.traceIcon[carType]?.let {
                    iconMarker = addMarker(
                        latLng, MapFactory.createBitmapDescriptor(it),
                        zIndex = 10f
                    )
                }
            }

            // A type-8 bundle with the status and point is attached only when showDeviceInfo is
            // true.
            deviceMarker?.let {
                if (showDeviceInfo) {
                    val bundle = Bundle()
                    bundle.putInt("markerType", 8)
                    bundle.putParcelable("marker_info", deviceStatus)
                    bundle.putParcelable("marker_location", latLng)
                    it.extraInfo = bundle
                }
            }
        }
    }

    /**
     * 设置设备位置
     */
    fun setDevicePosition(latLng: LatLng, showReplay: Boolean = false) {
        // Moves background and icon together; markers not yet created are skipped.
        deviceMarker?.let {
            it.position = latLng
        }
        iconMarker?.let {
            it.position = latLng
        }
    }

    fun setSpeedPosition(latLng: LatLng, showReplay: Boolean = false) {
        // Only moves an existing bubble, so addSpeedMarker must have created it first.
        speedMarker?.let {
            speedMarker?.let { marker ->
                marker.position = latLng
            }
        }
    }

    /**
     * 设置设备角度
     */
    fun setRotate(rotate: Float, showReplay: Boolean = false) {
        // Only the background marker turns, and the icon keeps rotation 0. The angle is applied as
        // given, unlike addDeviceMarker, which uses 360 minus the heading.
        deviceMarker?.let {
            deviceMarker?.let { marker -> marker.rotate = rotate }
        }
    }

    /**
     * 设置速度气泡
     */
    fun setSpeed(speed: Int) {
        // Rebuilds the bubble image for the new speed; without a bubble nothing happens.
        speedMarker?.let {
            speedMarker?.let { marker ->
                marker.icon = BMarkerUtils.createSpeedBitmapDescriptor(context, speed)
            }
        }
    }

    /**
     * 设置起点/终点
     */
    fun addStartMarker(
        latLng: LatLng,
        isStart: Boolean = true,
        pointTime: String = "",
        showSmall: Boolean = false
    ) {
        // Each flag is created once and later only moved, so showSmall takes effect only on the
        // creating call.
        if (isStart) {
            if (startMarker == null) {
                startMarker = addMarker(
                    latLng,
                    MapFactory.createBitmapDescriptor(if (showSmall) R.drawable.icon_history_start_small else R.drawable.icon_history_start),
                    anchor1 = 0.5f, anchor2 = 1f
                )
            } else {
                startMarker?.position = latLng
            }
            // The bundle is rebuilt on every call so that a later click shows the newest time and
            // point; type 4 marks the start flag.
            startMarker?.let {
                val bundle = Bundle()
                bundle.putInt("markerType", 4)
                bundle.putString("marker_time", pointTime)
                bundle.putParcelable("marker_location", latLng)
                it.extraInfo = bundle
            }

        } else {
            if (endMarker == null) {
                endMarker = addMarker(
                    latLng,
                    MapFactory.createBitmapDescriptor(if (showSmall) R.drawable.icon_history_end_small else R.drawable.icon_history_end),
                    anchor1 = 0.5f, anchor2 = 1f
                )
            } else {
                endMarker?.position = latLng
            }
            // Type 3 marks the end flag and carries the same keys as the start flag.
            endMarker?.let {
                val bundle = Bundle()
                bundle.putInt("markerType", 3)
                bundle.putString("marker_time", pointTime)
                bundle.putParcelable("marker_location", latLng)
                it.extraInfo = bundle
            }
        }
    }

    /**
     * 设置停留点
     */
    fun addStopMarker(stopList: List<History>, showSmall: Boolean = false) {
        // Numbering restarts at 1 on each call: three stops get titles 1, 2 and 3, and
        // stay_marker_last holds 0, 1 and 2. Markers are appended, so a second call draws a second
        // set.
        if (stopList.isNotEmpty()) {
            for (n in stopList.indices) {
                val title = (n + 1).toString()
                val latLng = stopList[n].latLng
                val historyStop = stopList[n]
                addMarker(
                    latLng, BMarkerUtils.createStopPointBitmapDescriptor(context, title, showSmall),
                    anchor1 = 0.5f, anchor2 = 1f
                )?.let {
                    val bundle = Bundle()
                    bundle.putInt("markerType", 1)
                    // The type-1 click numbers its bubble as this index plus 1 and keys
                    // stopInfoMarkerList by it.
                    bundle.putInt("stay_marker_last", n)
                    bundle.putParcelable("marker_info", historyStop)
                    it.extraInfo = bundle
                    stopMarkerList.add(it)
                }
            }
        }
    }

    /**
     * 设置速度气泡
     */
    fun addSpeedMarker(latLng: LatLng, speed: Int) {
        // First call creates the bubble at zIndex 99; later calls move it and swap the image. A
        // null descriptor keeps the old image.
        if (speedMarker == null) {
            speedMarker = addMarker(
                latLng,
                BMarkerUtils.createSpeedBitmapDescriptor(context, speed),
                99F, anchor1 = 0.5f, anchor2 = 1f
            )
        } else {
            speedMarker!!.position = latLng
            BMarkerUtils.createSpeedBitmapDescriptor(context, speed)?.let {
                speedMarker!!.icon = it
            }
        }
    }

    /**
     * 移动到指定位置的中心点
     */
    fun moveToCenter(latLng: LatLng) {
        // Recenters only when the point falls outside the visible area, with dp_214 pixels at the
        // bottom treated as outside; any exception is printed and the camera stays put.
        try {
            val bottomHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_214)
            if (isOutOfScreen(latLng, bottomHeight)) {
                // Moves without changing zoom, using the wrapper's moveTo.
                mapWrapper.moveTo(latLng)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 移动到指定位置的中心点
     */
    fun moveTo(latLng: LatLng) {
        mapWrapper.moveTo(latLng)
    }

    /**
     * 移动到指定位置的中心点
     */
    fun moveTo(latLng: LatLng, zoomLevel: Float) {
        mapWrapper.moveTo(latLng, zoomLevel)
    }

    /**
     * 绘制轨迹路线
     */
    fun addPolyline(
        points: MutableList<LatLng>,
        textureIndex: MutableList<Int>,
        showSmall: Boolean = false, isShow: Boolean = false
    ) {
        // Only the first call uses textureIndex and showSmall; later calls replace only the
        // points, so width and texture indices keep their first values.
        if (polyLineMarker == null) {
            polyLineMarker = addPolyline(points, textureIndex, showSmall)
        } else {
            polyLineMarker?.points = points
        }
    }

    private fun addPolyline(
        points: MutableList<LatLng>,
        textureIndex: MutableList<Int>,
        showSmall: Boolean = false
    ): PolyLineDelegate? {
        val polylineOption = mapWrapper.optionsFactory?.newPolylineOptions()
        // Width is 8 in small mode and 22 otherwise, in the units the wrapper's options use.
        polylineOption?.width(if (showSmall) 8 else 22)
        polylineOption?.points(points)
        // textureIndex is passed alongside the texture list from BMarkerUtils, and the line is
        // drawn dotted.
        polylineOption?.customTextureList(BMarkerUtils.createTextureListBitmapDescriptor())
        polylineOption?.textureIndex(textureIndex)
        polylineOption?.dottedLine(true)
        return polylineOption?.run {
            mapWrapper.createPolyline(this)
        }
    }

    /**
     * 重置marker针对更新位置使用
     */
    fun clearMarker() {
        // Clears only the overlays rebuilt on position updates: end flag, track, dynamic stops,
        // and multi-device markers and labels. The start flag, device marker, speed bubble, stop
        // markers and bubbles stay.
        endMarker?.remove()
        polyLineMarker?.remove()
        // Nulling makes the next addPolyline or end-flag call create new objects instead of
        // updating removed ones.
        polyLineMarker = null
        endMarker = null
        dynamicStopMarkerList.values.forEach {
            it.remove()
        }
        // Emptying the map restarts drawStopPoint numbering at 1.
        dynamicStopMarkerList.clear()
        deviceMarkerList.forEach {
            it.remove()
        }
        deviceDetailMarker.values.forEach {
            it.remove()
        }
        deviceMarkerList.clear()
        deviceDetailMarker.clear()
    }


    fun clearMap() {
        // Every overlay is cleared, but only these seven references are reset. Other fields, lists
        // and maps still hold their markers afterwards.
        mapWrapper.clear()
        // Nulling sends the next addStartMarker, addPolyline, addSpeedMarker and addAlarmMarker
        // down their create paths.
        startMarker = null
        endMarker = null
        polyLineMarker = null
        speedMarker = null
        deviceMarker = null
        alarmMarker = null
        alarmInfoMarker = null
    }

    /**
     * 添加设备告警位置Marker
     */
    fun addAlarmMarker(latLng: LatLng, speed: String, time: String) {
        // Pin and bubble are each created once and moved afterwards; the bubble first shows
        // placeholder text until the address arrives.
        if (alarmMarker == null) {
            alarmMarker = addMarker(
                latLng,
                MapFactory.createBitmapDescriptor(R.drawable.map_icon),
                anchor1 = 0.5f, anchor2 = 1f
            )
        } else {
            alarmMarker?.position = latLng
        }
        if (alarmInfoMarker == null) {
            alarmInfoMarker = addMarker(
                latLng,
                BMarkerUtils.createAlarmBitmapDescriptor(context, speed, time, "加载中..."),
                anchor1 = 0.5f, anchor2 = 1f
            )
        } else {
            alarmInfoMarker?.position = latLng
        }
        // If clearMap nulls alarmInfoMarker before the lookup answers, the new image is dropped.
        getAddress(latLng, object : OnAddressListener {
            override fun onAddress(address: String) {
                if (alarmInfoMarker == null) return
                BMarkerUtils.createAlarmBitmapDescriptor(context, speed, time, address)?.let {
                    alarmInfoMarker?.icon = it
                }
            }
        })
        // Always recenters on the alarm, unlike moveToCenter, which moves only when the point is
        // off screen.
        mapWrapper.moveTo(latLng)
    }

    /**
     * point 是否超出屏幕显示范围
     */
    fun isOutOfScreen(point: LatLng, bottomHeight: Int): Boolean {
        // The screen point of the current target stands for the view's center, so twice its
        // coordinates give the view size. A center at (540, 960) with bottomHeight 600 gives a
        // visible box of x 0..1080 and y 0..1320, so y 1400 is out of screen.
        val firstPoint = mapWrapper.targetPosition
        firstPoint?.let {
            val firstP = mapWrapper.toScreenLocation(firstPoint)
            val point = mapWrapper.toScreenLocation(point)
            if (point != null && firstP != null) {
                return point.x < 0 || point.x > firstP.x * 2 || point.y < 0 || point.y > firstP.y * 2 - bottomHeight
            }
        }
        // With no target or no projection the result is false, so moveToCenter then does not move.
        return false
    }

    /**
     * 设置监听
     */
    private fun initMarkerListener() {
        // The marker click listener is registered only inside the map-loaded callback.
        mapWrapper.listenerManager.setMapLoadedCallback {
            // 地图加载完成后监听标记点击事件
            mapWrapper.listenerManager.setMarkerClickListener { marker ->
                marker.extraInfo?.let { bundle ->
                    val type = bundle.get("markerType")
                    LogUtils.d("type:$type")
                    // Each branch reads only the keys that were written when its type was attached
                    // to the marker.
                    when (type) {
                        1 -> {//点击停留点，显示停留点气泡
                            // Type 1, a stop marker: opens a bubble at zIndex 99, numbered by the
                            // stored index plus 1.
                            val markerLast = bundle.get("stay_marker_last") as Int
                            val historyStop = bundle.getParcelable<History>("marker_info") as History
                            val latLng = historyStop.latLng
                            val marker = addMarker(
                                latLng,
                                BMarkerUtils.createStopBitmapDescriptor(
                                    markerLast + 1,
                                    historyStop,
                                    "加载中..."
                                ),
                                99f, anchor1 = 0.5f, anchor2 = 1f
                            )
                            // The callback captures this bubble's own marker, so a late answer
                            // updates the right bubble even when other stops have opened bubbles
                            // since.
                            getAddress(latLng, object : OnAddressListener {
                                override fun onAddress(address: String) {
                                    if (marker != null) {
                                        BMarkerUtils.createStopBitmapDescriptor(
                                            markerLast + 1,
                                            historyStop,
                                            address
                                        )?.let {
                                            marker?.icon = it
                                        }
                                    }
                                }
                            })
                            // Retagged as type 2 with the same index, so a click on the bubble
                            // finds its entry in stopInfoMarkerList and removes it.
                            marker?.let {
                                val otherBundle = Bundle()
                                otherBundle.putInt("markerType", 2)
                                otherBundle.putInt("stay_marker_last", markerLast)
                                it.extraInfo = otherBundle
                                stopInfoMarkerList[markerLast] = it
                            }
                        }
                        2 -> {//点击了，气泡，需要移除气泡
                            // Type 2, a stop bubble: removes the bubble for that index and drops
                            // its entry.
                            val markerLast = bundle.get("stay_marker_last") as Int
                            if (stopInfoMarkerList.containsKey(markerLast)) {
                                val marker = stopInfoMarkerList[markerLast]
                                marker?.remove()
                            }
                            stopInfoMarkerList.remove(markerLast)
                        }
                        4//点击起点旗帜
                        -> {
                            // Type 4, the start flag: only one start bubble exists, so the
                            // previous one is removed first. createPointBitmapDescriptor gets 1
                            // for start and 0 for end.
                            val time = bundle.get("marker_time") as String
                            val latLng = bundle.getParcelable<LatLng>("marker_location") as LatLng
                            startInfoMarker?.remove()
                            startInfoMarker = addMarker(
                                latLng,
                                BMarkerUtils.createPointBitmapDescriptor(1, time, "加载中..."),
                                99f, anchor1 = 0.5f, anchor2 = 1f
                            )

                            getAddress(latLng, object : OnAddressListener {
                                override fun onAddress(address: String) {
                                    // Checks the field, not the captured marker. After a type-5
                                    // click nulls it the late address is dropped, and if a newer
                                    // bubble replaced it, the newer one gets this text.
                                    if (startInfoMarker != null) {
                                        BMarkerUtils.createPointBitmapDescriptor(
                                            1,
                                            time,
                                            address
                                        )?.let {
                                            startInfoMarker?.icon = it
                                        }
                                    }
                                }
                            })
                            startInfoMarker?.let {
                                val otherBundle = Bundle()
                                // Type 5 makes a click on the bubble close it.
                                otherBundle.putInt("markerType", 5)
                                it.extraInfo = otherBundle
                            }
                        }
                        5//起点气泡
                        -> {
                            // Nulling the field also makes any pending address callback for this
                            // bubble do nothing.
                            startInfoMarker?.remove()
                            startInfoMarker = null
                        }
                        3//点击终点旗帜
                        -> {
                            // Type 3, the end flag: same flow as type 4 but for endInfoMarker,
                            // with 0 for the point kind, and the bubble tagged 6.
                            val time = bundle.get("marker_time") as String
                            val latLng = bundle.getParcelable<LatLng>("marker_location") as LatLng
                            endInfoMarker?.remove()
                            endInfoMarker = addMarker(
                                latLng,
                                BMarkerUtils.createPointBitmapDescriptor(0, time, "加载中..."),
                                99f, anchor1 = 0.5f, anchor2 = 1f
                            )

                            getAddress(latLng, object : OnAddressListener {
                                override fun onAddress(address: String) {
                                    if (endInfoMarker != null) {
                                        BMarkerUtils.createPointBitmapDescriptor(
                                            0,
                                            time,
                                            address
                                        )?.let {
                                            endInfoMarker?.icon = it
                                        }
                                    }
                                }
                            })
                            endInfoMarker?.let {
                                val otherBundle = Bundle()
                                otherBundle.putInt("markerType", 6)
                                it.extraInfo = otherBundle
                            }
                        }
                        6//终点气泡
                        -> {
                            endInfoMarker?.remove()
                            endInfoMarker = null
                        }
                        7//点击头像气泡 关闭气泡
                        -> {
                            // Type 7: closes the avatar bubble and records that the user closed
                            // it.
                            deviceInfoMarker?.remove()
                            deviceInfoMarker = null
                            fromUserClose = true
                        }
                        9//实时定位设备点击头像 展示设备详情
                        -> {
                            // Type 9, a multi-device marker: shows the detail card on that
                            // device's label and moves to it at zoom 16.
                            val latLng = bundle.getParcelable<LatLng>("marker_location") as LatLng
                            val deviceStatus = bundle.getParcelable<DeviceStatus>("marker_info") as DeviceStatus
                            val deviceName = bundle.get("marker_name") as String
                            addDeviceDetailMarker(deviceName, deviceStatus)
                            moveTo(latLng, 16f)
                        }
                        10//跳转实时监控页面
                        -> {
                            val deviceStatus = bundle.getParcelable<DeviceStatus>("marker_info") as DeviceStatus
                            val deviceName = bundle.get("marker_name") as String
                            // Type 10, the detail card: stores the car id and name in GlobalValue
                            // before starting MonitorActivity from this view's context. The same
                            // carId is also sent with later getAddress lookups.
                            GlobalValue.carId = deviceStatus.carId.toString()
                            GlobalValue.machineName = deviceName
                            context.startActivity(Intent(context, MonitorActivity::class.java))
                        }
                    }
                }
                // The lambda returns true for every marker, tagged or not.
                true
            }
        }
    }

    /**
     * Only the most recent point is remembered. A repeat call for it answers synchronously from
     * `address` without a network request. The key is stored when the lookup answers.
     */
    private fun getAddress(latLng: LatLng?, addressListener: OnAddressListener) {
        // LatLng equality decides the cache hit. A null point matches while nothing has been
        // cached (both null) and then gets the current address text.
        if (addressLatLng == latLng) {
            addressListener.onAddress(address)
            return
        }
        // A null point after a cache entry exists produces no callback at all.
        latLng?.run {
            // Sends both coordinate pairs of the point and GlobalValue.carId; when two lookups
            // overlap, the later answer becomes the cache.
            PosClient.geo(
                latSource,
                lonSource,
                lat,
                lon,
                GlobalValue.carId,
                109,
                object : PosClient.OnGEOListener {
                    override fun onSuccess(address: String) {
                        // The field is set before the listener runs, because setDeviceDetailMarker
                        // reads the address field rather than the argument.
                        addressLatLng = latLng
                        this@MapView.address = address
                        addressListener.onAddress(address)
                    }

                    override fun onFail() {
                        // Failures are cached too, so the same point is not requested again until
                        // a different point is looked up.
                        addressLatLng = latLng
                        this@MapView.address = "未知位置"
                        addressListener.onAddress("未知位置")
                    }
                })
        }
    }

    /**
     * One-method callback for getAddress; it always receives a non-null string, either the lookup
     * result or the fallback text.
     */
    interface OnAddressListener {
        fun onAddress(address: String)
    }

    /**
     * 添加设备中途停留点标记
     */
    fun drawStopPoint(endHistory: History, showSmall: Boolean = false) {
        // For a History already present, its marker is removed but the entry stays, so the count
        // used for numbering does not drop.
        if (dynamicStopMarkerList.containsKey(endHistory)) {
            val marker = dynamicStopMarkerList[endHistory]
            marker?.remove()
        } else {
            // Titles follow the entry count: with 2 stops drawn, the next one is titled 3.
            val title = (dynamicStopMarkerList.size + 1).toString()
            val latLng = endHistory.latLng
            addMarker(
                latLng, BMarkerUtils.createStopPointBitmapDescriptor(
                    context,
                    title,
                    showSmall
                ), 9F, anchor1 = 0.5f, anchor2 = 1f
            )?.let {
                dynamicStopMarkerList[endHistory] = it
            }
        }
    }

    fun resetMoving(fromUser: Boolean) {
        if (fromUser) movingToUser = false

    }

    /**
     * Adds one device to the multi-device view: a rotated marker tagged type 9, appended to
     * deviceMarkerList, and a name label keyed by device id. Nothing happens when carStatusVo is
     * null.
     */
    fun addDeviceMarker(
        device: Device,
        showReplay: Boolean = false,
        fromUser: Boolean = false
    ) {
        val iconType = device.iconType
        val deviceName = device.machineName
        val deviceId = device.deviceId
        val carState = device.carStatusVo
        if (carState != null) {
            val latLng = LatLng(carState.latc, carState.lonc, carState.lat, carState.lon)

            addMarker(
                latLng,
                BMarkerUtils.createDeviceBitmapDescriptor(iconType, carState, showReplay),
                rotate = 360f - carState.dir
            )?.let {
                val bundle = Bundle()
                bundle.putInt("markerType", 9)
                bundle.putParcelable("marker_info", carState)
                bundle.putParcelable("marker_location", latLng)
                bundle.putString("marker_name", deviceName)
                it.extraInfo = bundle
                deviceMarkerList.add(it)
            }

            // The label sits above the point at zIndex 10, over the device marker at the default
            // 9.
            addMarker(
                latLng,
                BMarkerUtils.createDeviceNameBitmapDescriptor(deviceName),
                zIndex = 10f,
                anchor1 = 0.5f,
                anchor2 = 1f
            )?.let {
                // setDeviceDetailMarker looks labels up by carId, so deviceId and carId must match
                // for the detail card to appear.
                deviceDetailMarker[deviceId] = it
            }

            // Only calls the caller marks as from the user recenter the camera.
            if (fromUser) mapWrapper.moveTo(latLng)
        }
    }

    private fun addDeviceDetailMarker(deviceName: String, deviceStatus: DeviceStatus) {
        // Draws the card twice: first with whatever address is cached now, then again when the
        // lookup answers and has refreshed the address field.
        setDeviceDetailMarker(deviceName, deviceStatus)
        getAddress(
            LatLng(
                deviceStatus.latc,
                deviceStatus.lonc,
                deviceStatus.lat,
                deviceStatus.lon
            ), object : OnAddressListener {
                override fun onAddress(address: String) {
                    setDeviceDetailMarker(deviceName, deviceStatus)
                }
            })
    }

    private fun setDeviceDetailMarker(deviceName: String, deviceStatus: DeviceStatus) {
        // Mutates the passed DeviceStatus, and this same object is then stored in the label's
        // bundle.
        deviceStatus.address = address
        deviceStatus.totalMileages = GlobalValue.totalMileageValue
        deviceStatus.todayMileages = GlobalValue.todayMileageValue
        val deviceId = deviceStatus.carId
        val latLng = LatLng(
            deviceStatus.latc,
            deviceStatus.lonc,
            deviceStatus.lat,
            deviceStatus.lon
        )
        // Switching devices first restores the previous label to its plain name image.
        if (deviceId != lastDeviceId) {
            // The previous device's label goes back to its own name, read from its bundle.
            deviceDetailMarker[lastDeviceId]?.let { last ->
                last.extraInfo?.getString("marker_name")?.let { name ->
                    last.icon = BMarkerUtils.createDeviceNameBitmapDescriptor(name)
                }
            }
            lastDeviceId = deviceId
        }
        // The DeviceDetailView is turned into a bitmap descriptor that replaces the label's icon,
        // and the type-10 tag makes the next click open monitoring.
        val deviceDetail = DeviceDetailView(context, deviceStatus, deviceName)
        val marker = deviceDetailMarker[deviceId]
        // Without a label for this carId nothing is drawn, though lastDeviceId has already changed
        // above.
        marker?.let {
            val bundle = Bundle()
            bundle.putInt("markerType", 10)
            bundle.putParcelable("marker_info", deviceStatus)
            bundle.putParcelable("marker_location", latLng)
            bundle.putString("marker_name", deviceName)
            it.extraInfo = bundle
            it.icon = MapFactory.createBitmapDescriptor(deviceDetail)
            it.position = latLng
        }
    }

    /**
     * 自动管理地图view生命周期
     */
    private fun autoBindLifecycle(context: Context) {
        // In an activity with fragments, the first fragment whose view finds this very instance by
        // id owns the lifecycle. With no fragments, the activity owns it.
        if (context is AppCompatActivity) {
            val fragments = context.supportFragmentManager.fragments
            if (fragments.size > 0) {
                kotlin.run {
                    fragments.forEach { fragment ->
                        val view = fragment.view
                        if (view != null) {
                            if (view.findViewById<View>(id) == this) {
                                fragment.lifecycle.addObserver(this)
                                // forEach and run are inline, so this return leaves
                                // autoBindLifecycle itself.
                                return
                            }
                        }
                    }
                }
            } else {
                context.lifecycle.addObserver(this)
                return
            }
        }
        // Reached for non-activity owners and for activities whose fragments hold no matching
        // view; the latter bind to the activity here.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Destroys the map once the bound owner is destroyed.
        mapWrapper?.destroy()
    }

    fun switchCar(isNext: Boolean) {
        // Indexes clamp to the list. With 3 markers, next from 2 stays at 2 and previous from 0
        // stays at 0; a stale position of 5 going previous becomes min(4, 2) = 2.
        if (deviceMarkerList.isNotEmpty()) {
            currentCarPosition = if (isNext) {
                if (currentCarPosition < deviceMarkerList.size - 1) {
                    currentCarPosition + 1
                } else {
                    deviceMarkerList.size - 1
                }
            } else {
                if (currentCarPosition > 0) {
                    (currentCarPosition - 1).coerceAtMost(deviceMarkerList.size - 1)
                } else {
                    0
                }
            }
            // These markers were tagged in addDeviceMarker(device) with the status, point and
            // name, the same keys the type-9 click reads.
            deviceMarkerList[currentCarPosition]?.let {
                it.extraInfo?.let { bundle ->
                    val deviceId = bundle.getParcelable<DeviceStatus>("marker_info") as DeviceStatus
                    val latLng = bundle.getParcelable<LatLng>("marker_location") as LatLng
                    val deviceName = bundle.get("marker_name") as String
                    addDeviceDetailMarker(deviceName, deviceId)
                    moveTo(latLng, 16f)
                }
            }
        }
    }

    /**
     * 根据一组坐标定位到中心点
     */
    fun zoomToSpan(positions: MutableList<LatLng>) {
        // Leaves the fitting of the camera to the given points to the wrapper's bounds.
        mapWrapper.bounds(positions)
    }

    /**
     * 隐藏百度地图logo
     */
    fun hideBaiduLogo() {
        // Hides both the layout's tvLogo view and the map's own logo.
        viewBinding.tvLogo.visibility = View.GONE
        mapWrapper?.hideLogo()
    }

    fun startLocation(formUser: Boolean) {
        mapWrapper.startLocation(formUser)
    }

    fun showMapView(show: Boolean) {
        // INVISIBLE keeps clMap's layout space, so the surrounding layout does not shift.
        viewBinding.clMap.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

}
