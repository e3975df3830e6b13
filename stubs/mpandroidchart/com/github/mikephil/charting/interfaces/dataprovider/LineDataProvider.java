// Stand-in for MPAndroidChart v3.1.0 LineDataProvider (the JitPack artifact is not served).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
