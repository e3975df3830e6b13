package com.valrevan.gps.listener

fun interface OnPickerTimeListener {
    fun onClick(time: String)
}
