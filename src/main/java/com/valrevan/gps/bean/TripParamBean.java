package com.valrevan.gps.bean;

/**
 * Request body of the trip queries; times are UTC "yyyy-MM-dd HH:mm:ss".
 */
public class TripParamBean {
    private String carId;
    private String startUtc;
    private String endUtc;
    private int pageNo;
    private int rowCount;
    private int sceneType;

    public TripParamBean(String carId, String startUtc, String endUtc) {
        this.carId = carId;
        this.startUtc = startUtc;
        this.endUtc = endUtc;
    }

    public TripParamBean(String carId, String startUtc, String endUtc, int pageNo, int rowCount) {
        this(carId, startUtc, endUtc);
        this.pageNo = pageNo;
        this.rowCount = rowCount;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }
}
