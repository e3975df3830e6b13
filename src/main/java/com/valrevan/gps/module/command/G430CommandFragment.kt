/*
 * Shows a fixed list of device commands, opens the matching dialog or screen when one is tapped,
 * and fills some list rows with the values last sent to the device. initCommandList creates the
 * rows, each keyed by a funcType code, and onItemClick dispatches on that code. queryLastCommand
 * asks the viewModel for stored parameters using the kv key strings. notifyCommandList matches
 * each result's searchValue against those same strings and writes the values into the row with the
 * matching funcType. The voice item is a two-step flow: a permission request first, then
 * hasPermissions opens the recording dialog.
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
import com.valrevan.gps.module.command.dialog.RecordSpeechCommandDialog
import com.valrevan.gps.module.command.dialog.SosAlarmCommandDialog
import com.valrevan.gps.module.command.dialog.TtsCommandDialog
import com.valrevan.gps.util.toCallSetting
import com.valrevan.gps.util.toOpen

class G430CommandFragment : CommandListFragment() {

    /**
     * Each key is a one-element JSON array string, such as ["VIBGVALUE"]. The same string is sent
     * as the query and compared against searchValue in notifyCommandList, so both sides must use
     * this exact text.
     */
    private val kvShock = JSONArray.toJSONString(mutableListOf("VIBGVALUE"))
    private val kvCall = JSONArray.toJSONString(mutableListOf("CALLMODE"))
    private val kvTiming = JSONArray.toJSONString(mutableListOf("TSWITCH"))
    private val kvSosAlarm = JSONArray.toJSONString(mutableListOf("SOSALARM"))

    /**
     * Sends four separate queries, and each result is handled on its own in notifyCommandList. The
     * code does not depend on the order in which results come back.
     */
    override fun queryLastCommand() {
        viewModel.queryLastCommand(kvShock) // 获取震动灵敏度
        viewModel.queryLastCommand(kvCall) // 获取通话设置
        viewModel.queryLastCommand(kvTiming) // 和获取定时开关机
        viewModel.queryLastCommand(kvSosAlarm) // 获取SOS报警方式
    }

    /**
     * Every funcType listed in initCommandList has a branch here. A code without a branch does
     * nothing when tapped.
     */
    override fun onItemClick(item: Command) {
        when (item.funcType) {
            2 -> {
                // The SOS template keeps a %s placeholder for the number typed into the dialog.
                G511SosCommandDialog.newInstance("SOS,A,%s#").showNow(
                    requireActivity().supportFragmentManager, "G511SosCommandDialog"
                )
            }

            3 -> {
                IconCommandDialog.newInstance(
                    "重启此设备",
                    "1：远程控制设备关机并重新启动。",
                    R.drawable.icon_reboot_on,
                    "RESET#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            4 -> {
                IconCommandDialog.newInstance(
                    "恢复出厂",
                    "1：恢复除域名/APN/锁定域名之外所有指令参数",
                    R.drawable.icon_recovery_on,
                    "FACTORY#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            5 -> {
                IconCommandDialog.newInstance(
                    "立即定位",
                    "1：远程控制设备并立即上传最新定位数据。",
                    R.drawable.icon_location_on,
                    "LJDW#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            7 -> {
                IconCommandDialog.newInstance(
                    "查询参数配置",
                    "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。",
                    R.drawable.icon_params_on,
                    "PARAM#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            8 -> {
                IconCommandDialog.newInstance(
                    "查询状态",
                    "1：查询当前设备状态，包括GPRS接通情况、外电源是否接通以及电压值、GSM信号强度、GPS状态等。",
                    R.drawable.icon_status_on,
                    "STATUS#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            10 -> {
                IconCommandDialog.newInstance(
                    "查询版本号",
                    "1：查询当前设备的程序版本。",
                    R.drawable.icon_version_on,
                    "VERSION#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            19 -> {
                // Falls back to "45", the same default used in initCommandList and
                // notifyCommandList, when the row has no stored value.
                EditShockCommandDialog.newInstance(
                    item.value ?: "45",
                    30,
                    120,
                    "VIBGVALUE,%s#"
                ) {
                    // After the dialog's callback runs, the shock key is queried again so the row
                    // shows the new level.
                    viewModel.queryLastCommand(kvShock)
                }.showNow(requireActivity().supportFragmentManager, "G511SosCommandDialog")
            }

            39 -> {
                // No dialog opens here. The recording dialog appears only when hasPermissions
                // later receives code 8.
                requiresAudioPermission()
            }

            27 -> {
                IconCommandDialog.newInstance(
                    "查询SOS号码",
                    "1：查询当前设置的SOS号码。",
                    R.drawable.icon_query_sos,
                    "SOS#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            28 -> {
                IconCommandDialog.newInstance(
                    "查询定位模式",
                    "1：查询当前设备定位方式。",
                    R.drawable.icon_query_location,
                    "MODE#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            29 -> {
                IconCommandDialog.newInstance(
                    "远程查找",
                    "1：远程控制设备响铃并伴随灯光闪烁，持续20秒。",
                    R.drawable.icon_query_search,
                    "SEARCH#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            30 -> {
                // Timed power on and off is set up in its own activity rather than in a dialog.
                ActivityUtils.startActivity(Intent(requireActivity(), TimingSwitchActivity::class.java))
            }

            31 -> {
                // The nested format gives onCommand = "SOSALARM,ON,%s#", which still holds a
                // placeholder, and offCommand = "SOSALARM,OFF#".
                val onCommand = String.format("SOSALARM,%s#", "ON,%s")
                val offCommand = String.format("SOSALARM,%s#", "OFF")
                // item.value, the mode last stored by notifyCommandList, is passed as is and may
                // be null.
                SosAlarmCommandDialog.newInstance(onCommand, offCommand, item.value).showNow(
                    requireActivity().supportFragmentManager,
                    "SosAlarmCommandDialog"
                )
            }

            32 -> {
                IconCommandDialog.newInstance(
                    "查询SOS报警方式",
                    "1：查询当前设置的SOS报警方式。",
                    R.drawable.icon_query_sos_alarm,
                    "SOSALARM#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            33 -> {
                IconCommandDialog.newInstance(
                    "查询定时开关机",
                    "1：查询当前设备定时关机时间段。",
                    R.drawable.icon_query_timing_switch,
                    "TSWITCH#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            34 -> {
                TtsCommandDialog("txtAudioMsg,1,%s").showNow(
                    requireActivity().supportFragmentManager,
                    "TtsCommandDialog"
                )
            }

            35 -> {
                // The call mode defaults to "1" when the row has no stored value. The callback
                // re-queries the call key so the row shows the new setting.
                CallSettingCommandDialog("CALLMODE,%s#", item.value ?: "1") {
                    viewModel.queryLastCommand(kvCall)
                }.showNow(requireActivity().supportFragmentManager, "CallSettingCommandDialog")
            }
            36 -> {
                IconCommandDialog.newInstance(
                    "查询通话设置",
                    "1：查询当前设备通话设置参数。",
                    R.drawable.icon_query_call,
                    "CALLMODE#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
        }
    }

    override fun hasPermissions(permission: Int) {
        // The base handling runs first for every permission code. Only code 8 then opens the
        // recording dialog.
        super.hasPermissions(permission)
        if (permission == 8) {
            RecordSpeechCommandDialog().showNow(
                requireActivity().supportFragmentManager,
                "RecordCommandDialog",
            )
        }
    }

    /**
     * Does nothing when paramKv is null. A Kotlin when on strings compares with equals, so a
     * result only matches if its searchValue has exactly the text of one of the kv keys. Each
     * branch passes the raw value, the display text and the target funcType to notifyViewData.
     */
    override fun notifyCommandList(commandResult: CommandResult) {
        commandResult.paramKv?.let { paramKv ->
            when (commandResult.searchValue) {
                kvShock -> {
                    val level = paramKv["level"]
                    // If the level is missing, the raw value is null and the display text falls
                    // back to "45".
                    notifyViewData(level, level ?: "45", 19)
                }

                kvCall -> {
                    // The raw mode is kept as the value, and toCallSetting turns it into the
                    // display text for row 35.
                    notifyViewData(paramKv["mode"], toCallSetting(paramKv["mode"]), 35)
                }

                kvTiming -> {
                    // Timing results update row 30, the row that opens TimingSwitchActivity, not
                    // row 33, which is the timing query.
                    notifyViewData(paramKv["on"], toOpen(paramKv["on"]), 30)
                }

                kvSosAlarm -> {
                    // Only the raw mode is stored, with empty display text. That stored value is
                    // what onItemClick later passes to SosAlarmCommandDialog.
                    notifyViewData(paramKv["mode"], "", 31)
                }
            }
        }
    }

    /**
     * The order of the calls sets the display order of the rows. The second argument is the
     * initial display text, such as "开启", "单向" or "45", which stays until a query result replaces
     * it. Rows 30, 35, 19 and 31 are the ones notifyCommandList updates.
     */
    override fun initCommandList(): List<Command> = arrayListOf<Command>().apply {
        add(Command("立即定位", "", 5))
        add(Command("远程查找", "", 29))
        add(Command("TTS文字播报", "", 34))
        add(Command("语音播报", "", 39))
        add(Command("定时开关机模式", "开启", 30))
        add(Command("SOS号码设置", "", 2))
        add(Command("SOS报警方式", "", 31))
        add(Command("通话设置", "单向", 35))
        add(Command("震动灵敏度", "45", 19))

        // Device control actions follow the settings rows.
        add(Command("恢复出厂", "", 4))
        add(Command("重启", "", 3))
        add(Command("查询版本号", "", 10))
        add(Command("查询参数", "", 7))

        // The read-only queries come last. In onItemClick, each of them sends a fixed command that
        // ends in "#".
        add(Command("查询SOS号码", "", 27))
        add(Command("查询SOS报警方式", "", 32))
        add(Command("查询通话设置", "", 36))
        add(Command("查询定位模式", "", 28))
        add(Command("查询定时开关机", "", 33))
    }
}
