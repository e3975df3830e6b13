/*
 * Holds the paging and filter settings for a command-record query so the query can be passed
 * between Android components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so both sides must be changed
 * together. A nullable Int or list is preceded by a 0/1 presence flag, and a list also writes its
 * size before its elements. carId takes GlobalValue.carId when the object is built without one.
 */
package com.valrevan.gps.bean.request

import android.os.Parcel
import android.os.Parcelable
import com.valrevan.gps.persistence.GlobalValue

data class CommandRecordRequest(
    val pageIndex : Int = 1,
    val sendType : Int? = null,
    val startDate : String? = null,
    val endDate : String? = null,
    val orderTypeList : List<Int>? = null,
    val stateList : List<Int>? = null,
    val pageSize : Int = 20,
    val carId: String = GlobalValue.carId,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        // A flag of 0 means null with no value after it, and 1 means the Int follows.
        if (sendType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sendType)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        if (orderTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, [3, 5] writes 1, 2, 3, 5, and an empty list writes 1, 0, which keeps it
            // distinct from null, which writes only 0.
            parcel.writeInt(orderTypeList.size)
            orderTypeList.forEach {
                parcel.writeInt(it)
            }
        }
        if (stateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateList.size)
            stateList.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(pageSize)
        parcel.writeString(carId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommandRecordRequest> {
        override fun createFromParcel(parcel: Parcel): CommandRecordRequest {
            val pageIndex = parcel.readInt()
            // The flag must be read before the value, to match the order written above.
            val sendType = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val startDate = parcel.readString()
            val endDate = parcel.readString()
            val orderTypeList = if (parcel.readInt() == 0) {
                null
            } else {
                val list = ArrayList<Int>()
                val size = parcel.readInt()
                // The reader takes exactly size Ints, so a wrong count would shift every field
                // read after it.
                repeat(size) {
                    list.add(parcel.readInt())
                }
                list
            }
            val stateList = if (parcel.readInt() == 0) {
                null
            } else {
                val list = ArrayList<Int>()
                val size = parcel.readInt()
                repeat(size) {
                    list.add(parcel.readInt())
                }
                list
            }
            val pageSize = parcel.readInt()
            val carId = parcel.readString()
            // The !! throws if the string read is null, which a parcel written by writeToParcel
            // does not produce because carId is non-null.
            return CommandRecordRequest(pageIndex, sendType, startDate, endDate, orderTypeList, stateList, pageSize, carId!!)
        }

        override fun newArray(size: Int): Array<CommandRecordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
