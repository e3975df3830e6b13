/*
 * Carries nine text fields about a provider and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and CREATOR reads them back by
 * position in that same order, so the two lists must always change together.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Only email has no default, so every caller must supply it; the other eight fields start as empty
 * strings.
 */
data class ProviderInfo constructor(
    var address: String = "",
    var linkMan: String = "",
    var linkPhone: String = "",
    var mobileNumbers: String = "",
    var name: String = "",
    var remark: String = "",
    var email: String,
    var imageURL: String = "",
    var imei: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(address)
        writeString(linkMan)
        writeString(linkPhone)
        writeString(mobileNumbers)
        writeString(name)
        writeString(remark)
        writeString(email)
        writeString(imageURL)
        writeString(imei)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderInfo> = object : Parcelable.Creator<ProviderInfo> {
            override fun createFromParcel(parcel: Parcel): ProviderInfo {
                // Arguments are positional, so the nth read fills the nth parameter. Any null read
                // becomes an empty string, which means email is never null after unparceling.
                return ProviderInfo(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<ProviderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
