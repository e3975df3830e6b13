package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.AlarmSetting

class AlarmViewData(value: AlarmSetting) : BaseViewData<AlarmSetting>(value)
