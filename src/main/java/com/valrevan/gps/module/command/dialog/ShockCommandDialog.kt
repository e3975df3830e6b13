/*
 * Lets the user pick a vibration sensitivity level from 1 to 6 and send it as a device command,
 * starting from the level passed to newInstance. The level string is shared state: onCreate reads
 * it, initView checks the matching radio button, the radio listener rewrites it on each change,
 * and sendCommand formats it into the command. Sending starts from the Send button or from prompt
 * type 3. Ticks hide the picker and show loading on the prompt view, and a success notifies the
 * optional listener.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valrevan.databinding.DialogShockCommandBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.constant.CommandParamName
import com.valrevan.gps.listener.OnCommandFinishListener

/**
 * 震动灵敏度
 *
 */
class ShockCommandDialog :
    BaseCommandDialog<DialogShockCommandBinding>({ inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        DialogShockCommandBinding.inflate(inflater, parent, attach)
    }), View.OnClickListener {

    private var title = "震动灵敏度"
    // Stays "0" only when there are no arguments; getString can also leave it null, which blocks
    // sending.
    private var level: String? = "0"
    // Set directly by newInstance and not kept in the arguments, so a dialog the system recreates
    // has no listener.
    private var listener: OnCommandFinishListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            level = bundle.getString("parameter_key0")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding.apply {
            viewShock.btnCancel.setOnClickListener(this@ShockCommandDialog)
            viewShock.btnSend.setOnClickListener(this@ShockCommandDialog)

            viewPrompt.setListener { type ->
                when (type) {
                    3 -> sendCommand()
                    else -> dismiss()
                }
            }
            // Registered before check() below, so a value without its own button, such as "0" or
            // "7", checks radio1 and becomes "1" once the selection changes.
            viewShock.groupSwitch.setOnCheckedChangeListener { _, checkedId ->
                level = when (checkedId) {
                    viewShock.radio2Level.id -> "2"
                    viewShock.radio3Level.id -> "3"
                    viewShock.radio4Level.id -> "4"
                    viewShock.radio5Level.id -> "5"
                    viewShock.radio6Level.id -> "6"
                    else -> "1"
                }
            }
            viewShock.groupSwitch.check(
                when (level) {
                    "2" -> viewShock.radio2Level.id
                    "3" -> viewShock.radio3Level.id
                    "4" -> viewShock.radio4Level.id
                    "5" -> viewShock.radio5Level.id
                    "6" -> viewShock.radio6Level.id
                    else -> viewShock.radio1Level.id
                }
            )
        }
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            when (v?.id) {
                viewShock.btnCancel.id -> dismiss()
                viewShock.btnSend.id -> sendCommand()
            }
        }
    }

    private fun sendCommand() {
        // A null level sends nothing.
        level?.let { level ->
            val order = String.format(
                CommandParamName.COMMON_SHOCK,
                level
            )
            // The same level string fills both the formatted command and the "level" JSON field.
            setCommand(order, getJsonString("level", level))
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        viewBinding.apply {
            // Hides the picker so that only the prompt view shows progress.
            viewShock.root.visibility = View.GONE
            viewPrompt.showLoading(millis, title)
        }
    }

    override fun onCommandFinish(
        commandType: Int,
        result: String?,
        tips: String,
        reply: Boolean
    ) {
        super.onCommandFinish(commandType, result, tips, reply)
        viewBinding.apply {
            when (commandType) {
                3 -> viewPrompt.showFail(result, tips)
                4 -> {
                    viewPrompt.showSuccess(result, tips)
                    // Notifies with 0, and only on success.
                    listener?.onCommandFinish(0)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(level: String, listener: OnCommandFinishListener? = null): ShockCommandDialog {
            return ShockCommandDialog().apply {
                // Assigned before the arguments are built; it is only read in onCommandFinish.
                this.listener = listener
                arguments = Bundle().apply {
                    putString("parameter_key0", level)
                }
            }
        }
    }
}
