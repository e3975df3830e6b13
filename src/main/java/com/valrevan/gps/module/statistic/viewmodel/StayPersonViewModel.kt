package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.reportstatistics.OperationStayData
import com.valrevan.gps.network.ConstantUrl

class StayPersonViewModel : StatisticRequest<StayPersonViewModel.DataHandleNavigation>({ n, c, m -> n.loadFailure(c, m) }) {
    interface DataHandleNavigation : Nav {
        fun loadListSuccess(total: Int, data: OperationStayData?)
        fun loadFailure(code: Int, msg: String)
    }

    fun getStayingPerson(carId: String, startUtc: String, endUtc: String, pageNo: Int) =
        post<OperationStayData>(ConstantUrl.URL_PHONE_STAYING_STATISTICS(), "carId" to carId, "startTime" to startUtc,
            "endTime" to endUtc, "pageNo" to pageNo) { res, _ -> loadListSuccess(res.total, res.data) }
}
