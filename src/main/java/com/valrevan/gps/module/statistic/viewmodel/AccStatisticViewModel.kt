package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.reportstatistics.OperationAccStatics
import com.valrevan.gps.network.ConstantUrl

class AccStatisticViewModel : StatisticRequest<AccStatisticViewModel.DataHandleNavigation>({ n, c, m -> n.loadFailure(c, m) }) {
    @JvmSuppressWildcards
    interface DataHandleNavigation : Nav {
        fun loadListSuccess(total: Int, list: List<OperationAccStatics>?, accOnCount: Int)
        fun loadFailure(code: Int, msg: String)
    }

    fun getAccStatistics(carId: String, startUtc: String, endUtc: String, accStatus: Int, pageNo: Int) =
        post<List<OperationAccStatics>>(ConstantUrl.URL_ACC_STATISTICS(), "carId" to carId, "startTime" to startUtc,
            "endTime" to endUtc, "accStatus" to accStatus, "pageNo" to pageNo) { res, json ->
            loadListSuccess(res.total, res.data, json.get("accOnCount")?.asInt ?: 0)
        }
}
