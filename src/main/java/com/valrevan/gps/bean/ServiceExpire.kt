package com.valrevan.gps.bean

data class ServiceExpire(
    val expireTime: String? = null,
    val surplusNumber: Int = 0
)
