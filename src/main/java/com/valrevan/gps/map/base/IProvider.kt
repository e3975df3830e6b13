package com.valrevan.gps.map.base

/**
 * Hands out the map SDK's own object behind a wrapper.
 */
interface IProvider {
    fun provide(): Any?
}
