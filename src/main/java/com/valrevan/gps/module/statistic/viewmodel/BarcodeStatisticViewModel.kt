package com.valrevan.gps.module.statistic.viewmodel

import com.valrevan.gps.bean.statistics.BarCodeBean
import com.valrevan.gps.network.ConstantUrl

class BarcodeStatisticViewModel : StatisticRequest<BarcodeStatisticViewModel.DataHandleNavigation>({ n, _, m -> n.loadFailure(m) }) {
    @JvmSuppressWildcards
    interface DataHandleNavigation : Nav {
        fun loadListSuccess(total: Int, list: List<BarCodeBean>?)
        fun loadFailure(msg: String)
    }

    fun getBarCodeStatistics(imei: String, startUtc: String, endUtc: String, barCode: String, pageNo: Int) =
        post<List<BarCodeBean>>(ConstantUrl.URL_BAR_CODE_STATISTICS(), "imei" to imei, "startTime" to startUtc,
            "endTime" to endUtc, "barCode" to barCode, "pageNo" to pageNo) { res, _ -> loadListSuccess(res.total, res.data) }
}
