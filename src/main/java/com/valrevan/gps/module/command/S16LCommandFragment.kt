/*
 * Builds the command menu for one device model and turns taps into device command strings.
 * initCommandList supplies rows keyed by funcType, and onItemClick opens one dialog per funcType
 * carrying the text to send. The WIFI, LBS and shock rows stay current through a round trip:
 * queryLastCommand asks the view model for the last WIFION, LBSON and VIBGVALUE settings, and
 * notifyCommandList matches each CommandResult back to its row by the same JSON key string. The
 * dialogs that change those settings call queryLastCommand when they finish, so the rows refresh.
 */
package com.valrevan.gps.module.command

import com.alibaba.fastjson.JSONArray
import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.module.command.dialog.EditShockCommandDialog
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.LbsCommandDialog
import com.valrevan.gps.module.command.dialog.SosNumCommandDialog
import com.valrevan.gps.module.command.dialog.WifiCommandDialog
import com.valrevan.gps.util.toOpen

class S16LCommandFragment : CommandListFragment() {
    /**
     * Serialized once as a JSON array, e.g. ["VIBGVALUE"]. The same string is both sent as the
     * query key and compared with CommandResult.searchValue, so both uses must stay identical or
     * that row's results will never match.
     */
    private val kvShock = JSONArray.toJSONString(mutableListOf("VIBGVALUE"))
    private val kvLbs = JSONArray.toJSONString(mutableListOf("LBSON"))
    private val kvWifi = JSONArray.toJSONString(mutableListOf("WIFION"))

    override fun queryLastCommand() {
        // Three independent queries. Each result is routed by its key in notifyCommandList, so the
        // order of these calls does not decide which row is updated.
        viewModel.queryLastCommand(kvWifi)
        viewModel.queryLastCommand(kvLbs)
        viewModel.queryLastCommand(kvShock)
    }

    override fun initCommandList(): MutableList<Command> {
        val commandList = mutableListOf<Command>()

        // The third argument is the funcType that onItemClick switches on and notifyViewData
        // targets. The second is the value shown until a query result replaces it, so 24, 17 and
        // 19 must agree with the ids used in notifyCommandList.
        commandList.add(Command("立即定位", "", 5))
        commandList.add(Command("WIFI定位", "开启", 24))
        commandList.add(Command("LBS定位", "开启", 17))
        commandList.add(Command("震动灵敏度", "45", 19))
        commandList.add(Command("SOS号码管理", "", 2))
        commandList.add(Command("重启", "", 3))
        commandList.add(Command("恢复出厂", "", 4))
        commandList.add(Command("查询经纬度", "", 6))
        commandList.add(Command("查询参数配置", "", 7))
        commandList.add(Command("查询状态", "", 8))
        commandList.add(Command("查询GPRS参数", "", 9))
        commandList.add(Command("查询版本号", "", 10))

        return commandList
    }

    override fun onItemClick(item: Command) {
        when (item.funcType) {
            24 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                // Passes the current value, defaulting to "1", plus the two ready-made commands
                // "WIFION,1#" and "WIFION,0#". The callback re-runs all three queries so the rows
                // redraw after a change.
                WifiCommandDialog.newInstance(
                    item.value ?: "1",
                    String.format("WIFION,%s#", 1),
                    String.format("WIFION,%s#", 0)
                ) {
                    queryLastCommand()
                }.showNow(fragmentMgr, "WifiCommandDialog")
            }
            17 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                // Same pattern as the WIFI row, with "LBSON,1#" and "LBSON,0#" as the two
                // commands.
                LbsCommandDialog.newInstance(
                    item.value ?: "1",
                    String.format("LBSON,%s#", 1),
                    String.format("LBSON,%s#", 0)
                ) {
                    queryLastCommand()
                }.showNow(fragmentMgr, "LbsCommandDialog")
            }

            19 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                // 35 and 100 are bounds handed to the dialog, and "VIBGVALUE,%s#" is passed
                // unformatted for the dialog to fill. The "45" default matches both this row's
                // initial value and the fallback in notifyCommandList.
                EditShockCommandDialog.newInstance(
                    item.value ?: "45",
                    35, 100,
                    "VIBGVALUE,%s#"
                ) {
                    queryLastCommand()
                }.showNow(fragmentMgr, "EditShockCommandDialog")
            }
            2 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                // Passes the add and delete templates. No completion callback is given, so this
                // row triggers no re-query.
                SosNumCommandDialog.newInstance(
                    "SOS,A,%s#",
                    "SOS,D,%s#"
                ).showNow(fragmentMgr, "SosNumCommandDialog")
            }
            3 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                // Each fixed-command row (funcTypes 3 through 10) reuses the IconCommandDialog
                // tag. The rows differ only in title, description, icon and a literal command such
                // as "RESET#".
                IconCommandDialog.newInstance(
                    "重启此设备",
                    "1：远程控制设备关机并重新启动。",
                    R.drawable.icon_reboot_on, "RESET#"
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            4 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "恢复出厂",
                    "1：恢复除域名/APN/锁定域名之外所有指令参数",
                    R.drawable.icon_recovery_on, "FACTORY#"
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            5 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "立即定位",
                    "1：远程控制设备并立即上传最新定位数据。",
                    R.drawable.icon_location_on, "LJDW#"
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            6 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "查询经纬度",
                    "1：查询当前设备位置的具体经度以及纬度数据。",
                    R.drawable.icon_latitude_on, "WHERE#"
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            7 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "查询参数配置",
                    "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。",
                    R.drawable.icon_params_on, "PARAM#"
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            8 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "查询状态",
                    "1：查询当前设备状态，包括GPRS接通情况、外电源是否接通以及电压值、GSM信号强度、GPS状态等。",
                    R.drawable.icon_status_on, "STATUS#"
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            9 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "查询GPRS参数",
                    "1：查询当前设备GPRS状态、使用卫星颗数、卫星信号级别等",
                    R.drawable.icon_gprs_on, "GPRSSET#"
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            10 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "查询版本号",
                    "1：查询当前设备的程序版本。",
                    R.drawable.icon_version_on, "VERSION#"
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
        }
    }

    override fun notifyCommandList(commandResult: CommandResult) {
        // A result without paramKv updates nothing. Otherwise searchValue picks the row, and a key
        // matching none of the three falls through the when with no effect.
        commandResult.paramKv?.let {
            when (commandResult.searchValue) {
                kvWifi -> {
                    // The raw "on" value goes first, and the second argument is derived from that
                    // same value through toOpen(), for row 24.
                    notifyViewData(
                        it["on"],
                        it["on"].toOpen(),
                        24
                    )
                }
                kvLbs -> {
                    notifyViewData(
                        it["on"],
                        it["on"].toOpen(),
                        17
                    )
                }
                kvShock -> {
                    // If "level" is absent, the raw value is passed as null while the second
                    // argument falls back to "45". For example, an empty paramKv yields (null,
                    // "45", 19).
                    notifyViewData(
                        it["level"],
                        it["level"] ?: "45",
                        19
                    )
                }
            }
        }
    }
}
