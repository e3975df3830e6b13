package com.valrevan.gps.bean

/**
 * Reply of getDefenceStatus; the app reads no field of it.
 */
class DefenceState
