package com.valrevan.gps.bean.statistics

/**
 * Alarm totals of a device over a period: all alarms and how many kinds occurred.
 */
data class AlarmBean(
    val totalCount: Int = 0,
    val alarmTypeCount: Int = 0
)
