package com.valrevan.gps.bean;

import java.util.List;

/**
 * GeoJSON boundary of an administrative area: each feature's geometry is a MultiPolygon
 * (polygon, ring, point, [lon, lat]).
 */
public class AreaLatLngBean {
    private List<FeaturesBean> features;

    public List<FeaturesBean> getFeatures() {
        return features;
    }

    public static class FeaturesBean {
        private GeometryBean geometry;

        public GeometryBean getGeometry() {
            return geometry;
        }
    }

    public static class GeometryBean {
        private List<List<List<List<Double>>>> coordinates;

        public List<List<List<List<Double>>>> getCoordinates() {
            return coordinates;
        }
    }
}
