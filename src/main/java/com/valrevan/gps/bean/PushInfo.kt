/*
 * Holds push settings as two ints and two booleans, and parcels all four as ints in declaration
 * order. CREATOR reads them back in that same order.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class PushInfo constructor(
    var type: Int,
    var isOpen: Boolean,
    var ring: Int,
    var disturb: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(type)
        // Booleans are written as ints, with 1 for true and 0 for false.
        writeInt(if (isOpen) 1 else 0)
        writeInt(ring)
        writeInt(if (disturb) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushInfo> = object : Parcelable.Creator<PushInfo> {
            override fun createFromParcel(parcel: Parcel): PushInfo {
                return PushInfo(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PushInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
