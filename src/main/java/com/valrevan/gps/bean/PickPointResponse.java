package com.valrevan.gps.bean;

/**
 * PickPoint reverse-geocoding reply (only the field read).
 */
public class PickPointResponse<T> {
    private T display_name;

    public T getdisplay_name() {
        return display_name;
    }
}
