/*
 * Holds one alarm type code with its count as a string and flattens both into an Android Parcel;
 * the Parcel constructor reads them back in the order writeToParcel writes them.
 */
package com.valrevan.gps.bean.alarmstatistics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报警统计
 */
public class AlarmCounts implements Parcelable {
    public String alarmCount;  // 报警类型对应的数量
    public int alarmType;  // 报警类型

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string goes first and the int second, matching the reads in the Parcel constructor;
        // changing the order on one side only misreads both fields.
        dest.writeString(this.alarmCount);
        dest.writeInt(this.alarmType);
    }

    public AlarmCounts() {}

    protected AlarmCounts(Parcel in) {
        this.alarmCount = in.readString();
        this.alarmType = in.readInt();
    }

    public static final Parcelable.Creator<AlarmCounts> CREATOR = new Parcelable.Creator<AlarmCounts>() {
        @Override
        public AlarmCounts createFromParcel(Parcel source) {
            return new AlarmCounts(source);
        }

        @Override
        public AlarmCounts[] newArray(int size) {
            return new AlarmCounts[size];
        }
    };
}
