// Stand-in for CalendarView (com.haibin:calendarview, with its vertical variant), which no
// registry here serves. The months of the range (setRange; until then the current month) in a
// vertical list, each a title over a month view. The month view class is the one named by the
// layout attribute month_view, else RangeMonthView. With a range listener set, taps pick a range:
// the first tap its start, the next tap on the same or a later day its end, any other tap a new
// start. Otherwise a tap selects one day. Taps outside the range go to the out-of-range callbacks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Map;

public class VerticalCalendarView extends RecyclerView {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final String monthViewClass;
    private int minKey = 0;
    private int maxKey = Integer.MAX_VALUE;
    private int firstMonth;
    private int lastMonth;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private CalendarView.OnCalendarSelectListener selectListener;
    private CalendarView.OnCalendarRangeSelectListener rangeListener;
    private int selectedKey = -1;
    private int rangeStartKey = -1;
    private int rangeEndKey = -1;

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String named = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                named = attrs.getAttributeValue(i);
            }
        }
        monthViewClass = named;
        firstMonth = monthIndex(getCurYear(), getCurMonth());
        lastMonth = firstMonth;
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = key(minYear, minYearMonth, minYearDay);
        maxKey = key(maxYear, maxYearMonth, maxYearDay);
        firstMonth = monthIndex(minYear, minYearMonth);
        lastMonth = Math.max(firstMonth, monthIndex(maxYear, maxYearMonth));
        refresh();
    }

    public void scrollToCurrent() {
        int position = monthIndex(getCurYear(), getCurMonth()) - firstMonth;
        scrollToPosition(Math.max(0, Math.min(position, lastMonth - firstMonth)));
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? Collections.<String, Calendar>emptyMap() : schemeDate;
        refresh();
    }

    public void setOnCalendarSelectListener(CalendarView.OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(CalendarView.OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    boolean isInRange(Calendar calendar) {
        int k = key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return k >= minKey && k <= maxKey;
    }

    /** The day with its mark and flags, as the month views draw and report it. */
    Calendar dayOf(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar marked = schemes.get(calendar.toString());
        if (marked != null) {
            calendar.setScheme(marked.getScheme());
            calendar.setSchemeColor(marked.getSchemeColor());
        }
        calendar.currentMonth = true;
        calendar.currentDay = year == getCurYear() && month == getCurMonth() && day == getCurDay();
        return calendar;
    }

    /** Whether the day shifted by dayOffset days is selected. */
    boolean isSelected(Calendar calendar, int dayOffset) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay() + dayOffset);
        int k = key(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
        if (rangeListener == null) {
            return k == selectedKey;
        }
        return rangeEndKey < 0 ? k == rangeStartKey : k >= rangeStartKey && k <= rangeEndKey;
    }

    void onDayClick(Calendar calendar) {
        int k = key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (!isInRange(calendar)) {
            if (rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(calendar);
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (rangeListener == null) {
            selectedKey = k;
            refresh();
            if (selectListener != null) {
                selectListener.onCalendarSelect(calendar, true);
            }
            return;
        }
        boolean isEnd = rangeStartKey >= 0 && rangeEndKey < 0 && k >= rangeStartKey;
        if (isEnd) {
            rangeEndKey = k;
        } else {
            rangeStartKey = k;
            rangeEndKey = -1;
        }
        refresh();
        rangeListener.onCalendarRangeSelect(calendar, isEnd);
    }

    private void refresh() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    private RangeMonthView newMonthView() {
        if (monthViewClass == null) {
            return new RangeMonthView(getContext());
        }
        try {
            return (RangeMonthView) Class.forName(monthViewClass).getConstructor(Context.class)
                    .newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("month_view " + monthViewClass, e);
        }
    }

    private class MonthAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding / 2);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(0xFF333333);
            item.addView(title);
            item.addView(newMonthView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout item = (LinearLayout) holder.itemView;
            int index = firstMonth + position;
            int year = index / 12;
            int month = index % 12 + 1;
            ((TextView) item.getChildAt(0)).setText(year + "年" + month + "月");
            ((RangeMonthView) item.getChildAt(1)).setMonth(VerticalCalendarView.this, year, month);
        }

        @Override
        public int getItemCount() {
            return lastMonth - firstMonth + 1;
        }
    }
}
