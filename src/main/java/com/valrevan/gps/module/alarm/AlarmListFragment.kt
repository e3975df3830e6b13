package com.valrevan.gps.module.alarm

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.DialogOverSpeedSettingBinding
import com.valrevan.databinding.FragmentXrecyclerBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.MessageDialog
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.item.AlarmViewData
import com.valrevan.gps.module.command.dialog.CommandPromptDialog
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import kotlinx.coroutines.launch

/**
 * 报警设置: the alarm rows of AlarmViewModel. Switches kept on the server (all types but the
 * device-side ones in [DEVICE_TYPES]) are read and changed here; the model fragments send the
 * commands of the device-side switches and read them back in notifyLastCommand.
 */
open class AlarmListFragment : BaseFragment<FragmentXrecyclerBinding>(FragmentXrecyclerBinding::inflate) {

    val viewModel: AlarmViewModel by viewModels()

    private var onCommandDone: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lastCommandData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let { notifyLastCommand(it) }
        }
        viewModel.commandData.observe(viewLifecycleOwner) {
            if (it.type == BaseApiViewModel.COMMAND_TICK) return@observe
            ToastUtils.showShort(it.tips)
            if (it.type == BaseApiViewModel.COMMAND_SUCCESS) onCommandDone?.invoke()
            onCommandDone = null
        }
        viewBinding.viewRecycler.init(
            XRecyclerView.Config()
                .setViewModel(viewModel)
                .setPullRefreshEnable(false)
                .setPullUploadMoreEnable(false)
                .setOnItemChildViewClickListener(object : XRecyclerView.OnItemChildViewClickListener {
                    override fun onItemChildViewClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long, extra: Any?) {
                        val item = (viewData as? AlarmViewData)?.value ?: return
                        if (view.id == R.id.iv_item_alarm_help) {
                            MessageDialog(requireContext()).setTitle(item.name).setMessage(item.tips ?: "")
                                .addConfirmAction("确定").show()
                        } else {
                            onItemClick(item)
                        }
                    }
                })
        )
        initData()
    }

    /**
     * Reads the server-side switches; subclasses add their queries of the device-side ones.
     */
    open fun initData() {
        lifecycleScope.launch {
            NetworkApi.queryAlarmSwitchInfo()
                .onSuccess { list ->
                    list?.forEach {
                        if (it.type !in DEVICE_TYPES) notifyAlarmSetting(it.type, it.isOpen, it.value)
                    }
                }
                .onFailure { ToastUtils.showShort(it.message) }
        }
    }

    /**
     * Turns a server-side switch over; device-side types are left to the subclasses.
     */
    open fun onItemClick(item: AlarmSetting) {
        if (item.type in DEVICE_TYPES) return
        val isOpen = !item.isOpen
        if (isOpen && item.type in VALUE_TYPES) return showValueDialog(item)
        updateAlarmSwitch(item, isOpen)
    }

    private fun updateAlarmSwitch(item: AlarmSetting, isOpen: Boolean, value: String? = null) {
        lifecycleScope.launch {
            val request = hashMapOf<String, Any>("carId" to GlobalValue.carId, "type" to item.type, "isOpen" to isOpen)
            value?.let { request["value"] = it }
            NetworkApi.updateAlarmSwitch(request)
                .onSuccess { notifyAlarmSetting(item.type, isOpen, value) }
                .onFailure { ToastUtils.showShort(it.message) }
        }
    }

    /**
     * A valued row is turned on through its value dialog: the number typed is sent with the switch.
     */
    private fun showValueDialog(item: AlarmSetting) {
        val binding = DialogOverSpeedSettingBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.CustomDialog).apply { setContentView(binding.root) }
        binding.tvTitle.text = item.name
        binding.etOverSpeed.setText(item.value)
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvSubmit.setOnClickListener {
            val value = binding.etOverSpeed.text.toString()
            if ((value.toIntOrNull() ?: 0) <= 0) {
                ToastUtils.showShort(R.string.illegal_input)
            } else {
                dialog.dismiss()
                updateAlarmSwitch(item, true, value)
            }
        }
        dialog.show()
    }

    open fun notifyLastCommand(commandResult: CommandResult) {}

    /**
     * Sends the command in a prompt dialog that shows its progress and result.
     */
    fun showCommandPop(title: String, command: String, paramKv: String, onDone: () -> Unit) {
        CommandPromptDialog.newInstance(command, title, paramKv) { if (it == 4) onDone() }
            .showNow(childFragmentManager, "CommandPromptDialog")
    }

    /**
     * Sends the command and toasts its result.
     */
    fun sendCommand(command: String, paramKv: String, onDone: () -> Unit) {
        onCommandDone = onDone
        viewModel.setCommand(command, paramKv)
    }

    fun notifyAlarmSetting(type: Int, isOpen: Boolean, value: String? = null) {
        viewBinding.viewRecycler.viewData.firstOrNull { (it as? AlarmViewData)?.value?.type == type }?.let {
            (it as AlarmViewData).value.isOpen = isOpen
            value?.let { v -> it.value.value = v }
            viewBinding.viewRecycler.notifyItemChanged(it)
        }
    }

    companion object {
        // Low battery, shock, power cut and dismantle/light switches are held on the device.
        val DEVICE_TYPES = setOf(-3, 13, 14, 21)
        // Over-speed, static threshold, fatigue and idle take a value when turned on.
        val VALUE_TYPES = setOf(1, 8, 10, 20)
    }
}
