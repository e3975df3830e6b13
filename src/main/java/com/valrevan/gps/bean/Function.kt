package com.valrevan.gps.bean

import androidx.annotation.DrawableRes

/**
 * A tile of the "more" grid; funcType is passed to ActivityManager.startFuncActivity.
 */
data class Function(
    val name: String,
    val info: String,
    @DrawableRes val image: Int,
    val funcType: Int
)
