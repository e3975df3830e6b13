// Stand-in for MPAndroidChart v3.1.0 ViewPortHandler (the JitPack artifact is not served): the content rectangle and a horizontal zoom and drag
// (scaleX, transX); vertical zoom is not shown.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth, mChartHeight;
    private float mScaleX = 1f, mTransX, mMinScaleX = 1f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransX();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    /** Multiplies the horizontal scale, keeping the value under pixel x in place. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float s = Math.max(mMinScaleX, mScaleX * scaleX);
        mTransX = x - mContentRect.left - (x - mContentRect.left - mTransX) * (s / mScaleX);
        mScaleX = s;
        limitTransX();
    }

    public void fitScreen() {
        mScaleX = mMinScaleX;
        mTransX = 0;
    }

    public void setMinimumScaleX(float min) {
        mMinScaleX = Math.max(1f, min);
        mScaleX = Math.max(mScaleX, mMinScaleX);
        limitTransX();
    }

    public void translateX(float dx) {
        mTransX += dx;
        limitTransX();
    }

    private void limitTransX() {
        float w = mContentRect.width();
        mTransX = Math.max(Math.min(mTransX, 0), w - w * mScaleX);
    }
}
