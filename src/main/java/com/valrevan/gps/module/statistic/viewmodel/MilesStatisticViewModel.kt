package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.statistics.MileageDayData
import com.valrevan.gps.bean.statistics.MileageStatisticsTotalData
import com.valrevan.gps.network.ConstantUrl

class MilesStatisticViewModel : StatisticRequest<MilesStatisticViewModel.DataOverNav>({ n, c, m -> n.loadFailure(c, m) }) {
    @JvmSuppressWildcards
    interface DataOverNav : Nav {
        fun loadTotalDataSuccess(data: MileageStatisticsTotalData?)
        fun loadDayDataSuccess(list: List<MileageDayData>?)
        fun loadFailure(code: Int, msg: String)
    }

    fun getMileageStatisticsTotalData(carId: String, startUtc: String, endUtc: String) =
        post<MileageStatisticsTotalData>(ConstantUrl.URL_MILEAGE_STATISTICS_TOTAL_DATA(), "carId" to carId, "startTime" to startUtc,
            "endTime" to endUtc) { res, _ -> loadTotalDataSuccess(res.data) }

    fun getMileageStatisticsByDay(carId: String, startUtc: String, endUtc: String) =
        post<List<MileageDayData>>(ConstantUrl.URL_MILEAGE_STATISTICS_BY_DAY(), "carId" to carId, "startTime" to startUtc,
            "endTime" to endUtc) { res, _ -> loadDayDataSuccess(res.data) }
}
