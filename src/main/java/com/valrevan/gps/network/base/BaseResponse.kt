package com.valrevan.gps.network.base

/**
 * @Description: 服务端统一返回结构。
 * On success the server sends code 1 (Constant.NetworkProtocol.SUCCEED) and ret 1; on failure
 * ret 0 and a negative code with msg. total is the row count of a paged list.
 */
class BaseResponse<T> {
    var code: Int = 0
    var ret: Int = 0
    var msg: String? = null
    var data: T? = null
    var total: Int = 0
}
