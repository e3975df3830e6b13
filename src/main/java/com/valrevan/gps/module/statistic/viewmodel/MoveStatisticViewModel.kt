package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.statistics.PhoneMoveSta
import com.valrevan.gps.network.ConstantUrl

class MoveStatisticViewModel : StatisticRequest<MoveStatisticViewModel.DataOverNav>({ n, c, m -> n.loadFailure(c, m) }) {
    interface DataOverNav : Nav {
        fun loadDataSuccess(data: PhoneMoveSta?)
        fun loadFailure(code: Int, msg: String)
    }

    fun getMoveStatistics(carId: String, startUtc: String, endUtc: String) =
        post<PhoneMoveSta>(ConstantUrl.URL_PHONE_MOVE_STATISTICS(), "carId" to carId, "startTime" to startUtc, "endTime" to endUtc) { res, _ ->
            loadDataSuccess(res.data)
        }
}
