/*
 * Holds one device record and derives its display text, icon and marker visibility from it,
 * switching on sceneType. The derived properties read the constructor fields directly with no
 * caching, so changing a var such as serviceStatus or nickName changes their results on the next
 * read. writeToParcel writes the fields in constructor order, with booleans as ints and a flag
 * before the nested DeviceStatus. CREATOR reads them back in that same order, so both lists must
 * change together.
 */
package com.valrevan.gps.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class Device(
    val activeTime: String?,
    val imei: String,
    val machineName: String,
    var serviceStatus: Int,
    val tryOut: Int,
    val tryOutDay: Int,
    val deviceId: String,
    val machineType: Int,
    var carStatusVo: DeviceStatus?,
    val expired: Int,
    var isExpand: Boolean,
    var sceneType: Int,
    var listType: Int,
    var iconType: Int,
    var imageURL: String?,
    var toClientUserName: String?,
    var nickName: String?,
    var userId: String?,
    val carNO: String?,
    val iccid: String?,
    val simNO: String?,
    val toClientUserId: String?,
    val realName: String?,
    val initiator: Int,
    val isInvalidity: Int,
    var selected: Boolean
) : Parcelable {
    val displayName: String get() {
        return when (sceneType) {
            1 -> {
                // TextUtils.isEmpty treats both a null and an empty nickName as missing, so the
                // non-null assertion is reached only when the text is non-empty.
                if (!TextUtils.isEmpty(nickName)) nickName!! else (realName ?: "")
            }
            else -> machineName
        }
    }

    val displayPhone: String get() {
        return when (sceneType) {
            // For sceneType 1 the label carries toClientUserName, or "-" when it is null; every
            // other scene labels the imei instead.
            1 -> "手机号：" + (toClientUserName ?: "-")
            else -> "设备号：" + imei
        }
    }

    val displayIconType: Int get() {
        return if (sceneType == 1) -1
        else {
            // Values outside 17..21 fall back to 17: iconType 25 or 0 gives 17, while 19 stays 19;
            // sceneType 1 yields -1 before this check.
            when (iconType) {
                in 17..21 -> iconType
                else -> 17
            }
        }
    }

    /**
     * sceneType 1 always shows a marker. With serviceStatus 1 the device needs expired other than
     * 1 and a non-empty activeTime, so expired 0 with a null activeTime gives false. Any other
     * serviceStatus needs only expired equal to 0.
     */
    val displayMarker: Boolean get() = if (sceneType == 1) true
    else if (serviceStatus == 1) expired != 1 && !TextUtils.isEmpty(activeTime)
    else expired == 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activeTime)
        out.writeString(imei)
        out.writeString(machineName)
        out.writeInt(serviceStatus)
        out.writeInt(tryOut)
        out.writeInt(tryOutDay)
        out.writeString(deviceId)
        out.writeInt(machineType)
        // A 0/1 flag comes before the nested DeviceStatus, so createFromParcel knows whether to
        // read one.
        carStatusVo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(expired)
        out.writeInt(if (isExpand) 1 else 0)
        out.writeInt(sceneType)
        out.writeInt(listType)
        out.writeInt(iconType)
        out.writeString(imageURL)
        out.writeString(toClientUserName)
        out.writeString(nickName)
        out.writeString(userId)
        out.writeString(carNO)
        out.writeString(iccid)
        out.writeString(simNO)
        out.writeString(toClientUserId)
        out.writeString(realName)
        out.writeInt(initiator)
        out.writeInt(isInvalidity)
        out.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Device> {
            override fun createFromParcel(parcel: Parcel): Device {
                // Arguments are read in exactly the writeToParcel order. imei, machineName and
                // deviceId use non-null assertions, so a parcel holding null in any of them
                // throws.
                return Device(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt().let {
                        if (it == 0) null else DeviceStatus.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Device?> {
                return arrayOfNulls(size)
            }
        }
    }
}
