/*
 * Builds the command menu for one device model and sends each tapped row to the dialog or screen
 * that issues its command. Rows are keyed by the integer funcType given in initCommandList.
 * onItemClick switches on that same number, and notifyCommandList passes it to notifyViewData when
 * writing fetched values back. queryLastCommand asks the view model for the last values of three
 * settings using JSON-array search keys. notifyCommandList recognises replies only by comparing
 * searchValue with those same strings, so the keys must stay identical in both places.
 */
package com.valrevan.gps.module.command

import android.content.Intent

import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.ActivityUtils
import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.module.command.dialog.CallSettingCommandDialog
import com.valrevan.gps.module.command.dialog.EditShockCommandDialog
import com.valrevan.gps.module.command.dialog.G511SosCommandDialog
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.TtsCommandDialog
import com.valrevan.gps.util.toCallSetting
import com.valrevan.gps.util.toOpen

class G440CommandFragment : CommandListFragment() {
    // Search keys used to query the last value sent for each setting
    private var kvShock = JSONArray.toJSONString(mutableListOf("VIBGVALUE"))
    private var kvCall = JSONArray.toJSONString(mutableListOf("CALLMODE"))
    private var kvTiming = JSONArray.toJSONString(mutableListOf("TSWITCH"))

    /**
     * Sends three independent queries. notifyCommandList tells their results apart by searchValue,
     * so the order of these calls does not affect matching.
     */
    override fun queryLastCommand() {
        viewModel.queryLastCommand(kvShock)
        viewModel.queryLastCommand(kvCall)
        viewModel.queryLastCommand(kvTiming)
    }

    /**
     * The second Command argument is the text shown before any fetched value arrives. The third is
     * the funcType that onItemClick switches on and that notifyCommandList passes to
     * notifyViewData.
     */
    override fun initCommandList(): MutableList<Command> {
        val list = mutableListOf<Command>()

        list.add(Command("立即定位", "", 5))
        list.add(Command("远程查找", "", 29))
        list.add(Command("TTS文字播报", "", 34))
        // Rows 30, 35 and 19 start with defaults (off, one-way, 45) and are the three rows the
        // last-value queries update. Every other row starts with an empty value.
        list.add(Command("定时开关机模式", "关闭", 30))
        list.add(Command("SOS号码设置", "", 2))
        list.add(Command("通话设置", "单向", 35))
        list.add(Command("震动灵敏度", "45", 19))
        list.add(Command("恢复出厂", "", 4))
        list.add(Command("重启", "", 3))
        list.add(Command("查询版本号", "", 10))
        list.add(Command("查询参数", "", 7))
        list.add(Command("查询状态", "", 8))
        list.add(Command("查询SOS号码", "", 27))
        list.add(Command("查询通话设置", "", 36))
        list.add(Command("查询定位模式", "", 28))
        list.add(Command("查询定时开关机", "", 33))
        return list
    }


