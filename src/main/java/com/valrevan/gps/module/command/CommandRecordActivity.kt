package com.valrevan.gps.module.command

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityCommandRecordBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.bean.request.CommandRecordRequest
import com.valrevan.gps.item.CommandRecordViewData
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TimePickerUtil
import com.valrevan.gps.widget.RecordPanelView
import kotlinx.coroutines.launch
import java.util.Date

/**
 * 指令记录: the commands sent to the selected device, newest first, filtered in the side panel by
 * time, state, command kind and online/offline sending.
 */
class CommandRecordActivity : BaseActivity<ActivityCommandRecordBinding>(ActivityCommandRecordBinding::inflate),
    RecordPanelView.OnPanelClickListener {

    private val viewModel: CommandRecordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setTitle("指令记录")
        viewBinding.viewNavigation.setRightTitle1("筛选")
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        viewBinding.viewNavigation.setOnNaviRight1Listener { viewBinding.viewDrawer.openDrawer(GravityCompat.END) }
        GlobalValue.device?.let {
            viewBinding.tvDeviceName.text = it.machineName
            viewBinding.tvDeviceImei.text = it.imei
        }
        viewBinding.viewPanel.onPanelClickListener = this
        viewBinding.viewRecycler.init(XRecyclerView.Config().setViewModel(viewModel))
    }

    override fun onClickTime(type: Int) {
        TimePickerUtil.createTimePickerDialog(resources, if (type == 1) R.string.select_start_time else R.string.select_end_time) { _, millis ->
            viewBinding.viewPanel.updateFilterChooseTime(Date(millis), type)
        }.show(supportFragmentManager, "time$type")
    }

    override fun onClickSure(stateList: ArrayList<Int>, orderTypeList: ArrayList<Int>, sendType: Int, startDate: String, endDate: String) {
        viewBinding.viewDrawer.closeDrawers()
        viewModel.request = CommandRecordRequest(
            sendType = if (sendType < 0) null else sendType,
            startDate = utc(startDate),
            endDate = utc(endDate, "59"),
            orderTypeList = orderTypeList.ifEmpty { null },
            stateList = stateList.ifEmpty { null }
        )
        viewModel.reloadData()
    }

    /**
     * Pages of [request], the last 7 days unless filtered.
     */
    class CommandRecordViewModel : BaseRecyclerViewModel() {
        var request = CommandRecordRequest(
            startDate = utc(DateUtils.getBeforeDayAllTime(6)),
            endDate = utc(DateUtils.getCurrentAllTime(Date()), "59")
        )

        override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
            viewModelScope.launch {
                val result = NetworkApi.queryCommandRecord(request.copy(pageIndex = page))
                result.exceptionOrNull()?.let { ToastUtils.showShort(it.message) }
                postData(isLoadMore, result.getOrNull().orEmpty().map { CommandRecordViewData(it) })
            }
        }
    }
}

/**
 * The panel's times ("yyyy-MM-dd HH:mm") in UTC; localToUTC reads them with seconds, and an end
 * takes in its whole minute.
 */
private fun utc(local: String, seconds: String = "00") = DateUtils.localToUTC("$local:$seconds")
