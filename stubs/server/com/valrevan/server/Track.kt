/*
 * Helpers of the stand-in tracker server (see TrackerServer.kt): values of the JSON state, UTC
 * times as the app sends them ("yyyy-MM-dd HH:mm:ss" or epoch), and a device's position history cut
 * into moves and stops, from which the statistics endpoints compute.
 */
package com.valrevan.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

const val DAY = 86_400_000L
internal val PATTERNS = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM")

fun obj(vararg p: Pair<String, Any?>): Obj = linkedMapOf(*p)

/** Numbers without a needless ".0" (the JSON state holds Long or Double). */
fun text(v: Any?): String? = when (v) {
    null -> null
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun num(v: Any?): Double = (v as? Number)?.toDouble() ?: text(v)?.toDoubleOrNull() ?: 0.0
fun Obj.s(k: String) = text(this[k])
fun Obj.i(k: String) = num(this[k]).toInt()
fun round1(x: Double) = Math.round(x * 10) / 10.0
fun now() = System.currentTimeMillis()

private fun format(p: String) = SimpleDateFormat(p, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
fun fmt(t: Long, p: String = PATTERNS[0]): String = format(p).format(Date(t))

/** Epoch ms of a date text (any of PATTERNS) or of epoch seconds/ms. */
fun time(v: Any?): Long? {
    val s = text(v)?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    s.toDoubleOrNull()?.toLong()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
    return PATTERNS.firstNotNullOfOrNull { p -> runCatching { format(p).parse(s)!!.time }.getOrNull() }
}

/** One stored position: [pointDt, lat, lon, speed km/h, acc, exData "k=v;k=v", pointType]. */
class Pt(row: List<*>) {
    val t = time(row[0])!!
    val lat = num(row[1])
    val lon = num(row[2])
    val speed = num(row.getOrNull(3)).toInt()
    val acc = num(row.getOrNull(4)).toInt()
    val ex = text(row.getOrNull(5)) ?: ""
    val type = row.getOrNull(6)?.let { num(it).toInt() } ?: 1
    fun ex(k: String) = ex.split(';').map { it.split('=', limit = 2) }.firstOrNull { it.size == 2 && it[0] == k }?.get(1)

    /** lat, lon and the converted latc, lonc (the same values here); with a prefix: startLat, startLatC... */
    fun pos(prefix: String = "", c: String = "c"): Obj {
        val la = if (prefix.isEmpty()) "lat" else prefix + "Lat"
        val lo = if (prefix.isEmpty()) "lon" else prefix + "Lon"
        return obj(la to lat, lo to lon, la + c to lat, lo + c to lon)
    }
}

fun dist(a: Pt, b: Pt): Double {
    val h = sin(Math.toRadians(b.lat - a.lat) / 2).pow(2) +
        cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(Math.toRadians(b.lon - a.lon) / 2).pow(2)
    return 2 * 6_371_000.0 * asin(sqrt(h))
}

fun meters(p: List<Pt>) = p.zipWithNext(::dist).sum()

/** Mean of the reported speeds while moving, km/h. */
fun avgSpeed(p: List<Pt>) = round1(p.filter { it.speed > 0 }.map { it.speed }.average().takeIf { !it.isNaN() } ?: 0.0)

/** A move (points with speed > 0, up to the first stopped one) or a stop (until the next move). */
class Seg(val moving: Boolean, val p: List<Pt>) {
    val start get() = p.first().t
    val end get() = p.last().t
    val secs get() = (end - start) / 1000
    val meters get() = meters(p)
    val kmh get() = avgSpeed(p)
}

fun segs(ps: List<Pt>): List<Seg> {
    val out = mutableListOf<Seg>()
    var i = 0
    while (i < ps.size) {
        val moving = ps[i].speed > 0
        var j = i
        while (j + 1 < ps.size && (ps[j + 1].speed > 0) == moving) j++
        out += Seg(moving, ps.subList(i, minOf(j + 1, ps.size - 1) + 1))
        i = j + 1
    }
    return out
}

/** Day starts (UTC) from the day of [from] to that of [to], at most the last 62 days. */
fun days(from: Long, to: Long): List<Long> {
    val last = minOf(to, now() + DAY) / DAY * DAY
    return generateSequence(maxOf(from / DAY * DAY, last - 61 * DAY)) { it + DAY }.takeWhile { it <= last }.toList()
}
