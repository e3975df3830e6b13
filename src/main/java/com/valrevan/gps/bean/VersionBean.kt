package com.valrevan.gps.bean

/**
 * needUpdateFlag "1" asks for an update to newVersion.
 */
data class VersionBean(
    val needUpdateFlag: String = "",
    val newVersion: String = ""
)
