/*
 * Describes one vehicle's alarm overview: an array of per-type AlarmCounts, the vehicle id and
 * name, and the total alarm number, all carried through a Parcel. writeToParcel writes the array,
 * two strings, then the int, and the Parcel constructor reads them in exactly that order.
 */
package com.valrevan.gps.bean.alarmstatistics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 报警统计
 */
public class AlarmOverviewStatics implements Parcelable {
    public AlarmCounts[] alarmCounts;
    public String carId;  // 车辆id
    public String machineName;  // 车辆名称
    public int number;  // 报警总数

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeArray(this.alarmCounts);
        dest.writeString(this.carId);
        dest.writeString(this.machineName);
        dest.writeInt(this.number);
    }

    public AlarmOverviewStatics() {}

    protected AlarmOverviewStatics(Parcel in) {
        // Passing the AlarmCounts class loader lets readArray rebuild those elements through their
        // CREATOR; Arrays.copyOf then turns the Object[] into AlarmCounts[], and a null array
        // stays null.
        Object[] counts = in.readArray(AlarmCounts.class.getClassLoader());
        this.alarmCounts = counts == null ? null : Arrays.copyOf(counts, counts.length, AlarmCounts[].class);
        this.carId = in.readString();
        this.machineName = in.readString();
        this.number = in.readInt();
    }

    public static final Parcelable.Creator<AlarmOverviewStatics> CREATOR = new Parcelable.Creator<AlarmOverviewStatics>() {
        @Override
        public AlarmOverviewStatics createFromParcel(Parcel source) {
            return new AlarmOverviewStatics(source);
        }

        @Override
        public AlarmOverviewStatics[] newArray(int size) {
            return new AlarmOverviewStatics[size];
        }
    };
}
