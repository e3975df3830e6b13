/*
 * Lets the user switch the 震动报警 (type 14) and 断电报警 (type 13) alarms with fixed command strings,
 * and shows their state from the last stored command. initData asks the view model for the last
 * POWERALM and SENALM commands. onItemClick sends the opposite of the row's current state and then
 * queries again. notifyLastCommand matches each answer to its row by searchValue.
 */
package com.valrevan.gps.module.alarm

import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toJsonString
import com.valrevan.gps.util.toSwitch
import com.valrevan.gps.util.toValue

class C7AlarmFragment : AlarmListFragment() {
    val shockOn = "SENALM,ON,1#"
    val shockOff = "SENALM,OFF#"

    val powerOn = "POWERALM,ON,0#"
    val powerOff = "POWERALM,OFF#"

    /**
     * These keys must equal the searchValue of returned results, because notifyLastCommand picks
     * the row to update by comparing against them.
     */
    val orderValuePower = "POWERALM".toJSONArrayString()
    val orderValueShock = "SENALM".toJSONArrayString()


    override fun initData() {
        super.initData()

        viewModel.queryLastCommand(orderValuePower)
        viewModel.queryLastCommand(orderValueShock)
    }

    override fun onItemClick(item: AlarmSetting) {
        super.onItemClick(item)
        // The click asks for the opposite of the shown state. The "on" key put into the JSON is
        // the same key notifyLastCommand reads back.
        val isOpen = !item.isOpen
        when (item.type) {
            14 -> {
                sendCommand(
                    if (isOpen) shockOn else shockOff,
                    toJsonString(toValue(isOpen).toString(), "on")
                ) {
                    viewModel.queryLastCommand(orderValueShock)
                }
            }

            13 -> {
                sendCommand(
                    if (isOpen) powerOn else powerOff,
                    toJsonString(toValue(isOpen).toString(), "on")
                ) {
                    viewModel.queryLastCommand(orderValuePower)
                }
            }

        }
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        // A result is ignored if it has no paramKv, no "on" key, a null value or a searchValue
        // that matches neither key.
        commandResult.paramKv?.let {
            if (it.contains("on")) {
                val isOpen = it["on"]
                when (commandResult.searchValue) {
                    orderValuePower -> {
                        isOpen?.let { notifyAlarmSetting(13, it.toSwitch()) }
                    }

                    orderValueShock -> {
                        isOpen?.let { notifyAlarmSetting(14, it.toSwitch()) }
                    }
                }
            }
        }
    }
}
