package com.valrevan.gps.module.replay

import android.os.Bundle
import androidx.activity.viewModels
import com.baidu.mapapi.map.BaiduMap
import com.valrevan.databinding.ActivityReplayBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.widget.MapZoomView

/**
 * Track replay entry (funcType 2): the device on the map and the range chooser of ReplayBottomView.
 * The days of history allowed (trackUsedDay) decide whether week and custom ranges show.
 */
class ReplayActivity : BaseActivity<ActivityReplayBinding>(ActivityReplayBinding::inflate), MapZoomView.MapCallBack {

    private val viewModel: BaseApiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            viewNavigation.setTitle(GlobalValue.machineName)
            viewZoom.setMapCallBack(this@ReplayActivity)
            viewSetting.setMapTypeListener {
                viewMap.setMapType(if (it) BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL)
            }
            GlobalValue.device?.let { if (it.carStatusVo != null) viewMap.addDeviceMarker(it, true) }
        }
        viewModel.posDurationPackageInfoData.observe(this) { result ->
            val days = result.getOrNull()?.trackUsedDay?.toIntOrNull() ?: 2
            viewBinding.viewBottom.showComboView(days)
        }
        viewModel.queryPosDurationPackageInfo()
    }

    /** Takes the range chosen in DateActivity. */
    override fun onResume() {
        super.onResume()
        val bundle = GlobalValue.bundle
        if (bundle != null && bundle.getBoolean("dateChosen")) {
            viewBinding.viewBottom.showDateView(bundle.getString("startTime")!!, bundle.getString("endTime")!!)
            GlobalValue.bundle = null
        }
    }

    override fun onMapZoomOutClick() = viewBinding.viewMap.zoomOut()

    override fun onMapZoomInClick() = viewBinding.viewMap.zoomIn()
}
