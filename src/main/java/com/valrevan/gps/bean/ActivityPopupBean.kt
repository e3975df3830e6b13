/*
 * Holds one activity popup's image, click target, web link and four integer flags, and flattens it
 * into a Parcel so Android can rebuild it elsewhere.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityPopupBean(
    val popupId : String? = null,
    var imgUrl : String? = null,
    val clickEvent : String? = null,
    var h5Url : String? = null,
    var isShowNoPopupButton:Int,
    var isPopupOnce:Int,
    var isNoLongerPopupWhenClick :Int,
    var uriedScene:Int,
) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * Writes four strings, then four ints. createFromParcel reads them back in this same order, so
     * any added or reordered field must change both places or values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(popupId)
        writeString(imgUrl)
        writeString(clickEvent)
        writeString(h5Url)
        writeInt(isShowNoPopupButton)
        writeInt(isPopupOnce)
        writeInt(isNoLongerPopupWhenClick)
        writeInt(uriedScene)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityPopupBean> =
            object : Parcelable.Creator<ActivityPopupBean> {
                // A null string written above reads back as null, which the nullable constructor
                // parameters accept.
                override fun createFromParcel(source: Parcel): ActivityPopupBean =
                    ActivityPopupBean(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt()
                    )

                override fun newArray(size: Int): Array<ActivityPopupBean?> =
                    arrayOfNulls(size)
            }
    }
}
