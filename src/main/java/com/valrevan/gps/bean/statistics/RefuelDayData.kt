/*
 * Holds one sampled point with the accStatus flag, oil level, point time text and speed, and can
 * be passed between Android components as a Parcelable.
 */
package com.valrevan.gps.bean.statistics

import android.os.Parcel
import android.os.Parcelable

data class RefuelDayData(
        var accStatus: Boolean,
        var oil: Int,
        var pointDt: String?,
        var speed: Int,
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel; the Boolean comes back from a byte, and any
     * nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the flag as 1 or 0; the field order here must match the reads in the Parcel
        // constructor.
        parcel.writeByte(if (accStatus) 1 else 0)
        parcel.writeInt(oil)
        parcel.writeString(pointDt)
        parcel.writeInt(speed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefuelDayData> {
        override fun createFromParcel(parcel: Parcel): RefuelDayData {
            return RefuelDayData(parcel)
        }

        override fun newArray(size: Int): Array<RefuelDayData?> {
            return arrayOfNulls(size)
        }
    }
}
