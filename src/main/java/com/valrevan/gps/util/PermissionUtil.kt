package com.valrevan.gps.util

import android.Manifest
import android.app.Activity
import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object PermissionUtil {
    private val names = mapOf(
        Manifest.permission.CAMERA to "相机",
        Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
        Manifest.permission.ACCESS_FINE_LOCATION to "位置",
        Manifest.permission.ACCESS_COARSE_LOCATION to "位置",
        Manifest.permission.RECORD_AUDIO to "麦克风",
        Manifest.permission.READ_CONTACTS to "通讯录"
    )

    /**
     * "需要相机、存储权限" for the given permissions (unknown ones keep their own name).
     */
    @JvmStatic
    fun getPermissionTip(context: Context, permissions: List<String>): String =
        "需要" + permissions.map { names[it] ?: it.substringAfterLast('.') }.distinct().joinToString("、") + "权限"

    /**
     * Tells which required permissions were refused; "取消" runs quitListener, "去设置" opens the
     * app's settings page. Nothing is shown without an activity.
     */
    @JvmStatic
    fun showRequiredPermissionDeniedDialog(
        activity: Activity?,
        deniedPermissions: List<String>,
        quitListener: QMUIDialogAction.ActionListener
    ) {
        if (activity == null) return
        QMUIDialog.MessageDialogBuilder(activity)
            .setTitle("权限申请")
            .setMessage(getPermissionTip(activity, deniedPermissions) + "，请在设置中开启")
            .addAction("取消", quitListener)
            .addAction("去设置") { dialog, _ ->
                dialog.dismiss()
                SettingUtils.goSetting(activity)
            }
            .create().show()
    }
}
