package com.valrevan.gps.bean

/**
 * The order number generatePayOrders creates; pay is called with it.
 */
data class BusTradeNo(val busTradeNo: String? = null)
