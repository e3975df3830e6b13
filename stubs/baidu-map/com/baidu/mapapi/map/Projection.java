// Stand-in for the Baidu Map SDK's Projection (SDK not served: native renderer): plain Web-Mercator arithmetic on the map status,
// 256 * 2^zoom pixels round the world, the status target at the view centre (or at its targetScreen point).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] p = project(latLng.latitude, latLng.longitude);
        return new Point((int) Math.round(p[0]), (int) Math.round(p[1]));
    }

    public LatLng fromScreenLocation(Point point) {
        return unproject(point.x, point.y);
    }

    double[] center() {
        Point ts = map.getMapStatus().targetScreen;
        return ts != null ? new double[]{ts.x, ts.y}
                : new double[]{map.surface.getWidth() / 2.0, map.surface.getHeight() / 2.0};
    }

    double[] project(double lat, double lon) {
        MapStatus s = map.getMapStatus();
        double world = world(s.zoom);
        double[] c = center();
        return new double[]{c[0] + (lon - s.target.longitude) / 360 * world,
                c[1] - (mercator(lat) - mercator(s.target.latitude)) / (2 * Math.PI) * world};
    }

    LatLng unproject(double x, double y) {
        MapStatus s = map.getMapStatus();
        double world = world(s.zoom);
        double[] c = center();
        double lon = s.target.longitude + (x - c[0]) / world * 360;
        double m = mercator(s.target.latitude) - (y - c[1]) / world * 2 * Math.PI;
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(m)) - Math.PI / 2), ((lon + 540) % 360) - 180);
    }

    double metersPerPixel(double lat) {
        return 40075016.686 * Math.cos(Math.toRadians(lat)) / world(map.getMapStatus().zoom);
    }

    static double world(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double mercator(double lat) {
        double r = Math.toRadians(Math.max(-85, Math.min(85, lat)));
        return Math.log(Math.tan(Math.PI / 4 + r / 2));
    }
}
