package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData

class LoadMoreViewData(value: Int) : BaseViewData<Int>(value)
