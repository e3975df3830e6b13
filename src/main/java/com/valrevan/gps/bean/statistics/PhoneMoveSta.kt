package com.valrevan.gps.bean.statistics

/**
 * A person's movement: total mileage in metres and the mileage per day.
 */
data class PhoneMoveSta(
    val totalMileage: Double = 0.0,
    val list: List<Data> = emptyList()
) {
    data class Data(
        val startTime: String = "",
        val mileage: Double = 0.0
    )
}
