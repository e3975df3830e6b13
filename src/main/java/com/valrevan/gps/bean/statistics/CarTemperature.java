package com.valrevan.gps.bean.statistics;

/**
 * One temperature reading in degrees: up to four sensors (tempCount of them used), pointDt
 * UTC text until the chart converts it.
 */
public class CarTemperature {
    public String pointDt;
    public int tempCount;
    public float temperature0;
    public float temperature1;
    public float temperature2;
    public float temperature3;
}
