package com.valrevan.gps.module.record.player

/**
 * LIST plays on through the list, SINGLE stops after one voice.
 */
enum class PlayMode {
    LIST, SINGLE
}
