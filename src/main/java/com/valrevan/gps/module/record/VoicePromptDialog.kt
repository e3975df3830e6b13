package com.valrevan.gps.module.record

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogCommandPromptBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener

/**
 * Sends one recording setting command as soon as it opens and shows its progress and result;
 * listener hears 4 once the device has taken it.
 */
class VoicePromptDialog(
    private val command: String = "",
    private val parameter: String? = null,
    private val listener: OnCommandFinishListener? = null
) : BaseCommandDialog<DialogCommandPromptBinding>(DialogCommandPromptBinding::inflate) {

    private val title = "录音设置"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost what its host passed in, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewPrompt.setListener {
            if (it == 3) setCommand(command, parameter) else dismissAllowingStateLoss()
        }
        viewBinding.viewPrompt.showLoading(0, title)
        setCommand(command, parameter)
    }

    override fun onCommandTick(millis: Int) {
        viewBinding.viewPrompt.showLoading(millis, title)
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        when (commandType) {
            3 -> viewBinding.viewPrompt.showFail(result, tips)
            4 -> viewBinding.viewPrompt.showSuccess(result, tips)
        }
    }

    override fun notifyCommandState() {
        listener?.onCommandFinish(4)
    }
}
