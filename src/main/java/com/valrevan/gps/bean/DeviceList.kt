package com.valrevan.gps.bean

/**
 * Reply of getCarStatusList; the app reads no field of it.
 */
class DeviceList
