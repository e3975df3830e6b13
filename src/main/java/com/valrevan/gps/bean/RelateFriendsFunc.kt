package com.valrevan.gps.bean

/**
 * surplusNumber is how many more friends may still be linked; the friend places (relateFriends 2:
 * friend service on, 3: expired) and the phone's imei are kept in GlobalValue.
 */
data class RelateFriendsFunc(
    val surplusNumber: Int = 0, val relateFriends: Int = 0, val totalRelatedCount: Int = 0, val relatedCount: Int = 0,
    val enableFriendCount: Int = 0, val phoneImei: String = ""
)
