/*
 * Dialog that lets the user pick an SOS alarm mode (one of three modes, or off) and sends the
 * matching device command. newInstance packs the mode and the two command templates into the
 * arguments bundle, and onCreate unpacks them. initView checks the radio for the current mode. The
 * radio group listener turns each selection into paramName (the command text) and paramKv (a JSON
 * string). sendCommand passes these to setCommand, after which the base class callbacks swap the
 * form for the prompt view's loading, fail or success state.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.valrevan.databinding.DialogSosAlarmBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener
import com.valrevan.gps.util.toJsonString
import org.json.JSONObject

/**
 * SOS报警方式
 */
class SosAlarmCommandDialog : BaseCommandDialog<DialogSosAlarmBinding>(DialogSosAlarmBinding::inflate), View.OnClickListener {
    /**
     * Set directly on the instance rather than through the bundle; notifyCommandState reports to
     * it with code 4.
     */
    private var listener: OnCommandFinishListener? = null
    private var title = "SOS报警方式"

    /**
     * Mode read from the arguments: "0", "1" and "2" select radio1 to radio3, and any other value
     * or null selects radio4, which falls to the off command.
     */
    private var mode: String? = null

    // 开
    private var orderOn: String? = null

    // 关
    private var orderOff: String? = null

    /**
     * Both are filled only by the radio group listener; sendCommand sends nothing while paramName
     * is null.
     */
    private var paramName: String? = null
    private var paramKv: String? = null

    companion object {
        /**
         * @param orderOn 开启的命令格式化字符，%s 为模式
         */
        @JvmStatic
        fun newInstance(orderOn: String, orderOff: String, mode: String? = null, listener: OnCommandFinishListener? = null): SosAlarmCommandDialog {
            val dialog = SosAlarmCommandDialog()
            dialog.listener = listener
            val args = Bundle().apply {
                // A null mode is left out of the bundle, so onCreate reads it back as null and
                // initView selects radio4.
                mode?.let { putString("parameter_key0", it) }
                putString("parameter_key1", orderOn)
                putString("parameter_key2", orderOff)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mode = getString("parameter_key0")
            orderOn = getString("parameter_key1")
            orderOff = getString("parameter_key2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initView()
    }

    private fun initListener() {
        viewBinding.viewSos.btnCancel.setOnClickListener(this)
        viewBinding.viewSos.btnSend.setOnClickListener(this)
        // A prompt action code of 3 sends the current command again; any other code closes the
        // dialog.
        viewBinding.viewPrompt.setListener {
            if (it == 3) {
                sendCommand()
            } else {
                dismissAllowingStateLoss()
            }
        }

        viewBinding.viewSos.groupSwitch.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                viewBinding.viewSos.radio1.id -> {
                    orderOn?.let {
                        // orderOn is a format string whose %s receives the mode digit; if orderOn
                        // is null, these branches leave paramName and paramKv unchanged.
                        paramName = String.format(it, "0")
                        paramKv = JSONObject(hashMapOf("on" to "1", "mode" to "0")).toString()
                    }
                }
                viewBinding.viewSos.radio2.id -> {
                    orderOn?.let {
                        paramName = String.format(it, "1")
                        paramKv = JSONObject(hashMapOf("on" to "1", "mode" to "1")).toString()
                    }
                }
                viewBinding.viewSos.radio3.id -> {
                    orderOn?.let {
                        paramName = String.format(it, "2")
                        paramKv = JSONObject(hashMapOf("on" to "1", "mode" to "2")).toString()
                    }
                }
                else -> {
                    // Reached for radio4 and also for the -1 id that clearCheck reports, so
                    // paramName becomes null here when orderOff is null.
                    paramName = orderOff
                    paramKv = toJsonString("0", "on")
                }
            }
        }
    }

    private fun initView() {
        val radioId = when (mode) {
            "0" -> viewBinding.viewSos.radio1.id
            "1" -> viewBinding.viewSos.radio2.id
            "2" -> viewBinding.viewSos.radio3.id
            else -> viewBinding.viewSos.radio4.id
        }
        // RadioGroup.check does not notify when the id is already checked, so clearing first makes
        // the listener run. For example, mode "1" fires -1 (off values), then radio2's id, leaving
        // paramName as orderOn formatted with "1".
        viewBinding.viewSos.groupSwitch.clearCheck()
        viewBinding.viewSos.groupSwitch.check(radioId)
    }

    /**
     * 发送指令
     */
    fun sendCommand() {
        paramName?.let {
            LogUtils.d("paramName:$it paramKv:$paramKv")
            setCommand(it, paramKv)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.viewSos.btnCancel.id -> {
                dismissAllowingStateLoss()
            }
            viewBinding.viewSos.btnSend.id -> {
                sendCommand()
            }
        }
    }

    override fun onCommandTick(totalTime: Int) {
        super.onCommandTick(totalTime)
        // Hides the selection form while the prompt counts down for totalTime.
        viewBinding.viewSos.root.visibility = View.GONE
        viewBinding.viewPrompt.showLoading(totalTime, title)
    }

    override fun onCommandFinish(commandType: Int, exceptionType: String?, title: String, sendTime: Boolean) {
        super.onCommandFinish(commandType, exceptionType, title, sendTime)
        // 3 shows failure and 4 shows success; other codes leave the prompt as it is. The title
        // used here is the parameter, not the field.
        when (commandType) {
            3 -> {
                viewBinding.viewPrompt.showFail(exceptionType, title)
            }
            4 -> {
                viewBinding.viewPrompt.showSuccess(exceptionType, title)
            }
        }
    }

    override fun notifyCommandState() {
        super.notifyCommandState()
        // Reports success to the caller with code 4 once the base class has handled the state.
        listener?.onCommandFinish(4)
    }
}
