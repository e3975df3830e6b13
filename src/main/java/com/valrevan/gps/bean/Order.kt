/*
 * Holds one order record as a Parcelable data class whose fields are all mutable strings
 * defaulting to empty, so prices, times and statuses stay unparsed text.
 */
package com.valrevan.gps.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the primary constructor properties, so
 * each field listed there is carried when the object is passed in an Intent or Bundle.
 */
@Parcelize
data class Order (
    var content: String = "",   //描述
    var equipmentNumber: String = "",
    var orderCreateTime: String = "",
    var outTradeNo: String = "",    //订单号
    var packExpTime: String = "",   //到期时间
    var packageName: String = "",   //套餐名称
    var packageType: String = "",
    var payTime: String = "",   //付款时间
    var tradeNo: String = "",
    var payUser: String = "",
    var amount: String = "",    //原始价格
    var packageTypeStr: String = "",    //套餐类型
    var salePrice: String = "",
    var orderStatus: String = "",
    var payType: String = "",
    var discount: String = ""

): Parcelable
