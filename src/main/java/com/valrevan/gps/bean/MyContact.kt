/*
 * Sends an optional test string through an Android Parcel and holds mutable phone and name fields.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class MyContact(
    val test: String? = null

) : Parcelable {
    @JvmField
    var phone: String = ""
    @JvmField
    var name: String = ""

    companion object CREATOR : Parcelable.Creator<MyContact> {
        override fun createFromParcel(parcel: Parcel): MyContact {
            return MyContact(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyContact?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(test)
    }

    override fun describeContents(): Int {
        return 0
    }
}
