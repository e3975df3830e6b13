package com.valrevan.gps.bean

/**
 * How many users bought the friend service, with some of their avatars.
 */
data class FriendService(
    val count: Int = 0,
    val imageList: List<String>? = null
)
