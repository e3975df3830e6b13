package com.valrevan.gps.module.command

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.FragmentXrecyclerBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.item.BaseCommandViewData

/**
 * The command rows of one device model. The rows come from initCommandList, queryLastCommand asks
 * for the last value of each setting and every answer arrives in notifyCommandList; a tapped row
 * goes to onItemClick.
 */
abstract class CommandListFragment : BaseFragment<FragmentXrecyclerBinding>(FragmentXrecyclerBinding::inflate) {

    val viewModel: CommandListViewModel by viewModels()

    abstract fun initCommandList(): List<Command>

    abstract fun onItemClick(item: Command)

    open fun queryLastCommand() {}

    open fun notifyCommandList(commandResult: CommandResult) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.commandList = initCommandList()
        viewModel.lastCommandData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let { notifyCommandList(it) }
        }
        viewBinding.viewRecycler.init(
            XRecyclerView.Config()
                .setViewModel(viewModel)
                .setPullRefreshEnable(false)
                .setPullUploadMoreEnable(false)
                .setOnItemClickListener(object : XRecyclerView.OnItemClickListener {
                    override fun onItemClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long) {
                        (viewData as? BaseCommandViewData)?.let { onItemClick(it.value) }
                    }
                })
        )
        queryLastCommand()
    }

    /**
     * Stores value on the row of funcType and shows display as its text.
     */
    fun notifyViewData(value: String?, display: String, funcType: Int) {
        viewBinding.viewRecycler.viewData.firstOrNull { (it as? BaseCommandViewData)?.value?.funcType == funcType }?.let {
            (it as BaseCommandViewData).value.value = value
            it.value.history = display
            viewBinding.viewRecycler.notifyItemChanged(it)
        }
    }

    /**
     * Posts the fragment's rows to the list as they are.
     */
    class CommandListViewModel : BaseApiViewModel() {
        var commandList: List<Command> = emptyList()

        override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
            postData(isLoadMore, if (isLoadMore) emptyList() else commandList.map { BaseCommandViewData(it) })
        }
    }
}
