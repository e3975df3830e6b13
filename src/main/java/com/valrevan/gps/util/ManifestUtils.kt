package com.valrevan.gps.util

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

object ManifestUtils {
    /**
     * Reads an <application> meta-data value of the app's manifest; null when it is absent.
     */
    fun getMetaData(key: String): String? {
        val app = Utils.getApp()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString()
    }
}
