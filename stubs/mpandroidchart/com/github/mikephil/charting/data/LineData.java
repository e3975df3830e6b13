// Stand-in for MPAndroidChart v3.1.0 LineData (the JitPack artifact is not served).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
