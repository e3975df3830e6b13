/*
 * Full-screen dialog for choosing a trip query range, either by tapping a start and end day on a
 * vertical calendar or through two chained time pickers, then handing the start and end strings to
 * a caller's listener. The builder setters seed the texts, initView sizes the layout and creates
 * the pickers, and initData fixes the calendar's scrollable range and marks days that have trips.
 * The start picker's result opens the end picker, and the end result writes both text views;
 * calendar range taps write the same views directly. Six monthly requests fill a shared list, and
 * their days join the shared scheme map only after the sixth one answers. The save button reads
 * back whatever the two text views hold, checks the span and the order, then calls the listener.
 */
package com.valrevan.gps.module.replay;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.baseframe.ui.dialog.BaseDialog;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.VerticalCalendarView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.valrevan.R;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the calendar's range taps through OnCalendarRangeSelectListener; the two text views,
 * not the Calendar fields, are the state that save reads.
 */
public class TravelCalendarDialog extends BaseDialog implements
        CalendarView.OnCalendarRangeSelectListener{
    private TextView tvSave;
    private VerticalCalendarView calendarView;
    private FrameLayout flStart;
    /**
     * Called on save with the texts of the start and end views, only after both the span check and
     * the order check pass.
     */
    public interface OnClickListener {
        void onPositiveClick(String startTime, String endTime);
    }
    private TimePickerDialog startPicker;
    private TimePickerDialog endPicker;
    /**
     * Millis from the start picker; it stays 0 until the first pick, and any end picker result is
     * ignored while it is 0.
     */
    private long startDateLong;
    private FragmentManager mFragmentManager;
    private LinearLayout llStartTime, llEndTime;
    private TextView tvStartTime,tvEndTime;
    private Calendar startCalendar, endCalendar;
    private TravelCalendarDialog.OnClickListener mListener = null;
    /**
     * Pattern used only to measure the day span on save.
     */
    private String HourformatType = "yyyy-MM-dd HH:mm";
    /**
     * Start and end strings: set by the builder, overwritten by picker results and by save.
     */
    private String sTime = "", eTime = "";
    private String carId;
    private String startStr, endStr;
    private String curMonth = "";
    private String times;
    /**
     * Dates with trips gathered from all six monthly replies; read only once the sixth reply
     * arrives.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * Counts successes and failures together, so the merge runs when the sixth reply of either
     * kind arrives.
     */
    private int replyCount = 0;
    public TravelCalendarDialog(Context context, String carId, FragmentManager fragmentManager) {
        super(context, R.style.CustomDialog);
        this.carId = carId;
        this.mFragmentManager = fragmentManager;
    }

    /**
     * Builder setter for the initial start text, distinct from the private setStartTime(long)
     * picker callback; returns this for chaining.
     */
    public TravelCalendarDialog setStartTime(String time) {
        this.sTime = time;
        return TravelCalendarDialog.this;
    }
    public TravelCalendarDialog setEndTime(String time) {
        this.eTime = time;
        return TravelCalendarDialog.this;
    }

    public TravelCalendarDialog setOnClickBottomListener(TravelCalendarDialog.OnClickListener listener) {
        this.mListener = listener;
        return TravelCalendarDialog.this;
    }

    @Override
    public void initView() {
        tvSave = findViewById(R.id.tv_save);
        llStartTime = findViewById(R.id.ll_start_time);
        llEndTime = findViewById(R.id.ll_end_time);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        flStart = findViewById(R.id.fl_start);
        calendarView = (VerticalCalendarView) findView(R.id.calendar_travel);
        calendarView.setOnCalendarRangeSelectListener(this);
        LinearLayout ll = findViewById(R.id.constantId);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Forces the root layout to the full screen width and to the screen height minus the
        // status bar.
        params.width = ScreenUtils.getScreenWidth();
        int statusBarHeight2 = QMUIDisplayHelper.getStatusBarHeight(mContext);
        params.height = ScreenUtils.getScreenHeight() - statusBarHeight2;
        ll.setLayoutParams(params);
        // The start picker's confirm label reads as a next step because its result opens the end
        // picker.
        startPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(mContext.getResources(),
                R.string.cancel, R.string.next_step, R.string.s13_start_time, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        setStartTime(millseconds);
                    }
                });
        endPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(mContext.getResources(),
                R.string.cancel, R.string.carry_out, R.string.s13_end_time, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        setEndTime(millseconds);
                    }
                });
        // Shows the texts passed through the builder setters before this runs.
        tvStartTime.setText(sTime);
        tvEndTime.setText(eTime);
        llStartTime.setOnClickListener(view -> {
            showStartTimePicker();
        });
        // The end row opens the start picker too, so either row runs the full start-then-end
        // sequence.
        llEndTime.setOnClickListener(view -> {
            showStartTimePicker();
        });
    }

    @Override
    public void initData() {
        // The range is set before any marks are applied, and the server marks come last, merged
        // into the same map.
        initCalendar();
        initDate();
        getExitTravelDate();
    }

    /**
     * Marked days keyed by each Calendar's toString(), shared by the fixed list and the server
     * list, so a day present in both stays one entry and each setSchemeDate call shows every day
     * added so far.
     */
    private Map<String, Calendar> map = new HashMap<>();

    private void initDate() {
        String datas[] = new String[]{"2022-11-01", "2022-11-02", "2022-11-03", "2022-11-04"
                , "2022-11-05", "2022-11-06","2022-11-07","2022-11-08",
        "2022-11-09","2022-11-10","2022-11-11","2022-11-12"};
        SimpleDateFormat formatter =  TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        // Runs over all twelve entries of the fixed array; each entry is parsed with yyyy-MM-dd
        // and Java's zero-based MONTH is shifted by one to a one-based month.
        for (int i = 0; i < 12; i++) {
            int year = TimeUtils.getValueByCalendarField(datas[i], formatter, java.util.Calendar.YEAR);
            int month = TimeUtils.getValueByCalendarField(datas[i], formatter, java.util.Calendar.MONTH) + 1;
            int day =TimeUtils.getValueByCalendarField(datas[i], formatter, java.util.Calendar.DATE);
            // getSchemeCalendar is called twice with equal values, once to build the key and once
            // for the stored value.
            map.put(getSchemeCalendar(year, month, day, 0xFF333333, "").toString(),
                    getSchemeCalendar(year, month, day, 0xFF333333, ""));
        }
        calendarView.setSchemeDate(map);
    }

    private void showStartTimePicker() {
        // isAdded stops the same dialog fragment from being shown a second time while it is still
        // attached, which the fragment manager would reject.
        if (!startPicker.isAdded()) {
            startPicker.show(mFragmentManager, "start");
        }
    }

    /**
     * Start picker callback: stores the millis and opens the end picker at once, so an end pick
     * always follows a start pick.
     */
    private void setStartTime(long millseconds) {
        this.startDateLong = millseconds;
        if (!endPicker.isAdded()) {
            endPicker.show(mFragmentManager, "end");
        }
    }

    private void setEndTime(long millseconds) {
        // Does nothing until a start has been picked, and keeps the old texts when TimePickerUtil
        // rejects the end against the start.
        if (this.startDateLong != 0L) {
            boolean isCanUpdateEndTime = TimePickerUtil.INSTANCE.isCanUpdateEndTime(mContext,
                    new Date(millseconds), startDateLong);
            if (!isCanUpdateEndTime) {
                return;
            }
            String coverToAllTime = DateUtils.getCoverToAllTime(startDateLong);
            String coverToAllTime2 = DateUtils.getCoverToAllTime(millseconds);
            // Seconds are appended so the range covers whole minutes: the start gets :00 and the
            // end gets :59 on the picked minutes.
            sTime = coverToAllTime + ":00";
            eTime = coverToAllTime2 + ":59";
            tvStartTime.setText(coverToAllTime + ":00");
            tvEndTime.setText(coverToAllTime2 + ":59");
        }
    }

    private void initCalendar() {
        // The range ends on today as reported by the calendar view.
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        int day = calendarView.getCurDay();
        // The date 150 days before now (-30 × 5 units of 86400000 ms), formatted with the default
        // pattern and read back field by field.
        String timeStr = TimeUtils.getString(System.currentTimeMillis(), -30 * 5, 86400000);
        int startYear = TimeUtils.getValueByCalendarField(timeStr, java.util.Calendar.YEAR);
        int startMonth = TimeUtils.getValueByCalendarField(timeStr, java.util.Calendar.MONTH) + 1;
        int startDay = TimeUtils.getValueByCalendarField(timeStr, java.util.Calendar.DATE);
        // The range starts on day 1 of the month that lies 150 days back, so that whole month is
        // selectable, not only its last days.
        calendarView.setRange(startYear, startMonth, 1, year, month, day);
        calendarView.scrollToCurrent();
    }

    private void getExitTravelDate() {
        // Six requests, for the month of now and for the months 30, 60, 90, 120 and 150 days
        // earlier, each as a yyyy-MM string; on day 31 of a month, the offsets 0 and -30 fall in
        // the same month.
        for (int i = 0; i < 6; i++) {
            this.times = TimeUtils.getStringByNow(i * -30,
                    TimeUtils.getSafeDateFormat("yyyy-MM"), 86400000);
            PosClient.getPosUrl().getExistTravelDate(GlobalValue.getToken(), carId, times)
                    .enqueue(new Callback<BaseResponse<List<String>>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<List<String>>> call, Response<BaseResponse<List<String>>> response) {
                            // Only a body with data and ret == 1 counts; otherwise the server
                            // message, if any, is shown as a toast, and either way the reply is
                            // counted.
                            if (response != null && response.body() != null && response.body().getData() != null
                                    && response.body().getRet() == 1) {
                                dateList.addAll(response.body().getData());
                            } else if (response.body() != null && !StringUtils.isEmpty(response.body().getMsg())) {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                            // The pre-increment makes the sixth reply, success or failure, trigger
                            // the merge into the calendar.
                            if (++replyCount == 6) {
                                setExistTravelDate(dateList);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<List<String>>> call, Throwable t) {
                            // A failed request still counts, so it does not hold back the merge.
                            if (++replyCount == 6) {
                                setExistTravelDate(dateList);
                            }
                        }
                    });
        }
    }

    private void setExistTravelDate(List<String> dateList) {
        // With no trip dates, the calendar keeps only the marks already set.
        if (CollectionUtils.isEmpty(dateList)) return;
        SimpleDateFormat formatter =  TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        // Each string is parsed as yyyy-MM-dd; because the keys match initDate's, a day returned
        // by two overlapping months collapses to one entry.
        for (int i = 0; i < dateList.size(); i++) {
            String dateTime = dateList.get(i);
            int year = TimeUtils.getValueByCalendarField(dateTime, formatter, java.util.Calendar.YEAR);
            int month = TimeUtils.getValueByCalendarField(dateTime, formatter, java.util.Calendar.MONTH) + 1;
            int day =TimeUtils.getValueByCalendarField(dateTime, formatter, java.util.Calendar.DATE);
            map.put(getSchemeCalendar(year, month, day, 0xFF333333, "").toString(),
                    getSchemeCalendar(year, month, day, 0xFF333333, ""));
        }
        calendarView.setSchemeDate(map);
    }

    /**
     * Text and color are exclusive: a non-empty text becomes the scheme and the color is left
     * unset; otherwise only the color is set. Every caller here passes an empty text, so each one
     * gets the color.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        if (!StringUtils.isEmpty(text)) {
            calendar.setScheme(text);
        } else {
            calendar.setSchemeColor(color);
        }
        return calendar;
    }

    @Override
    public void initListener() {
        tvSave.setOnClickListener(v -> {
            // Save treats the text views as the source of truth, so whichever came last, a
            // calendar tap or a picker result, is what gets checked.
            sTime = tvStartTime.getText().toString();
            eTime = tvEndTime.getText().toString();
            // With either text empty, the tap does nothing and the dialog stays open.
            if (!StringUtils.isEmpty(sTime) && !StringUtils.isEmpty(eTime)) {
                // The span in days is parsed with yyyy-MM-dd HH:mm; only more than 30 is rejected,
                // so exactly 30 passes.
                long dayCount = DateUtils.dateDiff(sTime, eTime, HourformatType);
                if (dayCount > 30) {
                    String res = mContext.getResources().getString(R.string.time_can_not_more_30_day);
                    // The toast drops the string's first character.
                    ToastUtils.showShort(res.substring(1, res.length()));
                } else {
                    // getTimeSpan returns start minus end in seconds, so a positive value means
                    // the start is later; equal times pass.
                    long startTimeSpan = TimeUtils.getTimeSpan(sTime, eTime, 1000);
                    if (startTimeSpan > 0) {
                        ToastUtils.showShort(R.string.end_time_cannot_be_less_than_start_time);
                    } else {
                        // Requires a listener set through setOnClickBottomListener before save.
                        mListener.onPositiveClick(sTime, eTime);
                        dismiss();
                    }
                }
            }
        });
        // Tapping this frame closes the dialog without calling the listener.
        flStart.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_time_custom;
    }

    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    /**
     * Sets the end text to 29 days after the start text's day. The start is parsed with yyyy-MM-dd
     * HH:mm:ss, and the end's time part is written literally as 23:59:59, since those digits are
     * not pattern letters; a start on day D at 00:00:00 gives an end on D+29 at 23:59:59.
     */
    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean b) {
        ToastUtils.showShort(R.string.up_to_7_days);
        SimpleDateFormat formatter =  TimeUtils.getSafeDateFormat("yyyy-MM-dd 23:59:59");
        sTime = tvStartTime.getText().toString();
        long startMillis = TimeUtils.string2Millis(sTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        eTime = TimeUtils.getString(startMillis, formatter, 30 - 1, 86400000);
        tvEndTime.setText(eTime);
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        int day = calendar.getDay();
        int month = calendar.getMonth();
        int year = calendar.getYear();
        if (!isEnd) {
            startCalendar = calendar;
            // An offset of 0 with unit 1 formats the tapped day itself; the pattern's time digits
            // print literally, so a start always reads 00:00:00.
            String timeStr = TimeUtils.getString(calendar.getTimeInMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd 00:00:00"), 0L, 1);
            tvStartTime.setText(timeStr);
        } else {
            endCalendar = calendar;
            // An end tap covers the whole day, through 23:59:59.
            String timeStr2 = TimeUtils.getString(calendar.getTimeInMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd 23:59:59"), 0L, 1);
            tvEndTime.setText(timeStr2);
        }
    }
}
