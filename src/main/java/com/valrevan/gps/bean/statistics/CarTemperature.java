package com.valrevan.gps.bean.statistics;

/**
 * One temperature reading in degrees: up to four sensors (tempCount of them used), pointDt
 * UTC text until the chart converts it.
 */
public class CarTemperature implements Cloneable {
    public String pointDt;
    public int tempCount;
    public float temperature0;
    public float temperature1;
    public float temperature2;
    public float temperature3;

    /** A copy whose pointDt can be converted without touching this reading. */
    @Override
    public CarTemperature clone() {
        try {
            return (CarTemperature) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
