package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.statistics.CarTemperature
import com.valrevan.gps.network.ConstantUrl

class TemperatureStatisticViewModel : StatisticRequest<TemperatureStatisticViewModel.DataHandleNavigation>({ n, _, m -> n.loadFailure(m) }) {
    @JvmSuppressWildcards
    interface DataHandleNavigation : Nav {
        fun loadListSuccess(list: List<CarTemperature>?)
        fun loadFailure(msg: String)
    }

    fun getTemperatureStatisticsData(carId: String, startUtc: String, endUtc: String, interval: Int) =
        post<List<CarTemperature>>(ConstantUrl.URL_TEMPERATURE_STATISTICS(), "carId" to carId, "startTime" to startUtc,
            "endTime" to endUtc, "interval" to interval) { res, _ -> loadListSuccess(res.data) }
}
