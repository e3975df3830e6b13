package com.valrevan.gps.listener

fun interface OnFragmentListener {
    fun onFragmentListener(state: Int)
}
