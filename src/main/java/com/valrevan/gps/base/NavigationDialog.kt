/*
 * Two-button dialog: one button opens navigation in the Baidu Map app toward the position held in
 * GlobalValue.deviceStatus, and the other just closes the dialog. Clicks are routed through
 * onClick by view id. The map path converts the device's GPS coordinate into Baidu's coordinate
 * system before it builds a baidumap URI.
 */
package com.valrevan.gps.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogNavigationBinding
import com.valrevan.gps.persistence.GlobalValue

class NavigationDialog : BaseCommandDialog<DialogNavigationBinding>(DialogNavigationBinding::inflate),
    View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding.apply {
            btnCancel.setOnClickListener(this@NavigationDialog)
            btnBaiduMap.setOnClickListener(this@NavigationDialog)
        }
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            when (v?.id) {
                btnBaiduMap.id -> {
                    // With no device status yet, nothing is launched, but the dialog still closes.
                    GlobalValue.deviceStatus?.let {
                        val latlng = LatLng(it.lat, it.lon)
                        gotoBaiduMap(latlng)
                    }
                    dismissAllowingStateLoss()
                }
                btnCancel.id -> {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun gotoBaiduMap(sourceLatLng: LatLng) {
        // The package check stops the URI from being sent when the app is not installed; the user
        // gets a toast instead.
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            // The raw device coordinates are treated as GPS coordinates and converted into the
            // coordinate system Baidu Map uses.
            val converter: CoordinateConverter =
                CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(sourceLatLng)
            //转换后的坐标
            val lng: LatLng = converter.convert()
            // The URI puts latitude first, then longitude.
            val uri = "baidumap://map/navi?location=${lng.latitude},${lng.longitude}"
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(uri)
            ActivityUtils.startActivity(intent)
        } else {
            ToastUtils.showLong("未安装百度地图客户端")
        }
    }
}
