package com.valrevan.gps.module.record.player

/**
 * What a voice player reports to its screen.
 */
interface IPlayImpl {
    interface Callback {
        fun onComplete(voice: Voice?)
        fun onPlayUpdate(voice: Voice?)
        fun updateItem(voice: Voice)
    }
}
