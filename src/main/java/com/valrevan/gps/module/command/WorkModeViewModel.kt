/*
 * Turns a device type into the list of work modes that device can be switched to, and hands that
 * list to the base view model for display. The public setCommandList picks the mode set with
 * getCommandList. The first matching branch there fixes which modes appear and their order. The
 * private overload then wraps each WorkModeBean in a WorkModeViewData inside viewModelScope and
 * posts the result with postData. Each description is plain Chinese text whose key phrases go
 * through formatHtml, which wraps them in bold, dark, fixed-size font markup. Nothing is cached:
 * every call rebuilds the beans and the markup.
 */
package com.valrevan.gps.module.command

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.bean.WorkModeBean
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.item.WorkModeViewData
import kotlinx.coroutines.launch

/**
 * Holds no state of its own. Its only output is the list passed to postData, so the screen gets a
 * new list on every setCommandList call and nothing when loadData is triggered.
 */
class WorkModeViewModel : BaseApiViewModel() {

    /**
     * Entry point for the screen. A device type that no branch names falls through to the empty
     * else branch, so an empty list is still posted rather than nothing at all.
     */
    fun setCommandList(deviceType: Int) {
        setCommandList(getCommandList(deviceType))
    }

    /**
     * Builds the view data on viewModelScope, so the posting is tied to this view model's
     * lifetime. The beans are already complete by the time this runs; only the wrapping and
     * posting happen inside the coroutine.
     */
    private fun setCommandList(workModeList: List<WorkModeBean>) {
        viewModelScope.launch {
            val list = ArrayList<WorkModeViewData>()
            // Creates one WorkModeViewData per bean, in list order, so the order chosen in
            // getCommandList is the order shown. A list of three beans yields exactly three items.
            for (item in workModeList) {
                list.add(WorkModeViewData(item))
            }
            // The first argument is false on the only call in this class, and the list is posted
            // even when it is empty.
            postData(false, list)
        }
    }

