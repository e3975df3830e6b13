package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.reportstatistics.PersonalCarStatistics
import com.valrevan.gps.network.ConstantUrl

class DataPhoneOverViewModel : StatisticRequest<DataPhoneOverViewModel.DataOverNav>({ n, c, m -> n.loadFailure(c, m) }) {
    interface DataOverNav : Nav {
        fun loadTripSuccess(data: PersonalCarStatistics?)
        fun loadFailure(code: Int, msg: String)
    }

    fun loadPhoneDataOverView(carId: String, start: String, end: String) =
        post<PersonalCarStatistics>(ConstantUrl.URL_PHONE_DATA_OVERVIEW(), "carId" to carId, "startTime" to start, "endTime" to end) { res, _ ->
            loadTripSuccess(res.data)
        }
}
