/*
 * Drives one alarm toggle, row type 14, whose command and query key both come from
 * CommandParamName.ALARM_SHOCK. At start it asks the view model for the last command stored under
 * that key. A click turns the row on through showCommandPop and off through sendCommand. After
 * either path it queries the same key again, so notifyLastCommand can reset the row from the
 * answer.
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

class R12LAlarmFragment : AlarmListFragment() {
    /**
     * The key is built once and serves both to query and to match: notifyLastCommand updates the
     * row only when commandResult.searchValue equals this exact string.
     */
    val orderValueShock = CommandParamName.ALARM_SHOCK.toParamKv().toJSONArrayString()


    override fun initData() {
        super.initData()
        viewModel.queryLastCommand(orderValueShock)
    }

    override fun onItemClick(item: AlarmSetting) {
        super.onItemClick(item)
        when (item.type) {
            14 -> {
                // A closed row goes through showCommandPop with its name and the value true. An
                // open row is sent false directly. Both pass the formatted command and an "on"
                // JSON payload.
                if (!item.isOpen) {
                    showCommandPop(
                        item.name,
                        String.format(CommandParamName.ALARM_SHOCK, true.toValue()),
                        true.toValue().toString().toJsonString("on")
                    ) {
                        viewModel.queryLastCommand(orderValueShock)
                    }
                } else {
                    sendCommand(
                        String.format(CommandParamName.ALARM_SHOCK, false.toValue()),
                        false.toValue().toString().toJsonString("on")
                    ) {
                        viewModel.queryLastCommand(orderValueShock)
                    }
                }
            }
        }
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        when {
            // Results without an "on" entry are ignored, so the row keeps its current state.
            commandResult.paramKv?.containsKey("on") == true -> {
                commandResult.paramKv?.get("on")?.let { value ->
                    when (commandResult.searchValue) {
                        orderValueShock -> notifyAlarmSetting(14, value.toSwitch())
                    }
                }
            }
        }
    }
}
