package com.valrevan.gps.bean

/**
 * A friend whose link lapsed; selected marks the ones kept (by userId).
 */
data class FriendsBean(
    val userId: Int = 0,
    val nickName: String? = null,
    val linkPhone: String? = null,
    val imageURL: String? = null,
    var selected: Boolean = false
)
