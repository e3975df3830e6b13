/*
 * Shows the alarm records of one device for a date range and an alarm-type filter, loaded a page
 * at a time. The fragment keeps two sets of filter values: the applied ones (mStartDate, mEndDate,
 * mAlarmTypes), which every request uses, and the "choose" ones edited in the right-hand drawer,
 * which are copied into the applied set only when the drawer is confirmed. Requests go through
 * AlarmDetailViewModel, which answers through the DataHandleNavigation callbacks implemented here.
 * Pull-to-refresh reloads page 1, load-more raises mPageNo, and a failed load lowers it again.
 * Tapping a row opens a map screen for that alarm.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.databinding.FragmentAlarmDetailBinding;
import com.valrevan.gps.adapter.statistics.AlarmDetailAdapter;
import com.valrevan.gps.bean.alarmstatistics.AlarmList;
import com.valrevan.gps.bean.statistics.AlarmTypeBean;
import com.valrevan.gps.constant.AlertType;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.msg.MapDetailActivity;
import com.valrevan.gps.module.statistic.viewmodel.AlarmDetailViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * Acts both as the view model's result callback and as the adapter's row-click listener.
 */
public class AlarmDetailFragment extends BaseFragment<FragmentAlarmDetailBinding> implements AlarmDetailViewModel.DataHandleNavigation, AlarmDetailAdapter.OnItemClickListener {
    private Context mContext;
    /**
     * Stays empty when no argument was given; getAlarmList then shows the no-data state instead of
     * sending a request.
     */
    private String carId = "";
    private String machineName = "";

    private AlarmDetailViewModel alarmDetailViewModel;

    private AlarmDetailAdapter alarmDetailAdapter;

    /**
     * Numeric forms of the main-bar and drawer dates; each is recomputed from its date string just
     * before a picked time is checked against the opposite end of the range.
     */
    private long mEndTimeLong = 0;
    private long mStartTimeLong = 0;
    private long mChooseEndTimeLong = 0;
    private long mChooseStartTimeLong = 0;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again on failure,
     * so the next attempt asks for the same page.
     */
    private int mPageNo = 1;
    /**
     * Not sent with the request; it is only compared with the number of returned rows to decide
     * whether more pages may exist.
     */
    private int mPageSize = 20;

    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Filter string covering every type, sent whenever the chosen type id is 0.
     */
    private String mAllAlarmTypes = AlertType.getAlarmTypeArrays();

    private String mAlarmTypes = mAllAlarmTypes;
    private String mChooseAlarmTypeName;
    /**
     * Id 0 stands for all types; clickSure maps it to mAllAlarmTypes.
     */
    private int mChooseAlarmTypeId = 0;
    private String mChooseStartDate = "";
    private String mChooseEndDate = "";
    private boolean isShow = false;

    private TimePickerDialog mStartTimePicker;
    private TimePickerDialog mEndTimePicker;

    private TimePickerDialog mChooseStartTimePicker;
    private TimePickerDialog mChooseEndTimePicker;

    /**
     * Arguments are read back in onCreate, so they survive fragment re-creation.
     */
    public static AlarmDetailFragment newInstance(String carId, String machineName) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("machineName", machineName);
        AlarmDetailFragment fragment = new AlarmDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AlarmDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bd = getArguments();
        if (bd != null) {
            carId = bd.getString("carId");
            machineName = bd.getString("machineName");
        }
        // Registered here and cleared in onDestroy; results of getAlarmList come back through
        // loadAlarmListSuccess, loadNetError or loadFailure.
        alarmDetailViewModel = new AlarmDetailViewModel();
        alarmDetailViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTimeData();
        mBinding.rvAlarmDetail.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before initData runs, because the first response is written into
        // it.
        alarmDetailAdapter = new AlarmDetailAdapter(mContext, machineName, 1);
        alarmDetailAdapter.setOnItemClickListener(this);
        mBinding.rvAlarmDetail.setAdapter(alarmDetailAdapter);

