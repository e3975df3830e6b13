/*
 * Shows a permission guide with three rows (health, location and battery/boot setting), each
 * styled as neutral, denied or granted. Taps on the rows hand off to request helpers in the base
 * class. Their results come back through hasPermissions, onPermissionsGranted and
 * onPermissionsDenied, which restyle the row through setHealthStyle, setLocationStyle or
 * setBootStyle. Those setters also store each row's outcome under a local_permission_* key (0
 * denied, 1 granted, -1 when never written). onResume re-checks the live permission for any key
 * already written, restyles the rows and enables btn4 only when all three read 1. Page 0 is the
 * first-run flow: leaving it opens MainActivity and stores false in preference_permission_setting.
 */
package com.valrevan.gps.module.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityPermissionBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.module.main.MainActivity
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.toVisibility

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {

    companion object {
        //page 0 为第一次初始化提示，其他一律信息引导权限
        fun startActivity(context: Context, page: Int = 0) {
            if (page == 0) {
                // While the flag still has its default of true, the guide is shown. Once btn4 or
                // btn5 on page 0 has stored false, first-run launches go straight to MainActivity.
                if (XKeyValue.getBoolean("preference_permission_setting", true)) {
                    context.startActivity(Intent(context, PermissionActivity::class.java))
                } else {
                    MainActivity.startActivity(context, 0)
                }
            } else {
                // Any nonzero page opens the guide whatever the flag holds, and the page travels
                // as the "page" extra that initActivity reads.
                val i = Intent(context, PermissionActivity::class.java)
                i.putExtra("page", page)
                context.startActivity(i)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initActivity()
    }

    private fun initActivity() {
        val page = intent.getIntExtra("page", 0)
        // The navigation bar shows only on non-first-run pages, while btn5 is offered only on page
        // 0 as its way out.
        getViewBinding().viewNavigation.visibility = if (page != 0) View.VISIBLE else View.INVISIBLE
        getViewBinding().btn5.visibility = (page == 0).toVisibility()
        getViewBinding().view1.setOnClickListener {
            requiresLocationPermission()
        }

        getViewBinding().view2.setOnClickListener {
            requestBatteryAndBootSetting()
        }

        getViewBinding().view0.setOnClickListener {
            requiresStepPermission()
        }

        // onResume enables btn4 only when all three rows are granted. On page 0 it also moves on
        // to MainActivity and records that the first-run guide is done.
        getViewBinding().btn4.setOnClickListener {
            finish()
            if (page == 0) {
                MainActivity.startActivity(this, 0)
                XKeyValue.putBoolean("preference_permission_setting", false)
            }
        }

        // btn5 leaves the first-run guide whatever state the rows are in, with the same side
        // effects as btn4 on page 0.
        getViewBinding().btn5.setOnClickListener {
            finish()
            MainActivity.startActivity(this, 0)
            XKeyValue.putBoolean("preference_permission_setting", false)
        }

        SpanUtils.with(getViewBinding().tvInfo)
            .append("欢迎使用")
            .append(getString(R.string.app_name))
            .create()
    }

    /**
     * The base class calls this with a permission code. Codes 6, 1 and 9 mark the health, location
     * and boot rows as granted, and codes 1 and 9 also open a follow-up page.
     */
    override fun hasPermissions(permission: Int) {
        super.hasPermissions(permission)
        when (permission) {
            6 -> {
                setHealthStyle(2)
            }
            1 -> {
                setLocationStyle(2)
                startActivity(Intent(this, LocationPermissionActivity::class.java))
            }
            9 -> {
                setBootStyle(2)
                startActivity(Intent(this, BootPermissionActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()


        // A stored value other than -1 means a setter has recorded a result before, so the live
        // check replaces it. A row that was never answered stays at -1 and shows the neutral
        // style. Example: location is stored as 0, the user then grants it in system settings, so
        // this writes 1 and the row gets style 2.
        if (XKeyValue.getInt("local_permission_health", -1) != -1) {
            XKeyValue.putInt("local_permission_health", if (hasHealthPermission()) 1 else 0)
        }
        val healthState = XKeyValue.getInt("local_permission_health", -1)
        // A stored 0 maps to style 1 (denied), 1 maps to style 2 (granted), and anything else maps
        // to 0 (neutral). Styles 1 and 2 write the same value back to the key.
        setHealthStyle(when (healthState) {
            0 -> 1
            1 -> 2
            else -> 0
        })

        if (XKeyValue.getInt("local_permission_location", -1) != -1) {
            XKeyValue.putInt("local_permission_location", if (hasLocationPermission()) 1 else 0)
        }
        val locationState = XKeyValue.getInt("local_permission_location", -1)
        setLocationStyle(when (locationState) {
            0 -> 1
            1 -> 2
            else -> 0
        })

        if (XKeyValue.getInt("local_permission_battery", -1) != -1) {
            XKeyValue.putInt("local_permission_battery", if (hasBatteryPermission()) 1 else 0)
        }
        val batteryState = XKeyValue.getInt("local_permission_battery", -1)
        setBootStyle(when (batteryState) {
            0 -> 1
            1 -> 2
            else -> 0
        })

        // All three must read 1. A single unanswered (-1) or denied (0) row keeps btn4 disabled.
        if (healthState == 1 && locationState == 1 && batteryState == 1)
            getViewBinding().btn4.isEnabled = true
        else
            getViewBinding().btn4.isEnabled = false
    }

    /**
     * 权限请求成功
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String?>) {
        super.onPermissionsGranted(requestCode, perms)
        // The branches are exclusive. A list that contains ACTIVITY_RECOGNITION updates only the
        // health row, even if it also holds location permissions.
        if (perms.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            setHealthStyle(2)
        } else if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) || perms.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            setLocationStyle(2)
        }
    }

    /**
     * 权限请求失败
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String?>) {
        super.onPermissionsDenied(requestCode, perms)
        // Uses the same order as onPermissionsGranted. A denial marks the row red and stores 0.
        if (perms.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            setHealthStyle(1)
        } else if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) || perms.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            setLocationStyle(1)
        }
    }

    /**
     * Style 1 stores 0 and style 2 stores 1. Any other value only resets the look and leaves the
     * key untouched, so onResume keeps reading -1 until a real result arrives.
     */
    private fun setLocationStyle(state: Int) {
        when (state) {
            1 -> {
                getViewBinding().tv1.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                getViewBinding().tv12.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                getViewBinding().iv1.setImageResource(R.drawable.icon_checkbox_cancel)
                getViewBinding().tv1.setText("未获取始终允许位置权限")
                XKeyValue.putInt("local_permission_location", 0)
            }
            2 -> {
                getViewBinding().tv1.setTextColor(ColorUtils.getColor(R.color.color_3370ff))
                getViewBinding().tv12.setTextColor(ColorUtils.getColor(R.color.color_3370ff))
                getViewBinding().iv1.setImageResource(R.drawable.icon_permission_allow)
                getViewBinding().tv1.setText("已获取始终允许位置权限")
                XKeyValue.putInt("local_permission_location", 1)
            }
            else -> {
                getViewBinding().tv1.setTextColor(ColorUtils.getColor(R.color.color_333333))
                getViewBinding().tv12.setTextColor(ColorUtils.getColor(R.color.color_333333))
                getViewBinding().iv1.setImageResource(R.drawable.icon_permission_location)
                getViewBinding().tv1.setText("点击获取始终允许位置权限")
            }
        }
    }

    /**
     * Uses the same three-state mapping as setLocationStyle, for the battery row and its
     * local_permission_battery key.
     */
    private fun setBootStyle(state: Int) {
        LogUtils.d("style:$state")
        when (state) {
            1 -> {
                getViewBinding().tv2.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                getViewBinding().tv22.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                getViewBinding().iv2.setImageResource(R.drawable.icon_checkbox_cancel)
                getViewBinding().tv2.setText("未获取电池优化权限")
                XKeyValue.putInt("local_permission_battery", 0)
            }
            2 -> {
                getViewBinding().tv2.setTextColor(ColorUtils.getColor(R.color.color_3370ff))
                getViewBinding().tv22.setTextColor(ColorUtils.getColor(R.color.color_3370ff))
                getViewBinding().iv2.setImageResource(R.drawable.icon_permission_allow)
                getViewBinding().tv2.setText("已获取电池优化权限")
                XKeyValue.putInt("local_permission_battery", 1)
            }
            else -> {
                getViewBinding().tv2.setTextColor(ColorUtils.getColor(R.color.color_333333))
                getViewBinding().tv22.setTextColor(ColorUtils.getColor(R.color.color_333333))
                getViewBinding().iv2.setImageResource(R.drawable.icon_permission_setting)
                getViewBinding().tv2.setText("点击获取电池优化")
            }
        }
    }

    private fun setHealthStyle(state: Int) {
        // Uses the same three-state mapping as setLocationStyle, for the health row and its
        // local_permission_health key.
        when (state) {
            1 -> {
                XKeyValue.putInt("local_permission_health", 0)
                getViewBinding().tv0.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                getViewBinding().tv02.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                getViewBinding().iv0.setImageResource(R.drawable.icon_checkbox_cancel)
                getViewBinding().tv0.setText("未获取健康信息权限")
            }
            2 -> {
                XKeyValue.putInt("local_permission_health", 1)
                getViewBinding().tv0.setTextColor(ColorUtils.getColor(R.color.color_3370ff))
                getViewBinding().tv02.setTextColor(ColorUtils.getColor(R.color.color_3370ff))
                getViewBinding().iv0.setImageResource(R.drawable.icon_permission_allow)
                getViewBinding().tv0.setText("已获取健康信息权限")
            }
            else -> {
                getViewBinding().tv0.setTextColor(ColorUtils.getColor(R.color.color_333333))
                getViewBinding().tv02.setTextColor(ColorUtils.getColor(R.color.color_333333))
                getViewBinding().iv0.setImageResource(R.drawable.icon_permission_health)
                getViewBinding().tv0.setText("点击获取健康信息权限")
            }
        }
    }
}
