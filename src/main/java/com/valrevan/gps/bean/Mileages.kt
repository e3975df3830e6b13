/*
 * Carries today's and total mileage plus a list of integer readings through an Android Parcel,
 * writing the doubles, then the list size, then the elements, and reading them back in that order.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class Mileages(
    val todayMileages: Double,
    val totalMileages: Double,
    val mileage: MutableList<Int>

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Mileages> {
        override fun createFromParcel(parcel: Parcel): Mileages {
            return Mileages(
                parcel.readDouble(), parcel.readDouble(), mutableListOf<Int>().apply {
                    // The size prefix says how many ints follow: a list [3, 5] is written as 2, 3,
                    // 5, and a size of 0 makes the range 1..0 empty.
                    val mileageSize = parcel.readInt()
                    for (i in 1..mileageSize) {
                        add(parcel.readInt())
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Mileages?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(todayMileages)
        parcel.writeDouble(totalMileages)
        parcel.writeInt(mileage.size)
        for (i in mileage) {
            parcel.writeInt(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
