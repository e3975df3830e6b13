package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.reportstatistics.PersonalCarStatistics
import com.valrevan.gps.bean.statistics.AlarmBean
import com.valrevan.gps.network.ConstantUrl

class DataOverViewModel : StatisticRequest<DataOverViewModel.DataOverNav>({ n, c, m -> n.loadFailure(c, m) }) {
    @JvmSuppressWildcards
    interface DataOverNav : Nav {
        fun loadTripSuccess(data: List<PersonalCarStatistics>?)
        fun loadAlarmSuccess(data: AlarmBean?)
        fun loadFailure(code: Int, msg: String)
    }

    /** [json] is the list of {startTime, endTime} spans, one per day. */
    fun getSingleDeviceTravelInfo(carId: String, json: String) =
        post<List<PersonalCarStatistics>>(ConstantUrl.URL_SINGLE_DEVICE_DRIVING_STATISTICS(), "carId" to carId, "timeSpans" to json) { res, _ ->
            loadTripSuccess(res.data)
        }

    fun getSingleDeviceAlarmCount(carId: String, start: String, end: String, type: String) =
        post<AlarmBean>(ConstantUrl.URL_SINGLE_DEVICE_ALARM_STATISTICS(), "carId" to carId, "startTime" to start,
            "endTime" to end, "type" to type) { res, _ -> loadAlarmSuccess(res.data) }
}
