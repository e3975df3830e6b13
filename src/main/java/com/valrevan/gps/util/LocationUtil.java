/*
 * Holds distance and conversion helpers: getDistance applies the haversine formula on a sphere of
 * radius 6378.137 km and returns metres, and the other two copy fields from a BDLocation into the
 * app's own Location and LatLng types.
 */
package com.valrevan.gps.util;

import com.baidu.location.BDLocation;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.map.base.Location;

public class LocationUtil {

    private static double EARTH_RADIUS = 6378.137;

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 计算经纬度之间的距离
     *
     * @param lat1
     * @param lng1
     * @param lat2
     * @param lng2
     * @return
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounding to 0.0001 km before scaling gives 0.1 m resolution: 1.23456789 km becomes
        // 1.2346 km, returned as 1234.6 m.
        s = Math.round(s * 10000) / 10000.0;
        s *= 1000;
        return s;
    }

    public static Location makeLocation(BDLocation bdLocation) {
        return new Location(bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation.getRadius(), bdLocation.getDirection(), bdLocation.getLocType());
    }

    public static LatLng resolveLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
