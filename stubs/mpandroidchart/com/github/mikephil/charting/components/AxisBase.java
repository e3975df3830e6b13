// Stand-in for MPAndroidChart v3.1.0 AxisBase (the JitPack artifact is not served): range, label count, granularity, grid and formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.1f", value);
        }
    };
    private ValueFormatter mValueFormatter;
    private int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY, mLabelCount = 6;
    private boolean mDrawGridLines = true, mForceLabels, mGranularityEnabled, mCustomAxisMin, mCustomAxisMax;
    private float mGranularity = 1f;
    private DashPathEffect mGridDashPathEffect;
    public float mAxisMinimum, mAxisMaximum, mAxisRange;
    public float[] mEntries = new float[0];

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableGridDashedLine() {
        mGridDashPathEffect = null;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    /** Axis lines are drawn solid here anyway. */
    public void disableAxisLineDashedLine() {
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter != null ? mValueFormatter : DEFAULT_FORMATTER;
    }

    /** Sets the range from the data, unless a minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin, max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min == 0) {
            max += 1;
            min -= 1;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Label positions between min and max: round steps of at least the granularity, or evenly spread when forced. */
    public void computeAxisValues(float min, float max) {
        double range = max - min;
        if (range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[0];
            return;
        }
        if (mForceLabels) {
            mEntries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) mEntries[i] = (float) (min + range / (mLabelCount - 1) * i);
            return;
        }
        double raw = range / mLabelCount, mag = Math.pow(10, Math.floor(Math.log10(raw))), r = raw / mag;
        double interval = (r > 5 ? 10 : r > 2 ? 5 : r > 1 ? 2 : 1) * mag;
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        double first = Math.ceil(min / interval) * interval;
        int n = Math.max(0, Math.min(100, (int) Math.floor((max - first) / interval + 1e-6) + 1));
        mEntries = new float[n];
        for (int i = 0; i < n; i++) mEntries[i] = (float) (first + interval * i);
    }
}
