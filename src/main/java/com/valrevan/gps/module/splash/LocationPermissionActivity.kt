/*
 * Walks the user toward granting location access at all times, with one text instruction and a
 * ROM-specific screenshot. The `btn4` handler asks for foreground location first and background
 * location once foreground is held. Each `onResume` re-checks background access and relabels the
 * button, so the next press finishes. The base class's `hasPermissions` callback chains a granted
 * foreground request straight into the background one.
 */
package com.valrevan.gps.module.splash

import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityPermissionLocationBinding
import com.valrevan.gps.base.BaseActivity

class LocationPermissionActivity :
    BaseActivity<ActivityPermissionLocationBinding>(ActivityPermissionLocationBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        SpanUtils.with(viewBinding.tvExplain)
            .append("请到")
            .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
            .append(" [权限] - [位置信息]")
            .append(" 中选择")
            .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
            .append(" [")
            .append(getString(R.string.app_name))
            .append("]").append("，开启")
            .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
            .append(" [始终允许]")
            .create()
        // The first matching ROM check decides the image. Every other ROM shows the Xiaomi
        // screenshot.
        val bgRes = when {
            RomUtils.isHuawei() -> {
                R.drawable.bg_permission_location_setting_huawei
            }
            RomUtils.isVivo() -> {
                R.drawable.bg_permission_location_setting_vivo
            }
            RomUtils.isOppo() -> {
                R.drawable.bg_permission_location_setting_oppo
            }
            else -> {
                R.drawable.bg_permission_location_setting_xiaomi
            }
        }
        viewBinding.bgLocation.setImageResource(bgRes)
    }

    /**
     * 设置点击监听
     */
    private fun initListener() {
        viewBinding.btn4.setOnClickListener {
            if (viewBinding.btn4.text == "设置完成") {
                finish()
            } else if (hasLocationPermission()) {
                requiresBackgroundLocationPermission()
            } else {
                requiresLocationPermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after a permission dialog or settings, so
        // the label changes as soon as background access exists.
        if (hasBackgroundLocationPermission()) {
            viewBinding.btn4.text = "设置完成"
        }
    }

    /**
     * When the base class reports code 1, the background request follows at once without another
     * button press.
     */
    override fun hasPermissions(permission: Int) {
        super.hasPermissions(permission)
        if (permission == 1) {
            requiresBackgroundLocationPermission()
        }
    }
}
