/*
 * Builds a three-row command menu for another device model and maps each tapped row's funcType to
 * a dialog that sends its command. It overrides neither queryLastCommand nor notifyCommandList, so
 * no last-value search keys are defined here.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.SosNumCommandDialog

class G480CommandFragment : CommandListFragment() {

    override fun initCommandList(): MutableList<Command> {
        val list = mutableListOf<Command>()
        list.add(Command("SOS号码管理", "", 2))
        list.add(Command("重启", "", 3))
        list.add(Command("立即定位", "", 5))
        return list
    }


    override fun onItemClick(item: Command) {
        when (item.funcType) {
            // SOS management gets separate add (A) and delete (D) templates, each with a %s slot
            // for the value entered in the dialog.
            2 -> SosNumCommandDialog.newInstance(
                    "SOS,A,%s#",
                    "SOS,D,%s#"
            ).showNow(requireActivity().supportFragmentManager, "SosNumCommandDialog")

            3 -> IconCommandDialog.newInstance(
                    "重启此设备",
                    "1：远程控制设备关机并重新启动。",
                    R.drawable.icon_reboot_on,
                    "RESET#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")

            5 -> IconCommandDialog.newInstance(
                    "立即定位",
                    "1：远程控制设备并立即上传最新定位数据。",
                    R.drawable.icon_location_on,
                    "LJDW#"
            ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
        }
    }
}
