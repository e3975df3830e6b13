/*
 * Shows one vehicle's driving and alarm totals for today, the last 7 days or the last 30 days.
 * onCreate reads the car id from the arguments and registers this fragment as the view model's
 * navigator. onViewCreated wires the three period tabs and requests today's figures at once. Each
 * request goes through buildParamsAndPostRequest, which fills per-day time ranges and one overall
 * range and then fires a trip query and an alarm query. The view model answers through the
 * DataOverNav callbacks, which write styled text into the binding's views. onDestroy removes the
 * navigator registration.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.valrevan.R;
import com.valrevan.databinding.FragmentDataOverviewBinding;
import com.valrevan.gps.bean.reportstatistics.PersonalCar;
import com.valrevan.gps.bean.reportstatistics.PersonalCarStatistics;
import com.valrevan.gps.bean.statistics.AlarmBean;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.module.statistic.viewmodel.DataOverViewModel;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据概览页
 */
public class DataOverviewFragment extends BaseFragment<FragmentDataOverviewBinding> implements View.OnClickListener , DataOverViewModel.DataOverNav{

    private String carId = "";
    /**
     * Reused for every request: cleared and refilled with one start/end pair per day of the chosen
     * period.
     */
    private List<PersonalCar> arrayList = new ArrayList<>();
    /**
     * Time-of-day suffixes appended to each date string so that each range covers a whole day,
     * from its first second to its last.
     */
    private String startSecond = "00:00:00";
    private String endSecond = "23:59:59";
    /**
     * Overall range of the chosen period, sent to the alarm query; for a week it runs from the
     * start of the day six days back to the end of today.
     */
    private String startTime = "";
    private String endTime = "";
    private DataOverViewModel dataOverViewModel;
    private String jsonStr = "";

