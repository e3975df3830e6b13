package com.valrevan.gps.module.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.bean.ReadMessageBean
import com.valrevan.gps.bean.request.AlarmMessageRequest
import com.valrevan.gps.bean.request.ReadMessageRequest
import com.valrevan.gps.item.MsgViewData
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.util.DateUtils
import kotlinx.coroutines.launch

/**
 * Alarm messages, paged. The last filter (times in local time, types, search) stays for paging
 * and later reloads.
 */
class MsgViewModel : BaseRecyclerViewModel() {

    val readAllData = MutableLiveData<Result<ReadMessageBean?>>()
    val batchDeleteData = MutableLiveData<Result<*>>()

    private var startTime: String? = null
    private var endTime: String? = null
    private var types: List<Int>? = null
    private var search: String? = null

    override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
        val request = AlarmMessageRequest(
            page, startTime?.let { DateUtils.toUtc("$it:00") }, endTime?.let { DateUtils.toUtc("$it:59") }, types, search
        )
        viewModelScope.launch {
            val list = NetworkApi.queryAlarmMessage(request).getOrNull() ?: emptyList()
            postData(isLoadMore, list.map { MsgViewData(it) })
        }
    }

    fun reloadData(search: String) {
        this.search = search.ifEmpty { null }
        reloadData()
    }

    fun reloadData(start: String, end: String, types: ArrayList<Int>?) {
        startTime = start
        endTime = end
        this.types = types
        reloadData()
    }

    /** ids: alarmIds each after a comma (",12,15"). */
    fun batchDelete(ids: String) {
        viewModelScope.launch { batchDeleteData.value = NetworkApi.batchDelete(ReadMessageRequest(ids = ids.trim(','))) }
    }

    fun batchUpdateRead(alarmId: String) {
        viewModelScope.launch { NetworkApi.batchUpdateRead(ReadMessageRequest(ids = alarmId)) }
    }

    fun updateReadAll() {
        viewModelScope.launch { readAllData.value = NetworkApi.updateReadAll(ReadMessageRequest()) }
    }
}
