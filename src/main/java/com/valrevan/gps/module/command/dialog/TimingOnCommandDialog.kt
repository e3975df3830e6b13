/*
 * Dialog for a timed power-on command. Start and end times come from the constructor (defaults
 * 00:00 and 06:00) and can be changed through PickerTimeDialog. They are read back from the two
 * text views when Send is pressed. The send branch builds a device command string and a JSON
 * parameter string and passes both to setCommand. The base class then drives the prompt view
 * through onCommandTick and onCommandFinish.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogTimingOnBinding
import com.valrevan.gps.base.BaseCommandDialog
import org.json.JSONObject

/**
 * 定时开机
 */
class TimingOnCommandDialog constructor(var startTime: String? = "00:00", var endTime: String? = "06:00"): BaseCommandDialog<DialogTimingOnBinding>(DialogTimingOnBinding::inflate), View.OnClickListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A null time keeps whatever text the layout already holds.
        startTime?.let {
            viewBinding.viewTimingOn.tvStart.text = it
        }
        endTime?.let {
            viewBinding.viewTimingOn.tvEnd.text = it
        }

        viewBinding.viewTimingOn.btnCancel.setOnClickListener(this)
        viewBinding.viewTimingOn.btnSend.setOnClickListener(this)
        viewBinding.viewTimingOn.tvStart.setOnClickListener(this)
        viewBinding.viewTimingOn.tvEnd.setOnClickListener(this)
        viewBinding.viewPrompt.setListener {
            if (it == 3) {
                // Code 3 repeats the send through a click, so the command is rebuilt from the
                // times currently shown.
                viewBinding.viewTimingOn.btnSend.performClick()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.viewTimingOn.btnCancel.id -> {
                dismissAllowingStateLoss()
            }
            viewBinding.viewTimingOn.tvStart.id -> {
                // The picker callback writes the chosen time straight into the view that the send
                // branch reads.
                val dialog = PickerTimeDialog {
                    viewBinding.viewTimingOn.tvStart.text = it
                }
                dialog.showNow(childFragmentManager, "TimingOnCommandDialog")
            }
            viewBinding.viewTimingOn.tvEnd.id -> {
                val dialog = PickerTimeDialog {
                    viewBinding.viewTimingOn.tvEnd.text = it
                }
                dialog.showNow(childFragmentManager, "TimingOnCommandDialog")
            }
            viewBinding.viewTimingOn.btnSend.id -> {
                val start = viewBinding.viewTimingOn.tvStart.text.toString()
                val end = viewBinding.viewTimingOn.tvEnd.text.toString()
                val param = JSONObject(hashMapOf<String, Any>("on" to 1, "startTime" to start, "endTime" to end))
                // Colons are stripped here, so 00:00 and 06:00 give TSWITCH,ON,0000,0600#. The
                // JSON above keeps the colons and sets on to the number 1.
                val orderName = String.format("TSWITCH,ON,%s#", "${start.replace(":", "")},${end.replace(":", "")}")
                setCommand(orderName, param.toString())
            }
        }
    }

    override fun onCommandTick(totalTime: Int) {
        super.onCommandTick(totalTime)
        viewBinding.viewPrompt.showLoading(totalTime, "定时关机模式")
    }

    override fun onCommandFinish(commandType: Int, exceptionType: String?, title: String, sendTime: Boolean) {
        super.onCommandFinish(commandType, exceptionType, title, sendTime)
        // 3 shows failure and 4 shows success; other codes change nothing.
        when (commandType) {
            3 -> {
                viewBinding.viewPrompt.showFail(exceptionType, title)
            }
            4 -> {
                viewBinding.viewPrompt.showSuccess(exceptionType, title)
            }
        }
    }
}
