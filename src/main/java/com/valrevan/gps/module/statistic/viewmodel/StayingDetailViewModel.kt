package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.reportstatistics.OperationStay
import com.valrevan.gps.network.ConstantUrl

class StayingDetailViewModel : StatisticRequest<StayingDetailViewModel.DataHandleNavigation>({ n, c, m -> n.loadFailure(c, m) }) {
    @JvmSuppressWildcards
    interface DataHandleNavigation : Nav {
        fun loadListSuccess(count: Int, list: List<OperationStay>?)
        fun loadFailure(code: Int, msg: String)
    }

    /** A null [stopInterval] (minutes) sends no filter. */
    fun getStayingDetail(carId: String, startUtc: String, endUtc: String, accStatus: Int, stopInterval: Long?, pageNo: Int) =
        post<List<OperationStay>>(ConstantUrl.URL_STAYING_STATISTICS(), "carId" to carId, "startTime" to startUtc, "endTime" to endUtc,
            "accStatus" to accStatus, "stopInterval" to stopInterval, "pageNo" to pageNo) { res, _ -> loadListSuccess(res.total, res.data) }
}
