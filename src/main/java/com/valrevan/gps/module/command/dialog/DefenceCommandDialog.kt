/*
 * Shows a dialog that lets the user arm or disarm a device and send the matching command. onCreate
 * reads the online state from the arguments and looks up both the arm and the disarm command from
 * CommandConfig for GlobalValue.machineType. initView picks the preview that fits the state and
 * stores the command to send in orderValue. The root view's listener then sends that command,
 * flips the state and re-renders, or closes the dialog. The onCommandTick and onCommandFinish
 * overrides switch the root view to loading, fail or success, and only success posts
 * "command_notify_event" on XEventBus.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.DialogCommandBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.command.CommandConfig
import com.valrevan.gps.persistence.GlobalValue

class DefenceCommandDialog :
    BaseCommandDialog<DialogCommandBinding>(DialogCommandBinding::inflate) {
    /**
     * Picks the offered action: 1 shows the disarm preview and queues orderValueOff, and any other
     * value shows the arm preview and queues orderValueOn. It stays 0 unless onCreate reads an
     * argument.
     */
    private var onlineState = 0//在线状态

    private var orderValueOn: String? = ""//设防命令
    private var orderValueOff: String? = ""//撤防命令
    /**
     * Only initView sets this, so it always matches the preview on screen. If the lookup gave
     * null, the send tap does nothing.
     */
    private var orderValue: String? = ""//实际发送命令

    companion object {
        @JvmStatic
        fun newInstance(onlineState: Int): DefenceCommandDialog {
            val dialog = DefenceCommandDialog()
            val args = Bundle()
            args.putInt("parameter_key0", onlineState)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both commands are resolved once here. Without arguments, onlineState and both commands
        // keep their initial values.
        arguments?.let {
            onlineState = it.getInt("parameter_key0")

            // Both lookups take entry 41 of the returned list; the second argument (1 here, 0
            // below) picks the arm or the disarm set. A null list leaves the field null through ?.
            orderValueOn = CommandConfig.deviceCommands(GlobalValue.machineType, 1)?.get(41)
            orderValueOff = CommandConfig.deviceCommands(GlobalValue.machineType, 0)?.get(41)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView fills orderValue for the current state, and the send action reads it.
        initView()
        initListener()
    }

    private fun initListener() {
        getViewBinding()?.let { viewBinding ->
            viewBinding.root.setListener { type ->
                when (type) {
                    // 发送命令
                    2 -> {
                        // Sends whichever command initView chose last.
                        orderValue?.let { setCommand(it, null) }
                    }
                    // 切换设防/撤防
                    5 -> {

                        // For example, 1 becomes 0, and initView then shows the arm preview and
                        // sets orderValue to orderValueOn. This only changes the dialog; nothing
                        // is sent.
                        onlineState = if (onlineState == 1) 0 else 1

                        initView()
                    }
                    else -> {
                        // Any listener type other than 2 or 5 closes the dialog.
                        dismiss()
                    }
                }
            }
        }
    }

    fun initView() {
        getViewBinding()?.let { viewBinding ->
            if (onlineState == 1) {
                // showPreview first gets a plain description. The SpanUtils chain below then
                // rewrites the same describe view with styled phrases.
                viewBinding.root.showPreview(
                    true,
                    R.drawable.icon_alarm_off,
                    "撤防",
                    "撤防后，设备将进入正常状态。\n\n不会触发震动报警。"
                )

                // Each setBold/setForegroundColor styles only the segment appended just before it,
                // so only "撤防后，", "正常状态" and "震动报警" get the bold #333333 look.
                SpanUtils.with(viewBinding.root.previewDescribeView())
                    .append("撤防后，")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("设备将进入")
                    .append("正常状态")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("。\n\n")
                    .append("不会触发")
                    .append("震动报警")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("。")
                    .create()

                orderValue = orderValueOff
            } else {
                viewBinding.root.showPreview(
                    true,
                    R.drawable.icon_alarm_on,
                    "设防",
                    "设防后，设备将进入防盗状态。\n\n设备感应到外部震动后,会触发震动报警。"
                )

                SpanUtils.with(viewBinding.root.previewDescribeView())
                    .append("设防后，")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("设备将进入")
                    .append("防盗状态")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("。\n\n")
                    .append("设备感应到")
                    .append("外部震动")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("后,会触发")
                    .append("震动报警")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("。")
                    .create()
                orderValue = orderValueOn
            }
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)

        // Replaces the dialog content with a loading state driven by the millis value of each
        // tick.
        getViewBinding()?.root?.showLoading(millis)
    }

    /**
     * Only commandType 3 (fail) and 4 (success) change the view; any other value leaves it as it
     * is.
     */
    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)

        getViewBinding()?.let { viewBinding ->
            when (commandType) {

                // 失败
                3 -> {
                    viewBinding.root.showFail(result, tips)
                }

                // 成功
                4 -> {
                    viewBinding.root.showSuccess(result, tips)

                    // Only success broadcasts this event; a failure posts nothing.
                    XEventBus.post("command_notify_event")

                }
            }
        }
    }

}
