/*
 * Builds the rows for the alarm settings screen from the stored device status and posts them as
 * AlarmViewData items. loadData reads GlobalValue.deviceStatus, and queryAlarmData wraps each
 * AlarmSetting from getAlarmList in viewModelScope and hands the result to postData. The list
 * starts from a fixed set of entries. The device's ACC status and machine type then decide which
 * entries are removed or appended.
 */
package com.valrevan.gps.module.alarm

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.valrevan.R
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.DeviceStatus
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.item.AlarmViewData
import com.valrevan.gps.persistence.GlobalValue
import kotlinx.coroutines.launch

class AlarmViewModel : BaseApiViewModel() {
    /**
     * 加载数据
     */
    override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
        queryAlarmData(GlobalValue.deviceStatus)
    }

    private fun queryAlarmData(deviceStatus: DeviceStatus?) {
        // Running in viewModelScope ties the work to the view model's lifetime. Building the list
        // itself has no suspension points.
        viewModelScope.launch {
            val finalDataList = mutableListOf<AlarmViewData>()
            getAlarmList(deviceStatus).forEach {
                finalDataList.add(AlarmViewData(it))
            }
            postData(false, finalDataList)
        }
    }

    /**
     * A null status returns just the eight base entries, in the order of the list below.
     */
    private fun getAlarmList(deviceStatus: DeviceStatus?): MutableList<AlarmSetting> {
        val gpsWarning = AlarmSetting(
            0,
            false,
            "",
            "告警通知",
            StringUtils.getString(R.string.tips_alarm_setting_warning)
        )
        val overSpeedTips = AlarmSetting(
            1,
            false,
            "",
            "超速报警",
            StringUtils.getString(R.string.tips_alarm_setting_over_speed)
        )
        val accFires = AlarmSetting(
            3,
            false,
            "",
            "ACC打火告警",
            StringUtils.getString(R.string.tips_alarm_setting_acc_fires)
        )
        val cclFlameOut = AlarmSetting(
            4,
            false,
            "",
            "ACC熄火告警",
            StringUtils.getString(R.string.tips_alarm_setting_acc_flame_out)
        )
        val fatigue = AlarmSetting(
            10,
            false,
            "",
            "疲劳驾驶",
            StringUtils.getString(R.string.tips_alarm_setting_fatigue_drive)
        )
        val extaSpeed = AlarmSetting(
            20,
            false,
            "",
            "怠速",
            StringUtils.getString(R.string.tips_alarm_setting_idle_speed)
        )

        // Unlike the base entries, this one is built without a tips string and is not in the base
        // list. Only the S16L branch adds this instance.
        val dismantle = AlarmSetting(
            -3,
            false,
            "",
            "拆机报警",
            isOpenShow = true
        )
        val gpsDisconnect = AlarmSetting(
            9,
            false,
            "",
            "离线报警",
            StringUtils.getString(R.string.tips_alarm_setting_off_line)
        )
        val offsetTips = AlarmSetting(
            8,
            false,
            "",
            "静止阈值",
            StringUtils.getString(R.string.tips_alarm_setting_staic_threshold)
        )
        // Rows are posted in this order, and any device-specific entries are appended after these
        // eight.
        val list = mutableListOf(
            gpsWarning,
            overSpeedTips,
            accFires,
            cclFlameOut,
            fatigue,
            extaSpeed,
            gpsDisconnect,
            offsetTips
        )

        deviceStatus?.let {
            //ACC报警
            if (it.accStatus == -1) {
                list.remove(accFires)
                list.remove(cclFlameOut)
                list.remove(fatigue)
                list.remove(extaSpeed)
            }
            val code = it.machineType
            // The branches are exclusive and checked in order, so a code matched by an earlier
            // DeviceConfig check never reaches the numeric cases below.
            if (DeviceConfig.belongS16LDevice(code)) {
                list.add(AlarmSetting(21, false, "", "低电报警", isOpenShow = true))
                list.add(AlarmSetting(14, false, "", "震动报警", isOpenShow = true))
                list.add(dismantle)
            } else if (DeviceConfig.belongG480Device(code)) {
                list.add(AlarmSetting(14, false, "", "震动报警"))
            } else if (DeviceConfig.belongG510Device(code)) {
                list.add(AlarmSetting(13, false, "", "断电报警"))
                list.add(AlarmSetting(14, false, "", "震动报警"))
            } else if (DeviceConfig.belongG511Device(code)) {
                list.add(AlarmSetting(14, true, "", "震动报警", isOpenShow = true))
                list.add(AlarmSetting(13, true, "", "断电报警", isOpenShow = true))
            } else if (DeviceConfig.belongS18LDevice(code)) {
                list.add(AlarmSetting(21, false, "", "低电报警", isOpenShow = true))
                list.add(AlarmSetting(14, false, "", "震动报警", isOpenShow = true))
                list.add(AlarmSetting(-3, false, "", "拆机报警", isOpenShow = true))
            } else if (code == 133) {
                list.add(AlarmSetting(-3, false, "", "拆机报警", isOpenShow = true))
                list.add(AlarmSetting(21, false, "", "低电报警"))
                list.add(AlarmSetting(13, false, "", "断电报警"))
            } else {
                // Codes not listed here add nothing. Example: code 188 with accStatus -1, if no
                // DeviceConfig check matched it, goes from 8 entries to 4. Losing the 超速报警 entry
                // leaves 3, and adding 低压报警 brings it back to 4.
                when (code) {
                    188 -> {
                        list.remove(overSpeedTips)
                        list.add(AlarmSetting(21, true, "", "低压报警"))
                    }

                    189 -> list.add(AlarmSetting(21, true, "", "低压报警"))
                    190 -> list.add(AlarmSetting(21, true, "", "低压报警"))
                    245 -> {
                        list.add(AlarmSetting(14, true, "", "震动报警", isOpenShow = true))
                        list.add(AlarmSetting(13, true, "", "断电报警", isOpenShow = true))
                    }

                    246 -> {
                        list.add(AlarmSetting(14, true, "", "震动报警", isOpenShow = true))
                        list.add(AlarmSetting(13, true, "", "断电报警", isOpenShow = true))
                    }

                    247 -> {
                        list.add(AlarmSetting(21, true, "", "低电报警"))
                        list.add(AlarmSetting(14, true, "", "震动报警", isOpenShow = true))
                    }

                    101 -> list.add(AlarmSetting(14, false, "", "震动报警", isOpenShow = true))
                }
            }

            //关闭拆机报警
            if (code == 97 || code == 98 || code == 226 || code == 227 || code == 234 || code == 235) {
                list.remove(dismantle)
            }
        }
        return list
    }


}
