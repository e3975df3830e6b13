package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.History
import com.valrevan.gps.network.ConstantUrl

class VoltageAnalysisViewModel : StatisticRequest<VoltageAnalysisViewModel.DataHandleNavigation>({ n, _, m -> n.loadFailure(m) }) {
    @JvmSuppressWildcards
    interface DataHandleNavigation : Nav {
        fun loadListSuccess(list: List<History>?)
        fun loadFailure(msg: String)
    }

    fun getVoltageAnalysisByCarId(carId: String, startUtc: String, endUtc: String) =
        post<List<History>>(ConstantUrl.URL_VOLTAGE_ANALYSIS_BY_DEVICE(), "carId" to carId, "startTime" to startUtc, "endTime" to endUtc) { res, _ ->
            loadListSuccess(res.data)
        }
}
