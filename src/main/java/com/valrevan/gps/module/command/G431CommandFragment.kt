/*
 * Shows the G431 device's command screen: a fixed list of six command rows, each opening a dialog
 * chosen by the row's funcType. Only the location-type row (25) displays a value read back from
 * the device. queryLastCommand asks the view model for the last command stored under kvLocType,
 * and the reply returns through notifyCommandList, which updates row 25. The location-type dialog
 * runs the same query again when clicked, so the row refreshes after a change.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.LocTypeCommandDialog
import com.valrevan.gps.util.toJSONArrayString

/**
 * G431 指令
 */
class G431CommandFragment : CommandListFragment() {

    /** 重启 */
    private val orderReset = "RESET"

    /** 立即定位 */
    private val orderLocation = "C"

    /** 恢复出厂 */
    private val orderFactory = "FACTORY"

    /** 查询参数 */
    private val orderParams = "SR"

    /** 震动查询 */
    private val orderShockState = "SENALM?"

    /** 模式 */
    private val orderLocType = "nmdw,%s"
    /**
     * This one key is used both to send the query and to recognise its reply, so the two sides
     * must stay identical or notifyCommandList ignores the result.
     */
    private val kvLocType = "nmdw".toJSONArrayString()

    override fun getPageName(): String {
        return "home"
    }

    override fun queryLastCommand() {
        viewModel.queryLastCommand(kvLocType)
    }

    override fun onItemClick(item: Command) {
        // These codes must match the third Command argument in initCommandList; a code with no
        // branch here does nothing on click.
        when (item.funcType) {
            // 定位方式
            25 -> {
                // When the row has no value yet, the dialog starts at type "1". The on and off
                // orders format to "nmdw,1" and "nmdw,0".
                LocTypeCommandDialog.newInstance(
                    type = item.value ?: "1",
                    on = String.format(orderLocType, "1"),
                    off = String.format(orderLocType, "0"),
                    onClick = {
                        viewModel.queryLastCommand(kvLocType)
                    }
                ).showNow(requireActivity().supportFragmentManager, "LocTypeCommandDialog")
            }
            // 重启此设备
            3 -> {
                IconCommandDialog.newInstance(
                    title = "重启此设备",
                    desc = "1：远程控制设备关机并重新启动。",
                    icon = R.drawable.icon_reboot_on,
                    order = orderReset
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            // 恢复出厂
            4 -> {
                IconCommandDialog.newInstance(
                    title = "恢复出厂",
                    desc = "1：恢复除域名/APN/锁定域名之外所有指令参数",
                    icon = R.drawable.icon_recovery_on,
                    order = orderFactory
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            // 查询震动报警状态
            26 -> {
                IconCommandDialog.newInstance(
                    title = "查询震动报警状态",
                    desc = "1：查询当前设置的查询震动报警状态。",
                    icon = R.drawable.icon_query_shock,
                    order = orderShockState
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            // 查询参数
            7 -> {
                IconCommandDialog.newInstance(
                    title = "查询参数配置",
                    desc = "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。",
                    icon = R.drawable.icon_params_on,
                    order = orderParams
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            // 立即定位
            5 -> {
                IconCommandDialog.newInstance(
                    title = "立即定位",
                    desc = "1：远程控制设备并立即上传最新定位数据。",
                    icon = R.drawable.icon_location_on,
                    order = orderLocation
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
        }
    }

    override fun notifyCommandList(commandResult: CommandResult) {
        val kv = commandResult.paramKv
        // The result is applied only when it has parameters and answers the location-type query;
        // any other reply leaves the list unchanged.
        if (kv != null && commandResult.searchValue == kvLocType) {
            // For example, type "0" gives the row value "0" and the label "优先WIFI". A missing
            // "type" key gives null, which is shown as "优先GPS".
            notifyViewData(kv["type"], toType(kv["type"]), 25)
        }
    }

    override fun initCommandList(): List<Command> {
        return mutableListOf<Command>().apply {
            add(Command("立即定位", "", 5))
            // The starting label matches what toType returns for an empty value, so the row reads
            // the same before and after an empty reply.
            add(Command("定位方式", "优先GPS", 25))
            add(Command("恢复出厂", "", 4))
            add(Command("重启", "", 3))
            add(Command("查询震动报警状态", "", 26))
            add(Command("查询参数", "", 7))
        }
    }

    private fun toType(it: String?): String {
        // Only "0" maps to WIFI; null, empty, "1" or any other string all give GPS.
        return if (it.isNullOrEmpty()) "优先GPS" else (if (it == "0") "优先WIFI" else "优先GPS")
    }
}
