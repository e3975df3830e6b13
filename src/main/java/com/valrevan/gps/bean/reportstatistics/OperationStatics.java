package com.valrevan.gps.bean.reportstatistics;

/**
 * Position handed from a statistics list to the map screen it opens.
 */
public class OperationStatics {
    private static final OperationStatics INSTANCE = new OperationStatics();

    public double lat;
    public double lon;
    public double latc;
    public double lonc;
    public boolean isMoveAlarmMap;

    public static OperationStatics instance() {
        return INSTANCE;
    }
}
