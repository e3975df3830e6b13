/*
 * Previews one command with a title, message and icon, and sends its order string when the user
 * confirms. newInstance packs those values into the arguments, onCreate copies them into the
 * fields, and initView builds the preview from them once the view exists. While the command runs,
 * onCommandTick swaps the preview for a loading prompt. onCommandFinish then turns that prompt
 * into a failure or success.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogCommandPreviewBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.widget.CommandPreView

open class IconCommandDialog :
    BaseCommandDialog<DialogCommandPreviewBinding>(DialogCommandPreviewBinding::inflate) {

    /**
     * initView reads these fields only when the view is created, so changing them afterwards does
     * not redraw the preview.
     */
    @JvmField protected var icon: Int? = null
    @JvmField protected var title: String? = null
    @JvmField protected var message: String? = null
    @JvmField protected var orderValue: String? = null
    @JvmField protected var switch: Boolean? = null//用于供自定义CommandDialog初始化设置Switch的参数
    // Subclasses set and read these through the functions below as well as directly.
    protected fun setSwitch(switch: Boolean?) { this.switch = switch }
    protected fun setTitle(title: String?) { this.title = title }
    protected fun setMessage(message: String?) { this.message = message }
    protected fun setIcon(icon: Int?) { this.icon = icon }
    protected fun setOrderValue(orderValue: String?) { this.orderValue = orderValue }
    protected fun getTitle() = title
    protected fun getMessage() = message
    protected fun getIcon() = icon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments exist, getInt yields 0 for a missing key, so icon becomes 0 rather
            // than null. These lines also replace anything the setters stored before onCreate.
            icon = it.getInt("parameter_key2")
            title = it.getString("parameter_key0")
            message = it.getString("parameter_key1")
            orderValue = it.getString("parameter_key3")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        val binding = viewBinding

        binding.viewPreview.setTitle(title)
            .setMessage(message)
            .setIcon(icon)
            .addSwitchAction(switch) { _, _ ->
                val viewPreview = binding.viewPreview
                // Passes the preview to setSwitchView, which does nothing unless a subclass
                // overrides it.
                setSwitchView(viewPreview)
            }
            .addCancelAction { _, _ ->
                dismissAllowingStateLoss()
            }
            .addSendAction { _, _ ->
                orderValue?.let {
                    // A null orderValue makes Send do nothing.
                    sendCommand(it)
                }
            }
            .show()
        // Index 3 sends the same order again, and any other index closes the dialog.
        binding.viewPrompt.setListener { index ->
            when (index) {
                3 -> {
                    orderValue?.let {
                        sendCommand(it)
                    }
                }
                else -> dismissAllowingStateLoss()
            }
        }
    }

    open fun setSwitchView(view: CommandPreView) {
    }

    /**
     * Both the Send action and prompt index 3 come through here, so an override changes both
     * paths.
     */
    open fun sendCommand(value: String) {
        queryCommand(value)
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        val binding = viewBinding
        // The preview is hidden so that only the loading prompt shows while the command runs.
        binding.viewPreview.visibility = View.GONE
        binding.viewPrompt.showLoading(millis, title)
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)
        val binding = viewBinding
        // Type 3 shows a failure and type 4 a success. Any other type leaves the prompt as it is.
        when (commandType) {
            3 -> binding.viewPrompt.showFail(result, tips)
            4 -> binding.viewPrompt.showSuccess(result, tips)
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, desc: String, icon: Int, order: String) =
            IconCommandDialog().apply {
                arguments = Bundle().apply {
                    putString("parameter_key0", title)
                    putString("parameter_key1", desc)
                    putInt("parameter_key2", icon)
                    putString("parameter_key3", order)
                }
            }
    }
}
