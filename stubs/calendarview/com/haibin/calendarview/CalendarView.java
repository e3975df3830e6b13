// Stand-in for CalendarView (com.haibin:calendarview, with its vertical variant), which no
// registry here serves. Only the listener interfaces are used. There is no limit on a range's length, so
// onSelectOutOfRange is not called.
package com.haibin.calendarview;

public final class CalendarView {
    private CalendarView() {
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }
}
