/*
 * Drives the G511 command list. initCommandList builds the rows, each tagged with a funcType code,
 * and onItemClick maps a tapped row's code to a dialog that carries the device command string to
 * send. queryLastCommand asks the view model for the last stored LBSON and VIBGVALUE settings.
 * notifyCommandList takes results whose searchValue matches those same keys and writes their
 * values into rows 17 and 19. The LBS and shock dialogs repeat the matching query in their
 * callbacks, so those two rows can be reloaded after a change.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.module.command.dialog.EditShockCommandDialog
import com.valrevan.gps.module.command.dialog.G511SosCommandDialog
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.LbsCommandDialog
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toOpen

/**
 * G511 指令列表页面
 */
class G511CommandFragment : CommandListFragment() {

    private var orderReset = "RESET#" //重启
    private var orderFactory = "FACTORY#" //恢复出厂
    private var orderParams = "PARAM#" //查询参数
    private var orderLocation = "LJDW#" //立即定位
    /**
     * The %s is filled with 1 or 0 when the LBS dialog is built, giving LBSON,1# and LBSON,0#.
     */
    private var orderLbs = "LBSON,%s#" //LBS定位
    private var orderVersion = "VERSION#" //查询版本
    private var orderStatus = "STATUS#" //查询状态
    private var orderSos = "SOS#" //查询SOS号码
    private var orderLocType = "MODE#" //查询定位方式
    /**
     * The %s is left in place, because EditShockCommandDialog receives this template unformatted.
     */
    private var orderShock = "VIBGVALUE,%s#" //震动灵敏度

    /**
     * These keys are built from the bare command names. queryLastCommand sends them and
     * notifyCommandList compares each result's searchValue against them, so both sides must use
     * the same key.
     */
    private var kvLbs = "LBSON".toJSONArrayString() //lbs
    private var kvShock = "VIBGVALUE".toJSONArrayString() //震动灵敏度

    override fun queryLastCommand() {
        viewModel.queryLastCommand(kvLbs)
        viewModel.queryLastCommand(kvShock)
    }

    override fun onItemClick(item: Command) {
        // Branches are keyed by funcType, so each code here must match a code given in
        // initCommandList. A code with no branch does nothing when tapped.
        when (item.funcType) {
            2 -> {
                // The SOS template is passed unformatted, leaving %s for the dialog to fill.
                val sosNumCommandDialog = G511SosCommandDialog.newInstance("SOS,A,%s#")
                sosNumCommandDialog.showNow(requireActivity().supportFragmentManager, "G511SosCommandDialog")
            }
            3 -> {
                IconCommandDialog.newInstance("重启此设备", "1：远程控制设备关机并重新启动。", R.drawable.icon_reboot_on, orderReset)
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            4 -> {
                IconCommandDialog.newInstance("恢复出厂", "1：恢复除域名/APN/锁定域名之外所有指令参数", R.drawable.icon_recovery_on, orderFactory)
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            7 -> {
                IconCommandDialog.newInstance(
                    "查询参数配置",
                    "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。", R.drawable.icon_params_on, orderParams
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            5 -> {
                IconCommandDialog.newInstance("立即定位", "1：远程控制设备并立即上传最新定位数据。", R.drawable.icon_location_on, orderLocation)
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            17 -> {
                val lbsCommandDialog = LbsCommandDialog.newInstance(
                    item.value ?: "1",
                    String.format(orderLbs, "1"),
                    String.format(orderLbs, "0"),
                ) {
                    // Once the dialog's callback runs, this re-requests the last LBSON record so
                    // that notifyCommandList can refresh row 17.
                    viewModel.queryLastCommand(kvLbs)
                }
                lbsCommandDialog.showNow(requireActivity().supportFragmentManager, "LbsCommandDialog")
            }
            10 -> {
                IconCommandDialog.newInstance("查询版本号", "1：查询当前设备的程序版本。", R.drawable.icon_version_on, orderVersion)
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            8 -> {
                IconCommandDialog.newInstance("查询状态", "1：查询当前设备状态，包括GPRS接通情况、外电源是否接通以及电压值、GSM信号强度、GPS状态等。", R.drawable.icon_status_on, orderStatus)
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            27 -> {
                IconCommandDialog.newInstance("查询SOS号码", "1：查询当前设置的SOS号码。", R.drawable.icon_query_sos, orderSos)
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            28 -> {
                IconCommandDialog.newInstance("查询定位模式", "1：查询当前设备定位方式。", R.drawable.icon_query_location, orderLocType)
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            19 -> {
                // The dialog starts from the row's value, or 45 when the value is null, and also
                // receives 30 and 120. Its callback re-requests the VIBGVALUE record for row 19.
                val dialog = EditShockCommandDialog.newInstance(item.value ?: "45", 30, 120, orderShock) { viewModel.queryLastCommand(kvShock) }
                dialog.showNow(requireActivity().supportFragmentManager, "G511SosCommandDialog")
            }
        }
    }

    override fun notifyCommandList(commandResult: CommandResult) {
        // Results without paramKv are dropped. Inside apply, get reads from that map.
        commandResult.paramKv?.apply {
            when (commandResult.searchValue) {
                kvLbs -> {
                    // The raw on value is stored as the row's value, and toOpen turns it into the
                    // shown text.
                    notifyViewData(get("on"), toOpen(get("on")), 17)
                }
                kvShock -> {
                    // The level value serves as both the stored value and the shown text for row
                    // 19.
                    notifyViewData(get("level"), "${get("level")}", 19)
                }
            }
        }
    }

    override fun initCommandList(): MutableList<Command> {
        // The order of adds is the row order. The second argument sets the row's starting value,
        // which onItemClick later reads as item.value.
        val list = mutableListOf<Command>()
        list.add(Command("立即定位", "", 5))
        list.add(Command("SOS号码设置", "", 2))
        list.add(Command("LBS定位", "开启", 17))
        list.add(Command("震动灵敏度", "45", 19))
        list.add(Command("恢复出厂", "", 4))
        list.add(Command("重启", "", 3))
        list.add(Command("查询版本号", "", 10))
        list.add(Command("查询参数", "", 7))
        list.add(Command("查询状态", "", 8))
        list.add(Command("查询SOS号码", "", 27))
        list.add(Command("查询定位模式", "", 28))
        return list
    }

    override fun getPageName(): String {
        return "home"
    }
}
