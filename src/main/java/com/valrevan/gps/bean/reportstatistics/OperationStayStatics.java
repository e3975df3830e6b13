/*
 * Carries an array of OperationStay records together with ret and total strings through a Parcel,
 * in the order array, ret, total on both the write and the read side. Unlike the alarm-statistics
 * wrappers, ret is a String here, so it is parceled with writeString and readString.
 */
package com.valrevan.gps.bean.reportstatistics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 营运统计-停留统计
 */
public class OperationStayStatics implements Parcelable {
    public OperationStay[] data;
    public String ret;
    public String total;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeArray(this.data);
        dest.writeString(this.ret);
        dest.writeString(this.total);
    }

    public OperationStayStatics() {}

    protected OperationStayStatics(Parcel in) {
        // A null array round-trips as null; otherwise the Object[] from readArray is copied into a
        // typed OperationStay[].
        Object[] array = in.readArray(OperationStay.class.getClassLoader());
        this.data = array == null ? null : Arrays.copyOf(array, array.length, OperationStay[].class);
        this.ret = in.readString();
        this.total = in.readString();
    }

    public static final Parcelable.Creator<OperationStayStatics> CREATOR = new Parcelable.Creator<OperationStayStatics>() {
        @Override
        public OperationStayStatics createFromParcel(Parcel source) {
            return new OperationStayStatics(source);
        }

        @Override
        public OperationStayStatics[] newArray(int size) {
            return new OperationStayStatics[size];
        }
    };
}
