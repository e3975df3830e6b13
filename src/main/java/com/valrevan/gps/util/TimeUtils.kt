package com.valrevan.gps.util

object TimeUtils {
    /**
     * Milliseconds as "mm:ss" (or "h:mm:ss" from one hour): 65000 gives "01:05".
     */
    fun formatDuration(ms: Long): String {
        val s = ms / 1000
        return if (s >= 3600) String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format("%02d:%02d", s / 60, s % 60)
    }

    fun formatDuration(ms: Int): String = formatDuration(ms.toLong())
}
