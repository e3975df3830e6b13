package com.valrevan.gps.bean.alarmstatistics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报警明细
 */
public class AlarmList implements Parcelable {
    public String carId;
    public int alarmType;
    public String alarmTime;
    public String address;
    public String speed;
    public String remark;
    public double lat;
    public double lon;
    public double latc;
    public double lonc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in this order.
        dest.writeString(this.carId);
        dest.writeInt(this.alarmType);
        dest.writeString(this.alarmTime);
        dest.writeString(this.address);
        dest.writeString(this.speed);
        dest.writeString(this.remark);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeDouble(this.latc);
        dest.writeDouble(this.lonc);
    }

    public AlarmList() {}

    protected AlarmList(Parcel in) {
        this.carId = in.readString();
        this.alarmType = in.readInt();
        this.alarmTime = in.readString();
        this.address = in.readString();
        this.speed = in.readString();
        this.remark = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.latc = in.readDouble();
        this.lonc = in.readDouble();
    }

    public static final Parcelable.Creator<AlarmList> CREATOR = new Parcelable.Creator<AlarmList>() {
        @Override
        public AlarmList createFromParcel(Parcel source) {
            return new AlarmList(source);
        }

        @Override
        public AlarmList[] newArray(int size) {
            return new AlarmList[size];
        }
    };
}
