package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.Function

class FunctionViewData(value: Function) : BaseViewData<Function>(value)