    /**
     * Puts the car id under the "carId" key, which onCreate reads back.
     */
    public static DataOverviewFragment newInstance(String carId){
        Bundle args = new Bundle();
        args.putString("carId", carId);
        DataOverviewFragment fragment = new DataOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, carId stays the empty string it was declared with.
        Bundle args = getArguments();
        if (args != null) {
            carId = args.getString("carId");
        }
        // The view model is created and linked here, before onViewCreated issues the first request
        // through it.
        dataOverViewModel = new DataOverViewModel();
        dataOverViewModel.setNavigation(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is the field every other method here writes to, so the views exist only after
        // this runs; attachToParent is false because the fragment manager adds the root itself.
        mBinding = FragmentDataOverviewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvToday.setOnClickListener(this);
        mBinding.tvThisWeek.setOnClickListener(this);
        mBinding.tvThisMonth.setOnClickListener(this);
        // The first load uses position 0 (today) without calling changeBackgroundByPosition, so
        // the layout's own initial tab styling is what shows at first.
        buildParamsAndPostRequest(0);
    }

    @Override
    public void onClick(View v) {
        // Each tab first restyles all three tabs, then reloads both queries for its period: today
        // is 0, week is 1, month is 2.
        switch (v.getId()){
            case R.id.tv_today:{
                changeBackgroundByPosition(0);
                buildParamsAndPostRequest(0);
                break;
            }
            case R.id.tv_this_week: {
                changeBackgroundByPosition(1);
                buildParamsAndPostRequest(1);
                break;
            }
            case R.id.tv_this_month:{
                changeBackgroundByPosition(2);
                buildParamsAndPostRequest(2);
                break;
            }
        }
    }

    /**
     * Selects exactly one of the three tabs; any other position leaves the styling unchanged.
     */
    private void changeBackgroundByPosition(int position){
        switch (position) {
            case 0: {
                clickToday(true);
                clickWeek(false);
                clickMonth(false);
                break;
            }
            case 1: {
                clickToday(false);
                clickWeek(true);
                clickMonth(false);
                break;
            }
            case 2: {
                clickToday(false);
                clickWeek(false);
                clickMonth(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * A selected tab gets white text on the rounded drawable; an unselected one gets dark grey
     * text and no background. clickWeek and clickMonth follow the same pattern.
     */
    private void clickToday(boolean clicked){
        if (clicked){
            mBinding.tvToday.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.tvToday.setBackgroundResource(R.drawable.shape_rectangle_3e75ff_radius_13_dot_5_dp_border_wihte);
        } else{
            mBinding.tvToday.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mBinding.tvToday.setBackground(null);
        }
    }

    private void clickWeek(boolean clicked){
        if (clicked){
            mBinding.tvThisWeek.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.tvThisWeek.setBackgroundResource(R.drawable.shape_rectangle_3e75ff_radius_13_dot_5_dp_border_wihte);
        } else{
            mBinding.tvThisWeek.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mBinding.tvThisWeek.setBackground(null);
        }
    }

    private void clickMonth(boolean clicked){
        if (clicked){
            mBinding.tvThisMonth.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.tvThisMonth.setBackgroundResource(R.drawable.shape_rectangle_3e75ff_radius_13_dot_5_dp_border_wihte);
        } else{
            mBinding.tvThisMonth.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mBinding.tvThisMonth.setBackground(null);
        }
    }

    /**
     * 拼数据进行请求
     */
    private void buildParamsAndPostRequest(int position){
        // This local is the same list as the field, so clearing it here also clears the field.
        List<PersonalCar> arrayList = this.arrayList;
        // Clearing first keeps days from the previous period out of the new request.
        arrayList.clear();
        PersonalCar entity1;
        switch (position){
            case 0:{
                // Today gives a single entry, and the overall range equals that one day.
                String dateStr = DateUtils.getLongToTime(System.currentTimeMillis());
                entity1 = new PersonalCar();
                entity1.startTime = DateUtils.toUtc(dateStr + " " + startSecond);
                entity1.endTime = DateUtils.toUtc(dateStr + " " + endSecond);
                arrayList.add(entity1);
                startTime = DateUtils.toUtc(dateStr + " " + startSecond);
                endTime = DateUtils.toUtc(dateStr + " " + endSecond);
                break;
            }
            case 1:{
                // i counts days back from today, so i = 0..6 gives seven entries, newest first;
                // the month case does the same with i = 0..29 for thirty entries.
                for (int i = 0; i < 7; i++) {
                    String newDateStr = DateUtils.getBeforeDayTime(i);
                    PersonalCar entity11 = new PersonalCar();
                    entity11.startTime = DateUtils.toUtc(newDateStr + " " + startSecond);
                    entity11.endTime = DateUtils.toUtc(newDateStr + " " + endSecond);
                    arrayList.add(entity11);
                }
                // The overall range spans the oldest of those days (6 back) through today.
                String startDay = DateUtils.getBeforeDayTime(6);
                String endDay = DateUtils.getBeforeDayTime(0);
                startTime = DateUtils.toUtc(startDay + " " + startSecond);
                endTime = DateUtils.toUtc(endDay + " " + endSecond);
                break;
            }
            case 2:{
                for (int i = 0; i < 30; i++) {
                    String newDateStr = DateUtils.getBeforeDayTime(i);
                    PersonalCar entity12 = new PersonalCar();
                    entity12.startTime = DateUtils.toUtc(newDateStr + " " + startSecond);
                    entity12.endTime = DateUtils.toUtc(newDateStr + " " + endSecond);
                    arrayList.add(entity12);
                }
                String startDay = DateUtils.getBeforeDayTime(29);
                String endDay = DateUtils.getBeforeDayTime(0);
                startTime = DateUtils.toUtc(startDay + " " + startSecond);
                endTime = DateUtils.toUtc(endDay + " " + endSecond);
                break;
            }
        }
        // The per-day list is sent to the trip query as a JSON array of startTime/endTime objects;
        // if position is outside 0–2 it is "[]" and the alarm range stays as it was.
        String jsonStr = new Gson().toJson(arrayList);
        this.jsonStr = jsonStr;
        // The trip query takes the per-day ranges, while the alarm query below takes only the
        // overall start and end.
        dataOverViewModel.getSingleDeviceTravelInfo(carId,jsonStr);
        dataOverViewModel.getSingleDeviceAlarmCount(carId, startTime, endTime, "31");
    }

    @Override
    public void loadNetError() {
        // Network errors only raise a toast, so the views keep the figures from the last
        // successful load.
        ToastUtils.showShort(R.string.network_error);
    }

    @Override
    public void loadTripSuccess(List<PersonalCarStatistics> data) {
        // For a null or empty list nothing is redrawn and the previous figures remain.
        if (CollectionUtils.isNotEmpty(data)) {
            String mileage;
            String frequency;
            String averageSpeed;
            String days;
            String hours;
            String minute;
            double m = 0.00;
            double n = 0.00;
            int s = 0;
            long second = 0;
            // Only positive driveMeter values are added to the distance, while trip counts and
            // seconds are added for every entry; second is a long so large totals do not overflow
            // an int.
            for (PersonalCarStatistics i : data) {
                if (i.driveMeter > 00.00f) {
                    n += i.driveMeter;
                }
                s += i.driveCount;
                second += i.driveSecond;
            }
            // Metres become kilometres, e.g. 12345 m gives 12.345 before it is formatted to two
            // decimals.
            double   temp = n / 1000;
            mileage = String.valueOf(TextUtil.getTowDecimal(temp));
            frequency = s + "";
            // Average speed is metres per second scaled to km/h: 36000 m over 3600 s is 10 m/s,
            // and 10 × 3600 / 1000 = 36 km/h. With zero seconds it stays 0.
            if (second != 0) {
                m = n / second;
                m = m * 3600 / 1000;
            }
            averageSpeed = TextUtil.getTowDecimal(m) + "";
            // The total driving seconds are split into day, hour and minute parts for the duration
            // display.
            days = DateUtils.getDayTimeStr(second);
            hours = DateUtils.getHourTimeStr(second);
            minute = DateUtils.getMinTimeStr(second);
            // Each stat view shows the value large in dark grey, then a smaller unit, then a label
            // on a new line; for this one the label is the total title cut at its first ':'.
            SpanUtils.with(mBinding.tvDrivingCarMileage)
                    .append(mileage).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .setFontSize(18, true)
                    .append("km").setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .append("\n").append(getString(R.string.title_total).split(":")[0])
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .create();
            SpanUtils.with(mBinding.tvAverageSpeed)
                    .append(averageSpeed).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .setFontSize(18, true)
                    .append("km/h").setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .append("\n").append(getString(R.string.average_speed))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .create();
            SpanUtils.with(mBinding.tvDrivingCarTimes)
                    .append(frequency).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .setFontSize(18, true)
                    .append(getString(R.string.times)).setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .append("\n").append(getString(R.string.driving_car_times))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .create();

            // Duration alternates large numbers with small unit strings for days, hours and
            // minutes, then adds the label on a new line.
            SpanUtils.with(mBinding.tvDrivingCarTime)
                    .append(days).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .setFontSize(18, true)
                    .append(getString(R.string.days)).setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .append(hours).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .setFontSize(18, true)
                    .append(getString(R.string.hour)).setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .append(minute).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .setFontSize(18, true)
                    .append(getString(R.string.minute)).setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .append("\n").append(getString(R.string.driving_car_time))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .setFontSize(14, true)
                    .create();
        }
    }

    @Override
    public void loadAlarmSuccess(AlarmBean data) {
        // The alarm query's totals go straight to the two alarm views with no aggregation.
        int totalCount = data.getTotalCount();
        int alarmTypeCount = data.getAlarmTypeCount();
        SpanUtils.with(mBinding.tvAlarmCount).append(totalCount+"").setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .setFontSize(18, true)
                .append(getString(R.string.times)).setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true)
                .append("\n").append(getString(R.string.data_overview_tip3)).setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true).create();
        // The unit text is the type string cut at its first '型', so only the part before that
        // character shows.
        SpanUtils.with(mBinding.tvAlarmType).append(alarmTypeCount+"").setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .setFontSize(18, true)
                .append(getString(R.string.type).split("型")[0]).setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true)
                .append("\n").append(getString(R.string.alarm_type)).setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true).create();
    }

    @Override
    public void loadFailure(int status, String errorMsg) {
        // The status code is ignored; only the server's message is shown.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the setNavigation(this) from onCreate so the view model no longer holds this
        // fragment as its navigator.
        if (dataOverViewModel != null){
            dataOverViewModel.setNavigation(null);
        }
    }
}
