/*
 * Drives the G612A command list. initCommandList lists six rows by funcType code, and onItemClick
 * opens a dialog carrying the command string for the tapped code. Only the LBS setting is looked
 * up. queryLastCommand requests it with a key that toParamKv builds from the LBSON template, and
 * the LBS dialog's callback requests it again with kvLbs. notifyCommandList refreshes row 17 only
 * for results whose searchValue equals kvLbs.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.LbsCommandDialog
import com.valrevan.gps.module.command.dialog.SosNumCommandDialog
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toOpen
import com.valrevan.gps.util.toParamKv

/**
 * G612A 指令列表页面
 */
class G612ACommandFragment : CommandListFragment() {

    /**
     * This is the only key notifyCommandList reacts to. Results with any other searchValue are
     * ignored.
     */
    private var kvLbs = "LBSON".toJSONArrayString()

    override fun queryLastCommand() {
        viewModel.queryLastCommand("LBSON,%s#".toParamKv())
    }

    override fun onItemClick(item: Command) {
        when (item.funcType) {
            2 -> {
                // Both the add and delete templates go to the dialog unformatted. The dialog is
                // shown on this fragment's child manager, not the activity's.
                val sosNumCommandDialog = SosNumCommandDialog.newInstance("SOS,A,%s#", "SOS,D,%s#")
                sosNumCommandDialog.showNow(childFragmentManager, "SosNumCommandDialog")
            }
            3 -> {
                IconCommandDialog.newInstance("重启此设备", "1：远程控制设备关机并重新启动。", R.drawable.icon_reboot_on, "RESET#")
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            4 -> {
                IconCommandDialog.newInstance("恢复出厂", "1：恢复除域名/APN/锁定域名之外所有指令参数", R.drawable.icon_recovery_on, "FACTORY#")
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            7 -> {
                IconCommandDialog.newInstance(
                    "查询参数配置",
                    "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。", R.drawable.icon_params_on, "PARAM#"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            5 -> {
                IconCommandDialog.newInstance("立即定位", "1：远程控制设备并立即上传最新定位数据。", R.drawable.icon_location_on, "LJDW#")
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            17 -> {
                val lbsCommandDialog = LbsCommandDialog.newInstance(
                    item.value ?: "1",
                    String.format("LBSON,%s#", 1),
                    String.format("LBSON,%s#", 0),
                ) {
                    // After the dialog's callback runs, this re-requests the LBSON record under
                    // kvLbs so that notifyCommandList can update row 17.
                    viewModel.queryLastCommand(kvLbs)
                }
                lbsCommandDialog.showNow(requireActivity().supportFragmentManager, "LbsCommandDialog")
            }
            26 -> {
                IconCommandDialog.newInstance("查询震动报警状态", "1：查询当前设置的查询震动报警状态。", R.drawable.icon_query_shock, "SENALM?")
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
        }
    }

    override fun notifyCommandList(commandResult: CommandResult) {
        // Results without paramKv are skipped. Inside apply, get reads from that map.
        commandResult.paramKv?.apply {
            when (commandResult.searchValue) {
                kvLbs -> {
                    // The on value is kept as the row's value, and toOpen converts it into the
                    // shown text.
                    notifyViewData(get("on"), toOpen(get("on")), 17)
                }
            }
        }
    }

    override fun initCommandList(): MutableList<Command> {
        // The order of adds is the row order. The LBS row starts with the value 开启 until a result
        // replaces it.
        val list = mutableListOf<Command>()
        list.add(Command("立即定位", "", 5))
        list.add(Command("LBS定位", "开启", 17))
        list.add(Command("恢复出厂", "", 4))
        list.add(Command("重启", "", 3))
        list.add(Command("SOS号码管理", "", 2))
        list.add(Command("查询参数", "", 7))
        return list
    }

    override fun getPageName(): String {
        return "home"
    }
}
