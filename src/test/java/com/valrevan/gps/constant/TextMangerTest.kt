package com.valrevan.gps.constant

import com.blankj.utilcode.util.ColorUtils
import com.valrevan.R
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.DeviceStatus
import com.valrevan.gps.module.command.CommandConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The state text, colour and icon key the map, device list and info window show for a device. */
@RunWith(RobolectricTestRunner::class)
class TextMangerTest {
    private fun status(motion: Int, speed: Int = 0) = DeviceStatus(carMotionStatus = motion, speed = speed)

    private fun device(status: DeviceStatus?, sceneType: Int = 6, expired: Int = 0, invalid: Int = 0) = Device(
        null, "860000000000001", "car", 1, 0, 0, "1", DeviceType.KEY_S16L, status, expired, false,
        sceneType, 1, 17, null, null, null, null, null, null, null, null, null, 0, invalid, false
    )

    @Test
    fun stateIsTheServerStatusUnlessExpiredOrInvalid() {
        assertEquals(1, TextManger.getDeviceState(device(status(1))))
        assertEquals(4, TextManger.getDeviceState(device(null)))
        // an expired vehicle shows expired whatever it reports; a person does not expire this way
        assertEquals(6, TextManger.getDeviceState(device(status(1), expired = 1)))
        assertEquals(2, TextManger.getDeviceState(device(status(2), sceneType = 1, expired = 1)))
        assertEquals(9, TextManger.getDeviceState(device(status(1), sceneType = 1, invalid = 1)))
        // every vehicle state has a marker background and a car icon
        listOf(1, 2, 3, 4, 6).forEach {
            val state = TextManger.getDeviceState(device(status(it)))
            assertNotNull(IconManger.markBgIcon[state])
            assertNotNull(IconManger.carIcon[17]!![state])
        }
    }

    @Test
    fun namesAndColoursFollowTheState() {
        val moving = device(status(1, speed = 60))
        assertEquals("运动", TextManger.getDeviceStateName(moving))
        assertEquals("(运动)", TextManger.getDeviceStateName(moving, true))
        assertEquals("离线", TextManger.getDeviceStateName(device(null)))
        assertEquals("已过期", TextManger.getDeviceStateName(device(status(1), expired = 1)))
        assertEquals(ColorUtils.getColor(R.color.color_1AAD19), TextManger.getDeviceStateColor(moving))
        assertNotEquals(TextManger.getDeviceStateColor(moving), TextManger.getDeviceStateColor(device(null)))
        // the badge is a light tint of the same colour, and unknown codes get none
        assertEquals(ColorUtils.setAlphaComponent(TextManger.getDeviceStateColor(moving), 0x1A), TextManger.getDeviceStateBgColor(1))
        assertNull(TextManger.getDeviceStateBgColor(0))
    }

    @Test
    fun badgeShowsSpeedOrStepsOnlyWhileMoving() {
        assertEquals("运动 60km/h", TextManger.getDeviceStateExtra(status(1, speed = 60), true))
        assertEquals("运动 1200步", TextManger.getDeviceStateExtra(status(1), true, "1200"))
        assertEquals("静止", TextManger.getDeviceStateExtra(status(2, speed = 60), true))
        assertEquals("离线", TextManger.getDeviceStateExtra(status(0), true))
    }

    @Test
    fun everyWorkModeAndPointTypeHasAText() {
        assertEquals(IconManger.workModeIcon.keys, TextManger.workModeText.keys)
        assertEquals(TextManger.workModeText, TextManger.getWorkModeText())
        val mode = CommandConfig.workModes(DeviceType.KEY_S16L, "MODE,2,300,1,1,1,1#")
        assertEquals("省电模式", TextManger.workModeText[mode])
        assertEquals("其他模式", TextManger.workModeText[CommandConfig.workModes(DeviceType.KEY_S16L, "MODE,9#")])
        // a 204 reports its mode with the terminator that every one of its commands carries
        assertEquals(1, CommandConfig.workModes(204, "FREQ,300,180#"))
        assertEquals(setOf(1, 3, 4), TextManger.pointTypeDes.keys)
    }
}
