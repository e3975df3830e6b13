package com.valrevan.gps.bean

/**
 * minPointTime is the oldest point time the device's track can still be read from.
 */
data class PointTime(val minPointTime: String? = null)
