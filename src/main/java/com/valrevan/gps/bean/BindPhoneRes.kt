package com.valrevan.gps.bean

/**
 * setPassword is false while the account has no password of its own yet.
 */
data class BindPhoneRes(
    val token: String? = null,
    val setPassword: Boolean = false
)
