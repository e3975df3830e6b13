package com.valrevan.gps.bean.statistics

data class AlarmCountRank(
    val machineName: String = "",
    val alarmCount: Int = 0
)
