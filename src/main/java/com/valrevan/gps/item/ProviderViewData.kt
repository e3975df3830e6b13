package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.ProviderInfo

class ProviderViewData(value: ProviderInfo) : BaseViewData<ProviderInfo>(value)
