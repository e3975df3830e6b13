package com.valrevan.gps.bean

/**
 * surplusNumber is how many more friends may still be linked.
 */
data class RelateFriendsFunc(val surplusNumber: Int = 0)
