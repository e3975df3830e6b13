/*
 * Shows a paged list of ACC on and off records for one vehicle over a time range, with an ACC
 * status filter in a drawer on the end side. There are two copies of the range: the applied one in
 * the main header, which every request reads from its text views, and a draft one in the drawer
 * that takes effect only when the confirm button copies it across. Requests go through
 * AccStatisticViewModel, which reports back through loadListSuccess, loadFailure or loadNetError.
 * Each page is appended to the adapter, and tapping a row opens the map detail screen.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.databinding.FragmentStayingDetailBinding;
import com.valrevan.gps.adapter.statistics.AccStatisticFragmentAdapter;
import com.valrevan.gps.bean.reportstatistics.OperationAccStatics;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.msg.MapDetailActivity;
import com.valrevan.gps.module.statistic.viewmodel.AccStatisticViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * Acts as the view model's result callback and as the adapter's row click listener, so both must
 * be wired to this instance before any data arrives.
 */
public class AccStatisticFragment extends BaseFragment<FragmentStayingDetailBinding> implements AccStatisticViewModel.DataHandleNavigation, AccStatisticFragmentAdapter.OnItemClickListener {

    private AccStatisticFragmentAdapter stayingDetailAdapter;
    /**
     * Filled from the arguments in onCreate; an empty or null carId makes getStayingStatistics
     * return without sending a request.
     */
    private String carId = "", machineName = "";
    private int machineType = 0;
    /**
     * Numeric forms of the applied and draft date strings. They are refreshed with
     * DateUtils.convert2long every time their string changes, and each is passed to convertTime as
     * the opposite bound of the one being picked.
     */
    private long mEndTimeLong = 0, mStartTimeLong = 0, mChooseEndTimeLong = 0, mChooseStartTimeLong = 0;
    /**
     * Page numbers start at 1. A refresh or filter change resets this to 1, and load-more raises
     * it before the request is sent.
     */
    private int pageNo = 1;
    private TimePickerDialog mEndTimePicker, mStartTimePicker;//主页时间框
    private TimePickerDialog mChooseEndTimePicker, mChooseStartTimePicker;//弹窗时间框
    private String mStartDate = "", mEndDate = "", mChooseStartDate = "", mChooseEndDate = "";//主页的开始结束时间，弹窗的开始结束时间
    private AccStatisticViewModel accStatisticViewModel;
    private Context mContext;
    /**
     * Status codes passed to getAccStatistics and used as switch cases; all (-1) requests every
     * status and shows both counts.
     */
    private static final int on = 1;
    private static final int off = 0;
    private static final int all = -1;
    private int accPosition = 0; // 筛选项：0-全部 1-开启 2-关闭
    private int accStatus = all; // ACC状态
    /**
     * Not sent with the request. A returned page with fewer rows than this is taken as the last
     * one.
     */
    private int rowCount = 20;
    /**
     * Set by loadListSuccess from the size of the last page; while false, pulling to load more
     * sends nothing.
     */
    private boolean canLoadMore = true;

    /**
     * The argument keys written here must match the ones onCreate reads back.
     */
    public static AccStatisticFragment newInstance(String carId, String machineName, int machineType) {
        Bundle bundle = new Bundle();
        bundle.putString("carId", carId);
        bundle.putString("machineName", machineName);
        bundle.putInt("machineType", machineType);
        AccStatisticFragment fragment = new AccStatisticFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            carId = bundle.getString("carId");
            machineName = bundle.getString("machineName");
            // getInt returns 0 when the key is absent.
            machineType = bundle.getInt("machineType");
        }
        // The fragment registers itself as the navigation so that results come back through the
        // DataHandleNavigation methods below.
        accStatisticViewModel = new AccStatisticViewModel();
        accStatisticViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initTimeData must run first, because the request started by initData reads its dates
        // from the header text views that this call fills in.
        initTimeData();
        // This row of the shared filter layout is hidden here; the screen filters only by ACC
        // status and time.
        mBinding.includeFilter.rlStayingTime.setVisibility(View.GONE);

        mBinding.rvStaying.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created before initData so that loadListSuccess always has an adapter to
        // append to.
        stayingDetailAdapter = new AccStatisticFragmentAdapter(mContext, carId);
        stayingDetailAdapter.setOnItemClickListener(this);
        mBinding.rvStaying.setAdapter(stayingDetailAdapter);

