/*
 * Shows one vehicle's temperature history as a line chart with one to four sensor series, the
 * highest and lowest reading, and a side drawer for filtering by time range and statistics
 * interval. onViewCreated builds the views, sets the default range (six days back to now), wires
 * the listeners and then asks TemperatureStatisticViewModel for data. The view model answers
 * through the DataHandleNavigation callbacks: loadListSuccess converts the timestamps, counts the
 * sensors, finds the extremes and then calls initLineChart and setChartData. The drawer edits
 * pending values that its Sure button commits to the visible start and end texts before fetching
 * again, while the time pickers commit and fetch at once. Each request reads the visible texts,
 * not the pending fields.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jzxiang.pickerview.TimePickerDialog;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.valrevan.R;
import com.valrevan.databinding.FragmentTemperatureStatisticBinding;
import com.valrevan.gps.bean.statistics.CarTemperature;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.module.statistic.TemperatureChartFullScreenActivity;
import com.valrevan.gps.module.statistic.viewmodel.TemperatureStatisticViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.NumberUtil;
import com.valrevan.gps.util.TimePickerUtil;
import com.valrevan.gps.widget.TemperatureMarkerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

/**
 * Acts as the view model's navigation target, so fetch results reach it through loadListSuccess,
 * loadNetError and loadFailure until onDestroy detaches it.
 */
public class TemperatureStatisticFragment extends BaseFragment<FragmentTemperatureStatisticBinding> implements TemperatureStatisticViewModel.DataHandleNavigation {

    private Context mContext;
    /**
     * Stays empty when no arguments were passed, and getTemperatureStatistics then silently does
     * nothing.
     */
    private String carId = "";
    private String machineName = "";
    private TextView mHighestTemperatureTv;
    private TextView mLowestTemperatureTv;
    private ImageView mHighestTemperatureIv;
    private ImageView mLowestTemperatureIv;
    private RelativeLayout mNoDataRL;
    private DrawerLayout mDrawerLayout;
    private LinearLayout mDurationTipLL;
    private ImageView iv_condition;
    private LabelsView mAlarmTimeLB;
    private Button mResetBtn;
    private Button mSureBtn;
    private TextView mTvTipContent;

    private QMUIPopup mNormalPopup = null;

    private ImageView ivFilter;
    /**
     * startDate and endDate hold the pending range edited in the drawer or set by a picker; they
     * reach the request only after being copied into tvStartTime and tvEndTime.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Index of the committed range label (0, 1 or 2 in laberList order); the drawer restores its
     * selection from this each time it opens.
     */
    private int preClickPosition = 0;
    /**
     * Label index chosen in the open drawer but not yet confirmed; Sure copies it into
     * preClickPosition.
     */
    private int tempClickPosition = 0;
    private TemperatureStatisticViewModel temperatureStatisticViewModel;
    /**
     * Interval sent with each request; it starts at 5, the same value Reset puts back in the
     * drawer field, and only Sure changes it, with a positive integer.
     */
    private int statisticsInterval = 5;
    private LineChart chart;
    /**
     * Rows currently drawn; after a non-empty load it is the same list object as transferList, and
     * its x-index i is the chart x value of every entry built from row i.
     */
    private ArrayList<CarTemperature> mList = new ArrayList<CarTemperature>();
    private float maxTemperature = 0.0f;
    private float minTemperature = 0.0f;
    /**
     * Largest tempCount over all loaded rows; it decides how many series, legend rows and
     * temperature fields are used, and any value outside 1 to 4 draws nothing.
     */
    private int maxTempCount = 0;
    private LinearLayout mLegendOneContainer;
    private LinearLayout mLegendTwoContainer;
    private LinearLayout mLegendThreeContainer;
    private LinearLayout mLegendZeroContainer;
    private TextView mLegendTemZero;
    private TextView mLegendTemThree;
    private TextView mLegendTemTwo;
    private TextView mLegendTemOne;
    private TextView mStatisticsIntervalTitleTv;
    private EditText mStopDurationFilterEt;
    private FrameLayout fullChartFl;
    private TemperatureMarkerView tempMarker;
    /**
     * Handed to the full-screen activity through GlobalValue; it refers to the list from the last
     * load, so it carries the pointDt values already rewritten to local time.
     */
    private ArrayList<CarTemperature> transferList = new ArrayList<>();
    //时间选择器
    private TimePickerDialog startPicker;
    private TimePickerDialog endPicker;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private List<String> laberList = new ArrayList<String>();
    private RelativeLayout rlNoData;
    private LinearLayout mChartContainer;
    private ImageView ivChartZoom;

