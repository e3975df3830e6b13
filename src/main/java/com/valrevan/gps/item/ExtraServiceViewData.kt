package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.Function

class ExtraServiceViewData(value: Function) : BaseViewData<Function>(value)
