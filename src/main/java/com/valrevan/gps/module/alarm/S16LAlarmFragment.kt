/*
 * Drives three alarm toggles, each tied to a CommandParamName entry: row -3 to ALARM_DISASSEMBLE,
 * 14 to ALARM_SHOCK and 21 to ALARM_BAT. At start it queries the last command for all three keys.
 * Each answer reaches notifyLastCommand, which picks the row by comparing searchValue with the
 * stored keys. A click first splits on isOpen, then on type. Each callback queries only the key of
 * the row it changed.
 */
package com.valrevan.gps.module.alarm

import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.constant.CommandParamName
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toJsonString
import com.valrevan.gps.util.toParamKv
import com.valrevan.gps.util.toSwitch
import com.valrevan.gps.util.toValue

class S16LAlarmFragment : AlarmListFragment() {
    /**
     * These three strings serve as query keys and as match targets in notifyLastCommand. Each must
     * stay equal to the searchValue returned for its query.
     */
    val orderValueBat = CommandParamName.ALARM_BAT.toParamKv().toJSONArrayString()
    val orderValueShock = CommandParamName.ALARM_SHOCK.toParamKv().toJSONArrayString()
    val orderValueDisassemble =
        CommandParamName.ALARM_DISASSEMBLE.toParamKv().toJSONArrayString()

    override fun initData() {
        super.initData()
        // The three queries are independent. Their answers may arrive in any order, because each
        // one is routed by key and not by arrival.
        viewModel.queryLastCommand(orderValueBat)
        viewModel.queryLastCommand(orderValueShock)
        viewModel.queryLastCommand(orderValueDisassemble)
    }

    override fun onItemClick(item: AlarmSetting) {
        super.onItemClick(item)
        // Closed rows go through showCommandPop with true. Open rows go through sendCommand with
        // false. Types other than -3, 14 and 21 fall through both branches and do nothing.
        if (!item.isOpen) {
            when (item.type) {
                -3 -> {
                    showCommandPop(
                        item.name,
                        String.format(CommandParamName.ALARM_DISASSEMBLE, true.toValue()),
                        true.toValue().toString().toJsonString("on")
                    ) {
                        viewModel.queryLastCommand(orderValueDisassemble)
                    }
                }
                14 -> {
                    // For example, clicking closed row 14 formats ALARM_SHOCK with true.toValue().
                    // It builds the "on" payload from the same value and, on completion, queries
                    // orderValueShock again.
                    showCommandPop(
                        item.name,
                        String.format(CommandParamName.ALARM_SHOCK, true.toValue()),
                        true.toValue().toString().toJsonString("on")
                    ) {
                        viewModel.queryLastCommand(orderValueShock)
                    }
                }
                21 -> {
                    showCommandPop(
                        item.name,
                        String.format(CommandParamName.ALARM_BAT, true.toValue()),
                        true.toValue().toString().toJsonString("on")
                    ) {
                        viewModel.queryLastCommand(orderValueBat)
                    }
                }
            }
        } else {
            // The open branch mirrors the closed one but sends false with no popup.
            when (item.type) {
                -3 -> {
                    sendCommand(
                        String.format(CommandParamName.ALARM_DISASSEMBLE, false.toValue()),
                        false.toValue().toString().toJsonString("on")
                    ) {
                        viewModel.queryLastCommand(orderValueDisassemble)
                    }
                }
                14 -> {
                    sendCommand(
                        String.format(CommandParamName.ALARM_SHOCK, false.toValue()),
                        false.toValue().toString().toJsonString("on")
                    ) {
                        viewModel.queryLastCommand(orderValueShock)
                    }
                }
                21 -> {
                    sendCommand(
                        String.format(CommandParamName.ALARM_BAT, false.toValue()),
                        false.toValue().toString().toJsonString("on")
                    ) {
                        viewModel.queryLastCommand(orderValueBat)
                    }
                }
            }
        }
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        when {
            // Only results with an "on" entry are considered.
            commandResult.paramKv?.containsKey("on") == true -> {
                commandResult.paramKv?.get("on")?.let { value ->
                    when (commandResult.searchValue) {
                        // The value under "on" goes to whichever row's key equals searchValue. A
                        // searchValue matching none of the three keys changes nothing.
                        orderValueBat -> notifyAlarmSetting(21, value.toSwitch())
                        orderValueShock -> notifyAlarmSetting(14, value.toSwitch())
                        orderValueDisassemble -> notifyAlarmSetting(-3, value.toSwitch())
                    }
                }
            }
        }
    }
}
