/*
 * Holds one barcode record for a device, with join time, state and two coordinate pairs, and moves
 * it through an Android Parcel. Writing and the Parcel constructor must list fields in the same
 * order, since reading is positional. Ordering looks only at joinTime, so sorting a list puts
 * beans in ascending join time.
 */
package com.valrevan.gps.bean.statistics

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class BarCodeBean(
    val imei: String?,
    var joinTime: String?,
    val barCode: String?,
    val state: Int,
    val lat: Double,
    val lon: Double,
    val barCodeId: String?,
    val latc: Double,
    val lonc: Double,
    var deviceName: String?,
    var address: String?,
) : Parcelable, Comparable<BarCodeBean> {
    /**
     * Reads fields back in exactly the order writeToParcel writes them; adding or moving a field
     * means changing both, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
    )


    /**
     * Beans with equal join times compare as 0 even when every other field differs. For example,
     * if this joinTime is one second after the other's, milliSecond is 1000 and the result is 1.
     */
    override fun compareTo(other: BarCodeBean): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        var dt1 = Date(0)
        var dt2: Date = Date(0)
        // A joinTime that is missing or fails to parse counts as the epoch. Each side is parsed
        // on its own, so every call orders such beans the same way.
        try {
            joinTime?.let { dt1 = sdf.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            other.joinTime?.let { dt2 = sdf.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The Long difference is reduced to -1, 0 or 1 because the interface returns an Int.
        val milliSecond = dt1.time - dt2.time
        return if (milliSecond == 0L) {
            0
        } else if (milliSecond < 0) {
            -1
        } else if (milliSecond > 0) {
            1
        } else {
            0
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imei)
        parcel.writeString(joinTime)
        parcel.writeString(barCode)
        parcel.writeInt(state)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(barCodeId)
        parcel.writeDouble(latc)
        parcel.writeDouble(lonc)
        parcel.writeString(deviceName)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarCodeBean> {
        override fun createFromParcel(parcel: Parcel): BarCodeBean {
            return BarCodeBean(parcel)
        }

        override fun newArray(size: Int): Array<BarCodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
