// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory (SDK not served: native renderer).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(latLng, s.zoom, s.targetScreen));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(latLng, zoom, s.targetScreen));
    }

    public static MapStatusUpdate newMapStatus(MapStatus m) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(m.target != null ? m.target : s.target,
                Float.isNaN(m.zoom) ? s.zoom : m.zoom, m.targetScreen != null ? m.targetScreen : s.targetScreen));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(s.target, zoom, s.targetScreen));
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(s.target, s.zoom + 1, s.targetScreen));
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(s.target, s.zoom - 1, s.targetScreen));
    }

    /** Centres the bounds and picks the zoom that fits them into width x height pixels. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        return new MapStatusUpdate((s, w, h) -> {
            LatLng ne = bounds.northeast, sw = bounds.southwest;
            if (ne == null) return s;
            double dx = (ne.longitude - sw.longitude) / 360;
            double dy = (Projection.mercator(ne.latitude) - Projection.mercator(sw.latitude)) / (2 * Math.PI);
            float zoom = s.zoom;
            if (dx > 0 || dy > 0) {
                double zx = Math.log(width / (256 * Math.max(dx, 1e-9))) / Math.log(2);
                double zy = Math.log(height / (256 * Math.max(dy, 1e-9))) / Math.log(2);
                zoom = (float) Math.min(zx, zy);
            }
            LatLng center = new LatLng((ne.latitude + sw.latitude) / 2, (ne.longitude + sw.longitude) / 2);
            return new MapStatus(center, zoom, s.targetScreen);
        });
    }
}
