package com.valrevan.gps.bean

/**
 * Reply of getVoiceStatus: the device's recording state (see HdVoiceViewModel.toVoiceState).
 */
data class VioceState(val voiceState: Int? = null)
