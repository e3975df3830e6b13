package com.valrevan.gps.bean;

/**
 * Which reverse-geocoding platform to use and its key (addressParsePlatform 1 Tencent, 2 Google,
 * 3 Baidu, 5 PickPoint, 6 MapBox); stop tells the app not to use the platform.
 */
public class GeoKeyList {
    public Item[] data;

    public static class Item {
        public int addressParsePlatform;
        public String geoKey;
        public boolean stop;
    }
}
