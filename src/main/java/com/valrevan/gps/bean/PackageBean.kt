package com.valrevan.gps.bean

/**
 * A service package on sale. Prices and discount are text as the server sends them; selected is
 * the user's pick in the list.
 */
data class PackageBean(
    val packId: String = "",
    val packName: String = "",
    val actualPrice: String = "",
    val salePrice: String = "",
    val discount: String = "",
    val agentConfigId: String = "",
    val packContent: String? = null,
    var selected: Boolean = false
)
