// Stand-in for MPAndroidChart v3.1.0 BarEntry (the JitPack artifact is not served).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
