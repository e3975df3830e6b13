package com.valrevan.gps.util;

import android.location.Location;

import com.valrevan.gps.map.base.LatLng;

import java.util.List;

/**
 * Framing a set of points on the map: the centre of their bounds and a zoom level that shows them.
 */
public class MapDistanceUtil {
    //各缩放级别（18 到 3）对应的比例尺距离，单位米
    private static final int[] SCALES = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000,
            50000, 100000, 200000, 500000, 1000000, 2000000};

    public static LatLng getCenterPoint(List<LatLng> points) {
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.getLat());
            maxLat = Math.max(maxLat, p.getLat());
            minLon = Math.min(minLon, p.getLon());
            maxLon = Math.max(maxLon, p.getLon());
        }
        return new LatLng((minLat + maxLat) / 2, (minLon + maxLon) / 2);
    }

    /**
     * The largest zoom whose scale covers the farthest point's distance from center.
     */
    public static float getZoom(List<LatLng> points, LatLng center) {
        float max = 0;
        float[] result = new float[1];
        for (LatLng p : points) {
            Location.distanceBetween(center.getLat(), center.getLon(), p.getLat(), p.getLon(), result);
            max = Math.max(max, result[0]);
        }
        for (int i = 0; i < SCALES.length; i++) {
            if (SCALES[i] > max) return 18 - i;
        }
        return 3;
    }
}
