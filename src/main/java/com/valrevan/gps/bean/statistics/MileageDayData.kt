/*
 * Holds one day's mileage figures for a device and passes them through a Parcel. Only mileage is
 * numeric; the counts, speed value and fuel total stay strings as given.
 */
package com.valrevan.gps.bean.statistics

import android.os.Parcel
import android.os.Parcelable

data class MileageDayData(
    var day: String?,
    val fuelConsumptionSum: String?,
    val imei: String?,
    val machineName: String?,
    val mileage: Double,
    val overSpeedCount: String?,
    val overSpeedValue: String?,
    val stopCount: String?
) : Parcelable {
    /**
     * Builds a record from just a day and a mileage, setting every other string field to empty
     * rather than null.
     */
    constructor(day: String?, mileage: Double) : this(day, "", "", "", mileage, "", "", "")
    /**
     * Fields are read in the order writeToParcel writes them; mileage is a non-null Double, so it
     * uses readDouble.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(fuelConsumptionSum)
        parcel.writeString(imei)
        parcel.writeString(machineName)
        parcel.writeDouble(mileage)
        parcel.writeString(overSpeedCount)
        parcel.writeString(overSpeedValue)
        parcel.writeString(stopCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MileageDayData> {
        override fun createFromParcel(parcel: Parcel): MileageDayData {
            return MileageDayData(parcel)
        }

        override fun newArray(size: Int): Array<MileageDayData?> {
            return arrayOfNulls(size)
        }
    }

}
