package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.alarmstatistics.AlarmList
import com.valrevan.gps.network.ConstantUrl

class AlarmDetailViewModel : StatisticRequest<AlarmDetailViewModel.DataHandleNavigation>({ n, c, m -> n.loadFailure(c, m) }) {
    @JvmSuppressWildcards
    interface DataHandleNavigation : Nav {
        fun loadAlarmListSuccess(total: Int, list: List<AlarmList>?)
        fun loadAddressSuccess(address: String)
        fun loadFailure(code: Int, msg: String)
    }

    fun getAlarmList(carId: String, alarmTypes: String, startDate: String, endDate: String, pageNo: Int) =
        post<List<AlarmList>>(ConstantUrl.URL_ALARM_LIST(), "carId" to carId, "alarmTypes" to alarmTypes,
            "startTime" to startDate, "endTime" to endDate, "pageNo" to pageNo) { res, _ -> loadAlarmListSuccess(res.total, res.data) }
}
