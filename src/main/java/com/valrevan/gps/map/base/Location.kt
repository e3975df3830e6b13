/*
 * Holds a position fix: latitude and longitude, plus radius, direction and a locType code. It can
 * be written to a Parcel and rebuilt from one.
 */
package com.valrevan.gps.map.base

import android.os.Parcel
import android.os.Parcelable

data class Location(
    var latitude: Double,
    var longitude: Double,
    var radius: Float = 0f,
    var direction: Float = 0f,
    var locType: Int = 0
) : Parcelable {
    /**
     * Coordinates only; radius and direction become 0f and locType keeps its default 0.
     */
    constructor(latitude: Double, longitude: Double) : this(latitude, longitude, 0f, 0f)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeFloat(radius)
        out.writeFloat(direction)
        out.writeInt(locType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Read order must match writeToParcel: two doubles, two floats, then an int. A mismatch
         * would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): Location =
            Location(parcel.readDouble(), parcel.readDouble(), parcel.readFloat(), parcel.readFloat(), parcel.readInt())

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
