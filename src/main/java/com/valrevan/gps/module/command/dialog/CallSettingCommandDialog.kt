/*
 * Lets the user pick one-way or two-way call mode and sends it as a command through the base
 * command dialog. initView syncs both rows and their check boxes from paramKv and builds
 * orderValue from placeholder. Row clicks change paramKv and rerun initView, and Send passes
 * orderValue with paramKv as JSON to setCommand. Progress and results arrive through onCommandTick
 * and onCommandFinish, which swap the form for the prompt view.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogCallSettingBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandListener
import com.valrevan.gps.util.toJsonString

/**
 * @des 通话设置弹窗
 */
class CallSettingCommandDialog(val placeholder: String = "", var paramKv: String? = null, val listener: OnCommandListener? = null) : BaseCommandDialog<DialogCallSettingBinding>(DialogCallSettingBinding::inflate), View.OnClickListener {

    /**
     * Command text for the mode now shown; initView rebuilds it on every mode change, and Send
     * reads it.
     */
    private var orderValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost what its host passed in, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewBinding().apply {
            initView()
            initListener()
        }
    }

    private fun DialogCallSettingBinding.initListener() {
        // 取消按钮
        viewCallSetting.btnCancel.setOnClickListener(this@CallSettingCommandDialog)
        // 发送指令
        viewCallSetting.btnSend.setOnClickListener(this@CallSettingCommandDialog)
        // 单向
        viewCallSetting.viewUnidirectional.setOnClickListener(this@CallSettingCommandDialog)
        // 双向
        viewCallSetting.viewBidirectional.setOnClickListener(this@CallSettingCommandDialog)

        // A prompt value of 3 repeats the Send click with the current mode; any other value closes
        // the dialog.
        viewPrompt.setListener {
            if(it == 3) {
                viewCallSetting.btnSend.performClick()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun DialogCallSettingBinding.initView() {
        // Only "3" selects the two-way row. Null or any other value falls back to one-way and "1";
        // for example, "2" shows one-way and formats placeholder with "1".
        if (paramKv == "3") {
            viewCallSetting.viewUnidirectional.isSelected = false
            viewCallSetting.cbUnidirectional.isChecked = false
            viewCallSetting.viewBidirectional.isSelected = true
            viewCallSetting.cbBidirectional.isChecked = true
            orderValue = String.format(placeholder, "3")
        } else {
            viewCallSetting.viewUnidirectional.isSelected = true
            viewCallSetting.cbUnidirectional.isChecked = true
            viewCallSetting.viewBidirectional.isSelected = false
            viewCallSetting.cbBidirectional.isChecked = false
            orderValue = String.format(placeholder, "1")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            getViewBinding().viewCallSetting.btnCancel.id -> {
                dismissAllowingStateLoss()
            }
            getViewBinding().viewCallSetting.btnSend.id -> {
                // paramKv is null only when nothing was passed in and no row was clicked; then "1"
                // is sent, matching the one-way row that initView showed.
                orderValue?.run { setCommand(this, (paramKv ?: "1").toJsonString("mode")) }
            }
            getViewBinding().viewCallSetting.viewUnidirectional.id -> {
                // Setting paramKv first makes initView redraw the rows and rebuild orderValue for
                // the new mode.
                paramKv = "1"
                getViewBinding().initView()
            }
            getViewBinding().viewCallSetting.viewBidirectional.id -> {
                paramKv = "3"
                getViewBinding().initView()
            }
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        getViewBinding().run {
            // Hides the form while the command runs so that only the prompt's countdown shows.
            viewCallSetting.root.visibility = View.GONE
            viewPrompt.showLoading(millis,  "通话设置")
        }
    }

    override fun onCommandFinish(
        commandType: Int,
        result: String?,
        tips: String,
        reply: Boolean
    ) {
        super.onCommandFinish(commandType, result, tips, reply)
        getViewBinding().run {
            // 3 shows the fail view and 4 the success view; other types leave the prompt as it is.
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
        // After the base class handles the state, the host hears code 4.
        listener?.onCommand(4)
    }
}
