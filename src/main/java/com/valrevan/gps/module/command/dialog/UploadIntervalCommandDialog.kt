/*
 * Dialog for the upload interval command that reacts only to the base class's command callbacks.
 * It shows a countdown titled 上传间隔, then a failure (code 3) or success (code 4) state in the
 * prompt view.
 */
package com.valrevan.gps.module.command.dialog

import android.view.View
import com.valrevan.databinding.DialogUploadIntervalBinding
import com.valrevan.gps.base.BaseCommandDialog

/**
 * 上传间隔时间
 */
class UploadIntervalCommandDialog: BaseCommandDialog<DialogUploadIntervalBinding>(DialogUploadIntervalBinding::inflate), View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onCommandTick(totalTime: Int) {
        super.onCommandTick(totalTime)
        // totalTime is passed straight to the prompt's countdown.
        viewBinding.viewPrompt.showLoading(totalTime, "上传间隔")
    }

    override fun onCommandFinish(commandType: Int, exceptionType: String?, title: String, sendTime: Boolean) {
        super.onCommandFinish(commandType, exceptionType, title, sendTime)
        // Any code other than 3 or 4 leaves the prompt unchanged.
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
