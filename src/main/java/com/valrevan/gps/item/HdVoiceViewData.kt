package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.module.record.player.Voice

class HdVoiceViewData(value: Voice) : BaseViewData<Voice>(value)
