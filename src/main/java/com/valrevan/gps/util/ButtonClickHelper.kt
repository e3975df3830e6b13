package com.valrevan.gps.util

import android.os.SystemClock

object ButtonClickHelper {
    private const val INTERVAL = 500L
    private var lastClick = 0L

    //两次点击间隔小于 500ms 视为重复点击
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClick < INTERVAL
        lastClick = now
        return fast
    }
}
