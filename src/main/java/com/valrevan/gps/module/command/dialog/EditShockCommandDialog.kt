/*
 * Lets the user type a vibration sensitivity level and sends it to the device as a formatted
 * command. newInstance packs the current level, the allowed min/max and a command template into
 * the arguments, which onCreate reads back; the listener is kept only as a field. initView fills
 * in the input and the range hint. onClick checks the entry against minLevel..maxLevel and calls
 * setCommand with the filled-in template and a JSON built under key "level". While the command
 * runs, onCommandTick swaps the edit panel for viewPrompt's loading state, and onCommandFinish
 * shows fail or success; success also reports 0 to the listener.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogShockEditBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnCommandFinishListener

/**
 * 震动灵敏度
 */
class EditShockCommandDialog :
    BaseCommandDialog<DialogShockEditBinding>(DialogShockEditBinding::inflate),
    View.OnClickListener {
    /**
     * Current level as text, used to fill the input; null leaves the input as it is.
     */
    private var level: String? = null
    /**
     * Bounds for the check in onClick. The hint appears only when both are above 0, but the check
     * always applies them: with both at 0, only "0" passes.
     */
    private var minLevel: Int = 0
    private var maxLevel: Int = 0
    private var listener: OnCommandFinishListener? = null
    private var title = "震动灵敏度"
    private var orderValue: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            level: String,
            minLevel: Int,
            maxLevel: Int,
            orderValue: String,
            listener: OnCommandFinishListener? = null
        ): EditShockCommandDialog {
            val dialog = EditShockCommandDialog()
            // The listener is set on the instance directly, not stored in the bundle.
            dialog.listener = listener
            val args = Bundle()
            args.putString("parameter_key0", level)
            args.putInt("parameter_key1", minLevel)
            args.putInt("parameter_key2", maxLevel)
            // A String.format template; the text the user enters fills its placeholder.
            args.putString("parameter_key3", orderValue)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            level = it.getString("parameter_key0")
            minLevel = it.getInt("parameter_key1")
            maxLevel = it.getInt("parameter_key2")
            orderValue = it.getString("parameter_key3")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
    }

    private fun initView() {
        getViewBinding()?.let { viewBinding ->
            level?.let {
                viewBinding.viewShock.edtShock.setText(it)
            }

            if (minLevel > 0 && maxLevel > 0) {
                // For example, min 1 and max 10 gives "设置范围1-10".
                viewBinding.viewShock.tvRange.text = "设置范围${minLevel}-${maxLevel}"
            }
        }
    }

    private fun initListener() {
        getViewBinding()?.let { viewBinding ->
            viewBinding.viewShock.btnCancel.setOnClickListener(this)
            viewBinding.viewShock.btnSend.setOnClickListener(this)

            // Type 3 retries with the current input. Any other type reports 0 to the listener and
            // closes the dialog.
            viewBinding.viewPrompt.setListener {
                // 3: 重新发送
                if (it == 3) {
                    // performClick goes through onClick again, so the retry is checked the same
                    // way as the first send.
                    viewBinding.viewShock.btnSend.performClick()
                } else {
                    listener?.onCommandFinish(0)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Both buttons share this handler, told apart by view id.
     */
    override fun onClick(v: View?) {
        getViewBinding()?.let { viewBinding ->
            when (v?.id) {
                viewBinding.viewShock.btnCancel.id -> {
                    dismissAllowingStateLoss()
                }
                viewBinding.viewShock.btnSend.id -> {
                    val devicePeriod = viewBinding.viewShock.edtShock.text.toString()
                    if (devicePeriod.isEmpty()) {
                        ToastUtils.showLong("请输入设置的灵敏度")
                        return
                    }

                    val period = devicePeriod.toInt()
                    // The check includes both bounds: with 1..10, "10" is sent and "11" only shows
                    // the range toast.
                    if (period <= maxLevel && period >= minLevel) {

                        orderValue?.let {
                            // The raw entered text, not the parsed Int, goes into both the command
                            // and the JSON, so "05" passes the check as 5 but is sent as "05".
                            setCommand(
                                String.format(it, devicePeriod),
                                getJsonString("level", devicePeriod)
                            )
                        }

                    } else {
                        ToastUtils.showLong("设置范围${minLevel}-${maxLevel}")
                    }
                }
            }
        }

    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)

        getViewBinding()?.let { viewBinding ->
            viewBinding.viewShock.root.visibility = View.GONE

            // The edit panel is hidden so the prompt view takes over during the countdown; title
            // labels the loading state.
            viewBinding.viewPrompt.showLoading(millis, title)
        }
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)

        getViewBinding()?.let { viewBinding ->
            when (commandType) {
                // 失败
                3 -> {
                    viewBinding.viewPrompt.showFail(result, tips)
                }

                // 成功
                4 -> {
                    viewBinding.viewPrompt.showSuccess(result, tips)
                    // Only success notifies the listener here. After a failure, the listener hears
                    // only when the prompt is closed with a type other than 3.
                    listener?.onCommandFinish(0)
                }
            }
        }
    }

}
