package com.valrevan.gps.bean

/**
 * One entry of voiceShare: the link of a shared recording.
 */
data class VoiceShareBean(val url: String? = null)
