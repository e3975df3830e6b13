package com.valrevan.gps.module.command

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.FragmentWorkModeUniversalBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseAdapter
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.item.WorkModeViewData
import com.valrevan.gps.item.WorkModeViewDelegate
import com.valrevan.gps.module.command.dialog.CommandPromptDialog
import com.valrevan.gps.persistence.GlobalValue

/**
 * 工作模式: the modes of the device's model (WorkModeViewModel), the current one checked after
 * CommandConfig.workModes reads the last mode command; a tapped mode sends its command.
 */
class WorkModeFragment : BaseFragment<FragmentWorkModeUniversalBinding>(FragmentWorkModeUniversalBinding::inflate) {

    private val viewModel: WorkModeViewModel by viewModels()
    private val adapter = object : BaseAdapter() {}
    private var currentMode: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.register(WorkModeViewData::class.java, WorkModeViewDelegate().apply {
            onItemClickListener = object : XRecyclerView.OnItemClickListener {
                override fun onItemClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long) {
                    sendMode((viewData as WorkModeViewData).value.type)
                }
            }
        })
        viewBinding.viewRecycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.viewRecycler.adapter = adapter
        viewModel.recyclerData.observe(viewLifecycleOwner) { data ->
            data.viewData?.let {
                adapter.setViewData(it)
                checkMode(currentMode)
            }
        }
        viewModel.lastCommandData.observe(viewLifecycleOwner) { result ->
            checkMode(CommandConfig.workModes(GlobalValue.machineType, result.getOrNull()?.orderValue))
        }
        viewModel.setCommandList(GlobalValue.machineType)
        CommandConfig.workModeLogs(GlobalValue.machineType)?.let { viewModel.queryLastCommand(it) }
    }

    private fun sendMode(type: Int) {
        val command = CommandConfig.workModeCommands(GlobalValue.machineType)?.get(type) ?: return
        CommandPromptDialog.newInstance(command, "工作模式") { if (it == 4) checkMode(type) }
            .showNow(childFragmentManager, "CommandPromptDialog")
    }

    private fun checkMode(mode: Int?) {
        currentMode = mode
        adapter.items.forEach { (it as? WorkModeViewData)?.value?.check = it.value.type == mode }
        adapter.notifyDataSetChanged()
    }
}
