package com.valrevan.gps.bean

/**
 * Polled result of a sent command: state as in CommandRecord, response the device's reply.
 */
data class InstructionResult(
    val state: Int = 0,
    val response: String? = null
)
