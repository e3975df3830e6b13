package com.valrevan.gps.item

import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.CarLogo

class CarLogoViewData(value: CarLogo) : BaseViewData<CarLogo>(value)
