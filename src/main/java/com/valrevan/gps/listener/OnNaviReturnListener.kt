package com.valrevan.gps.listener

fun interface OnNaviReturnListener {
    fun onReturnCallBack()
}
