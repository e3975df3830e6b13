package com.valrevan.gps.bean

/**
 * One function entry of getAvailableFunc; the app reads no field of it.
 */
class Func
