package com.valrevan.gps.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The logged-in account. userType 5 is a vehicle user; isAlwaysSelectSelf 1 starts the map on the
 * user's own device; imageURL is the avatar's image id; token is what login returns for the
 * request header.
 */
@Parcelize
data class User(
    val userId: String = "",
    val carId: String = "",
    val name: String = "",
    val imei: String = "",
    val linkPhone: String = "",
    val imageURL: String? = null,
    val userType: Int = 0,
    val isAlwaysSelectSelf: Int = 0,
    val nickName: String? = null,
    val email: String? = null,
    val wxNickName: String? = null,
    val token: String? = null
) : Parcelable
