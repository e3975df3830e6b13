/*
 * Holds the parameters of a request: a start and end time, a list of point type codes, a filter
 * flag, an interval, a map type, a device id and a scene type. It flattens them into an Android
 * Parcel and rebuilds them from one. When the caller omits point types, filter, map type or device
 * id, the values come from GlobalValue at construction. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same fixed order.
 */
package com.valrevan.gps.bean.request

import android.os.Parcel
import android.os.Parcelable
import com.valrevan.gps.persistence.GlobalValue

data class HistoryRequest(
    var startTime: String,
    var endTime: String,
    var pointTypes: MutableList<Int> = GlobalValue.pointTypes,
    var filter: Boolean = GlobalValue.replay_filter,
    var interval: Int,
    var mapType: Int = GlobalValue.mapType,
    var deviceId: String = GlobalValue.carId,
    var sceneType: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startTime)
        dest.writeString(endTime)
        // The list is written as its size followed by each element, so [1, 3] becomes 2, 1, 3, and
        // the reader takes the count first to know how many ints follow.
        dest.writeInt(pointTypes.size)
        pointTypes.forEach {
            dest.writeInt(it)
        }
        // Booleans travel as ints: true is 1 and false is 0, and the reader treats any nonzero
        // value as true.
        dest.writeInt(if (filter) 1 else 0)
        dest.writeInt(interval)
        dest.writeInt(mapType)
        dest.writeString(deviceId)
        dest.writeInt(sceneType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HistoryRequest> {
        override fun createFromParcel(parcel: Parcel): HistoryRequest {
            // Positional arguments are evaluated left to right, so these reads consume the parcel
            // in exactly the order writeToParcel wrote it. Moving a field on either side shifts
            // every later value.
            return HistoryRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                (0 until  parcel.readInt()).map { parcel.readInt() }.toMutableList(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
            )
        }
        override fun newArray(size: Int): Array<HistoryRequest?> {
            return arrayOfNulls(size)
        }
    }
}
