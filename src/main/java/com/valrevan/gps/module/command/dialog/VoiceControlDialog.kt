package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogVoiceControlBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener
import com.valrevan.gps.module.command.CommandConfig
import com.valrevan.gps.module.record.VoicePromptDialog
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toJsonString
import com.valrevan.gps.util.toParamKv
import com.valrevan.gps.widget.VoiceSensitiveView

class VoiceControlDialog :
    BaseCommandDialog<DialogVoiceControlBinding>(DialogVoiceControlBinding::inflate),
    View.OnClickListener, VoiceSensitiveView.onSelectListener {

    private var voiceState: Int? = null
    private var voiceQuality: Int? = 0

    companion object {
        /**
         * This lives in the companion, so one value is shared by every instance and stays after a
         * dialog is dismissed.
         */
        private var mSensitivity = "50"
        @JvmStatic
        fun newInstance(voiceState: Int, voiceQuality: Int): VoiceControlDialog {
            return VoiceControlDialog().apply {
                arguments = Bundle().apply {
                    putInt("parameter_key0", voiceState)
                    putInt("parameter_key1", voiceQuality)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing, so onSelect then sends at once without
            // asking.
            voiceState = it.getInt("parameter_key0")
            voiceQuality = it.getInt("parameter_key1", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initObserve()
    }

    fun initObserve(){
        viewModel.lastCommandData.observe(viewLifecycleOwner) {
            // The selection changes only when the result succeeds and carries a "level" entry.
            // Failures and other keys leave it unchanged.
            it.getOrNull()?.let { it ->
                it.paramKv?.let { kv ->
                    if (kv.containsKey("level")) {
                        kv["level"]?.let { str -> setSensitivityChecked(str) }
                    }
                }
            }
        }
    }

    private fun initView() {
        viewBinding.tvCancel.setOnClickListener(this)
        viewBinding.viewVoiceControl.voiceSensitive.setOnSelectListener(this)
    }

    override fun onClick(v: View?) {
        val binding = viewBinding
        when (v?.id) {
            binding.tvCancel.id -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onSelect(sensitivity: Int, content: String) {
        // States 1 and 6 ask for confirmation before sending. The command is sent only on the
        // positive button.
        when (voiceState) {
            1 -> {
                ActivityManager.showMessageDialog(
                    requireContext(),
                    "正在声控录音请求中，声控灵敏度是否改为“$content”",
                    "确定", "取消", "提示",
                    positiveClick = { _, _ ->
                        sendCommand(sensitivity)
                    }
                )

            }
            6 -> {
                ActivityManager.showMessageDialog(
                    requireContext(),
                    "正在声控录音中，声控灵敏度是否改为“$content”",
                    "确定", "取消", "提示",
                    positiveClick = { _, _ ->
                        sendCommand(sensitivity)
                    }
                )
            }
            else -> {
                sendCommand(sensitivity)
            }
        }

    }

    private fun sendCommand(sensitivity: Int) {
        CommandConfig.voiceCommands(GlobalValue.machineType)?.also {
            // Key -2 holds the sensitivity template. If the machine type has no map or no such
            // key, nothing is sent.
            val value = it[-2]
            if (value != null) {
                val command = String.format(value, sensitivity.toString())
                val parameter = sensitivity.toString().toJsonString("level")
                // The selection moves only when VoicePromptDialog calls this listener, not when
                // the user picks an item.
                val listener = OnCommandFinishListener {
                    setSensitivityChecked(sensitivity.toString())
                }

                // showNow attaches the child dialog at once rather than queueing the transaction.
                VoicePromptDialog(command,parameter, listener)
                    .showNow(childFragmentManager, "UniversalCommandDialog")
            }
        }
    }

    //选中哪个档位
    private fun setSensitivityChecked(sensitivity: String) {
        mSensitivity = sensitivity
        viewBinding.viewVoiceControl.voiceSensitive.updateItem(sensitivity)
    }

    //获取选中哪个档位
    private fun initData() {
        CommandConfig.voiceCommands(GlobalValue.machineType)?.also {
            val value = it[-2]
            if (value != null) {
                // The same template becomes the query keys for the last command of this kind. Its
                // result arrives through initObserve.
                val paramKv = value.toParamKv()
                viewModel.queryLastCommand(triggerCommand = paramKv.toJSONArrayString())
            }
        }
    }

}
