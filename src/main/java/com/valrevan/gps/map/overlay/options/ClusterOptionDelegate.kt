package com.valrevan.gps.map.overlay.options

/**
 * An item of a marker cluster (no map in this app draws clusters).
 */
interface ClusterOptionDelegate
