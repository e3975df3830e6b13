/*
 * Shows a paged list of trip records for one vehicle over a time range, with a right-hand drawer
 * for filtering by ACC status, stop duration and a second time range. The two time labels on the
 * main screen decide every request. The drawer holds pending choices, and these are copied to the
 * main labels and committed fields only when Sure is pressed. Requests go through
 * TripDetailViewModel, which calls back into loadListSuccess, loadFailure or loadNetError. Those
 * callbacks append each page to the adapter. Pull-to-refresh restarts at page 1, load-more raises
 * pageNo, and a failed request lowers it again.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
import com.valrevan.databinding.FragmentTripDetailBinding;
import com.valrevan.gps.bean.TripRecordBean;
import com.valrevan.gps.bean.reportstatistics.OperationStay;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.msg.MapDetailActivity;
import com.valrevan.gps.module.replay.TripRecordAdapter;
import com.valrevan.gps.module.statistic.viewmodel.TripDetailViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * Acts as the view model's navigation target, receiving page results and errors, and as the
 * adapter's item-click listener.
 */
public class TripDetailFragment extends BaseFragment<FragmentTripDetailBinding> implements TripDetailViewModel.DataHandleNavigation, TripRecordAdapter.OnItemClickListener {

    /**
     * Created in onCreate with its navigation set to this fragment, and detached again in
     * onDestroy.
     */
    private TripDetailViewModel stayingDetailViewModel;
    private Context mContext;
    /**
     * If this is empty or null, getStayingStatistics returns at once, so no request is ever made.
     */
    private String carId = "";
    private String machineName = "";
    private int machineType = 0;
    /**
     * The main range and the drawer range each keep millisecond copies of their labels. When a
     * picker calls convertTime, the opposite bound is passed in from these copies.
     */
    private long mEndTimeLong = 0;
    private long mStartTimeLong = 0;
    private long mChooseEndTimeLong = 0;
    private long mChooseStartTimeLong = 0;
    private TimePickerDialog mStartTimePicker;
    private TimePickerDialog mEndTimePicker;
    private TimePickerDialog mChooseStartTimePicker;
    private TimePickerDialog mChooseEndTimePicker;
    /**
     * The page index starts at 1. Load-more increments it, while refresh, a new time range or a
     * confirmed filter reset it to 1.
     */
    private int pageNo = 1;
    private String mStartDate = "";
    private String mEndDate = "";
    private String mChooseStartDate = "";
    private String mChooseEndDate = "";
    private boolean isShow = false;
    private TripRecordAdapter stayingDetailAdapter;
    /**
     * The chip currently highlighted in the drawer (0, 1 or 2). It is committed to accStatus only
     * when Sure is pressed.
     */
    private int accPosition = 0;
    /**
     * The committed ACC filter sent with each request; its values match the all, on and off
     * constants.
     */
    private int accStatus = 0;
    /**
     * The committed stop-duration filter, where null means no filter. It is parsed from the
     * drawer's text field when Sure is pressed and restored into that field each time the drawer
     * opens.
     */
    private Long stopInterval = null;
    /**
     * These values equal the accPosition indices, so the Sure handler maps 0, 1 and 2 directly
     * onto them.
     */
    private static final int all = 0;
    private static final int on = 1;
    private static final int off = 2;

