/*
 * Wraps an array of AlarmStatistic entries and an int ret code for passing through a Parcel,
 * writing the array before the int and reading them back in the same order.
 */
package com.valrevan.gps.bean.alarmstatistics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 报警汇总
 */
public class AlarmStatisticAll implements Parcelable {
    public AlarmStatistic[] data;
    public int ret;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeArray(this.data);
        dest.writeInt(this.ret);
    }

    public AlarmStatisticAll() {}

    protected AlarmStatisticAll(Parcel in) {
        // Arrays.copyOf converts the untyped result into AlarmStatistic[] and throws
        // ArrayStoreException if an element comes back as another type; a null array is kept as
        // null.
        Object[] raw = in.readArray(AlarmStatistic.class.getClassLoader());
        this.data = raw == null ? null : Arrays.copyOf(raw, raw.length, AlarmStatistic[].class);
        this.ret = in.readInt();
    }

    public static final Parcelable.Creator<AlarmStatisticAll> CREATOR = new Parcelable.Creator<AlarmStatisticAll>() {
        @Override
        public AlarmStatisticAll createFromParcel(Parcel source) {
            return new AlarmStatisticAll(source);
        }

        @Override
        public AlarmStatisticAll[] newArray(int size) {
            return new AlarmStatisticAll[size];
        }
    };
}
