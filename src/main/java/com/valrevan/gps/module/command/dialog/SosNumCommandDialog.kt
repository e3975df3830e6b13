package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogSosCommandBinding
import com.valrevan.gps.base.BaseCommandDialog

/**
 * Adds or deletes one SOS number with the add/delete templates, e.g. "SOS,A,%s#" / "SOS,D,%s#".
 * An empty number is refused.
 */
class SosNumCommandDialog : BaseCommandDialog<DialogSosCommandBinding>(DialogSosCommandBinding::inflate) {

    private var addOrder = ""
    private var delOrder = ""
    private val title = "SOS号码管理"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            addOrder = it.getString("parameter_key0") ?: ""
            delOrder = it.getString("parameter_key1") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewSos.run {
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            btnSend.setOnClickListener { send(it, addOrder) }
            btnDelete.setOnClickListener { send(it, delOrder) }
        }
        viewBinding.viewPrompt.setListener {
            if (it == 3) viewBinding.viewSos.root.visibility = View.VISIBLE else dismissAllowingStateLoss()
        }
    }

    private fun send(v: View, order: String) {
        val number = viewBinding.viewSos.edtSos.text.toString().trim()
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入SOS号码")
            return
        }
        KeyboardUtils.hideSoftInput(v)
        setCommand(String.format(order, number), getJsonString("number", number))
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
        fun newInstance(addOrder: String, delOrder: String) = SosNumCommandDialog().apply {
            arguments = Bundle().apply {
                putString("parameter_key0", addOrder)
                putString("parameter_key1", delOrder)
            }
        }
    }
}
