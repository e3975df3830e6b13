package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogTtsBinding
import com.valrevan.gps.base.BaseCommandDialog

/**
 * TTS文字播报: the device reads out the text, sent in the template's %s ("txtAudioMsg,1,%s").
 */
class TtsCommandDialog(private val orderValue: String = "") :
    BaseCommandDialog<DialogTtsBinding>(DialogTtsBinding::inflate) {

    private val title = "TTS文字播报"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost what its host passed in, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewTts.run {
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            btnSend.setOnClickListener {
                val text = edtTts.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入播报文字")
                    return@setOnClickListener
                }
                KeyboardUtils.hideSoftInput(it)
                setCommand(String.format(orderValue, text), getJsonString("text", text))
            }
        }
        viewBinding.viewPrompt.setListener {
            if (it == 3) viewBinding.viewTts.btnSend.performClick() else dismissAllowingStateLoss()
        }
    }

    override fun onCommandTick(millis: Int) {
        viewBinding.viewTts.root.visibility = View.GONE
        viewBinding.viewPrompt.showLoading(millis, title)
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        when (commandType) {
            3 -> viewBinding.viewPrompt.showFail(result, tips)
            4 -> viewBinding.viewPrompt.showSuccess(result, tips)
        }
    }
}
