/*
 * Holds a geographic point as a lat/lon pair plus a second latSource/lonSource pair, and sends it
 * through a Parcel as four doubles.
 */
package com.valrevan.gps.map.base

import android.os.Parcel
import android.os.Parcelable

/**
 *地理坐标点
 */
data class LatLng(
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var latSource: Double = 0.0,
    var lonSource: Double = 0.0
) : Parcelable {
    /**
     * Fills only lat and lon; latSource and lonSource stay 0.0.
     */
    constructor(latitude: Double, longitude: Double) : this(latitude, longitude, 0.0, 0.0)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
        out.writeDouble(latSource)
        out.writeDouble(lonSource)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LatLng> {
        /**
         * Reads back in the order writeToParcel wrote: lat, lon, latSource, lonSource.
         */
        override fun createFromParcel(parcel: Parcel): LatLng =
            LatLng(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<LatLng?> {
            return arrayOfNulls(size)
        }
    }
}
