package com.valrevan.gps.bean.alarmstatistics;

import android.os.Parcel;
import android.os.Parcelable;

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
        // data is written before ret, and the Parcel constructor reads them back in that order.
        dest.writeArray(this.data);
        dest.writeInt(this.ret);
    }

    public AlarmStatisticAll() {}

    protected AlarmStatisticAll(Parcel in) {
        // The class loader lets readArray resolve the AlarmStatistic elements tagged by
        // writeArray.
        this.data = (AlarmStatistic[]) in.readArray(AlarmStatistic.class.getClassLoader());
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
