package com.valrevan.gps.bean;

/**
 * Mapbox geocoding reply (only the fields read).
 */
public class MapBoxResponse {
    public Feature[] features;

    public static class Feature {
        public String place_name;
    }
}
