// Stand-in for MPAndroidChart v3.1.0 IBarDataSet (the JitPack artifact is not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
