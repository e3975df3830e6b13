/*
 * Groups one vehicle's fuel statistics: averages and totals, plus per-point readings, refuel
 * intervals and steal intervals, which may be null.
 */
package com.valrevan.gps.bean.statistics

import java.util.ArrayList

data class OilStatisticBean(
    val carId: Long,
    val fuelAvg: Double,
    val haveAcc: Boolean,
    val imei: String,
    val mileage: Double,
    val oilConsumption: Double,
    val speedAvg: Double,
    val totalRefuel: Double,
    val totalRefuelTimes: Long,
    val oilStas: ArrayList<RefuelDayData>,
    val stealIntervals: ArrayList<RefuelData>?,
    val refuelIntervals: ArrayList<RefuelData>,
)
