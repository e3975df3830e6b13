/*
 * Lets a label with an optional image URL and a row id travel through an Android Parcel, writing
 * and reading the two fields in one fixed order.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class LabelBean(
    var imgUrl: String? = null,
    var rowId: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LabelBean> {
        override fun createFromParcel(parcel: Parcel): LabelBean {
            // Reads in write order, string then int; a null imgUrl comes back as null.
            return LabelBean(
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LabelBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(imgUrl)
        parcel.writeInt(rowId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
