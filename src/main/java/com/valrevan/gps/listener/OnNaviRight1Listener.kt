package com.valrevan.gps.listener

fun interface OnNaviRight1Listener {
    fun onRight1CallBack()
}
