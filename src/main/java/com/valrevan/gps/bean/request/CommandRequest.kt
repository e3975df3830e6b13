/*
 * Holds the parameters of a command request so they can travel in a Parcel. writeToParcel and
 * CREATOR.createFromParcel use the same field order. Each nullable Int is written as a 0/1
 * presence flag, with the value following only when the flag is 1. Strings are written directly
 * because writeString accepts null. carId takes GlobalValue.carId when it is not given.
 */
package com.valrevan.gps.bean.request

import android.os.Parcel
import android.os.Parcelable
import com.valrevan.gps.persistence.GlobalValue

data class CommandRequest(
    val controlType: Int? = null,
    val voiceType: Int? = null,
    val paramName: String? = null,
    val paramKv: String? = null,
    val paramValue: String? = null,
    val serNO: String? = null,
    val voiceQuality: Int? = null,
    val carId: String = GlobalValue.carId,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, controlType = 7 writes 1 then 7, while null writes only 0.
        if (controlType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(controlType)
        }
        if (voiceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voiceType)
        }
        parcel.writeString(paramName)
        parcel.writeString(paramKv)
        parcel.writeString(paramValue)
        parcel.writeString(serNO)
        if (voiceQuality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voiceQuality)
        }
        // carId is written last and is never null, which the !! on the reading side relies on.
        parcel.writeString(carId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommandRequest> {
        override fun createFromParcel(parcel: Parcel): CommandRequest {
            // Kotlin evaluates arguments left to right, so these reads follow the write order, and
            // reordering the arguments would misalign the stream.
            return CommandRequest(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()!!
            )
        }

        /**
         * The framework uses this to create typed arrays, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<CommandRequest?> {
            return arrayOfNulls(size)
        }
    }
}
