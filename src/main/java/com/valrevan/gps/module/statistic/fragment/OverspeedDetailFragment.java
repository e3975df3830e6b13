/*
 * Shows a paged list of one vehicle's overspeed records between a chosen start and end time, with
 * a total-count header above it. The carId and machineName set by newInstance are read back in
 * onCreate. The view model reports results through the DataHandleNavigation callbacks. Each fetch
 * sends the two time texts, converted to UTC, together with pageNo. Pull-to-refresh or a new time
 * range clears the adapter and restarts at page 1, load-more moves to the next page, and a failure
 * rolls pageNo back so the same page is asked for again; tapping a row opens the map screen for
 * that record.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.databinding.FragmentOverspeedDetailBinding;
import com.valrevan.gps.adapter.statistics.OverspeedDetailAdapter;
import com.valrevan.gps.bean.statistics.SpeedingDetial;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.msg.MapDetailActivity;
import com.valrevan.gps.module.statistic.viewmodel.OverspeedDetailViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

public class OverspeedDetailFragment extends BaseFragment<FragmentOverspeedDetailBinding> implements OverspeedDetailViewModel.DataHandleNavigation {

    private Context mContext;
    private String carId = "";
    private String machineName = "";
    private TimePickerDialog startPicker, endPicker;
    private OverspeedDetailViewModel overspeedDetailViewModel;
    private OverspeedDetailAdapter overspeedDetailAdapter;
    /**
     * 1-based page requested next. Load-more raises it, a refresh or a new time range resets it to
     * 1, and a failed page lowers it again.
     */
    private int pageNo = 1;
    /**
     * Page size used only to spot the last page: a response shorter than this turns load-more off.
     */
    private int rowCount = 20;
    /**
     * Cleared when a page returns fewer than rowCount rows. After that, pulling up only closes the
     * footer and fetches nothing.
     */
    private boolean canLoadMore = true;


    public static OverspeedDetailFragment newInstance(String carId, String machineName) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("machineName", machineName);
        OverspeedDetailFragment fragment = new OverspeedDetailFragment();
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
        // The view model is made once per fragment instance, not per view; onDestroy detaches it
        // again.
        overspeedDetailViewModel = new OverspeedDetailViewModel();
        overspeedDetailViewModel.setNavigation(this);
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
        initRecyclerView();

        initRefreshLayout();

        mBinding.include.tvStartTime.setOnClickListener(v -> onClickStart());
        mBinding.include.tvEndTime.setOnClickListener(v -> onClickEnd());


        // First load for the default range set by initTimeData.
        getSpeedingStatistics();

    }

    private void initRecyclerView() {
        //初始化overSpeedingAdapter
        overspeedDetailAdapter = new OverspeedDetailAdapter(mContext, new OverspeedDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes the adapter's own list, which loadAlarmListSuccess keeps
                // sorted, so the tapped row and the bean match.
                ArrayList<SpeedingDetial> dataList = overspeedDetailAdapter.getData();
                SpeedingDetial bean = dataList.get(position);
                startToLocation(bean);
            }
        });
        mBinding.rvOverSpeeding.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvOverSpeeding.setAdapter(overspeedDetailAdapter);
    }


    private void initRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 下拉刷新
            refreshLoadData();

        });
        // The footer is closed after 800 ms whether or not a fetch was sent; the rows themselves
        // arrive later through loadAlarmListSuccess.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 上拉加载更多
            if (canLoadMore) {
                pageNo++;
                getSpeedingStatistics();
            }
            mBinding.refreshLayout.finishLoadMore(800);
        });
    }

    private void refreshLoadData() {
        // The adapter must be emptied before the page-1 request because loadAlarmListSuccess
        // appends to whatever the adapter already holds.
        overspeedDetailAdapter.clearData();
        pageNo = 1;
        getSpeedingStatistics();
        mBinding.refreshLayout.finishRefresh(800);
    }

    private void initTimeData() {
        // The range lives only in these two TextViews; the setters and getSpeedingStatistics all
        // parse it back from the text.
        mBinding.include.tvStartTime.setText(DateUtils.getBeforeDayAllTime(6));
        mBinding.include.tvEndTime.setText(DateUtils.getCurrentStartAllTime());

        startPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, millisecondsTime) -> setStartTimeView(new Date(millisecondsTime)));
        endPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, millisecondsTime) -> setEndTimeView(new Date(millisecondsTime)));
    }

    private void setStartTimeView(Date date) {
        // The opposite bound is read back from the end text and passed to convertTime as the
        // limit, with true marking a start pick. A null pair leaves the range and the list
        // untouched.
        long limitTime = DateUtils.convert2long(mBinding.include.tvEndTime.getText().toString());
        Pair<String, String> pair = TimePickerUtil.INSTANCE.convertTime(getActivity(), date, limitTime, true);
        if (pair != null) {
            mBinding.include.tvStartTime.setText(pair.getFirst());
            mBinding.include.tvEndTime.setText(pair.getSecond());
            pageNo = 1;
            overspeedDetailAdapter.clearData();
            // autoRefresh fires the refresh listener, which runs refreshLoadData and so fetches
            // page 1 for the new range.
            mBinding.refreshLayout.autoRefresh();
        }
    }


    private void setEndTimeView(Date date) {
        // Same as setStartTimeView, except that the start text is the limit and false marks an end
        // pick.
        long limitTime = DateUtils.convert2long(mBinding.include.tvStartTime.getText().toString());
        Pair<String, String> pair = TimePickerUtil.INSTANCE.convertTime(getActivity(), date, limitTime, false);
        if (pair != null) {
            mBinding.include.tvStartTime.setText(pair.getFirst());
            mBinding.include.tvEndTime.setText(pair.getSecond());
            pageNo = 1;
            overspeedDetailAdapter.clearData();
            mBinding.refreshLayout.autoRefresh();
        }
    }


    private void getSpeedingStatistics() {
        // With no carId no request is sent, so neither the list nor the no-data view changes.
        if (StringUtils.isEmpty(carId)) return;
        // Seconds are appended before the UTC conversion, ':00' to the start and ':59' to the end,
        // so the whole end minute is covered.
        overspeedDetailViewModel.getSpeedingStatistics(carId,
                DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString() + ":00"),
                DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() + ":59")
                , pageNo);
        mBinding.refreshLayout.finishRefresh(800);
    }

    private void onClickStart() {
        // isAdded stops a second tap from showing the same DialogFragment again while it is
        // already added, which the fragment manager refuses.
        if (!startPicker.isAdded()) {
            startPicker.show(getChildFragmentManager(), "start");
        }
    }

    private void onClickEnd() {
        if (!endPicker.isAdded()) {
            endPicker.show(getChildFragmentManager(), "end");
        }
    }

    @Override
    public void loadNetError() {
        // Undo the load-more increment so the next pull-up retries the failed page; page 1 is
        // never lowered.
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(R.string.network_error);
    }


    @Override
    public void loadAlarmListSuccess(int total, List<SpeedingDetial> responseList) {
        //总超速
        mBinding.tvAccumulatedNumberOfSpeeding.setText(getString(R.string.accumulated_overspeed) + ":" + "  " + total + getString(R.string.times));
        ArrayList<SpeedingDetial> dataList = overspeedDetailAdapter.getData();
        // Size before appending, which is where the new page starts. For example, with 20 rows
        // loaded and 20 more arriving, the view scrolls to index 20 after the sort.
        int position = dataList.size();

        // A short page ends paging: a page of 20 rows keeps load-more on, while a page of 7 turns
        // it off and shows the no-more-data footer.
        if (responseList.size() < rowCount) {
            canLoadMore = false;
            mBinding.refreshLayout.setNoMoreData(true);
        } else {
            canLoadMore = true;
            mBinding.refreshLayout.setNoMoreData(false);
        }

        for (SpeedingDetial bean : responseList) {
            // pointDt is turned from UTC into local text before it is stored, so the map screen
            // later receives local time.
            bean.setPointDt(DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", bean.getPointDt()));
            dataList.add(bean);


        }
        // The order comes from SpeedingDetial's compareTo, and the whole list, old rows and new,
        // is sorted again on every page.
        Collections.sort(dataList);
        overspeedDetailAdapter.setData(dataList);

        mBinding.rvOverSpeeding.scrollToPosition(position);


        //有无数据
        if (dataList.size() == 0) {
            // An empty list overrides the server total with 0 and swaps the list for the no-data
            // view.
            mBinding.tvAccumulatedNumberOfSpeeding.setText(getString(R.string.accumulated_overspeed) + ":" + "  0" + getString(R.string.times));
            mBinding.includeNoData.rlNoData.setVisibility(View.VISIBLE);
            mBinding.rvOverSpeeding.setVisibility(View.GONE);
        } else {
            mBinding.includeNoData.rlNoData.setVisibility(View.GONE);
            mBinding.rvOverSpeeding.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFailure(int status, String errorMsg) {
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(errorMsg);
    }

    /**
     * 点击item，跳转查看位置
     */
    private void startToLocation(SpeedingDetial bean) {
        Intent intent = new Intent(mContext, MapDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", machineName);
        bundle.putString("address", bean.getAddress());
        bundle.putString("time", bean.getPointDt());
        // The speed entry is always sent as '-'.
        bundle.putString("speed", "-");
        bundle.putParcelable("latLng", new LatLng(
                bean.getLatc(), bean.getLonc()));
        // The intent carries no extras; the bundle is handed over through GlobalValue before the
        // activity starts.
        GlobalValue.setBundle(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach the callback so a response that arrives after destruction no longer reaches this
        // fragment.
        if (overspeedDetailViewModel != null) overspeedDetailViewModel.setNavigation(null);
    }

}
