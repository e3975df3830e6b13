/*
 * Shows mileage statistics for one vehicle over a user-chosen local time range, as summary totals
 * plus a per-day bar chart. onCreate reads the car id from the arguments and creates a view model
 * whose callbacks (DataOverNav) point back at this fragment. onViewCreated sets up the chart,
 * fills the start and end text views with default times, builds the two time pickers and then
 * requests data. getMileageData reads the range back from those text views and issues two
 * requests. Their results come back through loadTotalDataSuccess and loadDayDataSuccess. The
 * per-day list is kept in a field and shared with the chart marker and with the full-screen chart
 * activity.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.valrevan.R;
import com.valrevan.databinding.FragmentMileageStatisticBinding;
import com.valrevan.gps.bean.reportstatistics.PersonalCar;
import com.valrevan.gps.bean.statistics.MileageDayData;
import com.valrevan.gps.bean.statistics.MileageStatisticsTotalData;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.module.statistic.MileageChartFullScreenActivity;
import com.valrevan.gps.module.statistic.viewmodel.MilesStatisticViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;
import com.valrevan.gps.widget.MileageStatisticsMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * Registered as the view model's navigation in onCreate and unregistered in onDestroy, so every
 * result or error callback below runs against this instance.
 */
public class MilesStatisticFragment extends BaseFragment<FragmentMileageStatisticBinding> implements MilesStatisticViewModel.DataOverNav {

    /**
     * Stays "" when no arguments were supplied, and getMileageData then sends no request at all.
     */
    private String carId = "";//当前车辆Id

    private List<PersonalCar> arrayList = new ArrayList<>();//所有车辆。
    private String startSecond = "00:00:00";
    private String endSecond = "23:59:59";

    private MilesStatisticViewModel milesStatisticViewModel;

    /**
     * Built in initBarChartSetting and given the per-day list on each non-empty day result, so the
     * marker and the bars index the same list.
     */
    private MileageStatisticsMarker mileageMarkerView;//柱状图点数据视窗

    /**
     * Assigned in onAttach, which runs before onViewCreated, so the marker and pickers built there
     * can use it.
     */
    private Context mContext;
    private String startTime = "";
    private String endTime = "";

    private TimePickerDialog startPicker;
    private TimePickerDialog endPicker;

    /**
     * Last per-day list received, stored as-is even when null or empty; the zoom button hands it
     * to the full-screen activity.
     */
    private ArrayList<MileageDayData> transferList = new ArrayList<>();

