package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.statistics.SpeedingDetial
import com.valrevan.gps.network.ConstantUrl

class OverspeedDetailViewModel : StatisticRequest<OverspeedDetailViewModel.DataHandleNavigation>({ n, c, m -> n.loadFailure(c, m) }) {
    @JvmSuppressWildcards
    interface DataHandleNavigation : Nav {
        fun loadAlarmListSuccess(total: Int, list: List<SpeedingDetial>?)
        fun loadFailure(code: Int, msg: String)
    }

    fun getSpeedingStatistics(carId: String, startUtc: String, endUtc: String, pageNo: Int) =
        post<List<SpeedingDetial>>(ConstantUrl.URL_SPEEDING_STATISTICS(), "carId" to carId, "startTime" to startUtc,
            "endTime" to endUtc, "pageNo" to pageNo) { res, _ -> loadAlarmListSuccess(res.total, res.data) }
}
