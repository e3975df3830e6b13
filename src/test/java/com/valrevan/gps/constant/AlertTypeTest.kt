package com.valrevan.gps.constant

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.valrevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alarm code to name and icon mapping that the message list and alarm settings show. */
@RunWith(RobolectricTestRunner::class)
class AlertTypeTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun namesComeFromTheStringsAndTheTypeArray() {
        assertEquals(context.getString(R.string.sos_alarm), AlertType.getName(context, AlertType.SOS))
        assertEquals(context.getString(R.string.vib_alarm), AlertType.getName(context, AlertType.VIB))
        // every leaving-fence code shares one name, and it is not the entering one
        val out = AlertType.getName(context, AlertType.ALL_OUT_FENCE)
        assertEquals(out, AlertType.getName(context, AlertType.OUT_FENCE_WIN))
        assertNotEquals(out, AlertType.getName(context, AlertType.ALL_IN_FENCE))
    }

    @Test
    fun iconsGroupTheFenceCodesAndUnknownCodesHaveNone() {
        val inFence = AlertType.getIconId(context, AlertType.ALL_IN_FENCE)
        assertEquals(inFence, AlertType.getIconId(context, AlertType.IN_FENCE_WIN))
        assertNotEquals(0, AlertType.getAlarmSettingIconId(context, AlertType.VOICE_CONTROL_ALARM))
        assertEquals(0, AlertType.getAlarmSettingIconId(context, AlertType.IN_MORTGAGE))
    }

    @Test
    fun receivedAndSettingTypesAreLookedUpInTheirLists() {
        assertTrue(AlertType.isContainReceiveAlarmType(AlertType.SOS))
        assertFalse(AlertType.isContainReceiveAlarmType(AlertType.OUT_FENCE_TAMPER))
        assertFalse(AlertType.isContainSettingAlarmType(AlertType.OUT_FENCE_PLAT))
    }
}
