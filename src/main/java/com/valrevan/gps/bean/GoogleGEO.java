package com.valrevan.gps.bean;

/**
 * Google Geocoding API reply (only the fields read).
 */
public class GoogleGEO {
    public Result[] results;

    public static class Result {
        public String formatted_address;
    }
}
