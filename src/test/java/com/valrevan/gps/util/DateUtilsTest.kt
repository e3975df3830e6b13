package com.valrevan.gps.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The local/UTC conversion that every statistics and replay query sends and shows. */
@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    private val saved = TimeZone.getDefault()

    @Before
    fun beijing() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))

    @After
    fun restore() = TimeZone.setDefault(saved)

    @Test
    fun queryTimesGoToUtcAndRepliesComeBackLocal() {
        assertEquals("2020-01-01 00:00:00", DateUtils.localToUTC("2020-01-01 08:00:00"))
        assertEquals("2019-12-31 23:30:00", DateUtils.localToUTC("2020-01-01 07:30:00"))
        assertEquals("2020-01-01 08:00:00", DateUtils.fromUtc("2020-01-01 00:00:00"))
        assertEquals("", DateUtils.fromUtc(""))
        assertEquals("", DateUtils.localToUTC(null))
    }
}
