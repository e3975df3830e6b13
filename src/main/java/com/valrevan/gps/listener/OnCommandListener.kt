package com.valrevan.gps.listener

fun interface OnCommandListener {
    fun onCommand(state: Int)
}
