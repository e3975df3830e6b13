package com.valrevan.gps.map.service

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

/**
 * 百度定位服务: bd09ll coordinates (the map's), a fix every 5 s until stop().
 */
class LocService(context: Context) {
    private val client = LocationClient(context.applicationContext).apply {
        locOption = LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            setCoorType("bd09ll")
            setScanSpan(5000)
            setOpenGps(true)
            setNeedDeviceDirect(true)
        }
    }

    fun registerListener(listener: BDAbstractLocationListener) {
        client.registerLocationListener(listener)
    }

    fun start() {
        client.start()
    }

    fun stop() {
        client.stop()
    }
}
