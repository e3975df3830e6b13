package com.valrevan.gps.listener

fun interface OnNaviCleanListener {
    fun onCleanCallBack()
}
