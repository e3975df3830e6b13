package com.valrevan.gps.bean

/**
 * One entry of voiceShare; the app reads no field of it.
 */
class VoiceShareBean
