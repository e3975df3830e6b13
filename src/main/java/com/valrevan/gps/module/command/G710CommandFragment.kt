/*
 * Lists the commands for another device model and sends each tapped row, by its funcType, to a
 * confirm dialog, an editor dialog or a separate screen. Plain queries send fixed strings ending
 * in "#". The LBS and shock rows also keep a value that is read back from the viewModel.
 * queryLastCommand requests both stored values under the kvLbs and kvShock keys. notifyCommandList
 * routes each result to row 17 or row 19 by comparing its searchValue with those keys, and each
 * editor dialog re-requests only its own key after use.
 */
package com.valrevan.gps.module.command

import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.module.command.dialog.EditShockCommandDialog
import com.valrevan.gps.module.command.dialog.G511SosCommandDialog
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.LbsCommandDialog
import com.valrevan.gps.module.command.dialog.SosAlarmCommandDialog
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toOpen

class G710CommandFragment : CommandListFragment() {
    override fun getPageName(): String {
        return "home"
    }

    /**
     * Command strings handed to the dialogs. Those without %s are passed as written. orderLbs is
     * filled here with String.format, so "1" gives "LBSON,1#". orderShock is handed over with its
     * %s still open.
     */
    private var orderReset = "RESET#"
    private var orderFactory = "FACTORY#"
    private var orderParams = "PARAM#"
    private var orderLocation = "LJDW#"
    private var orderLbs = "LBSON,%s#"
    private var orderVersion = "VERSION#"
    private var orderStatus = "STATUS#"
    private var orderSos = "SOS#"
    private var orderLocType = "MODE#"
    private var orderSearch = "SEARCH#"
    private var orderSosAlarm = "SOSALARM#"
    private var orderTimingSwitch = "TSWITCH#"
    private var orderShock = "VIBGVALUE,%s#"

    /**
     * Keys built from the command names. Each is passed to viewModel.queryLastCommand and later
     * compared by equality with CommandResult.searchValue, so both uses depend on these exact
     * strings.
     */
    private var kvLbs = "LBSON".toJSONArrayString()
    private var kvShock = "VIBGVALUE".toJSONArrayString()

    /**
     * Makes two separate requests. notifyCommandList tells the replies apart only by their
     * searchValue.
     */
    override fun queryLastCommand() {
        viewModel.queryLastCommand(kvLbs)
        viewModel.queryLastCommand(kvShock)
    }

