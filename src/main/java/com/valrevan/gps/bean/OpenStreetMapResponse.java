package com.valrevan.gps.bean;

/**
 * Nominatim reverse-geocoding reply (only the field read).
 */
public class OpenStreetMapResponse {
    private String display_name;

    public String getDisplay_name() {
        return display_name;
    }
}
