/*
 * Loads a vehicle's voltage history for a chosen time range and plots it as a line chart, together
 * with a second line that marks records whose status is "5". When the view is created, the views
 * are bound, the two time fields and their pickers are set up, the chart is configured, and the
 * first request is sent. The view model answers through loadListSuccess, loadFailure or
 * loadNetError. Each accepted time pick sends the request again. TypeState holds the x-axis labels
 * and is filled in loadListSuccess, and the last loaded list is handed to the full-screen activity
 * through GlobalValue.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.valrevan.R;
import com.valrevan.databinding.FragmentVoltageAnalysisBinding;
import com.valrevan.gps.bean.History;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.module.statistic.VoltageAnalysisFullScreenActivity;
import com.valrevan.gps.module.statistic.viewmodel.VoltageAnalysisViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.ParseUtils;
import com.valrevan.gps.util.TextUtil;
import com.valrevan.gps.util.TimePickerUtil;
import com.valrevan.gps.widget.VoltageAnalysisMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

/**
 * Registers itself with its own view model as the DataHandleNavigation callback, so results come
 * back through the three overridden load methods.
 */
public class VoltageAnalysisFragment extends BaseFragment<FragmentVoltageAnalysisBinding> implements VoltageAnalysisViewModel.DataHandleNavigation {
    private VoltageAnalysisViewModel voltageAnalysisViewModel;
    private String carId = "";
    private FrameLayout fullChartFl;
    private TimePickerDialog startPicker, endPicker;
    private TextView tvStartTime, tvEndTime;
    private Context mContext;
    private LineChart chart;
    private RelativeLayout rlNoData;
    private String machineName = "";
    private String startDate = "", endDate = "";
    private VoltageAnalysisMarker voltageAnalysisMarker;
    /**
     * Last list received from the view model, kept as the same object rather than a copy. It
     * starts empty, so tapping the zoom frame before any load passes an empty list.
     */
    private ArrayList<History> transferList = new ArrayList<>();
    private ImageView ivChartZoom;
    /**
     * Index i holds the local time string of the record plotted at x = i, so the x-axis formatter
     * can map a position back to a time.
     */
    private String[] TypeState;

    public VoltageAnalysisFragment() {
    }

