package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.Function

class MoreViewData(value: Function) : BaseViewData<Function>(value)
