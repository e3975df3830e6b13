/*
 * Supplies a shorter command menu for another device model, mapping each row's funcType to a
 * dialog that sends a bare command word. The private fields hold those words, and onItemClick
 * passes them into IconCommandDialog. funcType 12 instead opens OilCommandDialog with no
 * arguments.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.OilCommandDialog

class S17LACommandFragment : CommandListFragment() {
    /**
     * Unlike the commands in S16LCommandFragment, these carry no trailing "#". Each is passed
     * unchanged as the dialog's command text.
     */
    private val locationNow = "wake" // 立即定位
    private val factory = "FACTORY" // 恢复出厂设置
    private val reset = "RESET" // 重启
    private val queryParams = "SR" // 查询参数

    override fun onItemClick(item: Command) {
        when (item.funcType) {
            // A funcType with no branch here falls through the when, so tapping that row opens
            // nothing.
            5 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "立即定位",
                    "1：远程控制设备并立即上传最新定位数据。",
                    R.drawable.icon_location_on, locationNow
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            3 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "重启此设备",
                    "1：远程控制设备关机并重新启动。",
                    R.drawable.icon_reboot_on, reset
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            4 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "恢复出厂",
                    "1：恢复除域名/APN/锁定域名之外所有指令参数",
                    R.drawable.icon_recovery_on, factory
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
            12 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                // Built with its no-argument constructor, so it receives no command text from this
                // fragment.
                OilCommandDialog().showNow(fragmentMgr, "OilCommandDialog")
            }
            7 -> {
                val fragmentMgr = requireActivity().supportFragmentManager
                IconCommandDialog.newInstance(
                    "查询参数配置",
                    "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。",
                    R.drawable.icon_params_on, queryParams
                ).showNow(fragmentMgr, "IconCommandDialog")
            }
        }
    }

    override fun initCommandList(): MutableList<Command> {
        val commandList = mutableListOf<Command>()

        // The order of these calls sets the row order. Each funcType (5, 3, 12, 7) needs a
        // matching branch in onItemClick to open a dialog.
        commandList.add(Command("立即定位", "", 5))
        commandList.add(Command("重启", "", 3))
        commandList.add(Command("油电控制", "", 12))
        commandList.add(Command("查询参数", "", 7))

        return commandList
    }
}
