/*
 * Lists the three commands an I1 device supports and opens a dialog for the tapped one. It neither
 * queries nor applies last-command results, so every entry keeps the value it was created with.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.module.command.dialog.I1SosCommandDialog
import com.valrevan.gps.module.command.dialog.IconCommandDialog

/**
 * 指令列表
 * I1专属
 */
class I1CommandFragment : CommandListFragment() {

    /**
     * Left empty, so no stored command state is requested for this device.
     */
    override fun queryLastCommand() {

    }

    override fun notifyCommandList(commandResult: CommandResult) {

    }

    override fun initCommandList(): MutableList<Command> {
        return mutableListOf(
            Command("SOS号码管理", "", 2),
            Command("重启", "", 3),
            Command("查询状态", "", 8)
        )
    }

    /**
     * The SOS entry opens a separate I1 dialog on the child fragment manager. The other entries
     * reuse IconCommandDialog with an I1-specific command string, hosted by the activity's
     * fragment manager.
     */
    override fun onItemClick(item: Command) {
        when (item.funcType) {
            // SOS号码管理I1需要单独处理
            2 -> {
                val dialog = I1SosCommandDialog()
                dialog.showNow(childFragmentManager, "I1SosCommandDialog")
            }
            3 -> {
                IconCommandDialog.newInstance("重启此设备", "1：远程控制设备关机并重新启动。", R.drawable.icon_reboot_on, "CQ").showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            8 -> {
                IconCommandDialog.newInstance("查询状态", "1：查询当前设备状态，包括GPRS接通情况、外电源是否接通以及电压值、GSM信号强度、GPS状态等。", R.drawable.icon_status_on, "CXWL").showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
        }
    }
}
