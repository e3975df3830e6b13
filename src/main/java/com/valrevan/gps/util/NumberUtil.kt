package com.valrevan.gps.util

import java.text.DecimalFormat

object NumberUtil {
    fun saveOneDigit(value: Double): String = DecimalFormat("0.0").format(value)

    fun saveOneDigit(value: Float): String = saveOneDigit(value.toDouble())

    fun saveTwoDigit(value: Number): String = DecimalFormat("0.00").format(value)
}
