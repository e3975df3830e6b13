/*
 * Carries a user name and a password as a Parcelable. It writes the password first and then
 * userName, and reads them back in that order.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class RelateUserBean constructor(
    var password: String? = "",
    var userName: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Must stay ahead of userName because createFromParcel reads by position.
        writeString(password)
        writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelateUserBean> =
            object : Parcelable.Creator<RelateUserBean> {
                override fun createFromParcel(parcel: Parcel): RelateUserBean {
                    return RelateUserBean(
                        parcel.readString(),
                        parcel.readString() ?: ""
                    )
                }

                override fun newArray(size: Int): Array<RelateUserBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
