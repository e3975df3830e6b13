// Stand-in for MPAndroidChart v3.1.0 Transformer (the JitPack artifact is not served): values to pixels by plain arithmetic on the content rectangle and zoom.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1, mYMin, mYRange = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX > 0 ? deltaX : 1;
        mYMin = yChartMin;
        mYRange = deltaY > 0 ? deltaY : 1;
    }

    public void pointValuesToPixel(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + mViewPortHandler.getTransX() + (pts[i] - mXMin) / mXRange * r.width() * mViewPortHandler.getScaleX();
            pts[i + 1] = r.bottom - (pts[i + 1] - mYMin) / mYRange * r.height();
        }
    }

    /** The x value shown at pixel x. */
    public float xValueAt(float px) {
        RectF r = mViewPortHandler.getContentRect();
        float w = r.width() * mViewPortHandler.getScaleX();
        return w <= 0 ? mXMin : mXMin + (px - r.left - mViewPortHandler.getTransX()) / w * mXRange;
    }
}
