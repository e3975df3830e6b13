/*
 * Drives one alarm toggle, row type -3, built on CommandParamName.ALARM_LIGHT. Both directions go
 * straight through sendCommand with no popup. The callback of each send queries the last command
 * again, and the reply reaches notifyLastCommand.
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

class R16LAlarmFragment : AlarmListFragment() {
    val orderValueLight = CommandParamName.ALARM_LIGHT.toParamKv().toJSONArrayString()


    override fun initData() {
        super.initData()
        viewModel.queryLastCommand(orderValueLight)
    }

    override fun onItemClick(item: AlarmSetting) {
        super.onItemClick(item)
        when (item.type) {
            -3 -> {
                // The target state is (!item.isOpen), used in both the command text and the "on"
                // payload. An open row is sent false and a closed row true.
                sendCommand(
                    String.format(CommandParamName.ALARM_LIGHT, (!item.isOpen).toValue()),
                    (!item.isOpen).toValue().toString().toJsonString("on")
                ) {
                    viewModel.queryLastCommand(orderValueLight)
                }
            }
        }
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        when {
            // searchValue is not checked here, so any result that carries an "on" entry updates
            // row -3.
            commandResult.paramKv?.containsKey("on") == true -> {
                commandResult.paramKv?.get("on")?.let { value ->
                    notifyAlarmSetting(-3, value.toSwitch())
                }
            }
        }
    }
}
