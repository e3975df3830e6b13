/*
 * Switches the 震动报警 row (type 14) with a VIBALARM command filled from commandFormat, and reads its
 * state back from the last stored command.
 */
package com.valrevan.gps.module.alarm

import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toJsonString
import com.valrevan.gps.util.toParamKv
import com.valrevan.gps.util.toSwitch
import com.valrevan.gps.util.toValue

open class I1AlarmFragment : AlarmListFragment() {
    /**
     * Because this is a var, its value is read afresh whenever the command or query key is built.
     * That keeps initData, onItemClick and notifyLastCommand in step with its current value.
     */
    var commandFormat = "VIBALARM,123456,%s"

    override fun initData() {
        super.initData()
        viewModel.queryLastCommand(commandFormat.toParamKv().toJSONArrayString())
    }

    override fun onItemClick(item: AlarmSetting) {
        super.onItemClick(item)
        when (item.type) {
            14 -> {
                // Both the command and the JSON use !item.isOpen, the state the row should switch
                // to.
                sendCommand(
                    commandFormat.format(toValue(!item.isOpen)),
                    toJsonString(toValue(!item.isOpen).toString(), "on")
                ) {
                    viewModel.queryLastCommand(commandFormat.toParamKv().toJSONArrayString())
                }
            }
        }
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        commandResult.paramKv?.let {
            if (it.contains("on")) {
                val isOpen = it["on"]
                when (commandResult.searchValue) {
                    // This key is rebuilt for each result and compared by equality with
                    // searchValue. It is the same key that initData and the click callback query
                    // with.
                    commandFormat.toParamKv().toJSONArrayString() -> {
                        isOpen?.let { notifyAlarmSetting(14, it.toSwitch()) }
                    }
                }
            }
        }
    }
}
