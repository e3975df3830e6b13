package com.valrevan.gps.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A person's trips of one day: total mileage (metres), steps and the routes in time order.
 */
public class TripRecord {
    private double mileage;
    private String stepNumber;
    private List<Route> routes;

    public double getMileage() {
        return mileage;
    }

    public String getStepNumber() {
        return stepNumber;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * One move or stop; itemType picks its row layout. Times are UTC, duration in seconds,
     * mileage in metres.
     */
    public static class Route implements MultiItemEntity {
        private String startTime;
        private String endTime;
        private long duration;
        private double mileage;
        private double endLat;
        private double endLon;
        private double endLatC;
        private double endLonC;
        private int itemType;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getDuration() {
            return duration;
        }

        public double getMileage() {
            return mileage;
        }

        public double getEndLat() {
            return endLat;
        }

        public double getEndLon() {
            return endLon;
        }

        public double getEndLatC() {
            return endLatC;
        }

        public double getEndLonC() {
            return endLonC;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
