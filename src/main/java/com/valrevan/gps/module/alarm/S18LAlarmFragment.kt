/*
 * Drives three alarm toggles, rows -3, 14 and 21, using local format strings in place of
 * CommandParamName entries. Each string is both the command template and, through
 * toParamKv().toJSONArrayString(), the source of its query key. The key is rebuilt at every use
 * instead of being stored. Every click sends the inverted state straight through sendCommand and
 * then queries that row's key again.
 */
package com.valrevan.gps.module.alarm

import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toJsonString
import com.valrevan.gps.util.toOn
import com.valrevan.gps.util.toParamKv
import com.valrevan.gps.util.toSwitch
import com.valrevan.gps.util.toValue

class S18LAlarmFragment : AlarmListFragment() {
    /**
     * These templates are filled with toOn() for the command text. The "on" payload, by contrast,
     * is built from toValue().
     */
    private val batFormat = "BATALM,%s#"
    private val senFormat = "SENALM,%s#"
    private val remFormat = "REMALM,%s#"


    override fun initData() {
        super.initData()
        viewModel.queryLastCommand(batFormat.toParamKv().toJSONArrayString())
        viewModel.queryLastCommand(senFormat.toParamKv().toJSONArrayString())
        viewModel.queryLastCommand(remFormat.toParamKv().toJSONArrayString())

    }

    override fun onItemClick(item: AlarmSetting) {
        super.onItemClick(item)
        when (item.type) {
            -3 -> {
                // For example, an open row -3 gives !true = false. The command is
                // String.format(remFormat, false.toOn()), with a payload from false.toValue().
                sendCommand(
                    String.format(remFormat, (!item.isOpen).toOn()),
                    (!item.isOpen).toValue().toString().toJsonString("on")
                ) {
                    viewModel.queryLastCommand(remFormat.toParamKv().toJSONArrayString())
                }
            }
            14 -> {
                sendCommand(
                    String.format(senFormat, (!item.isOpen).toOn()),
                    (!item.isOpen).toValue().toString().toJsonString("on")
                ) {
                    viewModel.queryLastCommand(senFormat.toParamKv().toJSONArrayString())
                }
            }
            21 -> {
                sendCommand(
                    String.format(batFormat, (!item.isOpen).toOn()),
                    (!item.isOpen).toValue().toString().toJsonString("on")
                ) {
                    viewModel.queryLastCommand(batFormat.toParamKv().toJSONArrayString())
                }
            }
        }
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        when {
            // Results lacking an "on" entry leave every row unchanged.
            commandResult.paramKv?.containsKey("on") == true -> {
                commandResult.paramKv?.get("on")?.let { value ->
                    when (commandResult.searchValue) {
                        // The rebuilt keys must match those sent by initData and the click
                        // callbacks. That holds because all of them derive from the same format
                        // strings through the same calls.
                        batFormat.toParamKv().toJSONArrayString() ->
                            notifyAlarmSetting(21, value.toSwitch())
                        senFormat.toParamKv().toJSONArrayString() ->
                            notifyAlarmSetting(14, value.toSwitch())
                        remFormat.toParamKv().toJSONArrayString() ->
                            notifyAlarmSetting(-3, value.toSwitch())
                    }
                }
            }
        }
    }
}
