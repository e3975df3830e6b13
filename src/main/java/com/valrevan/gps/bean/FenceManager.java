package com.valrevan.gps.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电子围栏
 * type 0 circle (points is the centre, radius in metres), 1 polygon, 2 administrative area
 * (polygons joined by "_"); sourcePoints are the GPS points behind points. fenceType 1 is a fleet
 * fence. boundCar tells whether the current device is bound to it; isCheck is the list's choice.
 */
public class FenceManager implements Parcelable {
    public String carFenceId;
    public String name;
    public String areaName;
    public String points;
    public String sourcePoints;
    public int radius;
    public int type;
    public int fenceType;
    public int carNum;
    public boolean inSwitch;
    public boolean outSwitch;
    public boolean boundCar;
    public boolean isCheck;
    public boolean pushSubFlag;

    public FenceManager() {}

    /**
     * Reads in the order writeToParcel writes.
     */
    protected FenceManager(Parcel in) {
        carFenceId = in.readString();
        name = in.readString();
        areaName = in.readString();
        points = in.readString();
        sourcePoints = in.readString();
        radius = in.readInt();
        type = in.readInt();
        fenceType = in.readInt();
        carNum = in.readInt();
        inSwitch = in.readInt() != 0;
        outSwitch = in.readInt() != 0;
        boundCar = in.readInt() != 0;
        isCheck = in.readInt() != 0;
        pushSubFlag = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carFenceId);
        dest.writeString(name);
        dest.writeString(areaName);
        dest.writeString(points);
        dest.writeString(sourcePoints);
        dest.writeInt(radius);
        dest.writeInt(type);
        dest.writeInt(fenceType);
        dest.writeInt(carNum);
        dest.writeInt(inSwitch ? 1 : 0);
        dest.writeInt(outSwitch ? 1 : 0);
        dest.writeInt(boundCar ? 1 : 0);
        dest.writeInt(isCheck ? 1 : 0);
        dest.writeInt(pushSubFlag ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FenceManager> CREATOR = new Creator<FenceManager>() {
        @Override
        public FenceManager createFromParcel(Parcel source) {
            return new FenceManager(source);
        }

        @Override
        public FenceManager[] newArray(int size) {
            return new FenceManager[size];
        }
    };
}
