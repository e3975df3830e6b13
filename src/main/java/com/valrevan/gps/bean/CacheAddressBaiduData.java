package com.valrevan.gps.bean;

/**
 * Address cached on the server for a position; code 200 means one was found.
 */
public class CacheAddressBaiduData {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
