package com.valrevan.gps.bean

/**
 * One alarm message. isChoose and isNew are changed by the message list (selection and read
 * state).
 */
data class Alarm(
    val alarmId: String = "",
    val alarmTime: String = "",
    val alarmType: Int = 0,
    var isChoose: Boolean = false,
    var isNew: Boolean = false,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val latC: Double = 0.0,
    val lonC: Double = 0.0,
    val machineName: String = "",
    val remark: String? = null,
    val speed: Int = 0,
    val userType: Int = 0,
    val address: String? = null
)
