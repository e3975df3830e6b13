package com.valrevan.gps.constant

import com.valrevan.gps.module.command.CommandConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The model families and services that pick a device's commands, alarms, tiles and service tabs. */
class DeviceConfigTest {
    private val families = listOf<(Int) -> Boolean>(
        DeviceConfig::belongS16LDevice, DeviceConfig::belongG431Device, DeviceConfig::belongG480Device,
        DeviceConfig::belongG510Device, DeviceConfig::belongG511Device, DeviceConfig::belongS18LDevice
    )

    @Test
    fun eachModelBelongsToOneFamilyAtMost() {
        assertTrue(DeviceConfig.belongS16LDevice(DeviceType.KEY_S16LD))
        assertTrue(DeviceConfig.belongS16LDevice(DeviceType.KEY_F16LA))
        assertTrue(DeviceConfig.belongS16LDevice(DeviceType.KEY_G417))
        assertTrue(DeviceConfig.belongG510Device(DeviceType.KEY_G610))
        assertTrue(DeviceConfig.belongS18LDevice(DeviceType.KEY_S18LP))
        // models with their own command lists stay outside the families
        listOf(DeviceType.KEY_R16L, DeviceType.KEY_G612, DeviceType.KEY_G612A, DeviceType.KEY_G710, 0)
            .forEach { code -> assertTrue(families.none { it(code) }) }
        (0..300).forEach { code -> assertTrue("$code", families.count { it(code) } <= 1) }
    }

    @Test
    fun recordingIsOfferedExactlyWhereThereAreRecordingCommands() {
        (0..300).forEach { code ->
            assertEquals("$code", CommandConfig.voiceCommands(code) != null, DeviceConfig.supportVoiceService(code))
            assertEquals("$code", CommandConfig.voiceHighCommands(code) != null, DeviceConfig.supportHighVoiceService(code))
        }
        assertFalse(DeviceConfig.supportVoiceService(DeviceType.KEY_F16L))
        assertTrue(DeviceConfig.supportTrackService(DeviceType.KEY_F16L))
        assertFalse(DeviceConfig.supportIntervalService(DeviceType.KEY_S16L))
    }
}
