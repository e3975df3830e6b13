/*
 * Drives the 震动报警 (type 14) and 断电报警 (type 13) rows through fixed on/off command strings and
 * mirrors their state from the last stored commands. initData requests the last POWERALM and
 * SENALM commands. A click sends the command for the opposite state and then re-queries that key.
 * notifyLastCommand maps each answer back to its row by searchValue.
 */
package com.valrevan.gps.module.alarm

import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toJsonString
import com.valrevan.gps.util.toSwitch
import com.valrevan.gps.util.toValue

open class G511AlarmFragment : AlarmListFragment() {
    /**
     * These on strings differ from C7AlarmFragment's only in the number after ON. The off strings
     * are identical.
     */
    val shockOn = "SENALM,ON,0#"
    val shockOff = "SENALM,OFF#"

    val powerOn = "POWERALM,ON,1#"
    val powerOff = "POWERALM,OFF#"

    val orderValuePower = "POWERALM".toJSONArrayString()
    val orderValueShock = "SENALM".toJSONArrayString()


    override fun initData() {
        super.initData()

        viewModel.queryLastCommand(orderValuePower)
        viewModel.queryLastCommand(orderValueShock)
    }

    override fun onItemClick(item: AlarmSetting) {
        super.onItemClick(item)
        // This is computed before the type check, so clicks on other rows compute it but send
        // nothing.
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
        // A row is updated only when paramKv has a non-null "on" value and searchValue equals one
        // of the two keys.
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
