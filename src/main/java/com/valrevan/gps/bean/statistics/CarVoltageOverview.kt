/*
 * Carries a vehicle's voltage summary, ACC flag and location, and moves it through a Parcel. The
 * nullable boxed fields go through writeValue and readValue so a null survives the round trip,
 * while number uses a plain Int.
 */
package com.valrevan.gps.bean.statistics

import android.os.Parcel
import android.os.Parcelable

data class CarVoltageOverview(
    val acc: Boolean?,
    val carId: String?,
    val lat: Double?,
    val lon: Double?,
    val latC: Double?,
    val lonC: Double?,
    var machineName: String?,
    var vol: String?,
    var number: Int,
) : Parcelable {
    /**
     * Read order must mirror writeToParcel. readValue gives null when null was written, and as?
     * turns a value of any other type into null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    /**
     * writeValue tags each value with its type, which readValue needs to rebuild it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(acc)
        parcel.writeString(carId)
        parcel.writeValue(lat)
        parcel.writeValue(lon)
        parcel.writeValue(latC)
        parcel.writeValue(lonC)
        parcel.writeString(machineName)
        parcel.writeString(vol)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarVoltageOverview> {
        override fun createFromParcel(parcel: Parcel): CarVoltageOverview {
            return CarVoltageOverview(parcel)
        }

        override fun newArray(size: Int): Array<CarVoltageOverview?> {
            return arrayOfNulls(size)
        }
    }
}
