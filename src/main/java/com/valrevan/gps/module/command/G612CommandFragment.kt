/*
 * Builds the command list for one device model and turns a tap on a row into a command dialog
 * chosen by the row's funcType. queryLastCommand asks the viewModel for the last stored value
 * under the kvLocType key, and notifyCommandList copies a matching result back onto the
 * location-mode row. Rows are matched by funcType, so the numbers used in initCommandList,
 * onItemClick and notifyViewData have to agree.
 */
package com.valrevan.gps.module.command

import com.alibaba.fastjson.JSONArray
import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.LocTypeCommandDialog

class G612CommandFragment : CommandListFragment() {
    /**
     * JSON array text holding the single entry "nmdw", that is ["nmdw"]. It is both the key sent
     * by queryLastCommand and the value notifyCommandList compares with searchValue, so a change
     * here affects both.
     */
    private var kvLocType = JSONArray.toJSONString(mutableListOf("nmdw"))

    override fun queryLastCommand() {
        viewModel.queryLastCommand(kvLocType)
    }

    override fun onItemClick(item: Command) {
        when (item.funcType) {
            3 -> {
                IconCommandDialog.newInstance(
                    "重启此设备", "1：远程控制设备关机并重新启动。", R.drawable.icon_reboot_on, "RESET"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            4 -> {
                IconCommandDialog.newInstance(
                    "恢复出厂", "1：恢复除域名/APN/锁定域名之外所有指令参数", R.drawable.icon_recovery_on, "FACTORY"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            5 -> {
                IconCommandDialog.newInstance(
                    "立即定位", "1：远程控制设备并立即上传最新定位数据。", R.drawable.icon_location_on, "C"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }

            7 -> {
                IconCommandDialog.newInstance(
                    "查询参数配置",
                    "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。",
                    R.drawable.icon_params_on,
                    "SR"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            25 -> {
                val value = item.value
                // Passes the row's current value, or "1" if none has been loaded yet, plus the
                // finished commands "nmdw,1" and "nmdw,0". The trailing lambda re-runs
                // queryLastCommand so that the row can show the stored value again.
                LocTypeCommandDialog.newInstance(
                    value ?: "1",
                    String.format("nmdw,%s", "1"),
                    String.format("nmdw,%s", "0")
                ) {
                    queryLastCommand()
                }.showNow(requireActivity().supportFragmentManager, "LocTypeCommandDialog")
            }
            26 -> {
                IconCommandDialog.newInstance(
                    "查询震动报警状态",
                    "1：查询当前设置的查询震动报警状态。",
                    R.drawable.icon_query_shock,
                    "SENALM?"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
        }
    }

    override fun notifyCommandList(commandResult: CommandResult) {
        // Does nothing when paramKv is null or when searchValue is not exactly the kvLocType
        // string. On a match, the raw "type" entry becomes the value of row 25 and toType supplies
        // its label.
        commandResult.paramKv?.apply {
            if (commandResult.searchValue == kvLocType) {
                notifyViewData(this["type"], this["type"].toType(), 25)
            }
        }
    }

    override fun initCommandList(): MutableList<Command> {
        return mutableListOf<Command>().apply {
            add(Command("立即定位", "", 5))
            add(Command("定位方式", "优先GPS", 25))
            add(Command("重启", "", 3))
            add(Command("查询震动报警状态", "", 26))
            add(Command("查询参数", "", 7))
        }
    }

    /**
     * Only the text "0" maps to "优先WIFI". Null, empty, "1" or any other text maps to "优先GPS",
     * which is also the label row 25 starts with in initCommandList.
     */
    private fun String?.toType() = if (isNullOrEmpty() || this != "0") "优先GPS" else "优先WIFI"
}
