package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.Alarm

class MsgViewData(value: Alarm) : BaseViewData<Alarm>(value)
