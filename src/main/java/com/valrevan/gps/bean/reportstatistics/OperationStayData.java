package com.valrevan.gps.bean.reportstatistics;

import java.util.List;

/**
 * A person's stays: total stay time in seconds and the stays.
 */
public class OperationStayData {
    public long duration;
    public List<OperationStay> route;
}
