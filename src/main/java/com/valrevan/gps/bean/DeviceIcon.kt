/*
 * Pairs an icon type number with an editable display name.
 */
package com.valrevan.gps.bean

data class DeviceIcon(
    val iconType: Int,
    var name: String
)
