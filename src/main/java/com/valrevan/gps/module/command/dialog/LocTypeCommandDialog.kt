/*
 * Lets the user pick a location mode, either GPS first or WIFI first, and sends the matching
 * command string through setCommand with a JSON "type" value. newInstance puts the three strings
 * into the arguments and sets the listener directly, and onCreate reads the strings back before
 * any view work. initView wires the selector and the prompt. The tick and finish overrides then
 * swap the selector for the prompt, which shows loading, success or failure, and retry resends the
 * stored orderValue.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogLedCommandBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener

class LocTypeCommandDialog : BaseCommandDialog<DialogLedCommandBinding>(DialogLedCommandBinding::inflate) {
    private var listener: OnCommandFinishListener? = null
    private var title = "定位方式"
    /**
     * onCreate overwrites this with the "parameter_key0" argument, which becomes null if that key
     * is missing. initView preselects index 1 only for "0", so null or any other value preselects
     * index 0.
     */
    private var type: String? = "1"
    private var orderOn: String? = null
    private var orderOff: String? = null

    // 开关状态下指令
    private var orderValue: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            type: String,
            on: String,
            off: String,
            onClick: OnCommandFinishListener? = null,
        ): LocTypeCommandDialog {
            // Only the three strings go into the Bundle; the listener is assigned as a plain
            // field.
            return LocTypeCommandDialog().apply {
                this.listener = onClick
                val args = Bundle().apply {
                    putString("parameter_key0", type)
                    putString("parameter_key1", on)
                    putString("parameter_key2", off)
                }
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, the field defaults stay: type "1" and null orders.
        arguments?.let {
            type = it.getString("parameter_key0")
            orderOn = it.getString("parameter_key1")
            orderOff = it.getString("parameter_key2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Index 0 maps to orderOn and index 1 to orderOff. The JSON type is 1 when the chosen string
     * equals orderOn, else 0. For example, with on="A" and off="B", picking index 1 sends "B" with
     * type 0. If on and off are equal strings, type is always 1.
     */
    private fun initView() {
        viewBinding.apply {
            viewLed.setTitle(title)
                .setBtnText1("优先GPS")
                .setBtnText2("优先WIFI")
                .setIndex(if (type == "0") 1 else 0)
                .addCancelAction { _, _ ->
                    dismissAllowingStateLoss()
                }
                .addSendAction { _, index ->
                    orderValue = if (index == 0) orderOn else orderOff
                    // A null order argument means nothing is sent for that choice.
                    orderValue?.let {
                        setCommand(it, getJsonString("type", if (it == orderOn) 1 else 0))
                    }
                }.show()

            // Action 3 resends the last chosen order with the same type rule. Any other action
            // reports 0 to the listener and closes the dialog.
            viewPrompt.setListener { actionType ->
                // 3: 重新发送
                if (actionType == 3) {
                    orderValue?.let {
                        setCommand(it, getJsonString("type", if (it == orderOn) 1 else 0))
                    }
                } else {
                    listener?.onCommandFinish(0)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Hides the selector once a command is running so only the countdown is visible.
     */
    override fun onCommandTick(millisUntilFinished: Int) {
        super.onCommandTick(millisUntilFinished)
        viewBinding.apply {
            viewLed.visibility = View.GONE
            viewPrompt.showLoading(millisUntilFinished, title)
        }
    }

    /**
     * This type parameter shadows the field. 4 shows success and reports 0. 3 only shows failure,
     * keeping the dialog open so the prompt's resend can be used. Other codes change nothing.
     */
    override fun onCommandFinish(type: Int, value: String?, unit: String, online: Boolean) {
        super.onCommandFinish(type, value, unit, online)
        viewBinding.apply {
            when (type) {
                // 成功
                4 -> {
                    viewPrompt.showSuccess(value, unit)
                    listener?.onCommandFinish(0)
                }
                // 失败
                3 -> {
                    viewPrompt.showFail(value, unit)
                }
            }
        }
    }
}
