package com.valrevan.gps.bean.alarmstatistics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the alarm summary; the app reads no field of it.
 */
public class AlarmStatistic implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    public AlarmStatistic() {}

    public static final Parcelable.Creator<AlarmStatistic> CREATOR = new Parcelable.Creator<AlarmStatistic>() {
        @Override
        public AlarmStatistic createFromParcel(Parcel source) {
            return new AlarmStatistic();
        }

        @Override
        public AlarmStatistic[] newArray(int size) {
            return new AlarmStatistic[size];
        }
    };
}
