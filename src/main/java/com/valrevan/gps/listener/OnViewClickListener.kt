package com.valrevan.gps.listener

import android.view.View
import com.valrevan.gps.bean.PackageBean

fun interface OnViewClickListener {
    fun OnClickListener(view: View, currentCombo: PackageBean?)
}
