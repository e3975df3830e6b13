package com.valrevan.gps.bean

/**
 * One sent command; times are UTC strings, state and sendType are the server's codes.
 */
data class CommandRecord(
    val orderName: String = "",
    val sendTime: String = "",
    val respTime: String? = null,
    val response: String? = null,
    val sendType: Int = 0,
    val state: Int = 0
)
