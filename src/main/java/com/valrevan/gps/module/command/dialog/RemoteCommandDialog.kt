/*
 * Shows a dialog for sending a remote power-on or power-off command, with the starting screen
 * picked by the state passed to newInstance. onCreate reads that state and looks up both command
 * strings for the current machine type. initView then draws the matching preview and sets
 * orderValue, and the root view's listener either sends orderValue, flips the state and redraws,
 * or dismisses. Progress and results come back through onCommandTick and onCommandFinish, which
 * update the same root view, and a success also posts an event on XEventBus.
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

/**
 * 远程开关机
 */
class RemoteCommandDialog :
    BaseCommandDialog<DialogCommandBinding>({ inflater, parent, attach ->
        DialogCommandBinding.inflate(inflater, parent, attach)
    }) {

    // Both commands are looked up once in onCreate; they stay "" if there are no arguments, and
    // become null if deviceCommands or its entry 40 gives null.
    private var orderValueOn: String? = ""
    private var orderValueOff: String? = ""
    // Holds whichever command initView last chose; listener type 2 sends it, and nothing is sent
    // while it is null.
    private var orderValue: String? = ""

    /*
     * 为 1 时显示关机界面，否则显示开机界面
     */
    private var onlineState = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when the key is absent, so the power-on screen is the default.
            onlineState = it.getInt("parameter_key0")
            // The on command is taken with second argument 1 and the off command with 0, both from
            // entry 40.
            orderValueOn = CommandConfig.deviceCommands(GlobalValue.machineType, 1)?.get(40)
            orderValueOff = CommandConfig.deviceCommands(GlobalValue.machineType, 0)?.get(40)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView, so orderValue is already set before any send can be triggered.
        initListener()
    }

    private fun initListener() {
        viewBinding.root.setListener { type ->
            when (type) {
                2 -> orderValue?.let {
                    setCommand(it, null)
                }
                5 -> {
                    // Any value other than 1 becomes 1, e.g. 0 -> 1 or 2 -> 1, and the redraw also
                    // swaps orderValue to the other command.
                    onlineState = if (onlineState == 1) 0 else 1
                    initView()
                }
                else -> dismissAllowingStateLoss()
            }
        }
    }

    // Called again on each toggle; showPreview sets icon, title and plain description, then the
    // span builder below replaces that description.
    fun initView() {
        viewBinding.apply {
            if (onlineState == 1) {
                root.showPreview(
                    true,
                    R.drawable.icon_remote_off,
                    "远程关机",
                    "关机后设备将进入休眠模式。\n\n设备不上传定位数据，减少电量损耗。"
                )
                // create() writes the styled text into the preview's description view, making the
                // key phrases bold and dark.
                SpanUtils.with(root.previewDescribeView())
                    .append("关机后").setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("设备将进入")
                    ///---------------↓----------Bold样式----------↓-----------------//
                    .append("休眠模式").setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    ///---------------↑----------Bold样式----------↑-----------------//
                    .append("。\n\n")
                    .append("设备")
                    .append("不上传定位数据").setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("，减少电量损耗。")
                    .create()

                // The power-off screen pairs with the off command, so a send from here powers off.
                orderValue = orderValueOff
            } else {
                root.showPreview(
                    true,
                    R.drawable.icon_remote_on,
                    "远程开机",
                    "开机后设备将进入正常模式。\n\n开机状态下，设备正常上传定位数据。"
                )
                SpanUtils.with(root.previewDescribeView())
                    .append("开机后").setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("设备将进入正常模式。\n\n")
                    .append("开机状态下，设备")
                    .append("正常上传定位数据").setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("。")
                    .create()

                orderValue = orderValueOn
            }
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        viewBinding.root.showLoading(millis)
    }

    override fun onCommandFinish(
        commandType: Int,
        result: String?,
        tips: String,
        reply: Boolean
    ) {
        super.onCommandFinish(commandType, result, tips, reply)
        viewBinding.apply {
            // 3 shows failure and 4 success; any other type leaves the view as it is.
            when (commandType) {
                3 -> root.showFail(result, tips)
                4 -> {
                    root.showSuccess(result, tips)
                    // Posted only after a successful command.
                    XEventBus.post("command_notify_event")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(onlineState: Int): RemoteCommandDialog {
            return RemoteCommandDialog().apply {
                // The state is kept in the fragment arguments so that onCreate can read it again
                // after recreation.
                arguments = Bundle().apply {
                    putInt("parameter_key0", onlineState)
                }
            }
        }
    }
}
