/*
 * Offers an on/off choice and sends the order string for the chosen side, with a JSON value under
 * "on". newInstance puts the current state and both orders in the arguments and keeps the listener
 * on the instance. onCreate reads the arguments back. Send stores the chosen order in orderValue
 * so the prompt can send it again. The listener is called with 0 on success or when the prompt is
 * closed.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogLedCommandBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener

class LbsCommandDialog :
    BaseCommandDialog<DialogLedCommandBinding>(DialogLedCommandBinding::inflate) {
    private var title = "LBS定位"
    private var on: String? = "1"
    private var orderOn: String? = null
    private var orderOff: String? = null
    private var orderValue: String? = null
    private var listener: OnCommandFinishListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            on = it.getString("parameter_key0")
            orderOn = it.getString("parameter_key1")
            orderOff = it.getString("parameter_key2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        val binding = viewBinding

        // An on value of "0" selects index 1, and any other value, null included, selects 0. Index
        // 0 maps to orderOn below, so the initial choice matches the current state.
        binding.viewLed.setTitle(title)
            .setIndex(if (on == "0") 1 else 0)
            .addCancelAction { _, _ ->
                dismissAllowingStateLoss()
            }
            .addSendAction { _, index ->
                orderValue = if (index == 0) orderOn else orderOff
                // The flag comes from comparing the order with orderOn, so if both orders are the
                // same string, either choice sends 1.
                orderValue?.let { setCommand(it, getJsonString("on", if (it == orderOn) 1 else 0)) }
            }
            .show()
        binding.viewPrompt.setListener { index ->
            when (index) {
                // Index 3 resends the stored order, which stays null, and so does nothing, until
                // Send has been pressed.
                3 -> {
                    orderValue?.let {
                        setCommand(
                            it,
                            getJsonString("on", if (it == orderOn) 1 else 0)
                        )
                    }
                }
                else -> {
                    listener?.onCommandFinish(0)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        val binding = viewBinding
        // Hides the picker so only the loading prompt is shown.
        binding.viewLed.visibility = View.GONE
        binding.viewPrompt.showLoading(millis, title)
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)
        val binding = viewBinding
        when (commandType) {
            3 -> binding.viewPrompt.showFail(result, tips)
            4 -> {
                binding.viewPrompt.showSuccess(result, tips)
                listener?.onCommandFinish(0)
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            on: String, orderOn: String, orderOff: String,
            listener: OnCommandFinishListener? = null
        ) =
            LbsCommandDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString("parameter_key0", on)
                    putString("parameter_key1", orderOn)
                    putString("parameter_key2", orderOff)
                }
            }
    }
}
