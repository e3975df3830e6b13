package com.valrevan.gps.bean

/**
 * Serial number of a sent command, used to poll its result.
 */
data class CommandSerNO(val serNO: String? = null)