        initSmartRefreshLayoutParameter();
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLoadData());
        // The footer is finished after 800 ms even when nothing is sent, so the load-more spinner
        // stops once the last page has been reached.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (canLoadMore) {
                // Raised before the request; if the request fails, loadFailure or loadNetError
                // lowers it again so the same page is asked for next time.
                pageNo++;
                getStayingStatistics();
            }
            mBinding.refreshLayout.finishLoadMore(800);
        });
        initListener();
        initData();
    }

    /**
     * Runs on pull-to-refresh and also through autoRefresh after a filter or time change. It drops
     * the loaded rows and starts again from page 1.
     */
    private void refreshLoadData() {
        stayingDetailAdapter.clearData();
        pageNo = 1;
        getStayingStatistics();
        mBinding.refreshLayout.finishRefresh(800);
    }

    /**
     * 初始化开始结束时间格式，使用默认的一周的时间范围
     */
    private void initTimeData() {
        // The applied and draft ranges start out equal, so the drawer first shows the same dates
        // as the header.
        mStartDate = mChooseStartDate = DateUtils.getBeforeDayAllTime(6);
        mEndDate = mChooseEndDate = DateUtils.getCurrentStartAllTime();
        mBinding.include.tvStartTime.setText(mStartDate);
        mBinding.include.tvEndTime.setText(mEndDate);
        mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
        mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
        mStartTimeLong = mChooseStartTimeLong = DateUtils.convert2long(mStartDate);
        mEndTimeLong = mChooseEndTimeLong = DateUtils.convert2long(mEndDate);

        // Four pickers are built once per view. The header pair sends 1 (start) or 2 (end) to
        // updateMainTime, and the drawer pair sends the same codes to updateFilterChooseTime.
        mStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, millseconds) ->
                updateMainTime(new Date(millseconds), 1));
        mEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, millseconds) ->
                updateMainTime(new Date(millseconds), 2));
        mChooseStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, millseconds) ->
                updateFilterChooseTime(new Date(millseconds), 1));
        mChooseEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, millseconds) ->
                updateFilterChooseTime(new Date(millseconds), 2));
    }

    private void initListener() {
        mBinding.ivFilter.setOnClickListener(v -> {
            // The filter icon toggles the drawer: it closes it if open, otherwise opens it.
            if (mBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                mBinding.drawerLayout.closeDrawers();
            } else {
                mBinding.drawerLayout.openDrawer(Gravity.END);
            }
        });

        // These three chips only change the draft accPosition and the highlight; accStatus stays
        // the same until the confirm button is tapped.
        mBinding.includeFilter.tvTypeAccAll.setOnClickListener(v -> {
            adapterAccStatusAll(true);
            adapterAccStatusOn(false);
            adapterAccStatusOff(false);
            accPosition = 0;
        });
        mBinding.includeFilter.tvTypeAccOn.setOnClickListener(v -> {
            adapterAccStatusAll(false);
            adapterAccStatusOn(true);
            adapterAccStatusOff(false);
            accPosition = 1;
        });
        mBinding.includeFilter.tvTypeAccOff.setOnClickListener(v -> {
            adapterAccStatusAll(false);
            adapterAccStatusOn(false);
            adapterAccStatusOff(true);
            accPosition = 2;
        });

        // Type 1 opens a header picker and type 2 a drawer picker.
        mBinding.include.tvStartTime.setOnClickListener(v -> onClickStart(1));
        mBinding.include.tvEndTime.setOnClickListener(v -> onClickEnd(1));
        mBinding.includeFilter.tvTimeChoseStart.setOnClickListener(v -> onClickStart(2));
        mBinding.includeFilter.tvTimeChoseEnd.setOnClickListener(v -> onClickEnd(2));

        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // On each opening, the chip for the applied accStatus is clicked again. This
                // throws away any draft choice that was not confirmed and resets accPosition to
                // match.
                switch (accStatus) {
                    case all:
                        mBinding.includeFilter.tvTypeAccAll.performClick();
                        break;
                    case on:
                        mBinding.includeFilter.tvTypeAccOn.performClick();
                        break;
                    case off:
                        mBinding.includeFilter.tvTypeAccOff.performClick();
                        break;
                }

                // The draft range is reset to the applied header range, and its numeric bounds are
                // parsed again.
                mBinding.includeFilter.tvTimeChoseStart.setText(mBinding.include.tvStartTime.getText());
                mBinding.includeFilter.tvTimeChoseEnd.setText(mBinding.include.tvEndTime.getText());
                mChooseStartDate = mBinding.includeFilter.tvTimeChoseStart.getText().toString();
                mChooseEndDate = mBinding.includeFilter.tvTimeChoseEnd.getText().toString();
                mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate);
                mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Reset changes only the draft: the All chip and the default range. The header and list
        // stay as they are until confirm is tapped.
        mBinding.includeFilter.btnReset.setOnClickListener(v -> {
            mBinding.includeFilter.tvTypeAccAll.performClick();
            mChooseStartDate = DateUtils.getBeforeDayAllTime(6);
            mChooseEndDate = DateUtils.getCurrentStartAllTime();
            mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate);
            mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate);
            mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
            mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
        });

        mBinding.includeFilter.btnSure.setOnClickListener(v -> {
            // Maps the chip position to a status code, for example position 2 gives accStatus =
            // off (0). Any other position leaves accStatus unchanged.
            switch (accPosition) {
                case 0:
                    accStatus = all;
                    break;
                case 1:
                    accStatus = on;
                    break;
                case 2:
                    accStatus = off;
                    break;
                default:
                    break;
            }

            // The draft dates become the applied ones, first in the header text views, which the
            // next request reads, and then in the string and numeric fields.
            mBinding.include.tvStartTime.setText(mBinding.includeFilter.tvTimeChoseStart.getText());
            mBinding.include.tvEndTime.setText(mBinding.includeFilter.tvTimeChoseEnd.getText());
            mStartDate = mBinding.include.tvStartTime.getText().toString();
            mEndDate = mBinding.include.tvEndTime.getText().toString();
            mStartTimeLong = DateUtils.convert2long(mStartDate);
            mEndTimeLong = DateUtils.convert2long(mEndDate);
            mBinding.drawerLayout.closeDrawer(Gravity.END);
            pageNo = 1;
            stayingDetailAdapter.clearData();
            // autoRefresh fires the refresh listener, which calls refreshLoadData and so requests
            // page 1 with the new filter.
            mBinding.refreshLayout.autoRefresh();
        });
    }

    private void initData() {
        // Makes the draft range match the applied range before the first request.
        mChooseStartDate = mStartDate;
        mChooseEndDate = mEndDate;
        getStayingStatistics();
    }

    private void getStayingStatistics() {
        if (StringUtils.isEmpty(carId)) {
            return;
        }
        // Seconds are appended before UTC conversion: ":00" to the start and ":59" to the end, so
        // the last minute of the range is fully included.
        accStatisticViewModel.getAccStatistics(carId,
                DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString() + ":00"),
                DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() + ":59"),
                accStatus,
                pageNo);
        mBinding.refreshLayout.finishRefresh(800);
    }


    /**
     * Gives the All chip the selected look (white text, selected background) or the normal one.
     * The three chip methods are always called together so that only one chip looks selected.
     */
    private void adapterAccStatusAll(boolean isClicked) {
        if (isClicked) {
            mBinding.includeFilter.tvTypeAccAll.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccAll.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        } else {
            mBinding.includeFilter.tvTypeAccAll.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccAll.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }
    }

    private void adapterAccStatusOn(boolean isClicked) {
        if (isClicked) {
            mBinding.includeFilter.tvTypeAccOn.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccOn.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        } else {
            mBinding.includeFilter.tvTypeAccOn.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccOn.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }
    }

    private void adapterAccStatusOff(boolean isClicked) {
        if (isClicked) {
            mBinding.includeFilter.tvTypeAccOff.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccOff.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        } else {
            mBinding.includeFilter.tvTypeAccOff.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccOff.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }
    }

    /**
     * 更新主页时间
     */
    private void updateMainTime(Date date, int type) {
        // Type 1 means the start was picked, so the end bound goes in as the opposite limit with
        // the flag true; otherwise the start bound goes in with false. convertTime returns the
        // resulting start and end strings.
        Pair<String, String> dateStringPair;
        if (type == 1) {
            dateStringPair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mEndTimeLong, true);
        } else {
            dateStringPair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mStartTimeLong, false);
        }
        // A null pair leaves the applied range and the list as they were; only a non-null pair
        // reloads page 1.
        if (dateStringPair != null) {
            mStartDate = dateStringPair.getFirst();
            mEndDate = dateStringPair.getSecond();
            mBinding.include.tvStartTime.setText(dateStringPair.getFirst());
            mBinding.include.tvEndTime.setText(dateStringPair.getSecond());
            mStartTimeLong = DateUtils.convert2long(mStartDate);
            mEndTimeLong = DateUtils.convert2long(mEndDate);

            pageNo = 1;
            stayingDetailAdapter.clearData();
            mBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 更新筛选选择的时间
     */
    private void updateFilterChooseTime(Date date, int type) {
        // Uses the same start and end logic as updateMainTime, but against the draft bounds. It
        // changes only the drawer fields and sends no request.
        Pair<String, String> dateStringPair;
        if (type == 1) {
            dateStringPair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mChooseEndTimeLong, true);
        } else {
            dateStringPair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mChooseStartTimeLong, false);
        }
        if (dateStringPair != null) {
            mChooseStartDate = dateStringPair.getFirst();
            mChooseEndDate = dateStringPair.getSecond();
            mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate);
            mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate);
            mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
            mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
        }
    }

    private void onClickStart(int chooseType) {
        if (chooseType == 1) {
            // The isAdded check stops a second tap from showing a dialog fragment that is already
            // added, which the fragment manager would reject.
            if (!mStartTimePicker.isAdded()) {
                mStartTimePicker.show(getChildFragmentManager(), "start");
            }
        } else {
            if (!mChooseStartTimePicker.isAdded()) {
                mChooseStartTimePicker.show(getChildFragmentManager(), "start");
            }
        }
    }

    private void onClickEnd(int chooseType) {
        if (chooseType == 1) {
            if (!mEndTimePicker.isAdded()) {
                mEndTimePicker.show(getChildFragmentManager(), "end");
            }
        } else {
            if (!mChooseEndTimePicker.isAdded()) {
                mChooseEndTimePicker.show(getChildFragmentManager(), "end");
            }
        }
    }

    @Override
    public void loadNetError() {
        hideProgress();
        // Undoes the increment from load-more so the failed page is asked for again; page 1 stays
        // at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.showShort(R.string.network_error);
    }

    @Override
    public void loadListSuccess(int total, List<OperationAccStatics> responseList, int accOnCount) {
        mBinding.tvAccumulatedNumberOfStays.setText(getString(R.string.number_of_stays) + " :" + total);
        // New rows are appended to the adapter's existing list; start is the row count before this
        // page.
        List<OperationAccStatics> list = stayingDetailAdapter.getAllData();
        int start = list.size();
        for (OperationAccStatics bean : responseList) {
            // The server gives time as a seconds string. It is multiplied by 1000 to milliseconds
            // before formatting, and pointDt is changed from UTC to local time, so each bean
            // should be handled only once.
            bean.time = DateUtils.getTimeAllStr(mContext, Long.parseLong(bean.time) * 1000);
            bean.pointDt = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", bean.pointDt);
            list.add(bean);
        }
        // With rowCount 20, a result of 45 rows comes as pages of 20, 20 and 5. The third page is
        // shorter than 20, so load-more stops and the footer shows no more data.
        if (responseList.size() < rowCount) {
            canLoadMore = false;
            mBinding.refreshLayout.setNoMoreData(true);
        } else {
            canLoadMore = true;
            mBinding.refreshLayout.setNoMoreData(false);
        }

        // The merged list is put in OperationAccStatics' natural order before the adapter gets it.
        Collections.sort(list);

        stayingDetailAdapter.setData(list);

        mBinding.rvStaying.scrollToPosition(start);
        if (list.size() == 0) {
            mBinding.tvAccumulatedNumberOfStays.setText(getString(R.string.number_of_stays) + " :" + "-");
            mBinding.includeNoData.rlNoData.setVisibility(View.VISIBLE);
            mBinding.rvStaying.setVisibility(View.GONE);
        } else {
            mBinding.includeNoData.rlNoData.setVisibility(View.GONE);
            mBinding.rvStaying.setVisibility(View.VISIBLE);
        }

        // The header text written above is replaced by the status counts. For example, with all,
        // total 30 and accOnCount 12, it shows 12 on and 30 - 12 = 18 off. With on or off
        // selected, the whole total goes to that side and the other side shows 0.
        switch (accStatus) {
            case all:
                mBinding.tvAccumulatedNumberOfStays.setText(mContext.getString(R.string.total_acc_on_number) + ": " + accOnCount + "  " + mContext.getString(R.string.total_acc_off_number) + ": " + (total - accOnCount));
                break;
            case on:
                mBinding.tvAccumulatedNumberOfStays.setText(mContext.getString(R.string.total_acc_on_number) + ": " + total + "  " + mContext.getString(R.string.total_acc_off_number) + ": 0");
                break;
            case off:
                mBinding.tvAccumulatedNumberOfStays.setText(mContext.getString(R.string.total_acc_on_number) + ": 0  " + mContext.getString(R.string.total_acc_off_number) + ": " + (total));
                break;
        }
    }

    @Override
    public void loadFailure(int errorCode, String msg) {
        hideProgress();
        // Mirrors loadNetError, but shows the server's message instead of the generic network
        // error.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onClick(OperationAccStatics bean) {
        startToLocation(bean);
    }

    /**
     * Only the selected row's fields and the machine name are passed. Speed is sent as "-", and
     * LatLng gets the row's latc, lonc, lat and lon values.
     */
    private void startToLocation(OperationAccStatics bean) {
        Intent intent = new Intent(mContext, MapDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", machineName);
        bundle.putString("address", bean.address);
        bundle.putString("time", bean.pointDt);
        bundle.putString("stopTime", bean.time);
        bundle.putString("speed", "-");
        // The details go to the next screen through GlobalValue, not through the intent.
        bundle.putParcelable("latLng", new LatLng(bean.latc, bean.lonc, bean.lat, bean.lon));
        GlobalValue.setBundle(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the navigation set in onCreate so the view model no longer holds this fragment as
        // its callback.
        if (accStatisticViewModel != null) {
            accStatisticViewModel.setNavigation(null);
        }
    }

}
