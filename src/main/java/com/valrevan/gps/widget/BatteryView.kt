package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 电量：显示百分比，背景色由调用方按电量高低设置
 */
class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    /** A null power clears the text. */
    fun setPower(power: Int?) {
        text = power?.let { "$it%" } ?: ""
    }
}
