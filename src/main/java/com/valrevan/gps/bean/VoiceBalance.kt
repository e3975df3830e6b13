package com.valrevan.gps.bean

/**
 * Recording balance of a device, plain and HD. The *Unlimited flags are 1 for an unlimited plan
 * that ends at the matching expire time (UTC text); voiceShowType gives the unit of the amounts:
 * 1 minutes, 2 recordings, otherwise MB.
 */
data class VoiceBalance(
    val hdUnlimited: Int = 0,
    val hdUnlimitedExpireTime: String = "",
    val hdVoiceBalanceMB: Double = 0.0,
    val hdVoiceTotalMB: Double = 0.0,
    val hdVoiceUsedMB: Double = 0.0,
    val unlimited: Int = 0,
    val unlimitedExpireTime: String = "",
    val voiceBalanceMB: Double = 0.0,
    val voiceTotalMB: Double = 0.0,
    val voiceUsedMB: Double = 0.0,
    val voiceShowType: Int = 0
)
