package com.valrevan.gps.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import com.blankj.utilcode.util.RomUtils

/**
 * 系统设置页跳转：应用详情、电池优化白名单、厂商自启动管理
 */
object SettingUtils {

    fun goSetting(activity: Activity) {
        activity.startActivity(detailsIntent(activity))
    }

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun requestIgnoreBatteryOptimizations(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
        start(context, intent)
    }

    /**
     * Opens the ROM's auto-start manager where one is known, else the app's details page.
     */
    fun startToAutoStartSetting(context: Context) {
        val component = when {
            RomUtils.isXiaomi() -> ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            RomUtils.isHuawei() -> ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            RomUtils.isOppo() -> ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
            RomUtils.isVivo() -> ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")
            else -> null
        }
        val intent = component?.let { Intent().setComponent(it) }
        if (intent == null || intent.resolveActivity(context.packageManager) == null) {
            start(context, detailsIntent(context))
        } else {
            start(context, intent)
        }
    }

    private fun detailsIntent(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
