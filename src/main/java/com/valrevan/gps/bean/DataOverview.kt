package com.valrevan.gps.bean

/**
 * One entry of getDistanceDetail; the app reads no field of it.
 */
class DataOverview
