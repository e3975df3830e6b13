package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Live state of one device. Times (heart, point, static, acc) are epoch milliseconds; lat/lon are
 * GPS coordinates and latc/lonc the map's. carMotionStatus uses IconManger's state codes (1 moving,
 * 2 static, 3 no fix, 4 offline, 6 expired, 7 not activated, 8 not bought, 9 invalid); accStatus
 * is 1 on, 0 off, -1 without ACC wire. exData holds "key=value" pairs read by ParseUtils.filter.
 * address and the mileages are filled in by the app.
 */
data class DeviceStatus(
    val carId: String = "",
    val machineType: Int = 0,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val latc: Double = 0.0,
    val lonc: Double = 0.0,
    val speed: Int = 0,
    val dir: Float = 0f,
    val online: Int = 0,
    val accStatus: Int = -1,
    val accTime: Long = 0,
    val heartTime: Long = 0,
    val pointTime: Long = 0,
    val staticTime: Long = 0,
    val pointType: Int = 1,
    val carMotionStatus: Int = 4,
    val defenceStatus: Int? = null,
    val remoteOfflineState: Int? = null,
    val exData: String? = null,
    var address: String? = null,
    var todayMileages: Double = 0.0,
    var totalMileages: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Device.writeToParcel embeds this body, so CREATOR must read exactly these fields in this
     * order. The two nullable ints are written as a 1/0 presence flag followed by the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(carId)
        writeInt(machineType)
        writeDouble(lat)
        writeDouble(lon)
        writeDouble(latc)
        writeDouble(lonc)
        writeInt(speed)
        writeFloat(dir)
        writeInt(online)
        writeInt(accStatus)
        writeLong(accTime)
        writeLong(heartTime)
        writeLong(pointTime)
        writeLong(staticTime)
        writeInt(pointType)
        writeInt(carMotionStatus)
        writeNullableInt(defenceStatus)
        writeNullableInt(remoteOfflineState)
        writeString(exData)
        writeString(address)
        writeDouble(todayMileages)
        writeDouble(totalMileages)
    }

    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) writeInt(0) else {
            writeInt(1)
            writeInt(value)
        }
    }

    companion object {
        private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceStatus> = object : Parcelable.Creator<DeviceStatus> {
            override fun createFromParcel(parcel: Parcel): DeviceStatus = with(parcel) {
                DeviceStatus(
                    readString() ?: "",
                    readInt(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readInt(),
                    readFloat(),
                    readInt(),
                    readInt(),
                    readLong(),
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt(),
                    readInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readString(),
                    readString(),
                    readDouble(),
                    readDouble()
                )
            }

            override fun newArray(size: Int): Array<DeviceStatus?> = arrayOfNulls(size)
        }
    }
}
