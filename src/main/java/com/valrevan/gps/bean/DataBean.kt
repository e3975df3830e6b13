package com.valrevan.gps.bean

/**
 * Reply of calls whose data the app does not read.
 */
class DataBean
