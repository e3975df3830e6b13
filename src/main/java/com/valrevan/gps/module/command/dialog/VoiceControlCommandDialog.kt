package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogVoiceControlCommandBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener

/**
 * 声控灵敏度指令 默认73
 */
class VoiceControlCommandDialog :
    BaseCommandDialog<DialogVoiceControlCommandBinding>(DialogVoiceControlCommandBinding::inflate),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(level: String, orderValue: String, listener: OnCommandFinishListener? = null): VoiceControlCommandDialog {
            return VoiceControlCommandDialog().apply {
                // The listener is kept on the instance, not in the arguments, so a fragment
                // recreated by the system has no listener.
                this.listener = listener
                arguments = Bundle().apply {
                    putString("parameter_key0", level)
                    putString("parameter_key1", orderValue)
                }
            }
        }
    }

    var listener: OnCommandFinishListener? = null
    var title = "声控灵敏度"
    private var level: String? = "73"
    private var orderValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key sets level to null, which replaces the "73" default; sendCommand then
            // falls back to "73".
            level = it.getString("parameter_key0")
            orderValue = it.getString("parameter_key1")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val binding = viewBinding
        binding.viewVoiceControl.btnCancel.setOnClickListener(this)
        binding.viewVoiceControl.btnSend.setOnClickListener(this)
        binding.viewPrompt.setListener {
            // Prompt code 3 resends with the current level; any other code closes the dialog.
            if (it == 3) {
                sendCommand()
            } else {
                dismiss()
            }
        }
        // A higher sensitivity maps to a smaller value: high is "70", low is "76", and any other
        // id is "73".
        binding.viewVoiceControl.groupSwitch.setOnCheckedChangeListener { _, checkedId ->
            level = if (checkedId == binding.viewVoiceControl.radioHigh.id) {
                "70"
            } else if (checkedId == binding.viewVoiceControl.radioLow.id) {
                "76"
            } else {
                "73"
            }
        }
        // This runs after the change listener is attached, so the selection that follows the level
        // passed to newInstance also sets level.
        binding.viewVoiceControl.groupSwitch.check(
            when (level) {
                "70" -> binding.viewVoiceControl.radioHigh.id
                "76" -> binding.viewVoiceControl.radioLow.id
                else -> binding.viewVoiceControl.radioMiddle.id
            }
        )
    }

    override fun onClick(v: View?) {
        val binding = viewBinding
        when (v?.id) {
            binding.viewVoiceControl.btnCancel.id -> {
                dismiss()
            }
            binding.viewVoiceControl.btnSend.id -> {
                sendCommand()
            }
        }
    }

    private fun sendCommand() {
        if (orderValue != null) {
            // orderValue is a format template, and level fills its first placeholder. With no
            // template, nothing is sent.
            val command = String.format(orderValue!!, level ?: "73")
            setCommand(command, getJsonString("level", level ?: "73"))
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        viewBinding.viewVoiceControl.root.visibility = View.GONE
        viewBinding.viewPrompt.showLoading(millis, title)
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)
        val binding = viewBinding
        when (commandType) {
            // Only success (4) notifies the listener, with 0. Failure (3) only shows the prompt,
            // and other codes are ignored.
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
