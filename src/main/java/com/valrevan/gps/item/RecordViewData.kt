package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.module.record.player.Voice

/**
 * orderByAsc tells which way the list this row belongs to is sorted.
 */
class RecordViewData(value: Voice) : BaseViewData<Voice>(value) {
    var orderByAsc: Boolean = false
}
