package com.valrevan.gps.bean

import androidx.annotation.DrawableRes

data class CarLogo(
    val type: Int,
    @DrawableRes val icon: Int,
    var selected: Boolean = false
)
