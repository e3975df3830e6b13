/*
 * Static logging front end over android.util.Log that formats a message with the default locale
 * and writes it at info, debug, warn or error level. Every method checks isLoggable before
 * formatting, so a disabled logger also skips the String.format cost; as written, the gate is
 * false, so no call writes anything.
 */
package com.valrevan.gps.util

import android.util.Log
import java.util.Locale

object Logger {

    @JvmStatic
    fun i(tag: String, fmt: String, vararg args: Any?) {
        if (isLoggable()) Log.i(tag, format(fmt, *args))
    }

    @JvmStatic
    fun d(tag: String, fmt: String, vararg args: Any?) {
        if (isLoggable()) Log.d(tag, format(fmt, *args))
    }

    @JvmStatic
    fun w(tag: String, fmt: String, vararg args: Any?) {
        if (isLoggable()) Log.w(tag, format(fmt, *args))
    }

    @JvmStatic
    fun e(tag: String, fmt: String, vararg args: Any?) {
        if (isLoggable()) Log.e(tag, format(fmt, *args))
    }

    @JvmStatic
    fun e(tag: String, t: Throwable, fmt: String, vararg args: Any?) {
        if (isLoggable()) Log.e(tag, format(fmt, *args), t)
    }

    /**
     * With no arguments, fmt is returned unchanged, so a message containing a literal percent sign
     * is not parsed as a format string.
     */
    private fun format(fmt: String, vararg args: Any?): String = if (args.isNotEmpty()) String.format(
        Locale.getDefault(),
        fmt,
        *args
    ) else fmt

    private fun isLoggable() = false
}
