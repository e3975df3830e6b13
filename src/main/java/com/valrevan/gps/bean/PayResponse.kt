package com.valrevan.gps.bean

data class PayResponse(val busTradeNo: String? = null)
