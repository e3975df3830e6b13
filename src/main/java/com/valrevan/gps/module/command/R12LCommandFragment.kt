/*
 * Lists the restart, fuel/power control and status commands for R12L devices and opens the
 * matching dialog when one is tapped. Only list creation and click handling are overridden here.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.module.command.dialog.GasoLineCommandDialog
import com.valrevan.gps.module.command.dialog.IconCommandDialog

/**
 * 指令列表
 * R12L专属
 */
class R12LCommandFragment : CommandListFragment() {

    override fun initCommandList(): MutableList<Command> {
        return mutableListOf(
            Command("重启", "", 3),
            Command("油电控制", "", 12),
            Command("查询状态", "", 8)
        )
    }

    /**
     * Each branch matches the trailing number of an entry in initCommandList, and a funcType with
     * no branch shows nothing. showNow commits the dialog transaction immediately on the
     * activity's fragment manager.
     */
    override fun onItemClick(item: Command) {
        when (item.funcType) {
            3 -> {
                IconCommandDialog.newInstance("重启此设备", "1：远程控制设备关机并重新启动。", R.drawable.icon_reboot_on, "RESET#").showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            12 -> {
                GasoLineCommandDialog().showNow(requireActivity().supportFragmentManager, "GasoLineCommandDialog")
            }
            8 -> {
                IconCommandDialog.newInstance("查询状态", "1：查询当前设备状态，包括GPRS接通情况、外电源是否接通以及电压值、GSM信号强度、GPS状态等。", R.drawable.icon_status_on, "STATUS#").showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
        }
    }
}
