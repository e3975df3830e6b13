package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.TripRecordBean
import com.valrevan.gps.network.ConstantUrl

class TripDetailViewModel : StatisticRequest<TripDetailViewModel.DataHandleNavigation>({ n, c, m -> n.loadFailure(c, m) }) {
    @JvmSuppressWildcards
    interface DataHandleNavigation : Nav {
        fun loadListSuccess(total: Int, list: List<TripRecordBean>?)
        fun loadFailure(code: Int, msg: String)
    }

    /** Trips, despite the name (the fragment's call); a null [stopInterval] sends no filter. */
    fun getStayingDetail(carId: String, startUtc: String, endUtc: String, accStatus: Int, stopInterval: Long?, pageNo: Int) =
        post<List<TripRecordBean>>(ConstantUrl.URL_STAYING_TRIP(), "carId" to carId, "startTime" to startUtc, "endTime" to endUtc,
            "accStatus" to accStatus, "stopInterval" to stopInterval, "pageNo" to pageNo) { res, _ -> loadListSuccess(res.total, res.data) }
}
