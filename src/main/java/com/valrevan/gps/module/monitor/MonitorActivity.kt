package com.valrevan.gps.module.monitor

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.baidu.mapapi.map.BaiduMap
import com.valrevan.databinding.ActivityMonitorBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.bean.Device
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.module.device.DeviceViewModel
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.HandlerUtils
import com.valrevan.gps.util.RefreshManager
import com.valrevan.gps.widget.MapLocationView
import com.valrevan.gps.widget.MapPanelView
import com.valrevan.gps.widget.MapZoomView

/**
 * Real-time monitoring of one device (GlobalValue.carId): its marker and bubble on the map, its
 * status polled every 10 s, street view, satellite and traffic layers, my own position, and the
 * previous/next device of the account. Switching makes that device the selected one.
 */
class MonitorActivity : BaseActivity<ActivityMonitorBinding>(ActivityMonitorBinding::inflate),
    MapPanelView.MapCallBack, MapLocationView.MapCallBack, MapZoomView.MapCallBack {
    private val viewModel: DeviceViewModel by viewModels()
    private val looper = HandlerUtils()
    private var devices: List<Device> = emptyList()
    private var device: Device? = null

    override fun getPageName() = "monitor"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            viewNavigation.setTitle(GlobalValue.machineName)
            viewStreet.visibility = View.GONE
            viewStreet.initPanoramaView()
            viewPanel.setMapCallBack(this@MonitorActivity)
            viewLocation.setMapCallBack(this@MonitorActivity)
            viewZoom.setMapCallBack(this@MonitorActivity)
            viewSwitch.ivLeft.setOnClickListener { step(-1) }
            viewSwitch.ivRight.setOnClickListener { step(1) }
        }
        XEventBus.observe(this, "street_event") { viewBinding.viewPanel.closStreet() }
        viewModel.deviceListData.observe(this) { result ->
            devices = result.getOrNull() ?: return@observe
            (devices.firstOrNull { it.deviceId == GlobalValue.carId } ?: devices.firstOrNull())?.let { show(it, true) }
        }
        viewModel.carStatusData.observe(this) { result ->
            result.getOrNull()?.takeIf { it.deviceId == device?.deviceId }?.let { show(it, false) }
        }
        looper.setRefreshFinishListener { refresh() }
        viewModel.getAll()
    }

    override fun onResume() {
        super.onResume()
        looper.resetRefresh(10)
    }

    override fun onPause() {
        looper.clear()
        super.onPause()
    }

    override fun onDestroy() {
        looper.destroy()
        viewBinding.viewMap.destroy()
        super.onDestroy()
    }

    private fun refresh() {
        device?.let { viewModel.queryCarStatus(it.deviceId, it.sceneType) }
    }

    /**
     * The device before (-1) or after (1) the shown one, going round the list.
     */
    private fun step(offset: Int) {
        if (devices.size < 2) return
        val index = devices.indexOfFirst { it.deviceId == device?.deviceId }
        show(devices[Math.floorMod(index + offset, devices.size)], true)
        refresh()
        RefreshManager.instance().resetRefresh(false)
        looper.resetRefresh(10)
    }

    private fun show(d: Device, fromUser: Boolean) {
        device = d
        GlobalValue.device = d
        GlobalValue.carId = d.deviceId
        GlobalValue.machineName = d.displayName
        GlobalValue.machineType = d.machineType
        GlobalValue.imei = d.imei
        GlobalValue.linkPhone = d.toClientUserName ?: ""
        GlobalValue.deviceStatus = d.carStatusVo
        viewModel.queryTotalMileage(d.deviceId, d.sceneType)
        viewBinding.apply {
            viewNavigation.setTitle(d.displayName)
            viewBottom.setBottomMenu(d.sceneType)
            viewMap.createMarker(d, fromUser)
            d.carStatusVo?.let { viewStreet.updateLatLng(LatLng(it.lat, it.lon)) }
        }
    }

    override fun onMapTypeClick(isChecked: Boolean) = viewBinding.viewMap.setMapType(if (isChecked) BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL)

    override fun onMapRoadClick(isChecked: Boolean) = viewBinding.viewMap.setTrafficEnable(isChecked)

    override fun onMapStreetClick(isChecked: Boolean) {
        viewBinding.viewStreet.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    override fun onMapRefreshClick() {
        refresh()
        RefreshManager.instance().resetRefresh(false)
        looper.resetRefresh(10)
    }

    override fun onMapLocationClick(isChecked: Boolean) {
        if (isChecked) {
            if (hasLocationPermission()) viewBinding.viewMap.startLocation(true) else requiresLocationPermission()
        } else {
            device?.let { viewBinding.viewMap.createMarker(it, true) }
        }
    }

    override fun hasPermissions(permission: Int) {
        if (permission == permissionLocation) viewBinding.viewMap.startLocation(true)
    }

    override fun onMapLockClick(isChecked: Boolean) {}

    override fun onMapZoomOutClick() = viewBinding.viewMap.zoomOut()

    override fun onMapZoomInClick() = viewBinding.viewMap.zoomIn()
}
