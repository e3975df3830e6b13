/*
 * Shows fuel statistics for one vehicle over a chosen time range: four summary counters, a line
 * chart of fuel points and a list of refuel and steal intervals. The vehicle id and name arrive
 * through newInstance arguments, and on view creation the fragment sets a default seven-day range
 * and asks OilStatisticViewModel for data, which answers through loadOilSuccess, loadFailure or
 * loadNetError. A side drawer holds quick range labels and a minimum and maximum rate filter, kept
 * as pending values until the confirm button copies them into the visible range and reloads.
 * Tapping a list item geocodes its position through PosClient and opens a map detail screen, and
 * the chart can be opened full screen; both hand their data over through GlobalValue rather than
 * intent extras.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.valrevan.R;
import com.valrevan.databinding.FragmentOilStatisticBinding;
import com.valrevan.gps.adapter.statistics.OilStatisticsAdapter;
import com.valrevan.gps.bean.statistics.OilStatisticBean;
import com.valrevan.gps.bean.statistics.RefuelData;
import com.valrevan.gps.bean.statistics.RefuelDayData;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.msg.MapDetailActivity;
import com.valrevan.gps.module.statistic.OilStatisticsChartFullScreenActivity;
import com.valrevan.gps.module.statistic.viewmodel.OilStatisticViewModel;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.LineChartUtil;
import com.valrevan.gps.util.NumberUtil;
import com.valrevan.gps.util.TimePickerUtil;
import com.valrevan.gps.widget.CustomMarkerView;
import com.valrevan.gps.widget.CustomXAxisRenderer;
import com.valrevan.gps.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

public class OilStatisticFragment extends BaseFragment<FragmentOilStatisticBinding> implements OilStatisticViewModel.DataHandleNavigation {
    private FrameLayout flChartFullScreen;
    private LineChart lcLineChart;
    private RecyclerView rvOilStatistics;
    private RelativeLayout lineChartNoData;
    private LinearLayout llOilList;
    private ObservableScrollView oSv;
    private TextView tvZeroData, tvOneData, tvTwoData, tvThreeData, tvStartTime, tvEndTime, tvStartChoseTime, tvEndChoseTime;
    private ImageView ivFilter;
    private DrawerLayout dlDrawerLayout;
    private Button btnReset, btnSure;
    private LabelsView lb_time;
    private EditText etMinFilter, etMaxFilter;
    private ImageView ivCondition, ivTime;
    private LinearLayout llCondition, llTime;
    private Context mContext;
    /**
     * Coordinates of the list item last tapped; onLocationClicked writes them and the asynchronous
     * geocode callback reads them later in startToLocation, so a second tap before the reply
     * replaces the position that will be shown.
     */
    private double lat = 0, lon = 0, latC = 0, lonC = 0;
    private String locationTime = "";
    private String deviceAddress = "";
    /**
     * Never reassigned in this class, so the map screen always receives this dash as the speed.
     */
    private String speed = "-";

    private OilStatisticViewModel oilStatisticViewModel;
    private LineChartUtil mLineChartUtil;
    private OilStatisticsAdapter oilStatisticsAdapter;

    private String carId = "";
    private String machineName;
    private TimePickerDialog startPicker, endPicker;
    /**
     * Rate bounds last applied by clickSure; getOilStatisticsData divides each by 60 when building
     * the request. The constants below are the defaults restored by reset and used when a field is
     * left empty.
     */
    private int mGasRateMin = 21, mGasRateMax = 60;
    private static final int GAS_RATE_MIN = 21, GAS_RATE_MAX = 60;
    private int mTopViewHeight = 0;
    /**
     * Pending range set by the drawer labels, reset or a picker; clickSure and updateMainTime copy
     * it into the start and end text views, which are what the request actually reads.
     */
    private String mChooseStartDate = "", mChooseEndDate = "";

    private TextView mTvTipContent;
    /**
     * Points last drawn by initLineChart, kept so the full-screen chart can show the same series.
     */
    private List<RefuelDayData> transferList = new ArrayList<RefuelDayData>();

    private List<String> laberList = new ArrayList<String>();
    private QMUIPopup mNormalPopup = null;

    /**
     * The keys used here must match the ones onCreate reads back.
     */
    public static OilStatisticFragment newInstance(String carId, String machineName) {
        Bundle bundle = new Bundle();
        bundle.putString("carId", carId);
        bundle.putString("machineName", machineName);
        final OilStatisticFragment oilStatisticFragment = new OilStatisticFragment();
        oilStatisticFragment.setArguments(bundle);
        return oilStatisticFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            carId = args.getString("carId");
            machineName = args.getString("machineName");
        }

        // Label order fixes the indices updateDayTime switches on: 0 is today, 1 the three-day
        // range, 2 the seven-day range.
        laberList.add(getString(R.string.today));
        laberList.add(getString(R.string.nearly_3_days));
        laberList.add(getString(R.string.nearly_7_days));
        oilStatisticViewModel = new OilStatisticViewModel();
        // The view model reports results through this fragment; onDestroy clears the link so later
        // replies no longer reach it.
        oilStatisticViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used for the chart helper, adapter, intents and colours; onAttach runs before onCreate
        // and onViewCreated, so it is set by the time those need it.
        mContext = context;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvZeroData = view.findViewById(R.id.tv_number_zero);
        tvOneData = view.findViewById(R.id.tv_number_one);
        tvTwoData = view.findViewById(R.id.tv_number_two);
        tvThreeData = view.findViewById(R.id.tv_number_three);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        ivFilter = view.findViewById(R.id.iv_filter);
        dlDrawerLayout = view.findViewById(R.id.drawer_layout);
        lcLineChart = view.findViewById(R.id.lc_oil_statistics);
        rvOilStatistics = view.findViewById(R.id.rv_oil_statistics);
        oSv = view.findViewById(R.id.o_sv);
        llOilList = view.findViewById(R.id.ll_oil_list);
        lineChartNoData = view.findViewById(R.id.line_chart_no_data);
        flChartFullScreen = view.findViewById(R.id.fl_full_chart);
        tvStartChoseTime = view.findViewById(R.id.tv_time_chose_start);
        tvEndChoseTime = view.findViewById(R.id.tv_time_chose_end);
        btnReset = view.findViewById(R.id.btn_reset);
        btnSure = view.findViewById(R.id.btn_sure);
        lb_time = view.findViewById(R.id.lb_time);
        etMinFilter = view.findViewById(R.id.et_min_filter);
        etMaxFilter = view.findViewById(R.id.et_max_filter);
        llCondition = view.findViewById(R.id.ll_condition);
        llTime = view.findViewById(R.id.ll_time);
        ivCondition = view.findViewById(R.id.iv_condition);
        ivTime = view.findViewById(R.id.iv_time);
        // Order matters: the chart helper must exist before the first load, since results are
        // drawn through it, and initTimeView must fill the start and end text views before
        // getOilStatisticsData reads them.
        initLabelViewData();
        mLineChartUtil = new LineChartUtil(mContext, lcLineChart);
        initTimeView();
        initRecyclerView();
        initCondition();
        initListener();
        getOilStatisticsData();
    }


    private void initLabelViewData() {
        // In this mode a tap on the already selected label does not clear it, so one range label
        // stays chosen.
        lb_time.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        lb_time.setOnLabelClickListener((label, data, position) -> {
            lb_time.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            final int[] values = {position};
            lb_time.setSelects(values);
            // Only the pending dates change; nothing reloads until the confirm button is pressed.
            updateDayTime(position);
        });
        lb_time.setLabels(laberList);
    }

    private void initTimeView() {
        // A start six days back matches the seven-day label; both ends are shown at once so the
        // first request has a range to read.
        mChooseStartDate = DateUtils.getBeforeDayAllTime(6);
        mChooseEndDate = DateUtils.getCurrentStartAllTime();

        tvStartTime.setText(mChooseStartDate);
        tvEndTime.setText(mChooseEndDate);
        // Each picker is built once and reused; the type argument tells updateMainTime which end
        // was picked, 1 for start and 2 for end.
        startPicker = TimePickerUtil.INSTANCE
                .createTimePickerDialog(getActivity().getResources(),
                        R.string.select_start_time,
                        (timePickerView, millSeconds) -> {
                            updateMainTime(new Date(millSeconds), 1);
                        });
        endPicker = TimePickerUtil.INSTANCE
                .createTimePickerDialog(getActivity().getResources(),
                        R.string.select_end_time,
                        (timePickerView, millSeconds) -> {
                            updateMainTime(new Date(millSeconds), 2);
                        });
    }

    private void initRecyclerView() {
        rvOilStatistics.setLayoutManager(new LinearLayoutManager(mContext));
        // The list does not take part in nested scrolling with its parent.
        rvOilStatistics.setNestedScrollingEnabled(false);
        oilStatisticsAdapter = new OilStatisticsAdapter(mContext, new OilStatisticsAdapter.OnItemLocationClickedListener() {
            @Override
            public void onLocationClicked(View view, int position) {
                // The position indexes the adapter's current data, the combined refuel-then-steal
                // list set in loadOilSuccess.
                final RefuelData refuelData = oilStatisticsAdapter.getData().get(position);
                lat = refuelData.getLat();
                lon = refuelData.getLon();
                latC = refuelData.getLatc();
                lonC = refuelData.getLonc();
                locationTime = refuelData.getStartTime();
                // The fields must be filled before this call, because the geocode callback reads
                // them to build the map screen.
                getAddress();
            }
        });
        rvOilStatistics.setAdapter(oilStatisticsAdapter);
    }

    private void initCondition() {
        // Restores the defaults 21 and 60 and puts the cursor at the end of the minimum field.
        etMinFilter.setText(GAS_RATE_MIN + "");
        etMaxFilter.setText(GAS_RATE_MAX + "");
        etMinFilter.setSelection(etMinFilter.getText().toString().length());
        etMinFilter.requestFocus();
    }

    private void initListener() {
        ivFilter.setOnClickListener(view -> {
            // The filter icon toggles the drawer on the end side.
            if (dlDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                dlDrawerLayout.closeDrawer(GravityCompat.END);
            } else {
                dlDrawerLayout.openDrawer(GravityCompat.END);
            }
        });

        llCondition.setOnClickListener(view -> {
            initAndShowPopup(ivCondition, 0);
        });

        llTime.setOnClickListener(view -> {
            initAndShowPopup(ivTime, 1);
        });

        tvStartTime.setOnClickListener(view -> {
            // The check stops a second tap from showing the same dialog fragment while it is
            // already added.
            if (!startPicker.isAdded()) {
                startPicker.show(getChildFragmentManager(), "");
            }
        });
        tvEndTime.setOnClickListener(view -> {
            if (!endPicker.isAdded()) {
                endPicker.show(getChildFragmentManager(), "");
            }
        });

        btnReset.setOnClickListener(view -> {
            clickReset();
        });

        btnSure.setOnClickListener(view -> {
            clickSure();
        });

        flChartFullScreen.setOnClickListener(view -> {
            // The list travels through GlobalValue, not the intent, and its time strings are
            // already local because initLineChart converts them in place.
            GlobalValue.Companion.setRefuelList(transferList);
            startActivity(new Intent(mContext, OilStatisticsChartFullScreenActivity.class));
        });

    }

    private void initAndShowPopup(View anchor, int type) {

    }

    private void spMultilingualCompatibility(TextView tvTipContent) {
        final String string = etMinFilter.getText().toString().trim();
        final String string1 = etMaxFilter.getText().toString().trim();

        int minValue = 0;
        int maxValue = 0;
        if (!string.isEmpty()) {
            minValue = Integer.parseInt(string);
        }
        if (!string1.isEmpty()) {
            maxValue = Integer.parseInt(string1);
        }

        final String strMin = String.format(getString(R.string.L), minValue);
        final String strMax = String.format(getString(R.string.L), maxValue);

        String tipContent = getString(R.string.gas_rate_tip);
        int fixedStartIndex = tipContent.indexOf("#");
        int fixedStartIndex1 = tipContent.indexOf("*");
        String replace1 = tipContent.replace("####", strMin);
        fixedStartIndex1 = fixedStartIndex1 + strMin.length() - 4;
        String replace = replace1.replace("****", strMax);

        SpannableStringBuilder spanStr = new SpannableStringBuilder(replace);
        ForegroundColorSpan color_FF444B1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF444B));
        ForegroundColorSpan color_FF444B2 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF444B));
        spanStr.setSpan(color_FF444B1, fixedStartIndex, fixedStartIndex + strMin.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr.setSpan(color_FF444B2, fixedStartIndex1, fixedStartIndex1 + strMax.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTipContent.setText(spanStr);
    }

    private void clickReset() {
        // Restores the filter defaults and the first label, and sets the same start as label 0 in
        // updateDayTime; like the labels it changes only pending values and does not reload.
        initCondition();
        lb_time.setSelects(new int[]{0});
        mChooseStartDate = DateUtils.getCurrentTimeInteger();
        mChooseEndDate = DateUtils.getCurrentStartAllTime();

    }

    private void clickSure() {
        final String minStr = etMinFilter.getText().toString().trim();
        // An empty field falls back to its default, so with both fields empty the bounds become 21
        // and 60.
        mGasRateMin = minStr.isEmpty() ? GAS_RATE_MIN : Integer.parseInt(minStr);
        final String maxStr = etMaxFilter.getText().toString().trim();
        mGasRateMax = maxStr.isEmpty() ? GAS_RATE_MAX : Integer.parseInt(maxStr);
        // When the minimum exceeds the maximum a tip is shown, the drawer stays open and the
        // visible range and data stay as they were.
        if (mGasRateMin > mGasRateMax) {
            showToast(getString(R.string.gas_rate_compare_tip));
            return;
        }
        //获取开始和结束时间
        tvStartTime.setText(mChooseStartDate);
        // Together with the line above, this makes the pending range the one the request uses,
        // since getOilStatisticsData takes its times from these text views.
        tvEndTime.setText(mChooseEndDate);
        dlDrawerLayout.closeDrawer(GravityCompat.END);
        getOilStatisticsData();
    }

    private void updateMainTime(final Date date, int type) {
        Pair<String, String> result;
        // A start pick is passed the current end and an end pick the current start, so
        // TimePickerUtil.convertTime gets the other end of the range; the boolean tells it whether
        // the picked date is the start.
        if (type == 1) {
            long endTime = DateUtils.convert2long(tvEndTime.getText().toString());
            result = TimePickerUtil.INSTANCE.convertTime(mContext, date, endTime, true);
        } else {
            long startTime = DateUtils.convert2long(tvStartTime.getText().toString());
            result = TimePickerUtil.INSTANCE.convertTime(mContext, date, startTime, false);
        }
        // A null result leaves the range, pending dates and data as they were; otherwise a pick
        // applies at once and reloads, unlike the drawer labels.
        if (null != result) {
            tvStartTime.setText(result.getFirst());
            tvEndTime.setText(result.getSecond());
            mChooseStartDate = result.getFirst();
            mChooseEndDate = result.getSecond();

            getOilStatisticsData();
        }
    }

    private void getOilStatisticsData() {
        // Without a vehicle id no request is made and no progress indicator is shown.
        if (StringUtils.isEmpty(carId)) {
            return;
        }
        showProgress();
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("carId", carId);
        params.put("mapType", GlobalValue.getMapType() + "");
        // Seconds are appended before conversion to UTC: the start gets :00 and the end :59, so
        // the whole end minute is included.
        params.put("startTime", DateUtils.localToUTC(tvStartTime.getText().toString() + ":00"));
        params.put("endTime", DateUtils.localToUTC(tvEndTime.getText().toString() + ":59"));
        params.put("filter", "false");
        // Bounds are sent divided by 60: the defaults 21 and 60 become 0.35 and 1.0, formatted
        // through NumberUtil.saveTwoDigit.
        params.put("minRate", NumberUtil.INSTANCE.saveTwoDigit(mGasRateMin / 60.0d));
        params.put("maxRate", NumberUtil.INSTANCE.saveTwoDigit((mGasRateMax / 60.0d)));

        oilStatisticViewModel.getOilStatistics(params);
    }

    private void getAddress() {
        showProgress();
        // Both callbacks hide progress first, then stop if the fragment is no longer added, since
        // getString and starting an activity need an attached fragment. A failed lookup still
        // opens the map, with a no-data address.
        PosClient.geo(lat, lon, latC, lonC, carId, 102, new PosClient.OnGEOListener() {
            @Override
            public void onSuccess(String address) {
                hideProgress();
                if (!isAdded()) {
                    return;
                }
                deviceAddress = address;
                startToLocation();
            }

            @Override
            public void onFail() {
                hideProgress();
                if (!isAdded()) {
                    return;
                }
                deviceAddress = getString(R.string.no_data);
                startToLocation();
            }
        });
    }

    private void startToLocation() {
        final Intent intent = new Intent(mContext, MapDetailActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("name", machineName);
        bundle.putString("address", deviceAddress);
        // The item's start time is converted from UTC to a local string for display.
        bundle.putString("time", DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", locationTime));
        bundle.putString("speed", speed);
        // Converted coordinates come first and the raw ones second.
        bundle.putParcelable("latLng", new LatLng(latC, lonC, lat, lon));
        // The map screen gets its data through GlobalValue; the intent itself carries no extras.
        GlobalValue.setBundle(bundle);
        startActivity(intent);
    }

    private void updateDayTime(int index) {
        // Index 1 goes back two days and index 2 six, matching the three- and seven-day labels;
        // any other index keeps the old start but still moves the end to now.
        switch (index) {
            case 0:
                mChooseStartDate = DateUtils.getCurrentTimeInteger();
                break;
            case 1:
                mChooseStartDate = DateUtils.getBeforeDayAllTime(2);
                break;
            case 2:
                mChooseStartDate = DateUtils.getBeforeDayAllTime(6);
                break;
        }
        // Only pending values change here; clickSure shows them and reloads.
        mChooseEndDate = DateUtils.getCurrentAllTime(new Date());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != oilStatisticViewModel) {
            oilStatisticViewModel.setNavigation(null);
        }
    }

    @Override
    public void loadOilSuccess(OilStatisticBean oilStatisticBean) {
        hideProgress();
        if (null != oilStatisticBean) {
            tvZeroData.setText(((int) oilStatisticBean.getOilConsumption()) + "");
            tvOneData.setText(((int) oilStatisticBean.getTotalRefuel()) + "");
            tvTwoData.setText(oilStatisticBean.getRefuelIntervals().size() + "");
            final List<RefuelData> dataList = new ArrayList<>();
            dataList.addAll(oilStatisticBean.getRefuelIntervals());
            // Steal intervals may be absent; then the counter shows a dash and only refuel
            // intervals go to the list.
            if (null != oilStatisticBean.getStealIntervals()) {
                tvThreeData.setText(oilStatisticBean.getStealIntervals().size() + "");
                dataList.addAll(oilStatisticBean.getStealIntervals());
            } else {
                tvThreeData.setText("-");
            }
            // The chart is drawn first and sets the no-data view; the list branch below may then
            // change that view again.
            initLineChart(oilStatisticBean.getOilStas());
            if (dataList.isEmpty()) {
                rvOilStatistics.setVisibility(View.GONE);
            } else {
                lineChartNoData.setVisibility(View.GONE);
                rvOilStatistics.setVisibility(View.VISIBLE);
                // Refuel intervals come before steal intervals, the order the item click indexes
                // into.
                oilStatisticsAdapter.setData((ArrayList) dataList);
            }
        } else {
            // A null result turns all counters into dashes and puts the chart in its empty state.
            rvOilStatistics.setVisibility(View.GONE);
            tvZeroData.setText("-");
            tvOneData.setText("-");
            tvTwoData.setText("-");
            tvThreeData.setText("-");
            initLineChart(new ArrayList<>());
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        // Failures only hide progress, so the previous counters, chart and list stay on screen.
        hideProgress();
    }

    @Override
    public void loadNetError() {
        hideProgress();
    }

    private void initLineChart(List<RefuelDayData> beans) {
        // Stored even when empty, so a later full-screen view shows the latest result rather than
        // an older series.
        transferList = beans;
        if (beans.isEmpty()) {
            mLineChartUtil.setNoDataText(getString(R.string.no_data));
            lcLineChart.setVisibility(View.GONE);
            lineChartNoData.setVisibility(View.VISIBLE);
            // With no points the axis and marker setup below is skipped.
            return;
        } else {
            final ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                // X values are point indices 0, 1, 2 and so on, not times; the formatter below
                // maps each index back to its point's time.
                entries.add(new Entry(i, (float) beans.get(i).getOil()));
                // Converts each point time from UTC to a local string in place, so transferList
                // and the marker view share the local times.
                beans.get(i).setPointDt(DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", beans.get(i).getPointDt()));
            }
            mLineChartUtil.setData(entries, R.color.blue, true, false, 0);
            lcLineChart.setVisibility(View.VISIBLE);
            lineChartNoData.setVisibility(View.GONE);
            mLineChartUtil.updateXAxisFormattedValue(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The modulo keeps the index inside the list if the axis asks for a value past
                    // the last point; substring(5) drops the year and dash from a yyyy-MM-dd
                    // HH:mm:ss string, and the space becomes a line break so date and time show on
                    // two lines.
                    return beans.get((int) value % beans.size()).getPointDt().substring(5).replace(" ", "\n");
                }
            });
        }
        mLineChartUtil.enableXAxisGridDashedLine(10, 10, 0);
        mLineChartUtil.enableYAxisGridDashedLine(10, 10, 0);
        mLineChartUtil.isScaleXEnabled(true);
        final LineChart lineChart = mLineChartUtil.getInstance();
        lineChart.getXAxis().setTextSize(8);
        lineChart.setExtraBottomOffset(16);
        lineChart.setXAxisRenderer(new CustomXAxisRenderer(
                lineChart.getViewPortHandler(), lineChart.getXAxis(),
                lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        // The marker gets the same list as the chart, so an entry's x index also indexes this
        // list.
        final CustomMarkerView customMarkerView = new CustomMarkerView(mContext, R.layout.layout_custom_run_overview_marker_view);
        customMarkerView.setOilStatisticsBeans(beans);
        // 设置标记视图
        mLineChartUtil.setCustomMarkerView(customMarkerView);
    }
}
