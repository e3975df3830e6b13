/*
 * Wraps one string, trackUsedDay, as a Parcelable. It defaults to "2" both when constructed and
 * when unparceled.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class TrackUsedDay constructor(
    var trackUsedDay: String = "2",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(trackUsedDay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackUsedDay> =
            object : Parcelable.Creator<TrackUsedDay> {
                override fun createFromParcel(parcel: Parcel): TrackUsedDay {
                    // A null read falls back to "2", the same as the constructor default. A
                    // missing parcel value and an omitted argument therefore give the same result.
                    return TrackUsedDay(parcel.readString() ?: "2")
                }

                override fun newArray(size: Int): Array<TrackUsedDay?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
