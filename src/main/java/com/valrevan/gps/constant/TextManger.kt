package com.valrevan.gps.constant

import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ColorUtils
import com.valrevan.R
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.DeviceStatus

/**
 * @desc 设备状态、定位方式、工作模式的文字与颜色
 * State codes are IconManger's (DeviceStatus.carMotionStatus), so a state found here also keys the
 * icon maps.
 */
object TextManger {
    private const val MOVING = 1
    private const val STATIC = 2
    private const val NO_LOCATION = 3
    private const val OFFLINE = 4
    private const val EXPIRE = 6
    private const val NO_ACTIVE = 7
    private const val NO_BUY = 8
    private const val INVALIDATION = 9

    private val stateNames = mapOf(
        MOVING to "运动",
        STATIC to "静止",
        NO_LOCATION to "未定位",
        OFFLINE to "离线",
        EXPIRE to "已过期",
        NO_ACTIVE to "未激活",
        NO_BUY to "未开通",
        INVALIDATION to "已失效"
    )

    private val stateColors = mapOf(
        MOVING to R.color.color_1AAD19,
        STATIC to R.color.color_3E75FF,
        NO_LOCATION to R.color.color_FFB602,
        OFFLINE to R.color.color_999999,
        EXPIRE to R.color.color_FF676E,
        NO_ACTIVE to R.color.color_FF852B,
        NO_BUY to R.color.color_FF852B,
        INVALIDATION to R.color.color_999999
    )

    //定位方式
    val pointTypeDes = mapOf(
        1 to "卫星定位",
        3 to "基站定位",
        4 to "WIFI定位"
    )

    /**
     * 工作模式, keyed like IconManger.workModeIcon. A field (no getter), so that getWorkModeText()
     * can stand beside it for the callers that use the function form.
     */
    @JvmField
    val workModeText = mapOf(
        0 to "关闭定位",
        1 to "省电模式",
        2 to "正常模式",
        3 to "性能模式",
        4 to "秒定模式",
        5 to "手动定位",
        -2 to "其他模式"
    )

    fun getWorkModeText(): Map<Int, String> = workModeText

    /**
     * An invalid friend link shows as invalid and an expired device (not a person) as expired,
     * whatever its last status; otherwise the status the server sends, offline when there is none.
     */
    fun getDeviceState(device: Device): Int = when {
        device.isInvalidity == 1 -> INVALIDATION
        device.sceneType != 1 && device.expired == 1 -> EXPIRE
        else -> device.carStatusVo?.carMotionStatus ?: OFFLINE
    }

    /**
     * With bracket the name is wrapped as "(离线)", for showing right after a device name.
     */
    fun getDeviceStateName(device: Device, bracket: Boolean = false): String {
        val name = stateName(getDeviceState(device))
        return if (bracket) "($name)" else name
    }

    @ColorInt
    fun getDeviceStateColor(device: Device): Int =
        ColorUtils.getColor(stateColors[getDeviceState(device)] ?: R.color.color_999999)

    /**
     * A light tint of the state colour for the badge behind the state text; null for an unknown
     * state.
     */
    fun getDeviceStateBgColor(carMotionStatus: Int): Int? =
        stateColors[carMotionStatus]?.let { ColorUtils.setAlphaComponent(ColorUtils.getColor(it), 0x1A) }

    /**
     * Badge text: the state name; when moving and withSpeed, followed by the speed, or for a person
     * (todayStepNumber given) by today's steps.
     */
    fun getDeviceStateExtra(status: DeviceStatus, withSpeed: Boolean, todayStepNumber: String? = null): String {
        val name = stateName(status.carMotionStatus)
        return when {
            status.carMotionStatus != MOVING || !withSpeed -> name
            todayStepNumber != null -> "$name ${todayStepNumber}步"
            else -> "$name ${status.speed}km/h"
        }
    }

    private fun stateName(state: Int): String = stateNames[state] ?: stateNames.getValue(OFFLINE)
}
