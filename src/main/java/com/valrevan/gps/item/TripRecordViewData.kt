package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.TripRecordBean

class TripRecordViewData(value: TripRecordBean) : BaseViewData<TripRecordBean>(value)
