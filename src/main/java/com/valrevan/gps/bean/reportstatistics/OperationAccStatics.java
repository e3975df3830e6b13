package com.valrevan.gps.bean.reportstatistics;

/**
 * 营运统计-ACC统计: one ACC on/off period. state 1 is ACC on; time is the length in seconds as
 * text (the list replaces it with readable text), pointDt UTC text.
 */
public class OperationAccStatics implements Comparable<OperationAccStatics> {
    public String address;
    public String pointDt;
    public String time;
    public int state;
    public double lat;
    public double lon;
    public double latc;
    public double lonc;

    /** The list shows the periods in time order (pointDt text sorts as time). */
    @Override
    public int compareTo(OperationAccStatics other) {
        return String.valueOf(pointDt).compareTo(String.valueOf(other.pointDt));
    }
}
