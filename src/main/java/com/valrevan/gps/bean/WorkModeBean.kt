/*
 * Parcelable holder for a mode's type, texts, check, buy and connect flags and an optional icon
 * resource. writeToParcel and CREATOR.createFromParcel must keep one field order: type, title,
 * message, check, buy, icon, connect. Booleans travel as ints 1 or 0.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 工作模式
 */
data class WorkModeBean(
    val type: Int = 0,
    val title: String = "",
    val message: String = "",
    var check: Boolean = false,
    var buy: Boolean = true,
    var iconRes : Int? =0,
    var connect: Boolean = true
):Parcelable{
    /**
     * Read-only view of iconRes, and the value that gets parcelled.
     */
    val icon: Int? get() = iconRes

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeInt(if (buy) 1 else 0)
        // icon is written as a presence flag followed by the value
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        parcel.writeInt(if (connect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkModeBean> {
        override fun createFromParcel(parcel: Parcel): WorkModeBean {
            // Arguments are evaluated in the order written, matching writeToParcel. A 0 icon flag
            // yields null without reading a value int. A null title or message in the parcel makes
            // !! throw.
            return WorkModeBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WorkModeBean?> {
            return arrayOfNulls(size)
        }
    }
}
