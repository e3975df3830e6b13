package com.valrevan.gps.listener

fun interface OnCommandFinishListener {
    fun onCommandFinish(state: Int)
}
