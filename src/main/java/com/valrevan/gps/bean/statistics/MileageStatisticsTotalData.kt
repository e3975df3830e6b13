/*
 * Holds summary statistics as nullable strings that default to empty, and passes them between
 * Android components as a Parcelable. writeToParcel writes the four fields in declaration order,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.valrevan.gps.bean.statistics

import android.os.Parcel
import android.os.Parcelable

data class MileageStatisticsTotalData(
    val fuelConsumptionSum: String? = "",//    油耗
    val overSpeeds: String? = "",//    超速次数
    val stops: String? = "",//    停车次数
    val totalMileage: String? = ""//里程
) : Parcelable {
    /**
     * Reads the strings by position, so a field written as null comes back as null, not as the
     * empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fuelConsumptionSum)
        parcel.writeString(overSpeeds)
        parcel.writeString(stops)
        parcel.writeString(totalMileage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MileageStatisticsTotalData> {
        override fun createFromParcel(parcel: Parcel): MileageStatisticsTotalData {
            return MileageStatisticsTotalData(parcel)
        }

        override fun newArray(size: Int): Array<MileageStatisticsTotalData?> {
            return arrayOfNulls(size)
        }
    }
}
