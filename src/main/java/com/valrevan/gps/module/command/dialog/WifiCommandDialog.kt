package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogLedCommandBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener

/**
 * WIFI定位指令
 */
class WifiCommandDialog :
    BaseCommandDialog<DialogLedCommandBinding>(DialogLedCommandBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(
            on: String,
            orderOn: String,
            orderOff: String,
            listener: OnCommandFinishListener? = null
        ): WifiCommandDialog {
            return WifiCommandDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString("parameter_key0", on)
                    putString("parameter_key1", orderOn)
                    putString("parameter_key2", orderOff)
                }
            }
        }
    }

    /**
     * The listener is not in the arguments, so it is null after the system recreates the fragment.
     */
    private var listener: OnCommandFinishListener? = null

    private var on: String? = "1"
    private var orderOn: String? = null
    private var orderOff: String? = null
    private var orderValue: String? = null

    private var title = "WIFI定位"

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
        // The index is 1 only when on is "0"; any other value, including null, selects 0.
        binding.viewLed.setTitle(title)
            .setIndex(if (on == "0") 1 else 0)
            .addCancelAction { _, _ ->
                dismissAllowingStateLoss()
            }
            .addSendAction { _, index ->
                orderValue = if (index == 0) orderOn else orderOff
                // If the chosen template is null, nothing is sent, and a later retry also sends
                // nothing.
                if (orderValue != null) {
                    // on is 1 whenever orderValue equals orderOn, which includes the case where
                    // both templates are the same string.
                    val paramType = getJsonString("on", if (orderValue == orderOn) 1 else 0)
                    setCommand(orderValue!!, paramType)
                }
            }
            .show()
        binding.viewPrompt.setListener {
            if (it == 3) {
                // A retry resends the last chosen template. Before any send, orderValue is null.
                if (orderValue != null) {
                    val paramType = getJsonString("on", if (orderValue == orderOn) 1 else 0)
                    setCommand(orderValue!!, paramType)
                }
            } else {
                // Closing also reports 0, so after a success the listener is called a second time.
                listener?.onCommandFinish(0)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        viewBinding.viewLed.visibility = View.GONE
        viewBinding.viewPrompt.showLoading(millis, title)
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)
        val binding = viewBinding
        when (commandType) {
            4 -> {
                binding.viewPrompt.showSuccess(result, tips)
                listener?.onCommandFinish(0)
            }
            3 -> {
                binding.viewPrompt.showFail(result, tips)
            }
        }
    }

}
