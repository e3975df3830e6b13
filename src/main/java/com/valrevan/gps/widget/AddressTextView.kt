package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valrevan.gps.network.java.PosClient

/**
 * 地址文本：按经纬度逆地理编码（PosClient.geo）后显示地址
 */
class AddressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /** The point last asked for; a late answer for an earlier point (recycled rows) is dropped. */
    private var point: String? = null

    fun setAddressPoint(lat: Double, lon: Double, latc: Double, lonc: Double, businessType: Int) {
        val asked = "$lat,$lon,$latc,$lonc"
        point = asked
        text = "定位中..."
        PosClient.geo(lat, lon, latc, lonc, "", businessType, object : PosClient.OnGEOListener {
            override fun onSuccess(address: String?) {
                if (point == asked) text = if (address.isNullOrEmpty()) "没有定位信息" else address
            }

            override fun onFail() {
                if (point == asked) text = "没有定位信息"
            }
        })
    }
}
