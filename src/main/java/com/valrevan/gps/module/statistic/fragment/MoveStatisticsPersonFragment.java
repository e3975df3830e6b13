/*
 * Shows one vehicle's or person's mileage over a chosen time range as a daily bar chart plus a
 * total. The id comes from the arguments. When the view is created, the fragment sets up the chart
 * and two time pickers, then requests statistics through the view model, using the two time text
 * views converted to UTC. Results come back through the DataOverNav callbacks. On success, the
 * data is converted to per-day entries and kept for the marker and the full-screen chart, and the
 * chart is redrawn with a Y range sized to the largest day. Picking either time rewrites both text
 * fields and fetches again.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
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
import com.valrevan.databinding.FragmentStayStatisticBinding;
import com.valrevan.gps.bean.statistics.MileageDayData;
import com.valrevan.gps.bean.statistics.PhoneMoveSta;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.module.statistic.MileageChartFullScreenActivity;
import com.valrevan.gps.module.statistic.viewmodel.MoveStatisticViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TextUtil;
import com.valrevan.gps.util.TimePickerUtil;
import com.valrevan.gps.widget.MileageStatisticsMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * Receives the view model's load results through DataOverNav; the link is set in onCreate and
 * cleared in onDestroy.
 */
public class MoveStatisticsPersonFragment extends BaseFragment<FragmentStayStatisticBinding> implements MoveStatisticViewModel.DataOverNav {
    private MoveStatisticViewModel moveViewModel;
    private Context mContext;
    private MileageStatisticsMarker mileageMarkerView;
    private TimePickerDialog startPicker, endPicker;
    /**
     * Left empty, getMileageData sends no request at all.
     */
    private String carId = "";
    /**
     * Replaced only when a response yields at least one day, so the zoom button passes the last
     * non-empty list, or an empty list before any data.
     */
    private ArrayList<MileageDayData> transferList = new ArrayList<>();

    /**
     * The key must match the one onCreate reads back.
     */
    public static MoveStatisticsPersonFragment newInstance(String carNo) {
        Bundle args = new Bundle();
        args.putString("carId", carNo);
        MoveStatisticsPersonFragment fragment = new MoveStatisticsPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            carId = getArguments().getString("carId");
        }

