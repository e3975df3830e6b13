package com.valrevan.gps.bean

/**
 * A filter label: type is the code filtered by, value the text shown.
 */
data class PanelParam(val type: Int, val value: String)
