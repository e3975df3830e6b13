package com.valrevan.gps.eventbus.core

/**
 * Payload of events that carry no data.
 */
object EmptyMessage