    /**
     * 获取工作模式指令列表
     */
    private fun getCommandList(deviceType: Int): List<WorkModeBean> {
        // A fresh list on every call; the branches only append to it. The first argument of each
        // WorkModeBean is the number paired with the mode title: 0 off, 1 power saving, 2 normal,
        // 3 performance, 4 second-level, 5 manual.
        val workModelList = ArrayList<WorkModeBean>()
        // Branches are tested top to bottom and only the first true one runs, so the
        // DeviceConfig.belong checks take precedence over the literal type numbers below. If one
        // of those helpers also accepted, say, 133, the 133 branch would never be reached. In
        // every branch, the fourth positional argument true appears on exactly one entry.
        when {
            // S16L order is off, second-level, power saving (5 minutes), normal (2 minutes), then
            // performance (30 seconds). Here the second-level entry comes second, unlike G511 and
            // G510, where it leads.
            DeviceConfig.belongS16LDevice(deviceType) -> {
                // The off entry passes no iconRes and no flag, so it takes the bean's default
                // values. The same holds for every off entry in this method.
                workModelList.add(
                    WorkModeBean(
                        0, "关闭定位模式", "关闭定位模式，设备不上传定位数据，可以提高续航时间。"
                    )
                )
                // Reuses the performance icon; no separate icon is given for the second-level mode
                // anywhere in this method.
                workModelList.add(
                    WorkModeBean(
                        4, "秒定模式", "秒定模式，设备每隔" + formatHtml("秒定位") + "上报数据，" +
                                "并且开启拐点补传，数据" + formatHtml("上传频率非常高") + "，耗电量增加。" +
                                "可查询轨迹数据完整，轨迹完美。",
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" + formatHtml("5分钟") + "上报一次定位数据，" +
                                "数据上传频率偏低，" + formatHtml("可查询轨迹数据也较少") + "，轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" + formatHtml("2分钟") + "上报一次定位数据，" +
                                "并且开启拐点补传，数据" + formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                // Performance is the entry that carries the fourth positional true in the S16L
                // list.
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" + formatHtml("30秒") + "上报一次定位数据，" +
                                "并且开启拐点补传，数据" + formatHtml("上传频率较高") + "。可查询轨迹数据较多，" +
                                formatHtml("轨迹流畅且连贯") + "。",
                        true, iconRes = R.drawable.icon_capability_mode
                    )
                )
            }
            // G431 offers off, then power saving, normal and performance at 5 minutes, 2 minutes
            // and 30 seconds, in ascending frequency and with no second-level mode.
            DeviceConfig.belongG431Device(deviceType) -> {
                workModelList.add(
                    WorkModeBean(
                        0, "关闭定位模式", "关闭定位模式，设备不上传定位数据，可以提高续航时间。"
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" + formatHtml("5分钟") + "上报一次定位数据，" +
                                "数据" + formatHtml("上传频率偏低") + "，可查询轨迹数据也较少，轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" + formatHtml("2分钟") + "上报一次定位数据，" +
                                "并且开启拐点补传，数据" + formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" + formatHtml("30秒") + "上报一次定位数据，" +
                                "并且开启拐点补传，数据" + formatHtml("上传频率较高") + "。可查询轨迹数据较多，" +
                                formatHtml("轨迹流畅且连贯") + "。",
                        true, iconRes = R.drawable.icon_capability_mode
                    )
                )
            }
            // G511 lists modes from most to least frequent (4, 3, 2, 1) and has no off entry. Only
            // the interval or second-level phrase in each description is highlighted; the rest
            // stays plain text.
            DeviceConfig.belongG511Device(deviceType) -> {
                workModelList.add(
                    WorkModeBean(
                        4, "秒定模式", "秒定模式，设备" +
                                formatHtml("秒定位") + "上报数据，并且开启拐点补传，数据上传频率非常高。" +
                                "可查询轨迹数据完整，轨迹流畅且连贯。",
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" + formatHtml("30秒") + "上报一次定位数据，" +
                                "并且开启拐点补传，数据上传频率较高。可查询轨迹数据较多，轨迹流畅且连贯。",
                        true, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" + formatHtml("2分钟") + "上报一次定位数据，" +
                                "并且开启拐点补传，数据上传频率适中。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" + formatHtml("5分钟") + "上报一次定位数据，" +
                                "数据上传频率偏低，可查询轨迹数据也较少，轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
            }

            // G510 uses shorter intervals than the other groups for the same mode numbers: 3, 10,
            // 30 and 60 seconds for modes 4 down to 1. A mode number alone therefore does not fix
            // the reporting interval shown.
            DeviceConfig.belongG510Device(deviceType) -> {
                workModelList.add(
                    WorkModeBean(
                        4, "秒定模式", "秒定模式，设备每隔" +
                                formatHtml("3秒") + "上报一次定位数据，数据上传频率较高，耗电量增加。" +
                                formatHtml("可查询轨迹数据较多") + "，轨迹流畅且连贯。",
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("10秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "。可查询轨迹数据较多，" + formatHtml("轨迹流畅且连贯") +
                                "。", true, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "。", iconRes = R.drawable.icon_normal_mode
                    )
                )

                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" +
                                formatHtml("60秒") + "上报一次定位数据，数据上传频率偏低，" +
                                formatHtml("可查询轨迹数据也较少") +
                                "，轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
            }

            // G480 matches the G431 set entry for entry. It differs only in which phrases of the
            // power-saving description are highlighted.
            DeviceConfig.belongG480Device(deviceType) -> {
                workModelList.add(
                    WorkModeBean(
                        0, "关闭定位模式", "关闭定位模式，设备不上传定位数据，可以提高续航时间。"
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" + formatHtml("5分钟") + "上报一次定位数据，" +
                                "数据上传频率偏低，" + formatHtml("可查询轨迹数据也较少") + "，轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2,
                        "正常模式",
                        "正常模式，设备每隔" + formatHtml("2分钟") + "上报一次定位数据，并且开启拐点补传，数据" + formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3,
                        "性能模式",
                        "性能模式，设备每隔" + formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" + formatHtml("上传频率较高") + "。" +
                                "可查询轨迹数据较多，" + formatHtml("轨迹流畅且连贯") + "。",
                        true,
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
            }
            // S18L repeats the S16L set and order: off, second-level, then modes 1 to 3.
            DeviceConfig.belongS18LDevice(deviceType) -> {
                workModelList.add(
                    WorkModeBean(
                        0,
                        "关闭定位模式",
                        "关闭定位模式，设备不上传定位数据，可以提高续航时间。"
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        4,
                        "秒定模式",
                        "秒定模式，设备每隔" + formatHtml("秒定位") + "上报数据，" +
                                "并且开启拐点补传，数据" + formatHtml("上传频率非常高") + "，耗电量增加。" +
                                "可查询轨迹数据完整，轨迹完美。",
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1,
                        "省电模式",
                        "省电模式，设备每隔" + formatHtml("5分钟") + "上报一次定位数据，数据上传频率偏低，" +
                                formatHtml(
                                    "可查询轨迹数据也较少"
                                ) + "，轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2,
                        "正常模式",
                        "正常模式，设备每隔" + formatHtml("2分钟") + "上报一次定位数据，" +
                                "并且开启拐点补传，数据" + formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3,
                        "性能模式",
                        "性能模式，设备每隔" + formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" + formatHtml("上传频率较高") + "。" +
                                "可查询轨迹数据较多，" + formatHtml("轨迹流畅且连贯") + "。",
                        true,
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
            }
            // Type 133 gets second-level (3 s), performance (30 s) and normal (120 s), with no
            // power-saving or off entry. Its second-level bean sets connect = false, as do the
            // second-level beans of 204, 205/206 and 245/246, but not those of the DeviceConfig
            // groups.
            deviceType == 133 -> {
                workModelList.add(
                    WorkModeBean(
                        4, "秒定模式", "秒定模式，设备每隔" +
                                formatHtml("3秒") + "上报一次定位数据，数据上传频率较高，耗电量增加，" +
                                formatHtml("可查询轨迹数据也较多") + "，轨迹流畅且呈连贯。",
                        connect = false, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "。可查询轨迹数据较多，" +
                                formatHtml("轨迹流畅且连贯") + "。",
                        true, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("120秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
            }
            // Type 204 is the 133 set plus a power-saving entry at 300 seconds, listed last.
            deviceType == 204 -> {
                workModelList.add(
                    WorkModeBean(
                        4, "秒定模式", "秒定模式，设备每隔" +
                                formatHtml("3秒") + "上报一次定位数据，数据上传频率较高，耗电量增加，" +
                                formatHtml("可查询轨迹数据也较多") + "，轨迹流畅且呈连贯。",
                        connect = false, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "。可查询轨迹数据较多，" +
                                formatHtml("轨迹流畅且连贯") + "。",
                        true, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("120秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" +
                                formatHtml("300秒") + "上报一次定位数据，数据上传频率偏低，" +
                                formatHtml("可查询轨迹数据也较少") + "，" +
                                "轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
            }
            // Types 205 and 206 share one branch. They differ from 204 only in the second-level
            // interval: 5 seconds instead of 3.
            deviceType == 205 || deviceType == 206 -> {
                workModelList.add(
                    WorkModeBean(
                        4, "秒定模式", "秒定模式，设备每隔" +
                                formatHtml("5秒") + "上报一次定位数据，数据上传频率较高，耗电量增加，" +
                                formatHtml("可查询轨迹数据也较多") + "，轨迹流畅且呈连贯。",
                        connect = false, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "。可查询轨迹数据较多，" +
                                formatHtml("轨迹流畅且连贯") + "。",
                        true, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("120秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" +
                                formatHtml("300秒") + "上报一次定位数据，数据上传频率偏低，" +
                                formatHtml("可查询轨迹数据也较少") + "，" +
                                "轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
            }
            // Type 189 starts with manual mode 5, which carries the fourth positional true here
            // instead of performance. It then lists modes 1, 2 and 3 at 30 minutes, 10 minutes and
            // 30 seconds.
            deviceType == 189 -> {
                workModelList.add(
                    WorkModeBean(
                        5,
                        "手动定位模式",
                        "手动定位模式，设备正常情况下" + formatHtml("不进行定位") +
                                "，需" + formatHtml("手动点击获取定位，非常省电") + "。",
                        true,
                        iconRes = R.drawable.icon_manual_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" +
                                formatHtml("30分钟") + "上报一次定位数据，数据" +
                                formatHtml("上传频率偏低") + "，可查询轨迹数据也较少，" +
                                "轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("10分钟") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "。可查询轨迹数据较多，" +
                                formatHtml("轨迹流畅且连贯") + "。",
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
            }
            // Types 188 and 190 get exactly the same list as 189. A change to one of these two
            // branches must be repeated in the other to keep them alike.
            deviceType == 188 || deviceType == 190 -> {
                workModelList.add(
                    WorkModeBean(
                        5,
                        "手动定位模式",
                        "手动定位模式，设备正常情况下" + formatHtml("不进行定位") + "，需" +
                                formatHtml("手动点击获取定位，非常省电") + "。",
                        true,
                        iconRes = R.drawable.icon_manual_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" +
                                formatHtml("30分钟") + "上报一次定位数据，数据" +
                                formatHtml("上传频率偏低") + "，可查询轨迹数据也较少，" +
                                "轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("10分钟") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "。可查询轨迹数据较多，" +
                                formatHtml("轨迹流畅且连贯") + "。",
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
            }
            // Type 182 mirrors the G431 list, down to which phrases are highlighted and which
            // entry carries true.
            deviceType == 182 -> {
                workModelList.add(
                    WorkModeBean(
                        0, "关闭定位模式", "关闭定位模式，设备不上传定位数据，可以提高续航时间。"
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" + formatHtml("5分钟") + "上报一次定位数据，" +
                                "数据" + formatHtml("上传频率偏低") + "，可查询轨迹数据也较少，轨迹会呈点状分布。",
                        iconRes = R.drawable.icon_power_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("2分钟") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "。可查询轨迹数据较多，" +
                                formatHtml("轨迹流畅且连贯") + "。", true,
                        iconRes = R.drawable.icon_capability_mode
                    )
                )
            }
            // Types 245 and 246 list second-level, performance (10 s) and normal (30 s), with no
            // power-saving or off entry. Their second-level bean sets connect = false.
            deviceType == 245 || deviceType == 246 -> {
                workModelList.add(
                    WorkModeBean(
                        4, "秒定模式", "秒定模式，设备" +
                                formatHtml("秒定位") + "上报数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率非常高") + "，耗电量增加。" +
                                "可查询轨迹数据完整，轨迹" + formatHtml("完美") + "。",
                        connect = false, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("10秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "，耗电量增加。" +
                                "可查询轨迹数据较多，" + formatHtml("轨迹流畅且连贯") + "。",
                        true, iconRes = R.drawable.icon_capability_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("30秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "，续航时间稍长。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
            }
            // Type 247 lists modes in ascending order 1, 2, 3, with power saving at one minute and
            // no second-level or off entry.
            deviceType == 247 -> {
                workModelList.add(
                    WorkModeBean(
                        1, "省电模式", "省电模式，设备每隔" +
                                formatHtml("1分钟") + "上报一次定位数据，数据" +
                                formatHtml("上传频率偏低") + "，可查询轨迹数据也较少，轨迹会呈点状分布，" +
                                formatHtml("续航时间较长"),
                        iconRes = R.drawable.icon_power_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        2, "正常模式", "正常模式，设备每隔" +
                                formatHtml("10秒") + "上报一次定位数据，并且开启拐点补传，数据" +
                                formatHtml("上传频率适中") + "，续航时间稍长。",
                        iconRes = R.drawable.icon_normal_mode
                    )
                )
                workModelList.add(
                    WorkModeBean(
                        3, "性能模式", "性能模式，设备每隔" +
                                formatHtml("10秒") + "上报一次定位数据，" + "并且开启拐点补传，数据" +
                                formatHtml("上传频率较高") + "，耗电量增加。" +
                                "可查询轨迹数据较多，" + formatHtml("轨迹流畅且连贯") + "。",
                        true, iconRes = R.drawable.icon_capability_mode
                    )
                )
            }
            else -> {
            }
        }
        // Returned as built. The empty else leaves it empty for any type no branch names.
        return workModelList
    }

    /**
     * Wraps one phrase in font markup so it shows bold, dark grey and at a fixed size inside the
     * otherwise plain description, wherever that text is later rendered as HTML.
     */
    private fun formatHtml(content: String): String {
        // The size attribute is a pixel count from SizeUtils.sp2px(14f), so it follows screen
        // density and the user's font scale. At a scaled density of 3.0 it gives 14 * 3.0 + 0.5 =
        // 42.5, truncated to 42, so the markup reads size 42px. It is recomputed on every call.
        val format = "<font size=\"" + SizeUtils.sp2px(14f) + "px\" color=\"#333333\"><b>%s</b></font>"
        // Content goes in through %s without escaping, so any markup characters in it pass
        // straight into the HTML. The format string has no other specifiers, because the size was
        // concatenated in before formatting.
        return String.format(format, content)
    }

    /**
     * Required by BaseApiViewModel but left empty: paging or reload requests never change the
     * list, which only setCommandList produces.
     */
    override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
    }
}
