package com.valrevan.gps.listener

fun interface OnBindListener {
    fun onBind(text: String, userName: String?, password: String?)
}
