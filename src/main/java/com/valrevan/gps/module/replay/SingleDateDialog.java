/*
 * Shows a full-screen calendar dialog for picking one day. The range runs from the first of the
 * month that contained the day 150 days ago up to today. A selection passes the Calendar to the
 * listener set through setOnClickListener and then closes the dialog; tapping fl_start closes it
 * without a choice. calendarView is assigned in initView and used in initData, so initView must
 * run before initData.
 */
package com.valrevan.gps.module.replay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baseframe.ui.dialog.BaseDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.VerticalCalendarView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.valrevan.R;

/**
 * @desc 单日选择器
 */
public class SingleDateDialog extends BaseDialog implements CalendarView.OnCalendarSelectListener, View.OnClickListener {

    private VerticalCalendarView calendarView;
    /**
     * May stay null; a selection then only dismisses the dialog.
     */
    private SingleDateDialog.OnClickListener mOnClickListener;


    public SingleDateDialog(Context context) {
        super(context, R.style.CustomDialog);

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (mOnClickListener != null) {
            mOnClickListener.onCalendarSelect(calendar);
        }

        // Dismisses after every selection, whether or not a listener is set.
        dismiss();
    }


    @Override
    public void onClick(View v) {
        if (R.id.fl_start == v.getId()) {
            dismiss();
        }
    }

    @Override
    public void initView() {
        calendarView = (VerticalCalendarView) findView(R.id.calendar_travel);
        findView(R.id.fl_start).setOnClickListener(this);
        calendarView.setOnCalendarSelectListener(this);

        // Sizes the root layout to the full screen width and to the screen height minus the status
        // bar.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.constantId);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenHeight() - QMUIDisplayHelper.getStatusBarHeight(mContext);
        linearLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initDate();
    }

    private void initDate() {
        int yearMonthCurrent_Year = calendarView.getCurYear();
        int yearMonthCurrent_Month = calendarView.getCurMonth();
        int yearMonthCurrent_Day = calendarView.getCurDay();
        // 150 days back, in day units
        String yearMonthYesterday_data = TimeUtils.getString(System.currentTimeMillis(), -150L, 24 * 60 * 60 * 1000);
        // Only the year and month of that past moment are kept. Calendar.MONTH is zero-based,
        // hence the +1 on the next line.
        int yearMonthYesterday_year = TimeUtils.getValueByCalendarField(yearMonthYesterday_data, java.util.Calendar.YEAR);
        int yearMonthYesterday_month = TimeUtils.getValueByCalendarField(yearMonthYesterday_data, java.util.Calendar.MONTH) + 1;
        // The start day is fixed at 1, so the range opens on the first of that month. For example,
        // if 150 days ago was the 20th, days 1 to 19 of that month can also be picked. The end is
        // today.
        calendarView.setRange(yearMonthYesterday_year, yearMonthYesterday_month, 1, yearMonthCurrent_Year, yearMonthCurrent_Month, yearMonthCurrent_Day);
        // Opens the calendar at today's month.
        calendarView.scrollToCurrent();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_time_single_day;
    }

    /**
     * Returns this for chaining. A later call replaces the earlier listener.
     */
    public SingleDateDialog setOnClickListener(SingleDateDialog.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onCalendarSelect(Calendar calendar);
    }
}
