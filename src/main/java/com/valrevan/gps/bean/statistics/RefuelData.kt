/*
 * Describes one refuel interval with start, end and event times, two coordinate pairs and a
 * volume.
 */
package com.valrevan.gps.bean.statistics

data class RefuelData(
    val endTime: String,
    val lat: Double,
    val latc: Double,
    val lon: Double,
    val lonc: Double,
    val refuleTime: String,
    val refuleTimeStamp: Long,
    val startTime: String,
    val volume: Int
)