    /**
     * Puts the car id into the fragment arguments so it survives fragment recreation; onCreate
     * reads it back under the same "carId" key.
     */
    public static MilesStatisticFragment newInstance(String carId) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        MilesStatisticFragment fragment = new MilesStatisticFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            carId = args.getString("carId");
        }
        milesStatisticViewModel = new MilesStatisticViewModel();
        // Results are delivered through the DataOverNav methods of this fragment.
        milesStatisticViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the chart and marker must exist before any result arrives, and
        // initTimeData must fill the text views before getMileageData reads them.
        initBarChartSetting();
        initTimeData();

        mBinding.include.tvStartTime.setOnClickListener(v -> onClickStart());
        mBinding.include.tvEndTime.setOnClickListener(v -> onClickEnd());

        // The list is placed in GlobalValue before the activity starts, so the full-screen chart
        // reads the same data shown here.
        mBinding.flChartZoom.setOnClickListener(view13 -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                GlobalValue.Companion.setMileageList(transferList);
                MileageChartFullScreenActivity.Companion.startActivity(activity);
            }
        });

        getMileageData();
    }

    private void initBarChartSetting() {
        mBinding.bcMileageStatistics.setNoDataText(getString(R.string.no_data));
        mBinding.bcMileageStatistics.getDescription().setEnabled(false);//描述文字不显示
        mBinding.bcMileageStatistics.getLegend().setEnabled(false);//隐藏图例
        mBinding.bcMileageStatistics.setBackgroundColor(Color.WHITE);
        mBinding.bcMileageStatistics.getXAxis().setDrawGridLines(false);
        mBinding.bcMileageStatistics.setDragYEnabled(true);
        mBinding.bcMileageStatistics.setScaleXEnabled(true);
        mileageMarkerView = new MileageStatisticsMarker(mContext, R.layout.layout_mileage_statistics_marker_view);
        mileageMarkerView.setChartView(mBinding.bcMileageStatistics);
    }

    private void initTimeData() {
        //初始化默认开始及结束时间
        mBinding.include.tvStartTime.setText(DateUtils.getBeforeDayAllTime(6));
        mBinding.include.tvEndTime.setText(DateUtils.getCurrentStartAllTime());

        // Each picker is created once and reused; its callback turns the picked milliseconds into
        // a Date and passes it to the matching setter.
        startPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(mContext.getResources(), R.string.select_start_time, (dialogTime, millSeconds) -> setStartTimeView(new Date(millSeconds)));
        endPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(mContext.getResources(), R.string.select_end_time, (dialogTime, millSeconds) -> setEndTimeView(new Date(millSeconds)));
    }

    private void setStartTimeView(Date date) {
        // The current end text is parsed so convertTime can check the new start against it.
        // convertTime returns a pair of texts, or null to reject the choice. On null, nothing
        // changes and no reload happens. Otherwise both texts are overwritten, since the returned
        // pair may adjust the end as well.
        long endTime = DateUtils.convert2long(mBinding.include.tvEndTime.getText().toString());
        Pair<String, String> startTime = TimePickerUtil.INSTANCE.convertTime(mContext, date, endTime, true);
        if (startTime != null) {
            mBinding.include.tvStartTime.setText(startTime.getFirst());
            mBinding.include.tvEndTime.setText(startTime.getSecond());
            getMileageData();
        }
    }

    private void setEndTimeView(Date date) {
        // Mirror of setStartTimeView, with the start text as the reference and false as the last
        // argument.
        long startTime = DateUtils.convert2long(mBinding.include.tvStartTime.getText().toString());
        Pair<String, String> endTime = TimePickerUtil.INSTANCE.convertTime(mContext, date, startTime, false);
        if (endTime != null) {
            mBinding.include.tvStartTime.setText(endTime.getFirst());
            mBinding.include.tvEndTime.setText(endTime.getSecond());
            getMileageData();
        }
    }

    /**
     * The text views hold times without seconds, so ":00" is appended to the start and ":59" to
     * the end to cover the whole last minute (an end of 23:59 becomes 23:59:59). Both values are
     * then converted from local time to UTC. One progress indicator covers both requests; it is
     * hidden by loadTotalDataSuccess, loadNetError or loadFailure.
     */
    private void getMileageData() {
        if (!"".equals(carId)) {
            showProgress();
            milesStatisticViewModel.getMileageStatisticsTotalData(carId,
                    DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString() + ":00"),
                    DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() + ":59"));

            milesStatisticViewModel.getMileageStatisticsByDay(carId,
                    DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString() + ":00"),
                    DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() + ":59"));
        }
    }

    private void onClickStart() {
        // The isAdded check stops a second tap from adding the same dialog fragment again while it
        // is still shown.
        if (!startPicker.isAdded()) startPicker.show(getChildFragmentManager(), "start");
    }

    private void onClickEnd() {
        if (!endPicker.isAdded()) endPicker.show(getChildFragmentManager(), "end");
    }

    /**
     * A null list clears the chart, which then shows the no-data text. Otherwise bar i takes the
     * i-th day's mileage divided by 1000: 12345 becomes 12.345.
     */
    private void refreshBarChart(ArrayList<MileageDayData> transferList, double maxValue) {
        if (transferList == null) {
            mBinding.bcMileageStatistics.setData(null);
            mBinding.bcMileageStatistics.notifyDataSetChanged();
            mBinding.bcMileageStatistics.invalidate();
            return;
        }
        ArrayList<BarEntry> values = new ArrayList<>();
        String[] typeData = new String[transferList.size()];
        for (int i = 0; i < transferList.size(); i++) {
            String day = transferList.get(i).getDay();
            // Characters 5 to 9 are taken as the label, so a day of the form yyyy-MM-dd... is
            // labelled MM-dd. A day that is empty or shorter than 10 characters leaves its label
            // null.
            if (!StringUtils.isEmpty(day) && day.length() >= 10) {
                typeData[i] = day.substring(5, 10);
            }
            float val = ((float) transferList.get(i).getMileage()) / 1000;
            values.add(new BarEntry(i, val));
        }
        BarDataSet barDataSet = new BarDataSet(values, "bar");
        barDataSet.setDrawValues(false);
        BarData data = new BarData(barDataSet);
        mBinding.bcMileageStatistics.setData(data);

        XAxis xAxis = mBinding.bcMileageStatistics.getXAxis();
        //对X轴进行设置
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //自定义X轴数据显示方式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The chart may ask for axis values outside the bars; any index outside the label
                // array gets an empty label instead of an exception.
                int index = (int) value;
                if (index < 0 || index >= typeData.length) return "";
                return typeData[index];
            }
        });
        //设置可视范围
        if (transferList.size() > 20) {
            mBinding.bcMileageStatistics.setScaleMinima(4f, 1f);
        } else if (transferList.size() > 11) {
            mBinding.bcMileageStatistics.setScaleMinima(2f, 1f);
        } else {
            mBinding.bcMileageStatistics.setScaleMinima(1f, 1f);
        }

        YAxis axisRight = mBinding.bcMileageStatistics.getAxis(YAxis.AxisDependency.RIGHT);
        axisRight.setEnabled(false);//右方Y轴禁用

        YAxis axisLeft = mBinding.bcMileageStatistics.getAxis(YAxis.AxisDependency.LEFT);
        axisLeft.setDrawGridLines(true);//显示网格线
        axisLeft.setGridColor(ColorUtils.getColor(R.color.main_grey));
        axisLeft.setGranularity(1f);
        //将Y轴刻度设为接近最大值的一个
        axisLeft.setAxisMaximum((float) maxValue / 1000 + 3f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisLineColor(Color.TRANSPARENT);

        barDataSet.setColor(ColorUtils.getColor(R.color.color_3884FE));
        mBinding.bcMileageStatistics.animateY(500);
        mBinding.bcMileageStatistics.notifyDataSetChanged();
        mBinding.bcMileageStatistics.invalidate();
    }

    @Override
    public void loadNetError() {
        hideProgress();
        ToastUtils.showShort(R.string.network_error);
    }

    @Override
    public void loadTotalDataSuccess(MileageStatisticsTotalData totalData) {
        hideProgress();
        String totalOilText = totalData.getFuelConsumptionSum() + "L";
        String totalStopText = totalData.getStops() + getString(R.string.times);
        String totalSpeedingText = totalData.getOverSpeeds() + getString(R.string.times);
        SpannableStringBuilder totalOilBuilder = new SpannableStringBuilder(totalOilText);
        totalOilBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(12f)), 0, totalOilText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalOilBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14f)), 0, totalData.getFuelConsumptionSum().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalOilBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, totalData.getFuelConsumptionSum().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder totalStopBuilder = new SpannableStringBuilder(totalStopText);
        totalStopBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(12f)), 0, totalStopText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalStopBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14f)), 0, totalData.getStops().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalStopBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, totalData.getStops().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder totalSpeedingBuilder = new SpannableStringBuilder(totalSpeedingText);
        totalSpeedingBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(12f)), 0, totalSpeedingText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalSpeedingBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14f)), 0, totalData.getOverSpeeds().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalSpeedingBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, totalData.getOverSpeeds().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mBinding.tvTotalOilVolume.setText(totalOilBuilder);
        mBinding.tvTotalStaying.setText(totalStopBuilder);
        mBinding.tvTotalSpeeding.setText(totalSpeedingBuilder);
        mBinding.tvTotalMileageNumber.setText(totalData.getTotalMileage());
    }

    @Override
    public void loadDayDataSuccess(List<MileageDayData> mileageList) {
        // The list is cast to ArrayList, so the view model must deliver an ArrayList. A day counts
        // as a travel day when its mileage is not zero. The maximum starts at the first element:
        // for mileages 0, 5000, 12000 this gives 2 days and a maximum of 12000, so the axis tops
        // out at 15.
        int tripNum = 0;
        double maxdata;
        ArrayList<MileageDayData> transferList = (ArrayList<MileageDayData>) mileageList;
        this.transferList = transferList;
        if (CollectionUtils.isNotEmpty(mileageList)) {
            maxdata = mileageList.get(0).getMileage();
            for (MileageDayData data : mileageList) {
                if (data.getMileage() != 0) {
                    tripNum += 1;
                }
                if (maxdata < data.getMileage()) {
                    maxdata = data.getMileage();
                }
            }
            mileageMarkerView.setMileageList(transferList);
            refreshBarChart(transferList, maxdata);
        } else {
            // An empty or null list clears the chart and leaves the day count at 0.
            refreshBarChart(null, 0);
        }
        // Styled like the totals: the digits of the count get 14sp and bold, and the unit text
        // stays at 12sp.
        String totalTripText = tripNum + getString(R.string.days);
        SpannableStringBuilder totalTripBuilder = new SpannableStringBuilder(totalTripText);
        totalTripBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(12f)), 0, totalTripText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalTripBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14f)), 0, String.valueOf(tripNum).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalTripBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(tripNum).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTravelDays.setText(totalTripBuilder);
    }

    @Override
    public void loadFailure(int errorCode, String errMsg) {
        hideProgress();
        // Shows the message as received from the failed request.
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the view model's callbacks once the fragment is destroyed.
        if (milesStatisticViewModel != null)
            milesStatisticViewModel.setNavigation(null);
    }
}
