/*
 * Paging request with a time range, a type filter and search text that can travel in a Parcel. By
 * default it asks for page 1 with 20 rows. mapType is read from GlobalValue.mapType whenever an
 * instance is built without one. writeToParcel and createFromParcel must keep one field order.
 */
package com.valrevan.gps.bean.request

import android.os.Parcel
import android.os.Parcelable
import com.valrevan.gps.persistence.GlobalValue

data class AlarmMessageRequest(
    val pageNO: Int = 1,
    val startTime: String? = null,
    val endTime: String? = null,
    val alarmTypeArray: List<Int>? = null,
    val searchValue: String? = null,
    val rowCount: Int = 20,
    val mapType: Int = GlobalValue.mapType
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNO)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // The type list goes as a presence flag, then its size and each element. listOf(3, 5)
        // becomes 1, 2, 3, 5. An empty list writes 1, 0 and reads back as an empty list, not null.
        if (alarmTypeArray == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alarmTypeArray.size)
            alarmTypeArray.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeString(searchValue)
        parcel.writeInt(rowCount)
        parcel.writeInt(mapType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlarmMessageRequest> {
        override fun createFromParcel(parcel: Parcel): AlarmMessageRequest {
            return AlarmMessageRequest(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Elements are read back in the order they were written, one int each.
                    ArrayList<Int>(size).also { list ->
                        repeat(size) {
                            list.add(parcel.readInt())
                        }
                    }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AlarmMessageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
