package com.valrevan.gps.listener

import android.view.View

fun interface OnViewListener {
    fun onClick(view: View, index: Int)
}
