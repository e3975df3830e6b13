package com.valrevan.gps.bean

import androidx.annotation.DrawableRes

/**
 * A function tile of the home bottom sheet. funcType is passed to ActivityManager.startFuncActivity;
 * buttonId matches a tile with the menu icon (imgUrl) the server sends for it.
 */
data class FuncBean(
    val funcType: Int,
    val name: String,
    @DrawableRes val image: Int = 0,
    var imgUrl: String? = null,
    val buttonId: Int = 0
)
