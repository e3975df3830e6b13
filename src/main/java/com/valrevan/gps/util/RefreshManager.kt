package com.valrevan.gps.util

import android.os.Handler
import android.os.Looper

/**
 * Seconds left until the home map's next device refresh (MainFragment polls every 10 s); the
 * listeners get the count each second, and it starts again from 10 after reaching 1.
 */
class RefreshManager private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<(Int) -> Unit>()
    private var time = PERIOD

    private val tick = object : Runnable {
        override fun run() {
            time = if (time <= 1) PERIOD else time - 1
            listeners.forEach { it(time) }
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Restarts the count at 10; stop = true leaves it stopped.
     */
    fun resetRefresh(stop: Boolean) {
        handler.removeCallbacks(tick)
        time = PERIOD
        listeners.forEach { it(time) }
        if (!stop) handler.postDelayed(tick, 1000)
    }

    fun addNotifyRefreshTimeListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    fun removeNotifyRefreshTimeListener(listener: (Int) -> Unit) {
        listeners.remove(listener)
    }

    companion object {
        private const val PERIOD = 10
        private val INSTANCE = RefreshManager()

        fun instance() = INSTANCE
    }
}
