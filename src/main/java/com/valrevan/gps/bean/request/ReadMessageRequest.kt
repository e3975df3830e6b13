/*
 * Holds an optional alarm type and an optional ids string, and parcels both so that null values
 * are kept.
 */
package com.valrevan.gps.bean.request

import android.os.Parcel
import android.os.Parcelable

data class ReadMessageRequest(
    val alarmType: Int? = null,
    val ids: String? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // alarmType uses a presence flag: null writes only 0, while 5 writes 1 and then 5.
        if (alarmType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(alarmType)
        }
        dest.writeString(ids)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReadMessageRequest> {
        override fun createFromParcel(parcel: Parcel): ReadMessageRequest {
            // The flag is read first, then the value only if the flag is nonzero, then the ids
            // string, which mirrors the write order.
            return ReadMessageRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }
        override fun newArray(size: Int): Array<ReadMessageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
