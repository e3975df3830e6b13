package com.valrevan.gps.bean.request

/**
 * Body of the recording list queries: the time range (UTC), an optional recording to start from,
 * the sort, and the page.
 */
data class RecordRequest(
    val beginTime: String,
    val endTime: String,
    val tempId: String?,
    val orderBy: String?,
    val asc: Boolean,
    val page: Int
)
