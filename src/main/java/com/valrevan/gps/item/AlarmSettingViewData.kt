package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.PushInfo

class AlarmSettingViewData(value: PushInfo) : BaseViewData<PushInfo>(value)
