/*
 * Pairs an alarm type code with its count string and parcels them, using the same two-field layout
 * as AlarmCounts in this package: the string is written and read first, the int second.
 */
package com.valrevan.gps.bean.alarmstatistics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报警汇总
 */
public class AlarmStatisticCounts implements Parcelable {
    public String alarmCount;  // 报警类型对应的数量
    public int alarmType;  // 报警类型

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alarmCount);
        dest.writeInt(this.alarmType);
    }

    public AlarmStatisticCounts() {}

    /**
     * The reads must mirror writeToParcel exactly; a Parcel carries no field names, so an order
     * mismatch puts the wrong bytes into each field.
     */
    protected AlarmStatisticCounts(Parcel in) {
        this.alarmCount = in.readString();
        this.alarmType = in.readInt();
    }

    public static final Parcelable.Creator<AlarmStatisticCounts> CREATOR = new Parcelable.Creator<AlarmStatisticCounts>() {
        @Override
        public AlarmStatisticCounts createFromParcel(Parcel source) {
            return new AlarmStatisticCounts(source);
        }

        @Override
        public AlarmStatisticCounts[] newArray(int size) {
            return new AlarmStatisticCounts[size];
        }
    };
}
