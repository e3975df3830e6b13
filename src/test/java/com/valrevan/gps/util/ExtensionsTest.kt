package com.valrevan.gps.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The string rules that the command and service screens build their requests and labels from. */
@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun commandQueryKeysAreCutAtThePercentAndWrapped() {
        assertEquals("[\"ALARM\"]", "ALARM%1".toParamKv().toJSONArrayString())
        assertEquals("", "%ab".toParamKv())
        assertEquals("PLAIN", "PLAIN".toParamKv())
        assertEquals("{\"k\":\"a\"}", "a".toJsonString("k"))
    }

    @Test
    fun commandLastValuesShowAsLabels() {
        assertEquals("开启", "1".toOpen())
        assertEquals("关闭", null.toOpen())
        assertTrue("1".toSwitch())
        assertFalse("0".toSwitch())
        assertEquals("1级", "".toShock())
        assertEquals("双向", "3".toCallSetting())
        assertEquals("中", "71".toVoice())
    }

    @Test
    fun packageDiscountShowsInTenthsAndHidesAtFullPrice() {
        assertEquals("8.5折", "85".toDiscount())
        assertEquals("8折", "80".toDiscount())
        assertEquals("0折", "".toDiscount())
        assertFalse("100".toDiscountVisible())
        assertFalse("".toDiscountVisible())
        assertTrue("85".toDiscountVisible())
    }
}
