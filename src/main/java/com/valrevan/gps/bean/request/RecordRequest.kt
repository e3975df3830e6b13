package com.valrevan.gps.bean.request

import com.valrevan.gps.persistence.GlobalValue

/**
 * Body of the recording list queries: the time range (UTC), an optional recording to start from,
 * the sort, the page, and the selected device.
 */
data class RecordRequest(
    val beginTime: String,
    val endTime: String,
    val tempId: String?,
    val orderBy: String?,
    val asc: Boolean,
    val page: Int,
    val carId: String? = GlobalValue.carId
)