    /**
     * A funcType with no branch falls through the when and does nothing. Each dialog gets the
     * device command string, and templates containing %s leave a slot for a value chosen in the
     * dialog.
     */
    override fun onItemClick(item: Command) {
        when (item.funcType) {
            5 -> IconCommandDialog.newInstance(
                    "立即定位",
                    "1：远程控制设备并立即上传最新定位数据。",
                    R.drawable.icon_location_on,
                    "LJDW#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            // Only the add form of the SOS command is passed here. G480CommandFragment also passes
            // a delete template.
            2 -> G511SosCommandDialog.newInstance("SOS,A,%s#")
                    .showNow(
                            requireActivity().supportFragmentManager,
                            "G511SosCommandDialog"
                    )

            3 -> IconCommandDialog.newInstance(
                    "重启此设备",
                    "1：远程控制设备关机并重新启动。",
                    R.drawable.icon_reboot_on,
                    "RESET#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            4 -> IconCommandDialog.newInstance(
                    "恢复出厂",
                    "1：恢复除域名/APN/锁定域名之外所有指令参数",
                    R.drawable.icon_recovery_on,
                    "FACTORY#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            7 -> IconCommandDialog.newInstance(
                    "查询参数配置",
                    "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。",
                    R.drawable.icon_params_on,
                    "PARAM#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            8 -> IconCommandDialog.newInstance(
                    "查询状态",
                    "1：查询当前设备状态，包括GPRS接通情况、外电源是否接通以及电压值、GSM信号强度、GPS状态等。",
                    R.drawable.icon_status_on,
                    "STATUS#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            27 -> IconCommandDialog.newInstance(
                    "查询SOS号码",
                    "1：查询当前设置的SOS号码。",
                    R.drawable.icon_query_sos,
                    "SOS#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            10 -> IconCommandDialog.newInstance(
                    "查询版本号",
                    "1：查询当前设备的程序版本。",
                    R.drawable.icon_version_on,
                    "VERSION#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            28 -> IconCommandDialog.newInstance(
                    "查询定位模式",
                    "1：查询当前设备定位方式。",
                    R.drawable.icon_query_location,
                    "MODE#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            33 -> IconCommandDialog.newInstance(
                    "查询定时开关机",
                    "1：查询当前设备定时关机时间段。",
                    R.drawable.icon_query_timing_switch,
                    "TSWITCH#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            36 -> IconCommandDialog.newInstance(
                    "查询通话设置",
                    "1：查询当前设备通话设置参数。",
                    R.drawable.icon_query_call,
                    "CALLMODE#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")


            // Opens a full activity instead of a dialog, and the row's current value is not passed
            // along.
            30 -> {
                ActivityUtils.startActivity(
                        Intent(
                                requireActivity(),
                                TimingSwitchActivity::class.java
                        )
                )
            }
            35 -> {
                // Uses the row's current value, falling back to "1" when it is null.
                CallSettingCommandDialog("CALLMODE,%s#", item.value ?: "1").showNow(
                        requireActivity().supportFragmentManager,
                        "CallSettingCommandDialog"
                )
            }
            19 -> {
                // Opens with the row's current value, or "45" when null, and passes 30 and 120 as
                // the bounds. The callback re-runs only the shock query, so notifyCommandList can
                // refresh row 19 without refetching the other two settings.
                EditShockCommandDialog.newInstance(item.value ?: "45", 30, 120, "VIBGVALUE,%s#") {
                    viewModel.queryLastCommand(kvShock)
                }.showNow(requireActivity().supportFragmentManager, "G511SosCommandDialog")
            }
            34 -> {
                TtsCommandDialog("txtAudioMsg,1,%s").showNow(
                        requireActivity().supportFragmentManager,
                        "TtsCommandDialog"
                )
            }
            29 -> IconCommandDialog.newInstance(
                    "远程查找",
                    "1：远程控制设备响铃并伴随灯光闪烁，持续20秒。",
                    R.drawable.icon_query_search,
                    "SEARCH#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
        }
    }

    /**
     * Nothing happens when paramKv is null or when searchValue matches none of the three keys. For
     * the shock reply, the raw level is passed twice, and "45" replaces a missing level only in
     * the second argument. For call mode and the timing "on" flag, the second argument is the
     * result of toCallSetting or toOpen.
     */
    override fun notifyCommandList(commandResult: CommandResult) {
        commandResult.paramKv?.let { paramKv ->
            when (commandResult.searchValue) {
                kvShock -> {
                    notifyViewData(paramKv["level"], paramKv["level"] ?: "45", 19)
                }
                kvCall -> {
                    notifyViewData(paramKv["mode"], toCallSetting(paramKv["mode"]), 35)
                }
                kvTiming -> {
                    notifyViewData(paramKv["on"], toOpen(paramKv["on"]), 30)
                }
            }
        }
    }

}