    /**
     * Arguments are read back in onCreate under the same two keys.
     */
    public static VoltageAnalysisFragment newInstance(String carId, String machineName) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("machineName", machineName);
        VoltageAnalysisFragment fragment = new VoltageAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when a key is absent; getVoltageAnalysis checks the id with
            // StringUtils.isEmpty, which treats null as empty.
            carId = bundle.getString("carId");
            machineName = bundle.getString("machineName");
        }
        voltageAnalysisViewModel = new VoltageAnalysisViewModel();
        // The link is cleared again in onDestroy.
        voltageAnalysisViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because every later step uses the bound views. initLineChart
        // runs before initData, so the chart and marker exist before any request is sent.
        initView(view);
        initTimeData();
        initListener();
        initLineChart();
        initData();
    }

    private void initView(View view) {
        fullChartFl = view.findViewById(R.id.fl_chart_zoom);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        chart = view.findViewById(R.id.line_chart);
        rlNoData = view.findViewById(R.id.line_chart_no_data);
        ivChartZoom = view.findViewById(R.id.iv_chart_zoom);
    }

    private void initTimeData() {
        // These strings are the defaults shown in the two time fields; later requests read the
        // field text, not these variables.
        startDate = DateUtils.getBeforeDayAllTime(6);
        tvStartTime.setText(startDate);
        endDate = DateUtils.getCurrentAllTime(new Date());
        tvEndTime.setText(endDate);
        // The start picker calls updateMainTime with type 1 and the end picker with type 2.
        startPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(),
                R.string.select_start_time, (timePickerView, millisSeconds) -> updateMainTime(new Date(millisSeconds),1));
        endPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(),
                R.string.select_end_time, (timePickerView, millisSeconds) -> updateMainTime(new Date(millisSeconds),2));
    }

    private void initListener() {
        fullChartFl.setOnClickListener(v -> {
            GlobalValue.Companion.setVoltageList(transferList);
            startActivity(new Intent(mContext, VoltageAnalysisFullScreenActivity.class));
        });
        tvStartTime.setOnClickListener(view -> onClickStart(1));
        tvEndTime.setOnClickListener(view -> onClickEnd(1));
    }

    private void initData() {
        getVoltageAnalysis();
    }

    private void getVoltageAnalysis() {
        // Without a car id no request is made and no progress indicator appears.
        if (StringUtils.isEmpty(carId)) return;
        showProgress();
        // Seconds are appended to the displayed times, ":00" to the start and ":59" to the end, so
        // the end minute is covered in full. Both are converted from local time to UTC before the
        // request.
        voltageAnalysisViewModel.getVoltageAnalysisByCarId(carId,
                DateUtils.localToUTC(tvStartTime.getText().toString() + ":00"),
                DateUtils.localToUTC(tvEndTime.getText().toString() + ":59"));
    }

    /**
     * With type 1 the picked date is a new start, checked against the current end; otherwise it is
     * a new end, checked against the current start. A null pair leaves the fields unchanged and
     * sends no request.
     */
    private void updateMainTime(Date date, int type) {
        Pair<String, String> pair;
        long millisSeconds;
        if (type == 1) {
            millisSeconds = DateUtils.convert2long(tvEndTime.getText().toString());
            pair = TimePickerUtil.INSTANCE.convertTime(mContext, date, millisSeconds, true);
        } else {
            millisSeconds = DateUtils.convert2long(tvStartTime.getText().toString());
            pair = TimePickerUtil.INSTANCE.convertTime(mContext, date, millisSeconds, false);
        }
        if (pair != null) {
            startDate = pair.getFirst();
            endDate = pair.getSecond();
            tvStartTime.setText(pair.getFirst());
            tvEndTime.setText(pair.getSecond());
            getVoltageAnalysis();
        }
    }

    private void onClickStart(int type) {
        // The isAdded check stops a second show of the same dialog on a quick double tap. Both
        // callers pass 1.
        if (type == 1 && !startPicker.isAdded()) {
            startPicker.show(getChildFragmentManager(), "start");
        }
    }

    private void onClickEnd(int type) {
        if (type == 1 && !endPicker.isAdded()) {
            endPicker.show(getChildFragmentManager(), "end");
        }
    }

    private void initLineChart() {
        chart.setNoDataText(getString(R.string.no_data));
        ivChartZoom.setVisibility(View.GONE);
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.setPinchZoom(true);
        // The chart opens zoomed ten times along x and not at all along y, anchored at the origin.
        chart.zoom(10f, 1f, 0f, 0f);
        voltageAnalysisMarker = new VoltageAnalysisMarker(mContext, R.layout.layout_voltage_analysis_marker);
        chart.setMarker(voltageAnalysisMarker);
        XAxis xAxis = chart.getXAxis();
        xAxis.disableGridDashedLine();
        // Granularity 1 keeps labels on whole x values, which are the indexes into TypeState.
        xAxis.setGranularity(1);
        xAxis.setAxisMinimum(0);
        xAxis.setLabelCount(4);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8);
        xAxis.setGridColor(Color.TRANSPARENT);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float position is truncated to an index. Positions outside the array, or
                // those with an empty time, get a blank label.
                int index = (int) value;
                if (index >= 0 && index < TypeState.length && !StringUtils.isEmpty(TypeState[index])) {
                    return TypeState[index];
                }
                return "";
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        chart.getAxisRight().setEnabled(false);
        leftAxis.disableAxisLineDashedLine();
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setGranularity(1f);
        leftAxis.setLabelCount(5);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
    }

    /**
     * Both series share this styling. Circles and fill are turned off, so the circle settings and
     * the fill formatter have no visible effect unless those are enabled.
     */
    private LineDataSet createLine(ArrayList<Entry> values, String label, int color) {
        LineDataSet lineDataSet = new LineDataSet(values, label);
        lineDataSet.setCubicIntensity(0.2f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setCircleColor(color);
        lineDataSet.setHighLightColor(Color.parseColor("#999999"));
        lineDataSet.setColor(color);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        return lineDataSet;
    }

    @Override
    public void loadListSuccess(List<History> historyList) {
        hideProgress();
        // The cast requires the view model to deliver an ArrayList; any other List type throws
        // ClassCastException here.
        transferList = (ArrayList<History>) historyList;
        if (CollectionUtils.isNotEmpty(historyList)) {
            TypeState = new String[historyList.size()];
            voltageAnalysisMarker.setHistoryList(transferList);
            ArrayList<Entry> entryList1 = new ArrayList<>();
            ArrayList<Entry> entryList2 = new ArrayList<>();
            boolean isDataEmpty = false;
            // The maximum is seeded from the first record's "v" value, rounded to two decimals,
            // before the loop compares the rest.
            String voltage = ParseUtils.filter(historyList.get(0).getExData(), "v");
            float maxVoltage = 0f;
            if (!StringUtils.isEmpty(voltage)) {
                maxVoltage = Float.parseFloat(TextUtil.getMathTwoDecimal(voltage));
            }
            for (int i = 0; i < historyList.size(); i++) {
                History history = historyList.get(i);
                // The conversion rewrites pointDt on the shared History objects, so the marker and
                // the full-screen list also see local times.
                history.setPointDt(DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", history.getPointDt()));
                TypeState[i] = history.getPointDt();
                String eData = ParseUtils.filter(history.getExData(), "v");
                // Despite its name, the flag becomes true once any record has a non-empty "v"
                // value, and the chart is drawn only then.
                if (!"".equals(eData)) isDataEmpty = true;
                // Records without a voltage value are plotted at 0.
                float voltageFlow = 0f;
                if (!StringUtils.isEmpty(eData)) {
                    voltageFlow = Float.parseFloat(TextUtil.getMathTwoDecimal(eData));
                }
                if (maxVoltage < voltageFlow) {
                    maxVoltage = voltageFlow;
                }
                entryList1.add(new Entry(i, voltageFlow));
                // ACC line: 10 when status is "5", otherwise 0
                entryList2.add(new Entry(i, history.getStatus() != null && "5".equals(history.getStatus()) ? 10f : 0f));
            }
            YAxis leftAxis = chart.getAxisLeft();
            // The top of the y-axis becomes 5, 10 or the next multiple of ten above the maximum.
            // For example, 13.4 gives (13 / 10 + 1) * 10 = 20, and exactly 20.0 gives 30.
            if (maxVoltage <= 5) {
                leftAxis.setAxisMaximum(5);
            } else if (maxVoltage > 5 && maxVoltage <= 10) {
                leftAxis.setAxisMaximum(10);
            } else {
                leftAxis.setAxisMaximum((((int) maxVoltage / 10) + 1) * 10);
            }
            leftAxis.setAxisMinimum(0);
            // Both series use the same indexes, so the voltage and status lines line up point by
            // point.
            if (isDataEmpty) {
                List<ILineDataSet> lineDataSets = new LinkedList<>();
                lineDataSets.add(createLine(entryList1, "voltage", ColorUtils.getColor(R.color.color_3884FF)));
                lineDataSets.add(createLine(entryList2, "acc", ColorUtils.getColor(R.color.color_88CA00)));
                LineData lineData = new LineData(lineDataSets);
                lineData.setValueTextSize(9);
                lineData.setDrawValues(false);
                chart.setData(lineData);
                rlNoData.setVisibility(View.GONE);
                ivChartZoom.setVisibility(View.VISIBLE);
            } else {
                chart.setData(null);
                rlNoData.setVisibility(View.VISIBLE);
                ivChartZoom.setVisibility(View.GONE);
            }
            // Redraw so the new axis range and data take effect.
            chart.invalidate();
        } else {
            // Covers a null or empty list. transferList was already replaced above, so the
            // full-screen view would receive that list.
            chart.setData(null);
            chart.invalidate();
            rlNoData.setVisibility(View.VISIBLE);
            ivChartZoom.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFailure(String msg) {
        // On failure the previous chart stays as it is and only a toast is shown.
        hideProgress();
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadNetError() {
        hideProgress();
        ToastUtils.showShort(R.string.network_error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback keeps a late response from reaching a destroyed fragment.
        if (voltageAnalysisViewModel != null) {
            voltageAnalysisViewModel.setNavigation(null);
        }
    }
}
