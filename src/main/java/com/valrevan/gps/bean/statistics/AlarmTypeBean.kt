package com.valrevan.gps.bean.statistics

/**
 * An alarm type label of the filter: id is the alarm code.
 */
data class AlarmTypeBean(val id: Int, val name: String)