    /**
     * Stores carId and machineName in the arguments Bundle so that onCreate can read them back.
     */
    public static TemperatureStatisticFragment newInstance(String carId, String machineName) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("machineName", machineName);
        TemperatureStatisticFragment taskCarFragment = new TemperatureStatisticFragment();
        taskCarFragment.setArguments(args);
        return taskCarFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments carId and machineName keep their empty defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            carId = bundle.getString("carId");
            machineName = bundle.getString("machineName");
        }
        // The view model is created directly here instead of through a provider, so it lives and
        // dies with this fragment instance.
        temperatureStatisticViewModel = new TemperatureStatisticViewModel();
        temperatureStatisticViewModel.setNavigation(this);
        // The order matters: index 0, 1 and 2 are the positions that updateDayTime and the drawer
        // restore logic map to ranges.
        laberList.add(getString(R.string.today));
        laberList.add(getString(R.string.nearly_3_days));
        laberList.add(getString(R.string.nearly_7_days));

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building the marker view and the full-screen Intent.
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initTimeData writes into the text views found by initView, and the first
        // fetch reads those texts.
        initView(view);
        initTimeData();
        initListener();
        getTemperatureStatistics();

    }

    /**
     * Looks up every view, sets the legend and title captions, shows the no-data panel with the
     * zoom icon hidden until a load draws series, and builds the marker shared by all later chart
     * setups.
     */
    private void initView(View view) {

        mHighestTemperatureTv = view.findViewById(R.id.tv_highest_temperature);
        mLowestTemperatureTv = view.findViewById(R.id.tv_lowest_temperature);
        mHighestTemperatureIv = view.findViewById(R.id.iv_highest_temperature);
        mLowestTemperatureIv = view.findViewById(R.id.iv_lowest_temperature);
        mNoDataRL = view.findViewById(R.id.rl_no_data);
        fullChartFl = view.findViewById(R.id.fl_full_chart);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        ivFilter = view.findViewById(R.id.iv_filter);
        mChartContainer = view.findViewById(R.id.ll_temperature_statistics);
        chart = view.findViewById(R.id.lc_temperature_statistics);
        mLegendTemZero = view.findViewById(R.id.tv_temperature_zero);
        mLegendTemOne = view.findViewById(R.id.tv_temperature_one);
        mLegendTemTwo = view.findViewById(R.id.tv_temperature_two);
        mLegendTemThree = view.findViewById(R.id.tv_temperature_three);
        mLegendZeroContainer = view.findViewById(R.id.ll_temp_zero);
        mLegendOneContainer = view.findViewById(R.id.ll_temp_one);
        mLegendTwoContainer = view.findViewById(R.id.ll_temp_two);
        mLegendThreeContainer = view.findViewById(R.id.ll_temp_three);
        mStatisticsIntervalTitleTv = view.findViewById(R.id.tv_statistics_interval);
        rlNoData = view.findViewById(R.id.rl_no_data);
        ivChartZoom = view.findViewById(R.id.iv_chart_zoom);
        // Each legend caption drops any ASCII colon, so a string such as "Temperature1:" is shown
        // as "Temperature1".
        String temperature_zero = getString(R.string.temperature_show_zero);
        if (temperature_zero.contains(":")) {
            temperature_zero = temperature_zero.replace(":", "");
        }
        String temperature_one = getString(R.string.temperature_show_one);
        if (temperature_one.contains(":")) {
            temperature_one = temperature_one.replace(":", "");
        }
        String temperature_two = getString(R.string.temperature_show_two);
        if (temperature_two.contains(":")) {
            temperature_two = temperature_two.replace(":", "");
        }
        String temperature_three = getString(R.string.temperature_show_three);
        if (temperature_three.contains(":")) {
            temperature_three = temperature_three.replace(":", "");
        }
        mLegendTemZero.setText(temperature_zero);
        mLegendTemOne.setText(temperature_one);
        mLegendTemTwo.setText(temperature_two);
        mLegendTemThree.setText(temperature_three);

        // The interval title is checked for the ASCII colon first and the full-width one only if
        // there is none; one kind is removed.
        String statistics_interval = getString(R.string.statistics_interval);
        if (statistics_interval.contains(":")) {
            statistics_interval = statistics_interval.replace(":", "");
        } else if (statistics_interval.contains("：")) {
            statistics_interval = statistics_interval.replace("：", "");
        }
        mStatisticsIntervalTitleTv.setText(statistics_interval);

        mDrawerLayout = view.findViewById(R.id.drawer_layout);
        mStopDurationFilterEt = view.findViewById(R.id.et_stop_duration_filter);
        mDurationTipLL = view.findViewById(R.id.ll_duration);
        iv_condition = view.findViewById(R.id.iv_condition);
        mAlarmTimeLB = view.findViewById(R.id.lb_alarm_time);
        mResetBtn = view.findViewById(R.id.btn_reset);
        mSureBtn = view.findViewById(R.id.btn_sure);
        chart.setNoDataText(getString(R.string.no_data));
        rlNoData.setVisibility(View.VISIBLE);
        ivChartZoom.setVisibility(View.GONE);
        // Built once and reused; loadListSuccess gives it the row list and sensor count before
        // each redraw.
        tempMarker = new TemperatureMarkerView(mContext, R.layout.layout_temperature_x_y_marker_view);

    }


    /**
     * Seeds the visible range with six days before up to the current time, and builds both
     * pickers, whose callbacks pass the picked time in milliseconds.
     */
    private void initTimeData() {
        startDate = DateUtils.getBeforeDayAllTime(6);
        tvStartTime.setText(startDate);
        endDate = DateUtils.getCurrentAllTime(new Date());
        tvEndTime.setText(endDate);
        TimePickerUtil timePickerUtil = TimePickerUtil.INSTANCE;
        // Picker type 1 marks a new start time and type 2 a new end time; updateMainTime checks
        // each one against the other end of the range.
        startPicker = timePickerUtil.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, i) -> {
            updateMainTime(new Date(i), 1);
        });

        endPicker = timePickerUtil.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, i) -> {
            updateMainTime(new Date(i), 2);
        });

    }

    private void initListener() {

        // Toggles the filter drawer on the end edge.
        ivFilter.setOnClickListener(v -> {
            if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.closeDrawers();
            } else {
                mDrawerLayout.openDrawer(Gravity.END);
            }
        });
        //全屏
        fullChartFl.setOnClickListener(v -> {
            // The list is passed through GlobalValue rather than the Intent, so the activity reads
            // whatever list was last stored there.
            GlobalValue.Companion.setTemperatureList(transferList);
            Intent intent = new Intent(mContext, TemperatureChartFullScreenActivity.class);
            startActivity(intent);
        });

        mDurationTipLL.setOnClickListener(v -> {
            initAndShowPopup(iv_condition);
        });

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

                // On every opening the drawer drops unconfirmed edits: the field shows the
                // committed interval and the pending values are reloaded from the committed label
                // and texts.
                mStopDurationFilterEt.setText(statisticsInterval + "");
                tempClickPosition = preClickPosition;
                startDate = tvStartTime.getText().toString();
                endDate = tvEndTime.getText().toString();
                // Any committed position other than 0 to 2 leaves the label selection as it was.
                switch (preClickPosition) {
                    case 0:
                        mAlarmTimeLB.setSelects(0);
                        break;
                    case 1:
                        mAlarmTimeLB.setSelects(1);
                        break;
                    case 2:
                        mAlarmTimeLB.setSelects(2);
                        break;
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        //重置
        mResetBtn.setOnClickListener(v -> {
            // Reset only changes the pending drawer values; nothing is committed or fetched until
            // Sure is pressed.
            mStopDurationFilterEt.setText("5");
            tempClickPosition = 0;
            mAlarmTimeLB.setSelects(0);
            startDate = DateUtils.getCurrentTimeInteger();
            endDate = DateUtils.getCurrentStartAllTime();
        });
        //确定
        mSureBtn.setOnClickListener(v -> {
            // An empty field or a value of zero or less keeps the drawer open and shows an error
            // tip, leaving interval and range as they were.
            if (!mStopDurationFilterEt.getText().toString().equals("") && Integer.parseInt(mStopDurationFilterEt.getText().toString()) > 0) {
                statisticsInterval = Integer.parseInt(mStopDurationFilterEt.getText().toString());
                // Committing copies the pending range into the visible texts, which
                // getTemperatureStatistics then reads.
                tvStartTime.setText(startDate);
                tvEndTime.setText(endDate);
                preClickPosition = tempClickPosition;
                // The keyboard is hidden before the drawer closes so that the soft input does not
                // stay over the chart.
                KeyboardUtils.hideSoftInput(getActivity());
                mDrawerLayout.closeDrawer(Gravity.END);
                getTemperatureStatistics();
            } else {
                showErrorTip(getString(R.string.statistics_cannot_less_than_zero));
            }
        });

        initLabelsView();
        tvStartTime.setOnClickListener(v -> onClickStart(1));
        tvEndTime.setOnClickListener(v -> onClickEnd(1));
    }

    /**
     * SINGLE_IRREVOCABLY keeps exactly one label selected, so tapping the selected label cannot
     * clear it; the first label is selected at start.
     */
    private void initLabelsView() {
        mAlarmTimeLB.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        mAlarmTimeLB.setOnLabelClickListener((label, data, position) -> {
            mAlarmTimeLB.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            mAlarmTimeLB.setSelects(position);
            // Choosing a label only updates the pending range; the chart reloads after Sure.
            updateDayTime(position);
        });

        mAlarmTimeLB.setLabels(laberList);
        mAlarmTimeLB.setSelects(0);
    }

    /**
     * Maps a label to a pending range ending now: position 0 uses DateUtils.getCurrentTimeInteger,
     * 1 goes two days back and 2 six days back, so "nearly 3 days" covers today plus the two days
     * before.
     */
    private void updateDayTime(int position) {
        switch (position) {
            case 0: {
                startDate = DateUtils.getCurrentTimeInteger();
                tempClickPosition = 0;
            }
            break;
            case 1: {
                startDate = DateUtils.getBeforeDayAllTime(2);
                tempClickPosition = 1;
            }
            break;
            case 2: {
                startDate = DateUtils.getBeforeDayAllTime(6);
                tempClickPosition = 2;
            }
            break;
            default:
                break;
        }
        // endDate is reset to the current time even for an unknown position, whose startDate stays
        // unchanged.
        endDate = DateUtils.getCurrentAllTime(new Date());
    }

    //获取温度统计
    private void getTemperatureStatistics() {
        // No request is made without a vehicle id, so the chart keeps its previous state.
        if (StringUtils.isEmpty(carId)) {
            return;
        }
        // Seconds are appended to the shown texts (":00" on the start, ":59" on the end) before
        // both are converted from local time to UTC.
        temperatureStatisticViewModel.getTemperatureStatisticsData(carId, DateUtils.localToUTC(tvStartTime.getText().toString() + ":00"), DateUtils.localToUTC(tvEndTime.getText().toString() + ":59"), statisticsInterval);
    }

    /**
     * The picked time and the other end of the visible range go to TimePickerUtil.convertTime,
     * whose pair gives the new start and end; a null pair rejects the choice and changes nothing.
     */
    private void updateMainTime(Date currentDate, int type) {
        if (type == 1) {
            // For a new start the current end time is passed, and true marks that the picked value
            // is the start.
            long startTime = DateUtils.convert2long(tvEndTime.getText().toString());
            Pair<String, String> timePair = TimePickerUtil.INSTANCE.convertTime(mContext, currentDate, startTime, true);
            if (timePair != null) {
                startDate = timePair.getFirst();
                endDate = timePair.getSecond();
                tvStartTime.setText(timePair.getFirst());
                tvEndTime.setText(timePair.getSecond());
                getTemperatureStatistics();
            }
        } else {
            // For a new end the current start time is passed, and false marks that the picked
            // value is the end.
            long endTime = DateUtils.convert2long(tvStartTime.getText().toString());
            Pair<String, String> timePair = TimePickerUtil.INSTANCE.convertTime(mContext, currentDate, endTime, false);
            if (timePair != null) {
                startDate = timePair.getFirst();
                endDate = timePair.getSecond();
                tvStartTime.setText(timePair.getFirst());
                tvEndTime.setText(timePair.getSecond());
                // Unlike the drawer, a picker choice is committed to the texts and fetched at
                // once, and it also overwrites the pending startDate and endDate.
                getTemperatureStatistics();
            }
        }


    }

    private void onClickStart(int type) {
        // The isAdded check stops a second show of the same dialog fragment on a quick double tap,
        // which FragmentManager would reject.
        if (type == 1 && !startPicker.isAdded()) {
            startPicker.show(getChildFragmentManager(), "start");
        }
    }

    private void onClickEnd(int type) {
        if (type == 1 && !endPicker.isAdded()) {
            endPicker.show(getChildFragmentManager(), "end");
        }
    }


    /**
     * hideProgress comes from BaseFragment; the chart and statistics keep showing the last loaded
     * data.
     */
    @Override
    public void loadNetError() {
        hideProgress();
        ToastUtils.showShort(R.string.network_error);
    }

    /**
     * X-axis label texts, one local timestamp per row index; it is replaced only by a non-empty
     * load.
     */
    private String[] TypeState;

    @Override
    public void loadListSuccess(List<CarTemperature> list) {
        // The list is cast, not copied, so transferList, mList and the view model's list are all
        // the same object.
        transferList = (ArrayList<CarTemperature>) list;
        // fitScreen removes the earlier zoom before initLineChart applies its fixed 20x zoom
        // again, so zooming does not build up across loads.
        chart.fitScreen();
        mList.clear();
        // Cleared so that a load with fewer sensors does not keep a larger count from the previous
        // result.
        maxTempCount = 0;
        if (list.size() != 0) {
            mList = (ArrayList<CarTemperature>) list;
            TypeState = new String[list.size()];
            for (int i = 0; i < mList.size(); i++) {
                // pointDt is rewritten in place from UTC to local "yyyy-MM-dd HH:mm:ss" text, so
                // the full-screen view and the marker see the converted times as well.
                mList.get(i).pointDt = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", mList.get(i).pointDt);
                TypeState[i] = mList.get(i).pointDt;
                // Rows may report different tempCount values; the largest one sets the number of
                // series, so rows with fewer sensors still supply all of those fields.
                if (maxTempCount < mList.get(i).tempCount) {
                    maxTempCount = mList.get(i).tempCount;
                }
            }
            tempMarker.setMaxCountAndData(maxTempCount, mList);
            // Both extremes start from the first row's first sensor; when maxTempCount is outside
            // 1 to 4 the loop below matches no case and that value is shown as highest and lowest.
            maxTemperature = mList.get(0).temperature0;
            minTemperature = mList.get(0).temperature0;
            // All legend rows are hidden first, so only the rows for the current sensor count
            // become visible again.
            mLegendZeroContainer.setVisibility(View.GONE);
            mLegendOneContainer.setVisibility(View.GONE);
            mLegendTwoContainer.setVisibility(View.GONE);
            mLegendThreeContainer.setVisibility(View.GONE);
            for (int i = 0; i < mList.size(); i++) {
                // Only the fields of the first maxTempCount sensors join the search; for example,
                // with a count of 2 and rows (20.5, 18.0) and (22.1, 17.3), the highest is 22.1
                // and the lowest 17.3.
                switch (maxTempCount) {
                    case 1: {
                        //有一个温度传感器
                        mLegendZeroContainer.setVisibility(View.VISIBLE);
                        if (maxTemperature < mList.get(i).temperature0) {
                            maxTemperature = mList.get(i).temperature0;
                        }
                        if (minTemperature > mList.get(i).temperature0) {
                            minTemperature = mList.get(i).temperature0;
                        }
                    }
                    break;
                    case 2: {
                        //有两个温度传感器
                        mLegendZeroContainer.setVisibility(View.VISIBLE);
                        mLegendOneContainer.setVisibility(View.VISIBLE);
                        if (maxTemperature < mList.get(i).temperature0) {
                            maxTemperature = mList.get(i).temperature0;
                        }
                        if (maxTemperature < mList.get(i).temperature1) {
                            maxTemperature = mList.get(i).temperature1;
                        }
                        if (minTemperature > mList.get(i).temperature0) {
                            minTemperature = mList.get(i).temperature0;
                        }
                        if (minTemperature > mList.get(i).temperature1) {
                            minTemperature = mList.get(i).temperature1;
                        }
                    }
                    break;
                    case 3: {
                        //有三个温度传感器
                        mLegendZeroContainer.setVisibility(View.VISIBLE);
                        mLegendOneContainer.setVisibility(View.VISIBLE);
                        mLegendTwoContainer.setVisibility(View.VISIBLE);
                        if (maxTemperature < mList.get(i).temperature0) {
                            maxTemperature = mList.get(i).temperature0;
                        }
                        if (maxTemperature < mList.get(i).temperature1) {
                            maxTemperature = mList.get(i).temperature1;
                        }
                        if (maxTemperature < mList.get(i).temperature2) {
                            maxTemperature = mList.get(i).temperature2;
                        }
                        if (minTemperature > mList.get(i).temperature0) {
                            minTemperature = mList.get(i).temperature0;
                        }
                        if (minTemperature > mList.get(i).temperature1) {
                            minTemperature = mList.get(i).temperature1;
                        }
                        if (minTemperature > mList.get(i).temperature2) {
                            minTemperature = mList.get(i).temperature2;
                        }
                    }
                    break;
                    case 4: {
                        //有四个温度传感器
                        mLegendZeroContainer.setVisibility(View.VISIBLE);
                        mLegendOneContainer.setVisibility(View.VISIBLE);
                        mLegendTwoContainer.setVisibility(View.VISIBLE);
                        mLegendThreeContainer.setVisibility(View.VISIBLE);
                        if (maxTemperature < mList.get(i).temperature0) {
                            maxTemperature = mList.get(i).temperature0;
                        }
                        if (maxTemperature < mList.get(i).temperature1) {
                            maxTemperature = mList.get(i).temperature1;
                        }
                        if (maxTemperature < mList.get(i).temperature2) {
                            maxTemperature = mList.get(i).temperature2;
                        }
                        if (maxTemperature < mList.get(i).temperature3) {
                            maxTemperature = mList.get(i).temperature3;
                        }
                        if (minTemperature > mList.get(i).temperature0) {
                            minTemperature = mList.get(i).temperature0;
                        }
                        if (minTemperature > mList.get(i).temperature1) {
                            minTemperature = mList.get(i).temperature1;
                        }
                        if (minTemperature > mList.get(i).temperature2) {
                            minTemperature = mList.get(i).temperature2;
                        }
                        if (minTemperature > mList.get(i).temperature3) {
                            minTemperature = mList.get(i).temperature3;
                        }
                    }
                    break;
                }
            }
            // Both values are written with one decimal digit by NumberUtil.
            mHighestTemperatureTv.setText(NumberUtil.INSTANCE.saveOneDigit(maxTemperature));
            mLowestTemperatureTv.setText(NumberUtil.INSTANCE.saveOneDigit(minTemperature));
            // The arrow icons are shown only after a non-empty load; an empty load later leaves
            // them visible.
            showTemperatureIcon();
            initLineChart();
            setChartData();
        } else {
            // With no rows the chart is still set up, and setChartData builds no series because
            // maxTempCount is 0, which shows the no-data panel.
            mLegendZeroContainer.setVisibility(View.GONE);
            mLegendOneContainer.setVisibility(View.GONE);
            mLegendTwoContainer.setVisibility(View.GONE);
            mLegendThreeContainer.setVisibility(View.GONE);
            mHighestTemperatureTv.setText("-");
            mLowestTemperatureTv.setText("-");
            initLineChart();
            setChartData();
        }

    }


    private void showTemperatureIcon() {
        mHighestTemperatureIv.setVisibility(View.VISIBLE);
        mLowestTemperatureIv.setVisibility(View.VISIBLE);
    }


    /**
     * Runs again on every load; the left axis reads maxTemperature, so the extremes must be
     * computed before this call.
     */
    private void initLineChart() {
        chart.setPinchZoom(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getDescription().setEnabled(false);

        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.getLegend().setEnabled(false);
        // Zooms 20x on the x axis, anchored at the origin, so only the earliest part of the range
        // is shown until the user pans or pinches.
        chart.zoom(20, 1f, 0, 0);
        chart.setMarker(tempMarker);
        chart.setExtraLeftOffset(15);
        chart.setExtraRightOffset(15);
        XAxis xAxis = chart.getXAxis();
        xAxis.disableGridDashedLine();
        // With granularity 0.5 the axis can ask for in-between values such as 2.5; the formatter
        // truncates them to a row index.
        xAxis.setGranularity(0.5f);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(3);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setGridColor(Color.TRANSPARENT);
        // Turns an x value into the row's local timestamp by truncating it to an int index, so 3.7
        // gives TypeState[3]; an index out of range or an empty text gives a blank label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < TypeState.length) {
                    if (!StringUtils.isEmpty(TypeState[index])) {
                        return TypeState[index];
                    }
                }
                return "";
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setGranularity(1f);
        // The top is 5 above the highest reading (31.2 gives 36.2), while the bottom stays fixed
        // at -20 whatever the lowest reading is.
        leftAxis.setAxisMaximum(maxTemperature + 5f);
        leftAxis.setAxisMinimum(-20f);


    }


    /**
     * Builds an entry list for all four sensor fields of each row, then turns only the first
     * maxTempCount of them into coloured series named with a caption plus 1 to 4.
     */
    private void setChartData() {
        ArrayList<Entry> values0 = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            float valueZero = mList.get(i).temperature0;
            float valueOne = mList.get(i).temperature1;
            float valueTwo = mList.get(i).temperature2;
            float valueThree = mList.get(i).temperature3;
            // The x value is the row index, which keeps each point aligned with TypeState for axis
            // labels and with mList for the marker.
            values0.add(new Entry(i, valueZero));
            values1.add(new Entry(i, valueOne));
            values2.add(new Entry(i, valueTwo));
            values3.add(new Entry(i, valueThree));
        }
        List<ILineDataSet> dataLines = new LinkedList<>();
        // The sensor colours stay fixed in order: blue, green, grey, then orange for the fourth.
        switch (maxTempCount) {
            case 1: {
                //有一个温度传感器
                dataLines.add(createLine(values0, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "1", ColorUtils.getColor(R.color.color_3884FE)));
            }
            break;
            case 2: {
                //有两个温度传感器
                dataLines.add(createLine(values0, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "1", ColorUtils.getColor(R.color.color_3884FE)));
                dataLines.add(createLine(values1, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "2", ColorUtils.getColor(R.color.color_88CA00)));
            }
            break;
            case 3: {
                //有三个温度传感器
                dataLines.add(createLine(values0, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "1", ColorUtils.getColor(R.color.color_3884FE)));
                dataLines.add(createLine(values1, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "2", ColorUtils.getColor(R.color.color_88CA00)));
                dataLines.add(createLine(values2, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "3", ColorUtils.getColor(R.color.color_697799)));
            }
            break;
            case 4: {
                //有四个温度传感器
                dataLines.add(createLine(values0, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "1", ColorUtils.getColor(R.color.color_3884FE)));
                dataLines.add(createLine(values1, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "2", ColorUtils.getColor(R.color.color_88CA00)));
                dataLines.add(createLine(values2, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "3", ColorUtils.getColor(R.color.color_697799)));
                dataLines.add(createLine(values3, getString(R.string.pop_string_temperature_alarm_temperature_string).toString() + "4", ColorUtils.getColor(R.color.color_F08B32)));
            }
            break;
        }
        // No series means no rows or an unsupported sensor count; clearing the data makes the
        // chart show its no-data text under the no-data panel, and the full-screen icon is hidden.
        if (dataLines.size() != 0) {
            LineData data = new LineData(dataLines);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            chart.setData(data);
            rlNoData.setVisibility(View.GONE);
            ivChartZoom.setVisibility(View.VISIBLE);
        } else {
            chart.setData(null);
            rlNoData.setVisibility(View.VISIBLE);
            ivChartZoom.setVisibility(View.GONE);
        }

    }

    /**
     * Draws a plain series of width 2 in the given colour, with no point circles and only a
     * vertical highlight line on tap.
     */
    private LineDataSet createLine(ArrayList<Entry> values, String title, int color) {
        LineDataSet dataSet = new LineDataSet(values, title);
        dataSet.setCubicIntensity(0.2f);
        dataSet.setDrawFilled(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setLineWidth(2.0f);
        dataSet.setCircleRadius(5.0f);
        dataSet.setCircleColor(color);
        dataSet.setHighLightColor(Color.parseColor("#999999"));
        dataSet.setColor(color);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        // Any fill would reach down to the left axis minimum, which initLineChart fixes at -20.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });
        // LINEAR mode joins the points with straight segments.
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        return dataSet;
    }

    /**
     * Shows the message from the view model as a toast after hiding progress; the displayed data
     * stays as it was.
     */
    @Override
    public void loadFailure(String msg) {
        hideProgress();
        ToastUtils.showShort(msg);
    }


    private void initAndShowPopup(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the navigation stops late results from calling back into a destroyed fragment
        // and lets the fragment be released.
        if (temperatureStatisticViewModel != null) {
            temperatureStatisticViewModel.setNavigation(null);
        }
    }
}
