/*
 * Parcelable carrier for three nullable strings, written and read back in the same order.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class WxLoginInfo(val boundPhoneNumberFlag : String? , val token : String? , val unionid : String?) : Parcelable {

    /**
     * True only when the flag is exactly "1"; null, "0" or any other text gives false.
     */
    val boundPhone: Boolean
        get() = boundPhoneNumberFlag == "1"


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boundPhoneNumberFlag)
        parcel.writeString(token)
        parcel.writeString(unionid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WxLoginInfo> {
        /**
         * Reads the three strings in the order writeToParcel wrote them, and nulls come back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): WxLoginInfo {
            return WxLoginInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WxLoginInfo?> {
            return arrayOfNulls(size)
        }
    }
}
