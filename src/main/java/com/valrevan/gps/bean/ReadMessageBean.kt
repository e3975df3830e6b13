/*
 * Wraps a single int result in a Parcelable so it can be passed between Android components.
 * writeToParcel and createFromParcel move only that one int.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class ReadMessageBean constructor(
    val result: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(result)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadMessageBean> =
            object : Parcelable.Creator<ReadMessageBean> {
                override fun createFromParcel(parcel: Parcel): ReadMessageBean {
                    // Reads the single int that writeToParcel wrote. Because result is a val, the
                    // unparceled copy keeps this value.
                    return ReadMessageBean(parcel.readInt())
                }

                override fun newArray(size: Int): Array<ReadMessageBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
