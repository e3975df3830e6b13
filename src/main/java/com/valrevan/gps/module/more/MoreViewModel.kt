/*
 * Builds the list of function entries for the More grid and posts it as MoreViewData items. Each
 * loadData call rebuilds the whole list from getFunction. That list has seven fixed entries plus
 * two more, each added only when DeviceConfig reports support for the current
 * GlobalValue.machineType.
 */
package com.valrevan.gps.module.more

import androidx.lifecycle.viewModelScope
import com.valrevan.R
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.bean.Function
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.item.MoreViewData
import com.valrevan.gps.persistence.GlobalValue
import kotlinx.coroutines.launch

class MoreViewModel: BaseRecyclerViewModel() {
    /**
     * page and isReLoad play no part in the result; isLoadMore is passed on to postData unchanged.
     */
    override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
        viewModelScope.launch {
            val dataList = mutableListOf<MoreViewData>()
            for (function in getFunction()){
                dataList.add(MoreViewData(function))
            }
            postData(isLoadMore, dataList)
        }
    }

    /**
     * The order of the adds is the order in the grid. When a conditional entry is left out, the
     * later entries move up one slot.
     */
    private fun getFunction(): List<Function>{
        val function = mutableListOf<Function>()
        function.add(Function("轨迹回放", "", R.drawable.icon_track, 2))
        // machineType is read on every load, so a changed device type shows up at the next
        // loadData call.
        if (DeviceConfig.supportVoiceService(GlobalValue.machineType)){
            function.add(Function("防盗录音", "", R.drawable.icon_record_other, 1))
        }
        function.add(Function("远程控制", "", R.drawable.icon_control, -2))
        function.add(Function("导航寻车", "", R.drawable.icon_navi, -1))
        function.add(Function("围栏管理", "", R.drawable.icon_fence_other, 4))
        function.add(Function("数据统计", "", R.drawable.icon_data, 5))
        function.add(Function("报警设置", "", R.drawable.icon_alarm, 6))
        if (DeviceConfig.supportIntervalService(GlobalValue.machineType)){
            function.add(Function("上传间隔", "", R.drawable.icon_upload, 3))
        }
        function.add(Function("解绑设备", "", R.drawable.icon_unbind_device, 0))
        return function
    }

    override fun getPageName(): String {
        return "login"
    }
}
