package com.valrevan.gps.bean

/**
 * voiceUsedDay is how many days back recordings can be searched.
 */
data class VoiceQuery(val voiceUsedDay: Int = 0)
