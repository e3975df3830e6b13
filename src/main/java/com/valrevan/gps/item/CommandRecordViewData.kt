package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.CommandRecord

class CommandRecordViewData(value: CommandRecord) : BaseViewData<CommandRecord>(value)
