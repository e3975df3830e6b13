/*
 * Presents a two-way on/off picker and, on Send, sends orderOn or orderOff together with a JSON
 * value for "on" of 1 or 0. The starting state and both orders travel in the arguments and are
 * read in onCreate, while the listener is set directly on the new instance. The prompt can send
 * the remembered orderValue again. The listener receives 0 after a successful reply or when the
 * prompt is dismissed.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogLedCommandBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener

class LedCommandDialog :
    BaseCommandDialog<DialogLedCommandBinding>(DialogLedCommandBinding::inflate) {

    private var title = "LED灯"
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

        // When on is "0" the picker starts at index 1; otherwise, including null, it starts at 0,
        // which maps to orderOn.
        binding.viewLed.setTitle(title)
            .setIndex(if (on == "0") 1 else 0)
            .addCancelAction { _, _ ->
                dismissAllowingStateLoss()
            }
            .addSendAction { _, index ->
                orderValue = if (index == 0) orderOn else orderOff
                // Whether 1 or 0 is sent depends on equality with orderOn, not on the index, so
                // identical orders always send 1.
                orderValue?.let { setCommand(it, getJsonString("on", if (it == orderOn) 1 else 0)) }
            }
            .show()
        binding.viewPrompt.setListener { index ->
            when (index) {
                // For index 3 the last chosen order is sent again; before any Send it is null and
                // nothing happens.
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
        // The picker is removed from view while the loading prompt runs.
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
            LedCommandDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString("parameter_key0", on)
                    putString("parameter_key1", orderOn)
                    putString("parameter_key2", orderOff)
                }
            }
    }
}
