package com.valrevan.gps.bean.statistics;

/**
 * One temperature reading in whole degrees: up to four sensors (tempCount of them used), pointDt
 * UTC text until the chart converts it.
 */
public class CarTemperature {
    public String pointDt;
    public int tempCount;
    public int temperature0;
    public int temperature1;
    public int temperature2;
    public int temperature3;
}
