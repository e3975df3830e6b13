package com.valrevan.gps.bean

/**
 * One row of a command list. funcType picks the dialog, value is the device's current setting and
 * history the text shown for it.
 */
data class Command(
    val name: String,
    var value: String?,
    val funcType: Int
) {
    var history: String? = null
}
