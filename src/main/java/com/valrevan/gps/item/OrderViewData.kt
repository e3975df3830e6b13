package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.Order

class OrderViewData(value: Order) : BaseViewData<Order>(value)
