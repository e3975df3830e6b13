package com.valrevan.gps.util

import com.valrevan.gps.constant.TextManger

object ParseUtils {
    /**
     * Value of key in a device's exData ("key=value" pairs joined by ";" or ","), "" when absent:
     * filter("v=12500;power=80", "power") gives "80".
     */
    @JvmStatic
    fun filter(exData: String?, key: String): String {
        exData?.split(';', ',')?.forEach {
            val kv = it.split('=', limit = 2)
            if (kv.size == 2 && kv[0].trim() == key) return kv[1].trim()
        }
        return ""
    }

    //定位方式名称，未知类型返回 default
    @JvmStatic
    fun locateType(pointType: Int, default: String): String = TextManger.pointTypeDes[pointType] ?: default
}
