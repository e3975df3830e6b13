package com.valrevan.gps.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R
import com.valrevan.gps.bean.CommandResult
import org.json.JSONArray
import org.json.JSONObject

/**
 * Base of the command dialogs. setCommand sends a command through viewModel and the dialog follows
 * the run: onCommandTick with the seconds left, then onCommandFinish (3 failed, 4 succeeded),
 * followed by notifyCommandState on success. The last command of a kind, asked for with
 * viewModel.queryLastCommand, arrives in notifyLastCommand.
 */
abstract class BaseCommandDialog<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {
    private var binding: VB? = null

    /**
     * Also callable as getViewBinding(): the property getter has another JVM name.
     */
    @get:JvmName("viewBindingProperty")
    val viewBinding: VB
        get() = binding!!

    fun getViewBinding(): VB = viewBinding

    val viewModel: BaseApiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.commandData.observe(viewLifecycleOwner) {
            if (it.type == BaseApiViewModel.COMMAND_TICK) {
                onCommandTick(it.seconds)
            } else {
                onCommandFinish(it.type, it.result, it.tips, it.reply)
                if (it.type == BaseApiViewModel.COMMAND_SUCCESS) notifyCommandState()
            }
        }
        viewModel.lastCommandData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let { notifyLastCommand(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogParams()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * By default the dialog is centred, 38dp in from each side.
     */
    open fun setDialogParams() {
        dialog?.window?.let {
            it.attributes = it.attributes.apply { width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f) }
        }
    }

    fun setCommand(orderValue: String, paramKv: String? = null) {
        viewModel.setCommand(orderValue, paramKv)
    }

    fun queryCommand(orderValue: String) {
        viewModel.setCommand(orderValue, null, BaseApiViewModel.CONTROL_QUERY)
    }

    /**
     * {"key":value}
     */
    fun getJsonString(key: String, value: Any): String = JSONObject().put(key, value).toString()

    /**
     * The receiver is the key: "level".getJsonString(3) gives {"level":3}.
     */
    @JvmName("keyJsonString")
    fun String.getJsonString(value: Any): String = getJsonString(this, value)

    /**
     * ["value"]
     */
    fun getJSONArrayString(value: String): String = JSONArray().put(value).toString()

    open fun onCommandTick(millis: Int) {}

    open fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {}

    open fun notifyLastCommand(commandResult: CommandResult) {}

    open fun notifyCommandState() {}
}
