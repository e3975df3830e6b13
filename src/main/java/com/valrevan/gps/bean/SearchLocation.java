package com.valrevan.gps.bean;

/**
 * A place found by the fence screen's search; check marks the chosen one.
 */
public class SearchLocation {
    public String title;
    public String detail;
    public double latitude;
    public double longitude;
    public boolean check;
}
