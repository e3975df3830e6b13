package com.valrevan.gps.listener

fun interface OnNaviCancelListener {
    fun onCancelCallBack()
}
