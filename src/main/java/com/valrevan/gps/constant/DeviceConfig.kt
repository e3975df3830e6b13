package com.valrevan.gps.constant

/**
 * Device model families (machineType codes of DeviceType) and the paid services each model offers.
 * Screens try the families in a fixed order, and a code belongs to at most one family.
 */
object DeviceConfig {
    // S16L 系列，含 G416/G417 与 F16L 系列
    private val S16L = setOf(
        DeviceType.KEY_S16L, DeviceType.KEY_S16LA, DeviceType.KEY_S16LB,
        DeviceType.KEY_S16LD, DeviceType.KEY_S16LX, DeviceType.KEY_S16LZ,
        DeviceType.KEY_S16LQ, DeviceType.KEY_S16LP,
        DeviceType.KEY_G416, DeviceType.KEY_G417,
        DeviceType.KEY_F16L, DeviceType.KEY_F16LA, DeviceType.KEY_F16LB,
        DeviceType.KEY_F16LD, DeviceType.KEY_F16LX, DeviceType.KEY_F16LZ,
        DeviceType.KEY_F16LQ, DeviceType.KEY_F16LP
    )
    private val G431 = setOf(DeviceType.KEY_G431, DeviceType.KEY_G432)
    private val G480 = setOf(
        DeviceType.KEY_G480X, DeviceType.KEY_G480Z, DeviceType.KEY_G480D,
        DeviceType.KEY_G480Q, DeviceType.KEY_G480P,
        DeviceType.KEY_G481X, DeviceType.KEY_G481Z, DeviceType.KEY_G481D
    )
    private val G510 = setOf(DeviceType.KEY_G510, DeviceType.KEY_G610)
    private val G511 = setOf(DeviceType.KEY_G511, DeviceType.KEY_G611)
    private val S18L = setOf(
        DeviceType.KEY_S18L, DeviceType.KEY_S18LX, DeviceType.KEY_S18LZ,
        DeviceType.KEY_S18LQ, DeviceType.KEY_S18LP
    )

    /**
     * Models outside the families that record sound: the S16L family except the F16L models, and
     * G612, G612A, G440, G430. These are the models CommandConfig.voiceCommands has commands for.
     */
    private val VOICE = setOf(
        DeviceType.KEY_S16L, DeviceType.KEY_S16LA, DeviceType.KEY_S16LB,
        DeviceType.KEY_S16LD, DeviceType.KEY_S16LX, DeviceType.KEY_S16LZ,
        DeviceType.KEY_S16LQ, DeviceType.KEY_S16LP,
        DeviceType.KEY_G416, DeviceType.KEY_G417,
        DeviceType.KEY_G612, DeviceType.KEY_G612A, DeviceType.KEY_G440, DeviceType.KEY_G430
    )

    // 高清录音：S16LD / S16LX / S16LZ
    private val HIGH_VOICE = setOf(DeviceType.KEY_S16LD, DeviceType.KEY_S16LX, DeviceType.KEY_S16LZ)

    fun belongS16LDevice(machineType: Int): Boolean = machineType in S16L

    fun belongG431Device(machineType: Int): Boolean = machineType in G431

    fun belongG480Device(machineType: Int): Boolean = machineType in G480

    fun belongG510Device(machineType: Int): Boolean = machineType in G510

    fun belongG511Device(machineType: Int): Boolean = machineType in G511

    fun belongS18LDevice(machineType: Int): Boolean = machineType in S18L

    /**
     * 防盗录音: the G431, G511, G510, G480 and S18L families and the other recording models.
     */
    fun supportVoiceService(machineType: Int): Boolean = belongG431Device(machineType)
            || belongG511Device(machineType) || belongG510Device(machineType)
            || belongG480Device(machineType) || belongS18LDevice(machineType)
            || machineType in VOICE

    fun supportHighVoiceService(machineType: Int): Boolean = machineType in HIGH_VOICE

    /**
     * Every device's track is kept on the server, so track days can be bought for any model.
     */
    fun supportTrackService(machineType: Int): Boolean = true

    /**
     * No model's upload interval can be set from the app yet (the interval dialog sends nothing),
     * so the tile stays hidden.
     */
    fun supportIntervalService(machineType: Int): Boolean = false
}
