/*
 * Shows an employee's location stays between a chosen start and end time: a header with the total
 * duration and a list of the stays. newInstance puts carId and machineName into the arguments, and
 * onCreate reads them back. The view model reports back through DataHandleNavigation. The range is
 * kept three ways, which updateMainTime keeps in step: the TextViews that fetches read, the date
 * strings, and millisecond bounds used as picker limits. A successful response replaces the list
 * with its route entries, and a failure undoes a page increment and shows a toast.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.databinding.FragmentStayStatisticPersonBinding;
import com.valrevan.gps.adapter.statistics.StayPersonAdapter;
import com.valrevan.gps.bean.reportstatistics.OperationStay;
import com.valrevan.gps.bean.reportstatistics.OperationStayData;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.module.statistic.viewmodel.StayPersonViewModel;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * 停留统计-员工定位停留
 * */
public class StayStatisticPersonFragment extends BaseFragment<FragmentStayStatisticPersonBinding> implements StayPersonViewModel.DataHandleNavigation {


    private String carId = "";
    /**
     * Millisecond copies of the range, passed to convertTime as the opposite bound whenever a new
     * time is picked.
     */
    private long mEndTimeLong = 0L, mStartTimeLong = 0L;
    /**
     * 1-based page sent with each request; reset to 1 when the range changes or on refresh.
     */
    private int pageNo = 1;
    private static final int mPageSize = 20;
    /**
     * Picked range as shown in the TextViews, updated together with the millisecond fields.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private Context mContext;
    private StayPersonViewModel mViewModel;
    private String machineName = "";
    private boolean canLoadMore = false;
    private TimePickerDialog mStartTimePicker, mEndTimePicker;
    private StayPersonAdapter mAdapter;

    public static StayStatisticPersonFragment newInstance(String carId, String machineName, int machineType) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("machineName", machineName);
        args.putInt("machineType", machineType);
        StayStatisticPersonFragment fragment = new StayStatisticPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            carId = args.getString("carId");
            machineName = args.getString("machineName");
        }
        mViewModel = new StayPersonViewModel();
        mViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTimeData();
        mBinding.rvStaying.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StayPersonAdapter(mContext);
        mBinding.rvStaying.setAdapter(mAdapter);
        initSmartRefreshLayoutParameter();
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // With load-more off, only pull-to-refresh and range changes start fetches.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 下拉刷新
            refreshLoadData();

        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 上拉加载更多
            if (canLoadMore) {
                pageNo++;
                getStayingStatistics();
            }
            mBinding.refreshLayout.finishLoadMore(800);
        });
        initListener();
        initData();
    }

    private void refreshLoadData() {
        // Clear first so that old rows do not stay on screen while page 1 is fetched.
        mAdapter.clearData();
        pageNo = 1;
        getStayingStatistics();
        mBinding.refreshLayout.finishRefresh(800);
    }

    private void initTimeData() {
        mStartDate = DateUtils.getBeforeDayAllTime(6);
        mEndDate = DateUtils.getCurrentStartAllTime();
        // Keep the millisecond bounds in step with the default texts so that the first pick has a
        // limit to check against.
        mStartTimeLong = DateUtils.convert2long(mStartDate);
        mEndTimeLong = DateUtils.convert2long(mEndDate);

        mBinding.include.tvStartTime.setText(mStartDate);
        mBinding.include.tvEndTime.setText(mEndDate);
        // Both pickers call updateMainTime: type 1 means a start pick, and any other value is
        // handled as an end pick.
        mStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, millisecondsTime) -> updateMainTime(new Date(millisecondsTime), 1));
        mEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, millisecondsTime) -> updateMainTime(new Date(millisecondsTime), 2));
    }

    private void initListener() {
        mBinding.include.tvStartTime.setOnClickListener(view -> onClickStart());
        mBinding.include.tvEndTime.setOnClickListener(view -> onClickEnd());
    }

    private void initData(){
        getStayingStatistics();
    }

    private void getStayingStatistics() {
        // With no carId no request is sent, and the list is left as it is.
        if (StringUtils.isEmpty(carId)) return;
        // Seconds are appended before the UTC conversion, ':00' to the start and ':59' to the end,
        // so the whole end minute is covered.
        mViewModel.getStayingPerson(carId,
                DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString() + ":00"),
                DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() + ":59"),
                pageNo);
        mBinding.refreshLayout.finishRefresh(800);
    }

    private void updateMainTime(Date date, int type) {
        Pair<String, String> pair;
        if (type == 1) {
            // A start pick is checked against the current end bound, and an end pick against the
            // start bound. A null result leaves the range, the list and the page unchanged.
            pair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mEndTimeLong, true);
        } else {
            pair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mStartTimeLong, false);
        }

        if (pair != null) {
            mStartDate = pair.getFirst();
            mEndDate = pair.getSecond();
            mBinding.include.tvStartTime.setText(pair.getFirst());
            mBinding.include.tvEndTime.setText(pair.getSecond());
            // Work the millisecond bounds out again from the returned texts, since these can
            // differ from the picked date.
            mStartTimeLong = DateUtils.convert2long(mStartDate);
            mEndTimeLong = DateUtils.convert2long(mEndDate);
            pageNo = 1;
            mAdapter.clearData();
            // autoRefresh runs the refresh listener and so refreshLoadData; getStayingStatistics
            // is also called directly right after.
            mBinding.refreshLayout.autoRefresh();
            getStayingStatistics();
        }
    }

    private void onClickStart() {
        // isAdded keeps a second tap from showing the same DialogFragment again while it is
        // already added.
        if (!mStartTimePicker.isAdded()) {
            mStartTimePicker.show(getChildFragmentManager(), "start");
        }
    }

    private void onClickEnd() {
        if (!mEndTimePicker.isAdded()) {
            mEndTimePicker.show(getChildFragmentManager(), "end");
        }
    }

    @Override
    public void loadNetError() {
        hideProgress();
        // Undo a page increment so that a retry asks for the same page; page 1 is never lowered.
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(R.string.network_error);
    }

    @Override
    public void loadListSuccess(int total, OperationStayData bean) {
        SpanUtils spanUtils = SpanUtils.with(mBinding.tvTotalMileageNumber);
        // Choose the format by duration. Above 3600 it shows hours and minutes, above 60 minutes
        // and seconds, and otherwise the bare number with no unit. For example, 5400 takes the
        // first branch, 3600 and 90 the second, and 45 the third. Numbers are 28dp and units 16dp.
        if (bean.duration > 3600) {
            String hour = DateUtils.getHourStr(bean.duration);
            String minutes = DateUtils.getMinStr(bean.duration);
            spanUtils.append(hour)
                    .setFontSize(28, true)
                    .append(getString(R.string.hour_str))
                    .setFontSize(16, true)
                    .append(minutes)
                    .setFontSize(28, true)
                    .append(getString(R.string.minute_str))
                    .setFontSize(16, true);
        } else if (bean.duration > 60) {
            String minutes = DateUtils.getMinStr(bean.duration);
            String second = DateUtils.getSecondStr(bean.duration);
            spanUtils.append(minutes).setFontSize(28, true)
                    .append(getString(R.string.minute_str))
                    .setFontSize(16, true)
                    .append(second).setFontSize(28, true)
                    .append(getString(R.string.second))
                    .setFontSize(16, true);
        } else {
            spanUtils.append(String.valueOf(bean.duration)).setFontSize(28, true);
        }
        // create applies the built spans to the TextView given to SpanUtils.with.
        spanUtils.create();
        List<OperationStay> dataList = bean.route;

        // A null or empty route shows the no-data view. Otherwise this route replaces the
        // adapter's rows instead of being appended to them.
        if (CollectionUtils.isEmpty(dataList)) {
            mBinding.includeNoData.rlNoData.setVisibility(View.VISIBLE);
            mBinding.rvStaying.setVisibility(View.GONE);
        } else {
            mAdapter.setData(dataList);
            mBinding.includeNoData.rlNoData.setVisibility(View.GONE);
            mBinding.rvStaying.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFailure(int status, String errorMsg) {
        hideProgress();
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach the callback so that a response arriving after destruction no longer reaches this
        // fragment.
        if (mViewModel != null)
            mViewModel.setNavigation(null);
    }
}
