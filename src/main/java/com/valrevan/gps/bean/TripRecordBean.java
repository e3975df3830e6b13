package com.valrevan.gps.bean;

/**
 * One vehicle trip (also one stay of the trip statistics). Times are UTC text, mileage in metres,
 * speeds in km/h, stopTime in seconds as text.
 */
public class TripRecordBean {
    public String carId;
    public String startTime;
    public String endTime;
    public String startAddress;
    public String endAddress;
    public double startLat;
    public double startLon;
    public double startLatC;
    public double startLonC;
    public double endLat;
    public double endLon;
    public double endLatC;
    public double endLonC;
    public double mileage;
    public double averageSpeed;
    public double maxSpeed;
    public String address;
    public String stopTime;
    public double latc;
    public double lonc;
}
