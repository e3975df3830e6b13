package com.valrevan.gps.bean

/**
 * A choice of a setting list: its label and the value sent for it.
 */
data class VoiceSettingBean(val name: String, val value: Int)
