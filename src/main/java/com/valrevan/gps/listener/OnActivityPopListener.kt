package com.valrevan.gps.listener

fun interface OnActivityPopListener {
    fun onClick(noMorePopup: Boolean, popupId: String?)
}
