/*
 * Switches the 震动报警 row (type 14) by filling a single SENALM format string, and reads its state
 * back from the last stored command. The query key is derived once from that same format string.
 * initData, the click callback and notifyLastCommand all share this key.
 */
package com.valrevan.gps.module.alarm

import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toJsonString
import com.valrevan.gps.util.toParamKv
import com.valrevan.gps.util.toSwitch
import com.valrevan.gps.util.toValue

open class G431AlarmFragment : AlarmListFragment() {
    val orderValue = "SENALM,%s"
    /**
     * The key is built from the unformatted template, so one key covers both the on and the off
     * command.
     */
    val orderValueShock = orderValue.toParamKv().toJSONArrayString()


    override fun initData() {
        super.initData()
        viewModel.queryLastCommand(orderValueShock)
    }

    override fun onItemClick(item: AlarmSetting) {
        super.onItemClick(item)
        when (item.type) {
            14 -> {
                // Rows of any other type get only the base class handling.
                val isOpen = !item.isOpen
                sendCommand(
                    orderValue.format(toValue(isOpen)),
                    toJsonString(toValue(isOpen).toString(), "on")
                ) {
                    viewModel.queryLastCommand(orderValueShock)
                }
            }
        }
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        commandResult.paramKv?.let {
            if (it.contains("on")) {
                val isOpen = it["on"]
                when (commandResult.searchValue) {
                    orderValueShock -> {
                        isOpen?.let { notifyAlarmSetting(14, it.toSwitch()) }
                    }
                }
            }
        }
    }
}
