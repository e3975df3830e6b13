package com.valrevan.gps.bean.statistics

/**
 * One overspeed point; address is filled in by the app once resolved. Lists sort by time.
 */
data class SpeedingDetial(
    var pointDt: String = "",
    var address: String? = null,
    val speed: Int = 0,
    val carId: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val latc: Double = 0.0,
    val lonc: Double = 0.0
) : Comparable<SpeedingDetial> {
    override fun compareTo(other: SpeedingDetial) = pointDt.compareTo(other.pointDt)
}
