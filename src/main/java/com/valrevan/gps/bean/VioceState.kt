package com.valrevan.gps.bean

/**
 * Reply of getVoiceStatus; the app reads no field of it.
 */
class VioceState
