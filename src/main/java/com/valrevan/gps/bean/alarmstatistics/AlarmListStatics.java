/*
 * Bundles an array of AlarmList entries with an int ret code and a total string, and carries all
 * three through a Parcel. writeToParcel and the Parcel constructor must keep the same order:
 * array, int, string.
 */
package com.valrevan.gps.bean.alarmstatistics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 报警统计
 */
public class AlarmListStatics implements Parcelable {
    public AlarmList[] data;
    public int ret;
    public String total;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeArray tags each element with its type so readArray can rebuild it, and a null array
        // is written as a marker that reads back as null.
        dest.writeArray(this.data);
        dest.writeInt(this.ret);
        dest.writeString(this.total);
    }

    public AlarmListStatics() {}

    protected AlarmListStatics(Parcel in) {
        // readArray returns Object[], so the elements are copied into an AlarmList[]; a null
        // result stays null rather than becoming an empty array.
        Object[] array = in.readArray(AlarmList.class.getClassLoader());
        this.data = array == null ? null : Arrays.copyOf(array, array.length, AlarmList[].class);
        this.ret = in.readInt();
        this.total = in.readString();
    }

    public static final Parcelable.Creator<AlarmListStatics> CREATOR = new Parcelable.Creator<AlarmListStatics>() {
        @Override
        public AlarmListStatics createFromParcel(Parcel source) {
            return new AlarmListStatics(source);
        }

        @Override
        public AlarmListStatics[] newArray(int size) {
            return new AlarmListStatics[size];
        }
    };
}
