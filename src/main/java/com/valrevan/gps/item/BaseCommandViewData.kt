package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.Command

class BaseCommandViewData(value: Command) : BaseViewData<Command>(value)
