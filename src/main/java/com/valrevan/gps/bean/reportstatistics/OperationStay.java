package com.valrevan.gps.bean.reportstatistics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 营运统计-停留: one stay. Times are UTC text until the list converts them; stopTime is the
 * length in seconds as text. Lists sort by start time.
 */
public class OperationStay implements Parcelable, Comparable<OperationStay> {
    public String startTime;
    public String endTime;
    public String stopTime;
    public String address;
    public double latc;
    public double lonc;

    @Override
    public int compareTo(OperationStay other) {
        return String.valueOf(startTime).compareTo(String.valueOf(other.startTime));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in this order.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.stopTime);
        dest.writeString(this.address);
        dest.writeDouble(this.latc);
        dest.writeDouble(this.lonc);
    }

    public OperationStay() {}

    protected OperationStay(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.stopTime = in.readString();
        this.address = in.readString();
        this.latc = in.readDouble();
        this.lonc = in.readDouble();
    }

    public static final Parcelable.Creator<OperationStay> CREATOR = new Parcelable.Creator<OperationStay>() {
        @Override
        public OperationStay createFromParcel(Parcel source) {
            return new OperationStay(source);
        }

        @Override
        public OperationStay[] newArray(int size) {
            return new OperationStay[size];
        }
    };
}