        mChooseAlarmTypeName = getString(R.string.all);
        // The tip starts with the "all" label, matching mAlarmTypes, which starts as
        // mAllAlarmTypes.
        mBinding.tvAlarmTypeTip.setText(String.format(getString(R.string.alarm_type_tip, mChooseAlarmTypeName)));
        initSmartRefreshLayoutParameter();
        mBinding.srLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.srLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Clears the list and reloads from page 1; the header is closed after 800 ms whether or
        // not the response has arrived yet.
        mBinding.srLayout.setOnRefreshListener(refreshlayout -> {
            alarmDetailAdapter.clear();
            refreshData();
            refreshlayout.finishRefresh(800);
        });
        mBinding.srLayout.setOnLoadMoreListener(refreshlayout -> {
            // Pre-increments the page, so with mPageNo at 1 this requests page 2.
            getAlarmList(++mPageNo);
            refreshlayout.finishLoadMore(800);
        });
        initListener();
        initData();
    }

    /**
     * Sets the default range, from DateUtils.getBeforeDayAllTime(6) to
     * DateUtils.getCurrentStartAllTime(), in both the main bar and the drawer, and builds the four
     * pickers. getActivity() is used here, while the fragment is attached.
     */
    private void initTimeData() {
        mChooseStartDate = DateUtils.getBeforeDayAllTime(6);
        mChooseEndDate = DateUtils.getCurrentStartAllTime();
        mStartDate = mChooseStartDate;
        mEndDate = mChooseEndDate;
        mBinding.include.tvStartTime.setText(mStartDate);
        mBinding.include.tvEndTime.setText(mEndDate);
        mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
        mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
        mStartTimeLong = DateUtils.convert2long(mStartDate);
        mEndTimeLong = DateUtils.convert2long(mEndDate);
        mChooseStartTimeLong = mStartTimeLong;
        mChooseEndTimeLong = mEndTimeLong;

        // Main-bar pickers apply at once: updateMainTime changes the applied range and reloads.
        mStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (dialog, time) -> updateMainTime(new Date(time), 1));
        mEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (dialog, time) -> updateMainTime(new Date(time), 2));

        // Drawer pickers only change the choose values; nothing is requested until the drawer is
        // confirmed.
        mChooseStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (dialog, time) -> updateFilterChooseTime(new Date(time), 1));
        mChooseEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (dialog, time) -> updateFilterChooseTime(new Date(time), 2));
    }

    private void initListener() {
        // Toggles the drawer on the END side.
        mBinding.ivFilter.setOnClickListener(view -> {
            if (mBinding.dlLayout.isDrawerOpen(Gravity.END)) {
                mBinding.dlLayout.closeDrawers();
            } else {
                mBinding.dlLayout.openDrawer(Gravity.END);
            }
        });
        mBinding.include.tvStartTime.setOnClickListener(view -> onClickStart(1));
        mBinding.include.tvEndTime.setOnClickListener(view -> onClickEnd(1));
        mBinding.includeFilter.tvTimeChoseStart.setOnClickListener(view -> onClickStart(2));
        mBinding.includeFilter.tvTimeChoseEnd.setOnClickListener(view -> onClickEnd(2));
        mBinding.includeFilter.btnReset.setOnClickListener(view -> clickReset());
        // The drawer is closed first, then the chosen filter is applied.
        mBinding.includeFilter.btnSure.setOnClickListener(view -> {
            mBinding.dlLayout.closeDrawers();
            clickSure();
        });
    }

    /**
     * Builds the label views, then loads page 1 with the applied range.
     */
    private void initData() {
        mChooseStartDate = mStartDate;
        mChooseEndDate = mEndDate;
        initLabelViewData();
        refreshData();
    }

    private void initLabelViewData() {
        // SINGLE_IRREVOCABLY keeps one type label selected at all times. A click only stores its
        // id and name; the filter changes on confirm.
        mBinding.includeFilter.lbAlarmType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        mBinding.includeFilter.lbAlarmType.setOnLabelClickListener((label, data, position) -> {
            AlarmTypeBean alarmTypeBean = (AlarmTypeBean) data;
            mChooseAlarmTypeId = alarmTypeBean.getId();
            mChooseAlarmTypeName = alarmTypeBean.getName();
        });
        mBinding.includeFilter.lbAlarmType.setLabels(GlobalValue.Companion.initLabelViewData(getResources()), (label, index, data) -> data.getName());

        // The time presets start as SINGLE so that none is selected. After the first click they
        // switch to irrevocable, and reset, confirm or a custom picked time clear them and switch
        // them back.
        mBinding.includeFilter.lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE);
        mBinding.includeFilter.lbAlarmTime.setOnLabelClickListener((label, data, position) -> {
            mBinding.includeFilter.lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            mBinding.includeFilter.lbAlarmTime.setSelects(new int[]{position});
            updateDayTime(position);
        });
        mBinding.includeFilter.lbAlarmTime.setLabels(GlobalValue.Companion.initLabelViewDayData(getResources()));
    }

    /**
     * Maps the preset index to a start date of today (0), 2 days back (1), 6 days back (2) or 29
     * days back (3). For example, position 2 sets the start to getBeforeDayAllTime(6). Any other
     * position leaves the start unchanged but still sets the end to the current time.
     */
    private void updateDayTime(int position) {
        switch (position) {
            case 3:
                mChooseStartDate = DateUtils.getBeforeDayAllTime(29);
                break;
            case 2:
                mChooseStartDate = DateUtils.getBeforeDayAllTime(6);
                break;
            case 1:
                mChooseStartDate = DateUtils.getBeforeDayAllTime(2);
                break;
            case 0:
                mChooseStartDate = DateUtils.getCurrentTimeInteger();
                break;
        }
        mChooseEndDate = DateUtils.getCurrentAllTime(new Date());
        mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
        mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
    }


    /**
     * Resets only the drawer: first type label, type id 0, a 6-day range ending now, and no preset
     * selected. The applied filter and the list stay as they are until confirm.
     */
    private void clickReset() {
        mChooseAlarmTypeName = getString(R.string.all);
        mChooseAlarmTypeId = 0;
        mBinding.includeFilter.lbAlarmType.setSelects(new int[]{0});

        mChooseStartDate = DateUtils.getBeforeDayAllTime(6);
        mChooseEndDate = DateUtils.getCurrentAllTime(new Date());
        mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate);
        mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate);
        mBinding.includeFilter.lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE);
        mBinding.includeFilter.lbAlarmTime.clearAllSelect();
        mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
        mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
    }

    private void clickSure() {
        showProgress();
        mBinding.tvAlarmTypeTip.setText(String.format(getString(R.string.alarm_type_tip, mChooseAlarmTypeName)));
        // For example, id 5 becomes the filter "5", while id 0 sends every type.
        mAlarmTypes = (mChooseAlarmTypeId == 0) ? mAllAlarmTypes : ("" + mChooseAlarmTypeId);

        mStartDate = mChooseStartDate;
        mEndDate = mChooseEndDate;
        mBinding.include.tvStartTime.setText(mStartDate);
        mBinding.include.tvEndTime.setText(mEndDate);
        handleFilter();
    }

    /**
     * Clears the preset selection, copies the applied range back into the drawer so it reopens
     * showing what is in effect, and reloads from page 1.
     */
    private void handleFilter() {
        mBinding.includeFilter.lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE);
        mBinding.includeFilter.lbAlarmTime.clearAllSelect();
        mChooseStartDate = mStartDate;
        mChooseEndDate = mEndDate;
        refreshData();
    }

    private void refreshData() {
        mPageNo = 1;
        getAlarmList(mPageNo);
    }


    /**
     * indexOfType 1 is the start picker and is checked against the current end; 2 is the end
     * picker and is checked against the current start. TimePickerUtil.convertTime returns the new
     * (start, end) pair, or null, in which case the range and the list stay unchanged.
     */
    private void updateMainTime(Date date, int indexOfType) {
        Pair<String, String> time;
        if (indexOfType == 1) {
            mEndTimeLong = DateUtils.convert2long(mEndDate);
            time = TimePickerUtil.INSTANCE.convertTime(mContext, date, mEndTimeLong, true);
        } else {
            mStartTimeLong = DateUtils.convert2long(mStartDate);
            time = TimePickerUtil.INSTANCE.convertTime(mContext, date, mStartTimeLong, false);
        }
        if (time != null) {
            mStartDate = time.getFirst();
            mEndDate = time.getSecond();
            mBinding.include.tvStartTime.setText(time.getFirst());
            mBinding.include.tvEndTime.setText(time.getSecond());
            handleFilter();
        }
    }

    private void updateFilterChooseTime(Date date, int indexOfType) {
        Pair<String, String> time;
        if (indexOfType == 1) {
            mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate);
            time = TimePickerUtil.INSTANCE.convertTime(mContext, date, mChooseEndTimeLong, true);
        } else {
            mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate);
            time = TimePickerUtil.INSTANCE.convertTime(mContext, date, mChooseStartTimeLong, false);
        }

        // A custom time no longer matches a preset, so the preset labels are cleared before the
        // new range is shown.
        if (time != null) {
            mBinding.includeFilter.lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE);
            mBinding.includeFilter.lbAlarmTime.clearAllSelect();
            mChooseStartDate = time.getFirst();
            mChooseEndDate = time.getSecond();

            mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
            mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
        }
    }


    /**
     * Without a device id no request is sent. The count label is set to the resource text without
     * its last two characters, followed by a blue 0. The list is hidden and the refresh layout
     * disabled, so neither refresh nor load-more can fire.
     */
    private void getAlarmList(int pageNo) {
        if (StringUtils.isEmpty(carId)) {
            hideProgress();
            if (isShow) {
                showToast(getString(R.string.choose_device_tip));
            }
            String appendSpanWaring = getString(R.string.alarm_number_content);
            SpanUtils.with(mBinding.tvAlarmNumber).append(appendSpanWaring.substring(0, appendSpanWaring.length() - 2)).setForegroundColor(ColorUtils.getColor(R.color.color_666666)).append("0").setForegroundColor(ColorUtils.getColor(R.color.blue)).create();
            mBinding.includeNoData.rlNoData.setVisibility(View.VISIBLE);
            mBinding.rvAlarmDetail.setVisibility(View.GONE);
            mBinding.srLayout.setEnabled(false);
            return;
        }
        alarmDetailViewModel.getAlarmList(carId, mAlarmTypes, mStartDate, mEndDate, pageNo);
    }

    private void onClickStart(int indexOfType) {
        if (indexOfType == 1) {
            // The isAdded check keeps a second tap from showing a dialog that is already on
            // screen.
            if (!mStartTimePicker.isAdded()) {
                mStartTimePicker.show(getChildFragmentManager(), "start");
            }
        } else {
            if (!mChooseStartTimePicker.isAdded()) {
                mChooseStartTimePicker.show(getChildFragmentManager(), "start");
            }
        }
    }

    private void onClickEnd(int indexOfType) {
        if (indexOfType == 1) {
            if (!mEndTimePicker.isAdded()) {
                mEndTimePicker.show(getChildFragmentManager(), "end");
            }
        } else {
            if (!mChooseEndTimePicker.isAdded()) {
                mChooseEndTimePicker.show(getChildFragmentManager(), "start");
            }
        }
    }

    /**
     * Undoes the load-more increment (page 1 stays 1), so the failed page is asked for again next
     * time.
     */
    @Override
    public void loadNetError() {
        hideProgress();
        if (mPageNo > 1) mPageNo--;
        ToastUtils.showShort(R.string.network_error);
    }

    /**
     * Shows the total count, then places the rows. An empty first page shows the no-data view and
     * disables the refresh layout. Page 1 replaces the list and later pages are appended. A page
     * shorter than 20 rows marks the end: with 45 records the pages hold 20, 20 and 5, and the
     * third one sets no-more-data. An empty later page is appended as nothing and also ends
     * loading.
     */
    @Override
    public void loadAlarmListSuccess(int totalNum, List<AlarmList> alarmLists) {
        hideProgress();
        String appendSpanWaring = getString(R.string.alarm_number_content);
        SpanUtils.with(mBinding.tvAlarmNumber).append(appendSpanWaring.substring(0, appendSpanWaring.length() - 2)).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).append("" + totalNum).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).create();
        if (alarmLists.isEmpty() && mPageNo == 1) {
            mBinding.includeNoData.rlNoData.setVisibility(View.VISIBLE);
            mBinding.rvAlarmDetail.setVisibility(View.GONE);
            mBinding.srLayout.setEnabled(false);
            return;
        }
        if (CollectionUtils.isNotEmpty(alarmLists)) {
            for (AlarmList alarm : alarmLists) {
                // Rows of type 11 are rewritten to type 10 before the adapter sees them, so both
                // appear as type 10.
                if (alarm.alarmType == 11) {
                    alarm.alarmType = 10;
                }
            }
        }
        if (mPageNo == 1) {
            // Switches back from the no-data view left by an earlier empty or device-less result.
            if (mBinding.rvAlarmDetail.getVisibility() == View.GONE) {
                mBinding.includeNoData.rlNoData.setVisibility(View.GONE);
                mBinding.rvAlarmDetail.setVisibility(View.VISIBLE);
            }
            alarmDetailAdapter.setData(alarmLists);
            mBinding.srLayout.setEnabled(true);
        } else {
            alarmDetailAdapter.addData(alarmLists);
        }
        if (alarmLists.size() < mPageSize) {
            mBinding.srLayout.setNoMoreData(true);
        } else {
            mBinding.srLayout.setNoMoreData(false);
        }
    }

    /**
     * Address results are not used by this screen.
     */
    @Override
    public void loadAddressSuccess(String address) {
    }

    /**
     * Same page rollback as loadNetError, but the toast shows the message passed in.
     */
    @Override
    public void loadFailure(int status, String message) {
        hideProgress();
        if (mPageNo > 1) mPageNo--;
        ToastUtils.showShort(message);
    }

    @Override
    public void onClick(@NotNull AlarmList bean) {
        startToLocation(bean);
    }


    /**
     * The map data is stored through GlobalValue.setBundle rather than attached to the Intent, so
     * the Intent carries no extras. The time is passed through DateUtils.fromUtc, and LatLng
     * receives both coordinate pairs of the alarm.
     */
    private void startToLocation(@NotNull AlarmList bean) {
        Intent it = new Intent(mContext, MapDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", machineName);
        bundle.putString("address", bean.address);
        bundle.putString("time", DateUtils.fromUtc(bean.alarmTime));
        bundle.putString("speed", bean.speed);
        bundle.putParcelable("latLng", new LatLng(bean.latc, bean.lonc, bean.lat, bean.lon));
        GlobalValue.setBundle(bundle);
        startActivity(it);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view model's reference to this fragment once it is destroyed.
        if (alarmDetailViewModel != null) {
            alarmDetailViewModel.setNavigation(null);
        }
    }
}
