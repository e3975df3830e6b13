/*
 * Sends one command as soon as its view is created and shows nothing but the progress prompt. The
 * command name, title and parameter string come from the arguments that newInstance sets.
 * onCommandTick and onCommandFinish then move the prompt from countdown to fail or success. A
 * prompt value of 3 resends the same command, any other value closes the dialog, and
 * notifyCommandState passes 4 to the listener.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogCommandPromptBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandListener

/**
 * @des 通用指令提示弹窗，显示发送指令中和成功或失败提示
 * 带参数列表
 */
class CommandPromptDialog : BaseCommandDialog<DialogCommandPromptBinding>(DialogCommandPromptBinding::inflate) {

    var paramName: String = ""
    var title: String = ""
    var paramKv: String? = null

    var listener: OnCommandListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing key into the text "null", while paramKv keeps a
            // real null.
            paramName = "${it.getString("parameter_key0")}"
            title = "${it.getString("parameter_key1")}"
            paramKv = it.getString("parameter_key2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initData()
    }

    private fun initData() {
        // The prompt appears at once with 0 until onCommandTick reports the running count.
        setCommand(paramName, paramKv)
        getViewBinding().run {
            viewPrompt.showLoading(0, title)
        }
    }

    private fun initListener() {
        getViewBinding().viewPrompt.setListener {
            if (it == 3) {
                // 失败重发
                setCommand(paramName, paramKv)
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        getViewBinding().run {
            viewPrompt.showLoading(millis, title)
        }
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)
        getViewBinding().run {
            // 3 shows the fail view and 4 the success view; other types leave the prompt
            // unchanged.
            when (commandType) {
                3 -> {
                    viewPrompt.showFail(result, tips)
                }
                4 -> {
                    viewPrompt.showSuccess(result, tips)
                }
            }
        }
    }

    override fun notifyCommandState() {
        super.notifyCommandState()
        listener?.onCommand(4)
    }

    companion object {
        /**
         * 指令提示弹窗传递参数列表
         * paramKv参数，用于发指令时带的参数
         */
        @JvmStatic
        fun newInstance(paramName: String, title: String, paramKv: String? = null, listener: OnCommandListener? = null) = CommandPromptDialog().apply {
            // The listener is a plain field, not an argument, so only the three strings survive
            // when the system rebuilds the dialog.
            this.listener = listener
            arguments = Bundle().apply {
                putString("parameter_key0", paramName)
                putString("parameter_key1", title)
                putString("parameter_key2", paramKv)
            }
        }
    }
}
