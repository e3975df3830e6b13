package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.WorkModeBean

class WorkModeViewData(value: WorkModeBean) : BaseViewData<WorkModeBean>(value)
