package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogSosCommandG510Binding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toParamKv

/**
 * One SOS number: the template's %s is filled with it, e.g. "SOS,A,%s#". An empty number is
 * refused. The last number set is shown at start.
 */
class G511SosCommandDialog : BaseCommandDialog<DialogSosCommandG510Binding>(DialogSosCommandG510Binding::inflate) {

    private var orderValue = ""
    private val title = "SOS号码设置"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderValue = arguments?.getString("parameter_key0") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewSos.run {
            tvRemoteTitle.text = title
            ivPrev.visibility = View.GONE
            ivNext.visibility = View.GONE
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            btnSend.setOnClickListener {
                val number = edtSos.text.toString().trim()
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShort("请输入SOS号码")
                    return@setOnClickListener
                }
                KeyboardUtils.hideSoftInput(it)
                setCommand(String.format(orderValue, number), getJsonString("number", number))
            }
        }
        viewBinding.viewPrompt.setListener {
            if (it == 3) viewBinding.viewSos.btnSend.performClick() else dismissAllowingStateLoss()
        }
        viewModel.queryLastCommand(orderValue.toParamKv().toJSONArrayString())
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        commandResult.paramKv?.get("number")?.let { viewBinding.viewSos.edtSos.setText(it) }
    }

    override fun onCommandTick(millis: Int) {
        viewBinding.viewSos.root.visibility = View.GONE
        viewBinding.viewPrompt.showLoading(millis, title)
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        when (commandType) {
            3 -> viewBinding.viewPrompt.showFail(result, tips)
            4 -> viewBinding.viewPrompt.showSuccess(result, tips)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(orderValue: String) = G511SosCommandDialog().apply {
            arguments = Bundle().apply { putString("parameter_key0", orderValue) }
        }
    }
}
