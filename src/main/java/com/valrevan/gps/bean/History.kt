package com.valrevan.gps.bean

import android.os.Parcelable
import com.valrevan.gps.map.base.LatLng
import kotlinx.parcelize.Parcelize

/**
 * One track point, or a stop of the track (startDt/endDt with stopTime in seconds). status "5"
 * marks the point as ACC on. Used as a map key, so equality is by value.
 */
@Parcelize
data class History(
    var pointDt: String = "",
    val exData: String? = null,
    val status: String? = null,
    val latLng: LatLng = LatLng(),
    val startDt: String = "",
    val endDt: String = "",
    val stopTime: Long = 0
) : Parcelable
