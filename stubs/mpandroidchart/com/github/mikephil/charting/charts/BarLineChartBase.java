// Stand-in for MPAndroidChart v3.1.0 BarLineChartBase (the JitPack artifact is not served): draws the y axes, x axis (through its
// XAxisRenderer), the data (subclasses) and the highlighted entry with the marker, all plainly; a tap highlights the nearest
// entry, a horizontal drag moves a zoomed chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDragEnabled = true, mDragYEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom, mMoved;
    private float mDownX, mLastX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Draws the data sets inside the content rectangle. */
    protected abstract void drawData(Canvas c);

    /** Room added on each side of the x range. */
    protected float getXPadding() {
        return 0f;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getXAxisRenderer() {
        return mXAxisRenderer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Only the horizontal factor is shown. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY, x, y);
        invalidate();
    }

    public void fitScreen() {
        mViewPortHandler.fitScreen();
        invalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(Utils.convertDpToPixel(12f));
            mPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(mNoDataText, (getWidth() - mPaint.measureText(mNoDataText)) / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        float gap = Utils.convertDpToPixel(6f);
        float xLabels = mXAxis.isEnabled() ? mXAxis.getTextSize() * 1.5f + gap : gap;
        boolean top = mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(mExtraLeftOffset + labelWidth(mAxisLeft) + gap,
                top ? xLabels : mAxisLeft.getTextSize(), mExtraRightOffset + labelWidth(mAxisRight) + gap,
                mExtraBottomOffset + (top ? gap : xLabels));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        RectF content = mViewPortHandler.getContentRect();
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        float[] p = null;
        if (mHighlightEntry != null) {
            p = new float[]{mHighlightEntry.getX(), mHighlightEntry.getY()};
            mLeftAxisTransformer.pointValuesToPixel(p);
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mPaint.setColor(set != null ? set.getHighLightColor() : Color.GRAY);
            canvas.drawLine(p[0], content.top, p[0], content.bottom, mPaint);
        }
        canvas.restoreToCount(saved);
        if (p != null && mMarker != null && content.contains(p[0], p[1])) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, p[0], p[1]);
        }
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled()) return 0;
        mPaint.setTextSize(axis.getTextSize());
        return Math.max(mPaint.measureText(axis.getValueFormatter().getAxisLabel(axis.mAxisMinimum, axis)),
                mPaint.measureText(axis.getValueFormatter().getAxisLabel(axis.mAxisMaximum, axis)));
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer t, boolean left) {
        if (!axis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        axis.computeAxisValues(axis.mAxisMinimum, axis.mAxisMaximum);
        Path grid = new Path();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setColor(axis.getTextColor());
        for (float v : axis.mEntries) {
            float[] p = {0, v};
            t.pointValuesToPixel(p);
            grid.moveTo(r.left, p[1]);
            grid.lineTo(r.right, p[1]);
            String label = axis.getValueFormatter().getAxisLabel(v, axis);
            float w = mPaint.measureText(label);
            c.drawText(label, left ? r.left - w - 6 : r.right + 6, p[1] + axis.getTextSize() / 3, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(axis.getGridColor());
            mPaint.setPathEffect(axis.getGridDashPathEffect());
            c.drawPath(grid, mPaint);
            mPaint.setPathEffect(null);
        }
        mPaint.setColor(axis.getAxisLineColor());
        c.drawLine(left ? r.left : r.right, r.top, left ? r.left : r.right, r.bottom, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mMoved = false;
                if (mDragEnabled && mViewPortHandler.getScaleX() > 1 && getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(e.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) mMoved = true;
                if (mMoved && mDragEnabled) {
                    mViewPortHandler.translateX(e.getX() - mLastX);
                    invalidate();
                }
                mLastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved) highlightNearest(e.getX());
                break;
        }
        return true;
    }

    /** Highlights the entry nearest to pixel x, or clears the highlight when it is tapped again. */
    private void highlightNearest(float px) {
        Entry best = null;
        int bestSet = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                float[] p = {entry.getX(), entry.getY()};
                mLeftAxisTransformer.pointValuesToPixel(p);
                if (Math.abs(p[0] - px) < bestDistance) {
                    bestDistance = Math.abs(p[0] - px);
                    best = entry;
                    bestSet = i;
                }
            }
        }
        boolean same = best != null && best == mHighlightEntry;
        mHighlightEntry = same ? null : best;
        mHighlight = best == null || same ? null : new Highlight(best.getX(), best.getY(), bestSet);
        invalidate();
    }
}
