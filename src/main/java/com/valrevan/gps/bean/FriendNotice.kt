package com.valrevan.gps.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A friend message. itemType 0 is an invitation (inviter, phone, inviteStatus 0 pending, 1 agreed,
 * 3 ignored), 1 a plain text notice (content). readed is 1 once read. getFriendInfo returns the
 * friend's own data in the same bean (nickName, linkPhone, position).
 */
data class FriendNotice(
    val id: String = "",
    override val itemType: Int = 0,
    val inviterName: String? = null,
    val initiatorPhone: String? = null,
    val initiatorId: String = "",
    val content: String? = null,
    val imageURL: String? = null,
    val updateTime: String = "",
    var inviteStatus: Int = 0,
    var readed: Int = 0,
    var isChoose: Boolean = false,
    val nickName: String? = null,
    val linkPhone: String? = null,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val latc: Double = 0.0,
    val lonc: Double = 0.0
) : MultiItemEntity
