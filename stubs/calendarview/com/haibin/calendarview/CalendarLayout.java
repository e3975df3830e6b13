// Stand-in for CalendarView (com.haibin:calendarview, with its vertical variant), which no
// registry here serves. A vertical container around the calendar; the app only places it in layouts.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