    override fun onItemClick(item: Command) {
        when (item.funcType) {
            3 -> {
                IconCommandDialog.newInstance(
                    "重启此设备", "1：远程控制设备关机并重新启动。", R.drawable.icon_reboot_on, orderReset
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            4 -> {
                IconCommandDialog.newInstance(
                    "恢复出厂", "1：恢复除域名/APN/锁定域名之外所有指令参数", R.drawable.icon_recovery_on, orderFactory
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            5 -> {
                IconCommandDialog.newInstance(
                    "立即定位", "1：远程控制设备并立即上传最新定位数据。", R.drawable.icon_location_on, orderLocation
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            7 -> {
                IconCommandDialog.newInstance(
                    "查询参数配置",
                    "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。",
                    R.drawable.icon_params_on,
                    orderParams
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            8 -> {
                IconCommandDialog.newInstance(
                    "查询状态",
                    "1：查询当前设备状态，包括GPRS接通情况、外电源是否接通以及电压值、GSM信号强度、GPS状态等。",
                    R.drawable.icon_status_on,
                    orderStatus
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            10 -> {
                IconCommandDialog.newInstance(
                    "查询版本号",
                    "1：查询当前设备的程序版本。",
                    R.drawable.icon_version_on,
                    orderVersion
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            17 -> {
                val value = item.value
                // Passes the current LBS state from the row, or "1" if none has been loaded, plus
                // the finished on and off commands "LBSON,1#" and "LBSON,0#". The lambda refreshes
                // only the LBS key and leaves the shock row as it was.
                LbsCommandDialog.newInstance(
                    value ?: "1",
                    String.format(orderLbs, "1"),
                    String.format(orderLbs, "0")
                ) {
                    viewModel.queryLastCommand(kvLbs)
                }.showNow(requireActivity().supportFragmentManager, "LbsCommandDialog")

            }
            19 -> {
                val value = item.value
                // Passes the current sensitivity, or "45" by default, which is the same figure the
                // row starts with. After it come the numbers 30 and 120 and the unfilled
                // "VIBGVALUE,%s#" template. The lambda re-requests only kvShock.
                EditShockCommandDialog.newInstance(
                    value ?: "45",
                    30,
                    120,
                    orderShock
                ) {
                    viewModel.queryLastCommand(kvShock)
                }.showNow(requireActivity().supportFragmentManager, "G511SosCommandDialog")
            }
            27 -> {
                IconCommandDialog.newInstance(
                    "查询SOS号码",
                    "1：查询当前设置的SOS号码。",
                    R.drawable.icon_query_sos,
                    orderSos
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            28 -> {
                IconCommandDialog.newInstance(
                    "查询定位模式",
                    "1：查询当前设备定位方式。",
                    R.drawable.icon_query_location,
                    orderLocType
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            29 -> {
                IconCommandDialog.newInstance(
                    "远程查找",
                    "1：远程控制设备响铃并伴随灯光闪烁，持续20秒。",
                    R.drawable.icon_query_search,
                    orderSearch
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            30 -> {
                // This row opens TimingSwitchActivity instead of a dialog, so this fragment sends
                // nothing for it.
                ActivityUtils.startActivity(Intent(requireActivity(), TimingSwitchActivity::class.java))
            }
            31 -> {
                // Passes an "ON" template that still holds %s, a complete "OFF" command, and "0".
                SosAlarmCommandDialog.newInstance(
                    "SOSALARM,ON,%s#", "SOSALARM,OFF#", "0"
                ).showNow(requireActivity().supportFragmentManager, "SosAlarmCommandDialog")
            }
            32 -> {
                IconCommandDialog.newInstance(
                    "查询SOS报警方式",
                    "1：查询当前设置的SOS报警方式。",
                    R.drawable.icon_query_sos_alarm,
                    orderSosAlarm
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            33 -> {
                IconCommandDialog.newInstance(
                    "查询定时开关机",
                    "1：查询当前设备定时关机时间段。",
                    R.drawable.icon_query_timing_switch,
                    orderTimingSwitch
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            2 -> {
                // Hands over the "SOS,A,%s#" template unfilled. No value is read from the row.
                G511SosCommandDialog.newInstance("SOS,A,%s#").showNow(
                    requireActivity().supportFragmentManager, "G511SosCommandDialog"
                )
            }
        }
    }

    override fun notifyCommandList(commandResult: CommandResult) {
        // A result with a null paramKv, or with a searchValue that matches neither key, changes
        // nothing. An LBS result shows its "on" entry through toOpen, while a shock result shows
        // its "level" entry as its own text.
        commandResult.paramKv?.apply {
            when (commandResult.searchValue) {
                kvLbs -> {
                    notifyViewData(this["on"], this["on"].toOpen(), 17)
                }
                kvShock -> {
                    notifyViewData(this["level"], this["level"].toString(), 19)
                }
            }
        }
    }

    override fun initCommandList(): MutableList<Command> {
        // Starting rows and labels, shown before any stored values arrive. "开启" for rows 17 and 30
        // and "45" for row 19 stay until notifyCommandList replaces rows 17 and 19. Row 30 is
        // never updated by this class.
        return mutableListOf<Command>().apply {
            add(Command("立即定位", "", 5))
            add(Command("LBS定位", "开启", 17))
            add(Command("定时开关机模式", "开启", 30))
            add(Command("震动灵敏度", "45", 19))
            add(Command("恢复出厂", "", 4))
            add(Command("重启", "", 3))
            add(Command("查询版本号", "", 10))
            add(Command("查询参数", "", 7))
            add(Command("查询定位模式", "", 28))
            add(Command("查询定时开关机", "", 33))
        }
    }
}
