/*
 * Edits a device's center number. When the view is created, it asks the view model for the last
 * center-number command, and notifyLastCommand puts the stored number back into the text field.
 * Send copies the field into number, and sendNumber turns that into a delete command when empty or
 * a set command when it is 8 to 20 characters long. Progress and results come through
 * onCommandTick and onCommandFinish, which hide the form and drive the prompt view.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogCenterCommandBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.constant.CommandParamName
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toParamKv

/**
 * @des 中心号码弹窗
 */
class CenterNumCommandDialog : BaseCommandDialog<DialogCenterCommandBinding>(DialogCenterCommandBinding::inflate), View.OnClickListener {

    /**
     * Set only by the Send button, so the prompt's retry resends this value rather than whatever
     * the field holds now.
     */
    var number: String? = null
    var commandStatus = 1
    var title = "中心号码"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * 查询上一次状态
     */
    private fun initData() {
        viewModel.queryLastCommand(CommandParamName.R16L_CENTER.toParamKv().toJSONArrayString())
    }

    private fun initView() {
        getViewBinding().apply {
            viewSos.tvCancel.setOnClickListener(this@CenterNumCommandDialog)
            viewSos.btnSend.setOnClickListener(this@CenterNumCommandDialog)
        }

        // A prompt value of 3 resends through sendNumber; any other value closes the dialog.
        getViewBinding().viewPrompt.setListener {
            if(it == 3) {
                sendNumber()
            } else {
                dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            getViewBinding().viewSos.tvCancel.id -> {
                dismiss()
            }
            getViewBinding().viewSos.btnSend.id -> {
                number = getViewBinding().viewSos.edtNumber.text.toString()
                sendNumber()
            }
        }
    }

    private fun sendNumber() {
        // Null or empty sends the delete command, whose JSON still carries centerNumber as an
        // empty value.
        if(number.isNullOrEmpty()) {
            viewModel.setCommand(CommandParamName.R16L_CENTER_DEL, "centerNumber".getJsonString(""))
        } else {
            // Only the length is checked: "12345678" passes, while "1234567" (7 characters) or
            // anything over 20 characters gets the toast and sends nothing.
            if (isCorrectPhoneFormat(number!!))
                viewModel.setCommand(String.format(CommandParamName.R16L_CENTER, number), "centerNumber".getJsonString(number!!))
            else ToastUtils.showLong("手机号码格式不对，请重新输入")
        }
    }

    /***
     * 校验手机号码长度是否在8-20位之间
     */
    private fun isCorrectPhoneFormat(phone: String): Boolean {
        return phone.length in 8..20
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        getViewBinding().run {
            // Hides the input form for the rest of the command so that only the prompt shows.
            viewSos.root.visibility = View.GONE
            viewPrompt.showLoading(millis,  title)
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

    /**
     * 获取上一次的指令恢复数据
     */
    override fun notifyLastCommand(commandResult: CommandResult) {
        // Leaves the field as it is when the last command carried no centerNumber key.
        if (commandResult.paramKv?.containsKey("centerNumber") == true) {
            val centerNumber = commandResult.paramKv!!["centerNumber"]
            getViewBinding().viewSos.edtNumber.setText(centerNumber)
        }
    }
}
