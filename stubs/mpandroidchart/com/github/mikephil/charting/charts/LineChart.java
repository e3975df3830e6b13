// Stand-in for MPAndroidChart v3.1.0 LineChart (the JitPack artifact is not served): each line data set drawn as a polyline (or a horizontal
// Bezier curve), with its fill down to the fill formatter's level and its circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[] pts = new float[n * 2];
            for (int j = 0; j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                pts[2 * j] = e.getX();
                pts[2 * j + 1] = e.getY();
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int j = 1; j < n; j++) {
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (pts[2 * j - 2] + pts[2 * j]) / 2;
                    line.cubicTo(mid, pts[2 * j - 1], mid, pts[2 * j + 1], pts[2 * j], pts[2 * j + 1]);
                } else {
                    line.lineTo(pts[2 * j], pts[2 * j + 1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float[] fill = {0, set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.getAxisMinimum()};
                mLeftAxisTransformer.pointValuesToPixel(fill);
                Path area = new Path(line);
                area.lineTo(pts[2 * n - 2], fill[1]);
                area.lineTo(pts[0], fill[1]);
                area.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                c.drawPath(area, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor());
            c.drawPath(line, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < n; j++) {
                    mPaint.setColor(set.getCircleColor());
                    c.drawCircle(pts[2 * j], pts[2 * j + 1], set.getCircleRadius(), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(0xFFFFFFFF);
                        c.drawCircle(pts[2 * j], pts[2 * j + 1], set.getCircleRadius() / 2, mPaint);
                    }
                }
            }
        }
    }
}
