package com.valrevan.gps.base

/**
 * Names the screen or model for page statistics.
 */
interface IGetPageName {
    fun getPageName(): String
}
