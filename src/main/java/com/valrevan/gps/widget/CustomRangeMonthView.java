/*
 * Draws each day cell of a range-selection month calendar: a band behind selected days, a "start"
 * or "end" label under the first and last selected day, a small dot under days with a scheme, and
 * day numbers coloured by whether the day can be picked. The base RangeMonthView supplies the item
 * size, the text paints and the selection flags. onPreviewHook must set mRadius before
 * onDrawSelected uses it.
 */
package com.valrevan.gps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;
import com.valrevan.R;

/**
 * 自定义范围月视图
 */
public class CustomRangeMonthView extends RangeMonthView {

    /**
     * Half the band height, recomputed from the current cell size in onPreviewHook.
     */
    private int mRadius;

    private Context mContext;

    private Paint mPointPaint = new Paint();
    private Paint selectRangePaint = new Paint();
    private Paint selectCenterPaint = new Paint();

    private int mPadding;
    private float mPointRadius;
    /**
     * Label drawn under the first day of the range; endStr is drawn under the last day.
     */
    private String startStr;
    private String endStr;


    public CustomRangeMonthView(Context context) {
        super(context);
        mContext = context;
        // Distance from the cell bottom to the label baseline and to the dot centre; 4dp at
        // density 3 gives 12px.
        mPadding = dipToPx(getContext(), 4);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);//点的字体居中
        mPointPaint.setColor(0xff333333);//点设置为深灰色
        mPointRadius = dipToPx(context, 2f);

        selectRangePaint.setAntiAlias(true);
        selectRangePaint.setStyle(Paint.Style.FILL);
        selectRangePaint.setTextAlign(Paint.Align.CENTER);//字体居中
        selectRangePaint.setColor(Color.WHITE);//文字设置为白色
        selectRangePaint.setTextSize(dipToPx(context,8));

        selectCenterPaint.setAntiAlias(true);
        selectCenterPaint.setStyle(Paint.Style.FILL);
        selectCenterPaint.setStrokeWidth(2f);
        selectCenterPaint.setColor(0xff95b2f4);//范围中间设置为浅蓝色

        // Keeps only the text before the first full-width colon; if there is no colon the whole
        // string is kept.
        startStr = mContext.getString(R.string.title_start).split("：")[0];
        endStr = mContext.getString(R.string.title_end).split("：")[0];
    }

    @Override
    protected void initPaint() {
        super.initPaint();
    }

    /**
     * Integer division happens first, so a 13px-wide cell gives 13/5=2, times 2 = 4, not 5.2.
     */
    @Override
    protected void onPreviewHook() {
        //计算统一的绘制半径
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 *2;
        // Scheme circles are drawn as outlines rather than filled.
        mSchemePaint.setStyle(Paint.Style.STROKE);    //空心
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        // The band spans cy-mRadius+10 to cy+mRadius+15, so with cy=50 and mRadius=40 it covers 20
        // to 105, pushed slightly toward the bottom.
        int cy = y + mItemHeight / 2;
        if (isSelectedPre) {
            // Selected on both sides means a day inside the range, so only the light blue band is
            // drawn, with no label.
            if (isSelectedNext) {
                //范围中间
                canvas.drawRect(x, cy - mRadius + 10, x + mItemWidth, cy + mRadius + 15, selectCenterPaint);
                // 绘制标记点
                if(hasScheme) {
                    mPointPaint.setColor(0xff333333);
                    canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 1 * mPadding, mPointRadius, mPointPaint);
                }
            } else {
                // Selected before but not after marks the last day, drawn with the base selected
                // paint and the end label.
                canvas.drawRect(x, cy-mRadius+10, x + mItemWidth, cy + mRadius + 15, mSelectedPaint);
                canvas.drawText(endStr, x + mItemWidth / 2,  y + mItemHeight - 1 * mPadding, selectRangePaint);
                // 绘制标记点
                if(hasScheme) {
                    mPointPaint.setColor(0xff3370ff);
                    canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 1 * mPadding, mPointRadius, mPointPaint);
                }
            }
        } else {
            // Not selected before: either the first day of a range or a single selected day, and
            // both get the start label.
            if (isSelectedNext) {
                // start
                canvas.drawRect(x, cy - mRadius + 10, x + mItemWidth, cy + mRadius +15, selectCenterPaint);
                if(hasScheme) {
                    mPointPaint.setColor(0xff333333);
                    canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 1 * mPadding, mPointRadius, mPointPaint);
                }
            }
            // Drawn after the light blue band, so on a start day the selected paint covers it.
            canvas.drawRect(x, cy-mRadius+10, x + mItemWidth, cy + mRadius +15, mSelectedPaint);
            canvas.drawText(startStr,x + mItemWidth / 2,  y + mItemHeight - 1 * mPadding, selectRangePaint);
            //绘制标记点
            if(hasScheme) {
                mPointPaint.setColor(0xff3370ff);
                canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 1 * mPadding, mPointRadius, mPointPaint);
            }
        }
        return false;
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // Unselected scheme days get only the dark grey dot at the same spot the labels use.
        mPointPaint.setColor(0xff333333);
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 1 * mPadding, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float bottom = y + mTextBaseLine;

        boolean isInRange = isInRange(calendar);
        // A day that is intercepted, outside the range or in another month falls through to the
        // other-month paint and looks unavailable.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            // The selected paint wins over the current-day and scheme paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, bottom, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, bottom, calendar.isCurrentDay() ?
                     mCurDayTextPaint :
                        calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, bottom, calendar.isCurrentDay() ?
                    mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
    }


    /**
     * dp 转 px
     *
     * @param context context
     * @param dpValue dp
     * @return px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 2dp at density 1.5 is
        // 3.0+0.5=3.5, cast to 3.
        return (int) (dpValue * scale + 0.5f);
    }

}
