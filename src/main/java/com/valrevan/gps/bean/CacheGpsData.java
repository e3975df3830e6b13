package com.valrevan.gps.bean;

/**
 * A resolved address sent to the server's address cache. mapType names the source ("M1" to "M6").
 */
public class CacheGpsData {
    private String address;
    private String area;
    private String city;
    private String country;
    private String province;
    private String sigleAddress;
    private String lat;
    private String lon;
    private String mapType;
    private int clientType;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSigleAddress(String sigleAddress) {
        this.sigleAddress = sigleAddress;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }
}
