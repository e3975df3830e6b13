package com.valrevan.gps.listener

fun interface OnNaviRight2Listener {
    fun onRight2CallBack()
}
