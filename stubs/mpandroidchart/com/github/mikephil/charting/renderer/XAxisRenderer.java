// Stand-in for MPAndroidChart v3.1.0 XAxisRenderer (the JitPack artifact is not served): x grid lines and labels over the visible range;
// subclasses can override drawLabel.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    private void computeAxis() {
        RectF r = mViewPortHandler.getContentRect();
        mXAxis.computeAxisValues(Math.max(mXAxis.mAxisMinimum, mTrans.xValueAt(r.left)),
                Math.min(mXAxis.mAxisMaximum, mTrans.xValueAt(r.right)));
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        computeAxis();
        RectF r = mViewPortHandler.getContentRect();
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        Path path = new Path();
        for (float v : mXAxis.mEntries) {
            float[] p = {v, 0};
            mTrans.pointValuesToPixel(p);
            path.moveTo(p[0], r.top);
            path.lineTo(p[0], r.bottom);
        }
        c.drawPath(path, mGridPaint);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        computeAxis();
        RectF r = mViewPortHandler.getContentRect();
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        MPPointF anchor = new MPPointF(0.5f, top ? 1f : 0f);
        for (float v : mXAxis.mEntries) {
            float[] p = {v, 0};
            mTrans.pointValuesToPixel(p);
            drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(v, mXAxis), p[0], top ? r.top - 4 : r.bottom + 4, anchor, 0f);
        }
    }

    /** anchor: the share of the label's width left of x and of its height above y. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) return;
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float w = mAxisLabelPaint.measureText(formattedLabel), h = fm.descent - fm.ascent;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, x - anchor.x * w, y - anchor.y * h - fm.ascent, mAxisLabelPaint);
        c.restore();
    }
}
