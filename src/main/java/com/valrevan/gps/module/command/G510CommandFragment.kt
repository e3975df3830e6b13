/*
 * Shows the remote-command list for one device model, fills in the current setting of four
 * configurable commands, and opens a matching dialog when a row is tapped. queryLastCommand asks
 * the view model for the last value of each of four keys. Results come back through
 * notifyCommandList, which matches each result's searchValue against the same key strings and
 * updates the row with the matching funcType code. Those codes (17 to 20) must agree across
 * initCommandList, notifyCommandList and onItemClick. Each settings dialog gets a callback that
 * re-queries its one key, so the row refreshes after a change.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.constant.CommandParamName
import com.valrevan.gps.module.command.dialog.G510SosCommandDialog
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.LbsCommandDialog
import com.valrevan.gps.module.command.dialog.LedCommandDialog
import com.valrevan.gps.module.command.dialog.ShockCommandDialog
import com.valrevan.gps.module.command.dialog.VoiceControlCommandDialog
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toOpen
import com.valrevan.gps.util.toParamKv
import com.valrevan.gps.util.toShock
import com.valrevan.gps.util.toVoice

class G510CommandFragment : CommandListFragment() {

    /**
     * Each key is built once per fragment from a CommandParamName template. The same string is
     * both the query argument and the value compared against searchValue, so a result only updates
     * a row when its searchValue equals one of these.
     */
    var LED = CommandParamName.COMMON_LED.toParamKv().toJSONArrayString()
    var LBS = CommandParamName.COMMON_LBS.toParamKv().toJSONArrayString()
    var VOICE = CommandParamName.COMMON_VOICE_CONTROL.toParamKv().toJSONArrayString()
    var SHOCK = CommandParamName.COMMON_SHOCK.toParamKv().toJSONArrayString()

    override fun queryLastCommand() {
        viewModel.queryLastCommand(LED)
        viewModel.queryLastCommand(LBS)
        viewModel.queryLastCommand(VOICE)
        viewModel.queryLastCommand(SHOCK)
    }

    override fun notifyCommandList(commandResult: CommandResult) {
        // A result without paramKv is dropped, and a searchValue matching no key falls through the
        // when; in both cases the row keeps its previous value.
        val paramKv = commandResult.paramKv ?: return

        when (commandResult.searchValue) {
            LED -> {
                // The first argument is the raw parameter and the second its display text. The
                // third is the row's funcType, so an LED result updates the row created with code
                // 18.
                notifyViewData(
                    paramKv["on"],
                    paramKv["on"].toOpen(),
                    18
                )
            }
            LBS -> {
                notifyViewData(
                    paramKv["on"],
                    paramKv["on"].toOpen(),
                    17
                )
            }
            VOICE -> {
                notifyViewData(
                    paramKv["level"],
                    paramKv["level"].toVoice(),
                    20
                )
            }
            SHOCK -> {
                notifyViewData(
                    paramKv["level"],
                    paramKv["level"].toShock(),
                    19
                )
            }
        }
    }

    override fun initCommandList(): MutableList<Command> {
        val commands = mutableListOf<Command>()
        // The third argument is the funcType code used for routing. Rows 5, 3, 2 and 21 start with
        // an empty value, and notifyCommandList never updates them.
        commands.add(Command("立即定位", "", 5))
        commands.add(Command("重启", "", 3))
        commands.add(Command("SOS号码管理", "", 2))
        commands.add(Command("LBS定位", "开启", 17))
        commands.add(Command("LED灯", "开启", 18))
        commands.add(Command("震动灵敏度", "1级", 19))
        commands.add(Command("声控灵敏度", "中", 20))
        commands.add(Command("查询ICCID", "", 21))
        return commands
    }

    override fun onItemClick(item: Command) {
        // A code not handled here does nothing on tap.
        when (item.funcType) {
            5 -> {
                // showNow adds the dialog at once on the activity's fragment manager. The last
                // argument is the command string the dialog is given.
                IconCommandDialog.newInstance("立即定位", "1：远程控制设备并立即上传最新定位数据。", R.drawable.icon_location_on, "LJDW#")
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            3 -> {
                IconCommandDialog.newInstance("重启此设备", "1：远程控制设备关机并重新启动。", R.drawable.icon_reboot_on, "RESET#")
                    .showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
            2 -> {
                G510SosCommandDialog().showNow(requireActivity().supportFragmentManager, "G510SosNumCommandDialog")
            }
            17 -> {
                // A null item.value falls back to "1". The two strings fill the COMMON_LBS
                // placeholder with 1 and 0.
                LbsCommandDialog.newInstance(
                    item.value ?: "1",
                    String.format(CommandParamName.COMMON_LBS, 1),
                    String.format(CommandParamName.COMMON_LBS, 0)
                ) {
                    // Re-querying LBS sends a fresh result through notifyCommandList, so the row
                    // shows the new state.
                    viewModel.queryLastCommand(LBS)
                }
                    .showNow(requireActivity().supportFragmentManager, "LbsCommandDialog")
            }
            18 -> {
                LedCommandDialog.newInstance(
                    item.value ?: "1",
                    String.format(CommandParamName.COMMON_LED, 1),
                    String.format(CommandParamName.COMMON_LED, 0)
                ) {
                    viewModel.queryLastCommand(LED)
                }
                    .showNow(requireActivity().supportFragmentManager, "LedCommandDialog")
            }
            19 -> {
                // This dialog gets only the current value, defaulting to "1", and no command
                // templates.
                ShockCommandDialog.newInstance(item.value ?: "1") {
                    viewModel.queryLastCommand(SHOCK)
                }.showNow(requireActivity().supportFragmentManager, "ShockCommandDialog")
            }
            20 -> {
                // The fallback here is "73". The voice template is passed unformatted, unlike the
                // LBS and LED ones.
                VoiceControlCommandDialog.newInstance(
                    item.value ?: "73",
                    CommandParamName.COMMON_VOICE_CONTROL,
                ) {
                    viewModel.queryLastCommand(VOICE)
                }.showNow(requireActivity().supportFragmentManager, "VoiceControlCommandDialog")
            }
            21 -> {
                IconCommandDialog.newInstance(
                    "查询ICCID",
                    "1：查询当前设备中物联网卡的ICCID信息",
                    R.drawable.icon_iccid,
                    "CXCS#ICCID"
                ).showNow(requireActivity().supportFragmentManager, "IconCommandDialog")
            }
        }
    }
}