        moveViewModel = new MoveStatisticViewModel();
        // Without this link the view model's results would not reach the load callbacks below.
        moveViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the marker, the picker resources and convertTime; onAttach runs before onCreate
        // and onViewCreated, so it is set by the time those use it.
        this.mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBarChartSetting();
        // Must run before getMileageData, which builds the request range from the texts set here.
        initTimeData();
        mBinding.include.tvStartTime.setOnClickListener(v -> onClickStart());
        mBinding.include.tvEndTime.setOnClickListener(v -> onClickEnd());
        mBinding.flChartZoom.setOnClickListener(view1 -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The list goes through the global holder because the full-screen activity is
                // started without passing data in an intent.
                GlobalValue.Companion.setMileageList(transferList);
                MileageChartFullScreenActivity.Companion.startActivity(activity);
            }
        });
        getMileageData();
    }

    private void initBarChartSetting() {
        mBinding.bcMileageStatistics.setNoDataText(getString(R.string.no_data));
        mBinding.bcMileageStatistics.getDescription().setEnabled(false);
        mBinding.bcMileageStatistics.getLegend().setEnabled(false);
        mBinding.bcMileageStatistics.setBackgroundColor(Color.WHITE);
        mBinding.bcMileageStatistics.getXAxis().setDrawGridLines(false);
        mBinding.bcMileageStatistics.setDragYEnabled(true);
        mBinding.bcMileageStatistics.setScaleXEnabled(true);
        // 自定义气泡式提示框
        mileageMarkerView = new MileageStatisticsMarker(mContext, R.layout.layout_mileage_statistics_marker_view);
        mileageMarkerView.setChartView(mBinding.bcMileageStatistics);
        mBinding.bcMileageStatistics.setMarker(mileageMarkerView);
    }

    private void initTimeData() {
        // getMileageData later appends seconds to these texts, so they must stay in a format that
        // accepts ":00" or ":59".
        mBinding.include.tvStartTime.setText(DateUtils.getBeforeDayAllTime(6));
        mBinding.include.tvEndTime.setText(DateUtils.getCurrentStartAllTime());
        startPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(mContext.getResources(), R.string.select_start_time, (timePickerView, millSeconds) -> setStartTimeView(new Date(millSeconds)));
        endPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(mContext.getResources(), R.string.select_end_time, (timePickerView, millSeconds) -> setEndTimeView(new Date(millSeconds)));
    }

    /**
     * 设置开始时间
     */
    private void setStartTimeView(Date date) {
        // Despite its name, startTime holds the current end field, which convertTime uses as the
        // bound for the new start; a null pair leaves both fields unchanged and skips the reload.
        long startTime = DateUtils.convert2long(mBinding.include.tvEndTime.getText().toString());
        Pair<String, String> pair = TimePickerUtil.INSTANCE.convertTime(mContext, date, startTime, true);
        if (pair != null) {
            mBinding.include.tvStartTime.setText(pair.getFirst());
            mBinding.include.tvEndTime.setText(pair.getSecond());
            getMileageData();
        }
    }

    /**
     * 设置结束时间
     */
    private void setEndTimeView(Date date) {
        // Mirrors setStartTimeView: the current start field is the bound and the false flag marks
        // the end side.
        long endTime = DateUtils.convert2long(mBinding.include.tvStartTime.getText().toString());
        Pair<String, String> pair = TimePickerUtil.INSTANCE.convertTime(mContext, date, endTime, false);
        if (pair != null) {
            mBinding.include.tvStartTime.setText(pair.getFirst());
            mBinding.include.tvEndTime.setText(pair.getSecond());
            getMileageData();
        }
    }

    private void getMileageData() {
        if (!"".equals(carId)) {
            showProgress();
            // Adding ":00" and ":59" makes the range cover the whole first minute through the last
            // second of the end minute before conversion to UTC.
            moveViewModel.getMoveStatistics(carId, DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString() + ":00"), DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() + ":59"));
        }
    }

    private void onClickStart() {
        // DialogFragment.show on a dialog that is already added throws, so a quick double tap is
        // ignored.
        if (!startPicker.isAdded()) {
            startPicker.show(getChildFragmentManager(), "start");
        }
    }

    private void onClickEnd() {
        if (!endPicker.isAdded()) {
            endPicker.show(getChildFragmentManager(), "end");
        }
    }

    private void refreshBarChart(ArrayList<MileageDayData> mileageList, double maxAxisValue) {
        // A null list clears the chart; notifyDataSetChanged and invalidate below still run so the
        // no-data text appears.
        if (mileageList == null) {
            mBinding.bcMileageStatistics.setData(null);
        } else {//有数据
            //柱状数据
            ArrayList<BarEntry> barEntriesList = new ArrayList<>();
            // Labels share list indices with the bar x values, so the formatter can map an x
            // position back to its day.
            final String[] typeData = new String[mileageList.size()];
            for (int i = 0; i < mileageList.size(); i++) {
                String day = mileageList.get(i).getDay();
                if (!StringUtils.isEmpty(day) && day.length() >= 10) {
                    // Characters 5 to 9 of a "yyyy-MM-dd..." string give "MM-dd"; shorter or empty
                    // days leave a null label.
                    typeData[i] = day.substring(5, 10);
                }
                double mileageNumber = mileageList.get(i).getMileage();
                // Days with no mileage get no bar but keep their slot, so x stays aligned with
                // typeData; values are divided by 1000, so 2500 becomes a 2.5 km bar.
                if (mileageNumber > 0) {
                    barEntriesList.add(new BarEntry(i, (float) (mileageNumber / 1000)));
                }
            }
            //对柱状图数据集对象进行配置
            BarDataSet barDataSet = new BarDataSet(barEntriesList, "bar");
            barDataSet.setDrawValues(false); //不显示数据
            BarData lineData = new BarData(barDataSet);
            mBinding.bcMileageStatistics.setData(lineData);
            XAxis xAxis = mBinding.bcMileageStatistics.getXAxis();
            // X Axis
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The axis asks for fractional values too; casting truncates them, and
                    // out-of-range positions get a blank label.
                    int index = (int) value;
                    if (index >= 0 && index < typeData.length) {
                        return typeData[index];
                    }
                    return "";
                }
            });
            // Longer ranges start zoomed in so bars stay readable: 25 days opens at 4x, 15 days at
            // 2x, and up to 11 days fits unzoomed, with horizontal scrolling for the rest.
            if (mileageList.size() > 20) {
                mBinding.bcMileageStatistics.setScaleMinima(4, 1f);
            } else if (mileageList.size() > 11) {
                mBinding.bcMileageStatistics.setScaleMinima(2, 1f);
            } else {
                mBinding.bcMileageStatistics.setScaleMinima(1, 1f);
            }
            YAxis axisRight = mBinding.bcMileageStatistics.getAxis(YAxis.AxisDependency.RIGHT);
            axisRight.setEnabled(false);
            //设置UI
            YAxis axis = mBinding.bcMileageStatistics.getAxis(YAxis.AxisDependency.LEFT);
            axis.setDrawGridLines(true);
            axis.setGridColor(ColorUtils.getColor(R.color.main_grey));
            axis.setGranularity(1f);
            // Adds 3 km of headroom above the tallest bar; a largest day of 12000 gives an axis
            // top of 15.
            axis.setAxisMaximum((float) maxAxisValue / 1000 + 3);
            axis.setAxisMinimum(0f);
            axis.setAxisLineColor(Color.TRANSPARENT);
            barDataSet.setColor(ColorUtils.getColor(R.color.color_3884FE));
            //执行动画
            mBinding.bcMileageStatistics.animateY(500);
        }
        mBinding.bcMileageStatistics.notifyDataSetChanged();
        mBinding.bcMileageStatistics.invalidate();
    }

    @Override
    public void loadNetError() {
        // Each callback hides the progress shown by getMileageData, whatever the outcome.
        hideProgress();
        ToastUtils.showShort(R.string.network_error);
    }

    @Override
    public void loadDataSuccess(PhoneMoveSta data) {
        hideProgress();
        if (data == null) {
            return;
        }
        // The raw total is in the same unit as the daily values; 12345 becomes 12.345 before being
        // rounded to two places and shown with "km".
        double totalMileage = TextUtil.getTowDecimal(data.getTotalMileage() / 1000.0);
        mBinding.tvTotalMileageNumber.setText(String.format("%skm", totalMileage));
        List<PhoneMoveSta.Data> infoList = data.getList();
        if (CollectionUtils.isEmpty(infoList)) {
            // The total is still updated even when there are no days to chart.
            refreshBarChart(null, 0);
            return;
        }
        ArrayList<MileageDayData> mileageList = transformData(infoList);
        if (CollectionUtils.isEmpty(mileageList)) {
            refreshBarChart(null, 0);
            return;
        }
        this.transferList = mileageList;
        // Passed in raw units; refreshBarChart divides it by 1000 to match the bars.
        double maxAxisValue = 0;
        if (CollectionUtils.isNotEmpty(mileageList)) {
            for (MileageDayData info : mileageList) {
                if (info != null) {
                    double number = info.getMileage();
                    if (number > maxAxisValue) {
                        maxAxisValue = number;
                    }
                }
            }
            // The marker gets the same list so its tooltip index matches the bar's x position.
            mileageMarkerView.setMileageList(mileageList);
            refreshBarChart(mileageList, maxAxisValue);
        }
    }

    private ArrayList<MileageDayData> transformData(List<PhoneMoveSta.Data> infoList) {
        ArrayList<MileageDayData> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(infoList)) {
            for (PhoneMoveSta.Data data : infoList) {
                // startTime serves as the day string whose characters 5 to 9 become the axis
                // label.
                list.add(new MileageDayData(data.getStartTime(), data.getMileage()));
            }
        }
        return list;
    }

    @Override
    public void loadFailure(int code, String message) {
        hideProgress();
        // Shows the message returned with the failure rather than a fixed string.
        ToastUtils.showShort(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (moveViewModel != null) {
            // Cleared so results that arrive after destruction do not touch this fragment's views.
            moveViewModel.setNavigation(null);
        }
    }
}
