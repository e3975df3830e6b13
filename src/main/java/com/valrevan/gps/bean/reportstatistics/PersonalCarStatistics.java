package com.valrevan.gps.bean.reportstatistics;

/**
 * Driving summary. mileage and driveMeter in metres, averageSpeed in km/h, driveSecond and
 * stopDuration in seconds; stopCount is shown as sent.
 */
public class PersonalCarStatistics {
    public double mileage;
    public double averageSpeed;
    public int driveCount;
    public double driveMeter;
    public long driveSecond;
    public String stopCount;
    public long stopDuration;
}
