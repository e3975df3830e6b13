/*
 * Holds optional settings, each of which may be null, and parcels them so that null survives the
 * round trip. Each nullable primitive is written with a presence marker in front of it.
 * createFromParcel reads the same sequence by position, so it must stay in step with
 * writeToParcel.
 */
package com.valrevan.gps.bean.request

import android.os.Parcel
import android.os.Parcelable

data class MsgSettingRequest(
    val clientId: String? = null,
    val isOpen: Boolean? = null,
    val alarmNotify: Boolean? = null,
    val disturb: Boolean? = null,
    val ring: Int? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null clientId is written as a null string and read back as null.
        dest.writeString(clientId)
        // Each nullable field gets a flag int, 0 for null and 1 for present, and the value follows
        // only when present. For example, isOpen = false writes 1, 0, while isOpen = null writes
        // just 0.
        if (isOpen == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isOpen) 1 else 0)
        }
        if (alarmNotify == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (alarmNotify) 1 else 0)
        }
        if (disturb == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (disturb) 1 else 0)
        }
        // ring follows the same pattern, but its value is the raw int, not a 0/1 boolean.
        if (ring == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ring)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MsgSettingRequest> {
        override fun createFromParcel(parcel: Parcel): MsgSettingRequest {
            // Each if reads the flag and reads a second int only when the flag is nonzero,
            // matching the variable-length layout written above.
            return MsgSettingRequest(parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt())
        }
        override fun newArray(size: Int): Array<MsgSettingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
