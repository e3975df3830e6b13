/*
 * Passes two integer codes, onlineState and poilStatus, through an Android Parcel.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class OnlineState(
    var onlineState: Int,
    var poilStatus: Int

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OnlineState> {
        override fun createFromParcel(parcel: Parcel): OnlineState {
            // Arguments are read in the order writeToParcel wrote them; swapping either side would
            // silently exchange the two ints, since both share one type.
            return OnlineState(
                parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OnlineState?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(onlineState)
        parcel.writeInt(poilStatus)
    }

    override fun describeContents(): Int {
        return 0
    }


}
