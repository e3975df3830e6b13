/*
 * Holds a start time, an end time and an index as three strings and passes them through a Parcel
 * in that order, read back by the protected constructor in the same order.
 */
package com.valrevan.gps.bean.reportstatistics;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalCar implements Parcelable {
    public String startTime;
    public String endTime;
    public String index;    // 集团id

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The no-argument constructor leaves all three fields null; writeString accepts null and
     * readString returns it, so unset fields survive the round trip.
     */
    public PersonalCar() { }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.index);
    }

    protected PersonalCar(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.index = in.readString();
    }

    public static final Creator<PersonalCar> CREATOR = new Creator<PersonalCar>() {
        @Override
        public PersonalCar createFromParcel(Parcel source) {
            return new PersonalCar(source);
        }

        @Override
        public PersonalCar[] newArray(int size) {
            return new PersonalCar[size];
        }
    };
}
