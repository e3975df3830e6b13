package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.statistics.OilStatisticBean
import com.valrevan.gps.network.ConstantUrl

class OilStatisticViewModel : StatisticRequest<OilStatisticViewModel.DataHandleNavigation>({ n, c, m -> n.loadFailure(c, m) }) {
    interface DataHandleNavigation : Nav {
        fun loadOilSuccess(data: OilStatisticBean?)
        fun loadFailure(code: Int, msg: String)
    }

    fun getOilStatistics(params: Map<String, String>) =
        post<OilStatisticBean>(ConstantUrl.URL_STATISTIC_OIL_NEW(), *params.toList().toTypedArray()) { res, _ -> loadOilSuccess(res.data) }
}
