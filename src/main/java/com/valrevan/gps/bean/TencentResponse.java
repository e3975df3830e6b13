package com.valrevan.gps.bean;

/**
 * Tencent reverse-geocoding reply (only the fields read).
 */
public class TencentResponse {
    public Result result;

    public static class Result {
        public String address;
    }
}