    /**
     * Packs the three arguments into a Bundle, which onCreate unpacks using the same keys.
     */
    public static TripDetailFragment newInstance (String carId, String machineName, int machineType) {
        Bundle bundle = new Bundle();
        bundle.putString("carId", carId);
        bundle.putString("machineName", machineName);
        bundle.putInt("machineType", machineType);
        TripDetailFragment fragment = new TripDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // getString returns null if the key is absent. getStayingStatistics still treats that
            // as empty, because StringUtils.isEmpty accepts null.
            carId = bundle.getString("carId");
            machineName = bundle.getString("machineName");
            machineType = bundle.getInt("machineType");
        }
        stayingDetailViewModel = new TripDetailViewModel();
        stayingDetailViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building the adapter, layout manager, drawables and system services later in
        // the lifecycle.
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before initData, because getStayingStatistics reads its start and end
        // times from the labels that initTimeData fills in.
        initTimeData();
        mBinding.ivFilter.setVisibility(View.GONE);
        mBinding.rvStaying.setLayoutManager(new LinearLayoutManager(mContext));
        stayingDetailAdapter = new TripRecordAdapter(mContext);
        stayingDetailAdapter.setOnItemClickListener(this);
        mBinding.rvStaying.setAdapter(stayingDetailAdapter);
        /*拉加载刷新*/
        initSmartRefreshLayoutParameter();
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mBinding.refreshLayout.setOnRefreshListener((layout) -> refreshLoadData());
        mBinding.refreshLayout.setOnLoadMoreListener((layout) -> {
            // When the last page returned fewer than rowCount rows, pageNo is left alone and no
            // request is made. finishLoadMore is still called so the footer stops.
            if(canLoadMore){
                pageNo++;
                getStayingStatistics();
            }
            mBinding.refreshLayout.finishLoadMore(800);
        });
        initListener();
        initData();
    }



    /**
     * The expected page size. A response shorter than this marks the end of the data in
     * loadListSuccess.
     */
    private int rowCount = 20;
    private boolean canLoadMore = true;

    /**
     * The adapter is cleared before page 1 is requested, because loadListSuccess appends to
     * whatever data the adapter already holds.
     */
    private void refreshLoadData(){
        stayingDetailAdapter.clearData();
        pageNo = 1;
        getStayingStatistics();
        mBinding.refreshLayout.finishRefresh(800);
    }

    private void initTimeData(){
        // Sets the default range, from DateUtils.getBeforeDayAllTime(6) to getCurrentStartAllTime.
        // Both drawer fields start from the same values, and every string is parsed to millis so
        // the pickers have bounds to check against.
        mStartDate = DateUtils.getBeforeDayAllTime(6);
        mEndDate = DateUtils.getCurrentStartAllTime();

        mChooseStartDate = mStartDate;
        mChooseEndDate = mEndDate;

        mBinding.include.tvStartTime.setText(mStartDate);
        mBinding.include.tvEndTime.setText(mEndDate);

        mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
        mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);

        mStartTimeLong = DateUtils.convert2long(mStartDate);
        mEndTimeLong = DateUtils.convert2long(mEndDate);

        mChooseStartTimeLong = mStartTimeLong;
        mChooseEndTimeLong = mEndTimeLong;

        //设置主界面的时间选择器
        mStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, millSeconds) -> {
            updateMainTime(new Date(millSeconds),1);
        });

        mEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, millSeconds) -> {
            updateMainTime(new Date(millSeconds),2);
        });

        //设置滤镜的时间选择器
        mChooseStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, millSeconds) -> {
            updateFilterChooseTime(new Date(millSeconds),1);
        });

        mChooseEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, millSeconds) -> {
            updateFilterChooseTime(new Date(millSeconds),2);
        });

    }

    private void initListener () {
        mBinding.ivFilter.setOnClickListener(view -> {
            // The filter icon toggles the right-hand drawer open or closed.
            if (mBinding.drawerLayout.isDrawerOpen(Gravity.END)){
                mBinding.drawerLayout.closeDrawers();
            } else {
                mBinding.drawerLayout.openDrawer(Gravity.END);
            }
        });


        // A chip click only restyles the three chips and records accPosition. The request is
        // unchanged until Sure is pressed.
        mBinding.includeFilter.tvTypeAccAll.setOnClickListener(v ->{
            adapterAccStatusAll(true);
            adapterAccStatusOn(false);
            adapterAccStatusOff(false);
            accPosition = 0;
        });

        mBinding.includeFilter.tvTypeAccOn.setOnClickListener(v ->{
            adapterAccStatusAll(false);
            adapterAccStatusOn(true);
            adapterAccStatusOff(false);
            accPosition = 1;
        });

        mBinding.includeFilter.tvTypeAccOff.setOnClickListener(v ->{
            adapterAccStatusAll(false);
            adapterAccStatusOn(false);
            adapterAccStatusOff(true);
            accPosition = 2;
        });

        mBinding.include.tvStartTime.setOnClickListener(view -> onClickStart(1));
        mBinding.include.tvEndTime.setOnClickListener(view -> onClickEnd(1));
        mBinding.includeFilter.tvTimeChoseStart.setOnClickListener(view -> onClickStart(2));
        mBinding.includeFilter.tvTimeChoseEnd.setOnClickListener(view -> onClickEnd(2));

        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Every time the drawer opens it is re-synced from the committed state. The
                // matching chip is clicked programmatically, which also resets accPosition, so any
                // choices left unconfirmed last time are discarded.
                switch (accStatus){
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
                /*停留时长*/
                if (stopInterval != null) {
                    mBinding.includeFilter.etStopDurationFilter.setText(stopInterval.toString());
                } else {
                    mBinding.includeFilter.etStopDurationFilter.setText("");
                }

                // The drawer's times are copied from the main labels, and its millis are
                // recomputed so the drawer pickers check bounds against the range actually shown.
                mBinding.includeFilter.tvTimeChoseStart.setText(mBinding.include.tvStartTime.getText());
                mBinding.includeFilter.tvTimeChoseEnd.setText(mBinding.include.tvEndTime.getText());
                mChooseStartTimeLong = DateUtils.convert2long(mBinding.includeFilter.tvTimeChoseStart.getText().toString());
                mChooseEndTimeLong = DateUtils.convert2long(mBinding.includeFilter.tvTimeChoseEnd.getText().toString());
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        /*重置的时候，把状态还原*/
        mBinding.includeFilter.btnReset.setOnClickListener(view -> {
            // Reset restores only the drawer to its defaults: all ACC states, no stop duration and
            // the default date range. The list keeps its current query until Sure is pressed.
            mBinding.includeFilter.tvTypeAccAll.performClick();
            mBinding.includeFilter.etStopDurationFilter.setText("");
            mBinding.includeFilter.tvTimeChoseStart.setText(DateUtils.getBeforeDayAllTime(6));
            mBinding.includeFilter.tvTimeChoseEnd.setText(DateUtils.getCurrentStartAllTime());
            mChooseStartTimeLong = DateUtils.convert2long(mBinding.includeFilter.tvTimeChoseStart.getText().toString());
            mChooseEndTimeLong = DateUtils.convert2long(mBinding.includeFilter.tvTimeChoseEnd.getText().toString());
        });

        /*确定的时候，记录选择的状态，准备作为参数传给接口搜索*/
        mBinding.includeFilter.btnSure.setOnClickListener(view -> {
            /*ACC状态*/

            if (accPosition == 0){
                // The chip position is mapped onto the committed ACC status, which is the value
                // sent to the server.
                accStatus = all;
            } else if (accPosition == 1){
                accStatus = on;
            } else if (accPosition == 2){
                accStatus = off;
            }
            /*停留时长*/
            stopInterval = StringUtils.isEmpty(mBinding.includeFilter.etStopDurationFilter.getText().toString()) ? null : Long.parseLong(mBinding.includeFilter.etStopDurationFilter.getText().toString());

            // Pending drawer times become the main labels, because getStayingStatistics reads the
            // query range from those labels.
            mBinding.include.tvStartTime.setText(mBinding.includeFilter.tvTimeChoseStart.getText());
            mBinding.include.tvEndTime.setText(mBinding.includeFilter.tvTimeChoseEnd.getText());
            mStartTimeLong = DateUtils.convert2long(mBinding.include.tvStartTime.getText().toString());
            mEndTimeLong = DateUtils.convert2long(mBinding.include.tvEndTime.getText().toString());
            hideSoftInputKeyboard();
            mBinding.drawerLayout.closeDrawer(Gravity.END);
            // Clearing the adapter and resetting the page makes the next result start a fresh
            // list. autoRefresh then fires the refresh listener, which requests page 1.
            pageNo = 1;
            stayingDetailAdapter.clearData();
            mBinding.refreshLayout.autoRefresh();
        });
    }
    
    /**
     * Hides the keyboard that may still be open from the stop-duration field, using the activity's
     * decor view window token.
     */
    private void hideSoftInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Makes the first request when the view is created, using the default range set in
     * initTimeData.
     */
    private void initData () {
        mChooseStartDate = mStartDate;
        mChooseEndDate = mEndDate;
        getStayingStatistics();
    }

    private void getStayingStatistics() {
        // Without a vehicle id nothing is requested, so the list and the no-data view stay as they
        // are.
        if (StringUtils.isEmpty(carId)){
            return;
        }
        // Seconds are appended, ":00" to the start label and ":59" to the end label, so the last
        // minute is covered to its final second. Both are then converted from local time to UTC
        // before being sent with the committed filters and the page index.
        stayingDetailViewModel.getStayingDetail(carId,DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString()+":00"),
                DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() +":59"),accStatus,stopInterval,pageNo);
        // The refresh header is told to finish right after the request is sent, not when the
        // response arrives.
        mBinding.refreshLayout.finishRefresh(800);
    }

    /**
     * Each of these three helpers styles one ACC chip as selected (white text) or normal (grey
     * text). The click listeners call all three so exactly one chip looks selected.
     */
    private void adapterAccStatusAll (boolean isClicked){

        if (isClicked){
            mBinding.includeFilter.tvTypeAccAll.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccAll.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        } else {
            mBinding.includeFilter.tvTypeAccAll.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccAll.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }

    }

    private void adapterAccStatusOn (boolean isClicked){

        if (isClicked){
            mBinding.includeFilter.tvTypeAccOn.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccOn.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        } else {
            mBinding.includeFilter.tvTypeAccOn.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccOn.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }

    }

    private void adapterAccStatusOff (boolean isClicked){
        if (isClicked){
            mBinding.includeFilter.tvTypeAccOff.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccOff.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        } else {
            mBinding.includeFilter.tvTypeAccOff.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccOff.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }
    }

    /**
     * convertTime receives the picked date together with the current opposite bound, and true when
     * the start was picked. It returns the new start and end pair, or null if the pick is
     * rejected. In that case the labels, millis and list stay unchanged.
     */
    private void updateMainTime(Date date, int type) {
        Pair<String, String> time;
        if (type == 1) {
            time = TimePickerUtil.INSTANCE.convertTime(mContext, date, mEndTimeLong, true);
        } else {
            time = TimePickerUtil.INSTANCE.convertTime(mContext, date, mStartTimeLong, false);
        }
        if (time != null) {
            mStartDate = time.getFirst();
            mEndDate = time.getSecond();
            mBinding.include.tvStartTime.setText(time.getFirst());
            mBinding.include.tvEndTime.setText(time.getSecond());
            mStartTimeLong = DateUtils.convert2long(mStartDate);
            mEndTimeLong = DateUtils.convert2long(mEndDate);
            // A new main range invalidates the loaded pages, so the list is cleared and reloaded
            // from page 1.
            pageNo = 1;
            stayingDetailAdapter.clearData();
            mBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Works like updateMainTime but only for the drawer's pending range. The labels and millis
     * change, but nothing is reloaded.
     */
    private void updateFilterChooseTime(Date date, int type) {
        Pair<String, String> time;
        if (type == 1) {
            time = TimePickerUtil.INSTANCE.convertTime(mContext, date, mChooseEndTimeLong, true);
        } else {
            time = TimePickerUtil.INSTANCE.convertTime(mContext, date, mChooseStartTimeLong, false);
        }
        if (time != null) {
            mChooseStartDate = time.getFirst();
            mChooseEndDate = time.getSecond();
            mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate);
            mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate);
            mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
            mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
        }
    }

    /**
     * timeType 1 opens the main-screen picker and 2 opens the drawer picker. The isAdded check
     * stops a quick second tap from showing a dialog that is already on screen.
     */
    private void onClickStart(int timeType) {
        if (timeType == 1){
            if (!mStartTimePicker.isAdded()) {
                mStartTimePicker.show(getChildFragmentManager(), "start");
            }
        } else if (timeType == 2){
            if (!mChooseStartTimePicker.isAdded()) {
                mChooseStartTimePicker.show(getChildFragmentManager(), "start");
            }
        }

    }

    /**
     * Mirrors onClickStart for the end-time pickers.
     */
    private void onClickEnd(int timeType) {
        if (timeType == 1){
            if (!mEndTimePicker.isAdded()) {
                mEndTimePicker.show(getChildFragmentManager(), "end");
            }
        } else if (timeType == 2){
            if (!mChooseEndTimePicker.isAdded()) {
                mChooseEndTimePicker.show(getChildFragmentManager(), "end");
            }
        }

    }

    @Override
    public void loadNetError() {
        // Lowers pageNo so the next load-more asks for the same page again. It never goes below 1,
        // so a failed first page stays at page 1.
        hideProgress();
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(R.string.network_error);
    }

    @Override
    public void loadListSuccess(int total, List<TripRecordBean> responseList) {
        // New rows are appended to the adapter's current list, and the combined list is set back.
        // originSize is the index of the first new row. For example, with 20 rows shown and 20
        // more received, the view scrolls to position 20.
        List<TripRecordBean> originData = stayingDetailAdapter.getAllData();
        int originSize = originData.size();
        for (TripRecordBean stayingDetailBean : responseList) {
            originData.add(stayingDetailBean);
        }

        // A full page of 20 keeps load-more enabled. With 7 rows, canLoadMore becomes false and
        // the footer shows that no more data is available.
        if (responseList.size() < rowCount){
            canLoadMore = false;
            mBinding.refreshLayout.setNoMoreData(true);
        } else {
            canLoadMore = true;
            mBinding.refreshLayout.setNoMoreData(false);
        }

        stayingDetailAdapter.setData(originData);
        mBinding.rvStaying.scrollToPosition(originSize);

        // The empty-state view is based on the whole accumulated list, not the latest page. So an
        // empty later page keeps the existing rows visible.
        if (originData.size() == 0) {
            mBinding.includeNoData.rlNoData.setVisibility(View.VISIBLE);
            mBinding.rvStaying.setVisibility(View.GONE);
        } else {
            mBinding.includeNoData.rlNoData.setVisibility(View.GONE);
            mBinding.rvStaying.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadFailure(int code, String msg) {
        // Rolls back the page the same way loadNetError does, but shows the message passed in
        // instead of the generic network-error text.
        hideProgress();
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(msg);
    }

    @Override
    public void onClick(TripRecordBean data) {


    }

    private void startToLocation(OperationStay data) {
        Intent intent = new Intent(mContext, MapDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", machineName);
        bundle.putString("address", data.address);
        bundle.putString("time", data.startTime);
        bundle.putString("stopTime", data.stopTime);
        bundle.putString("speed", "-");
        bundle.putParcelable("latLng", new LatLng(data.latc, data.lonc));
        GlobalValue.setBundle(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Clearing the navigation stops the view model from holding a reference to this fragment
        // after it is destroyed.
        super.onDestroy();
        if(stayingDetailViewModel!=null){
            stayingDetailViewModel.setNavigation(null);
        }

    }
}
