/*
 * Shows a vehicle's stops as a paged list for a time range, filtered by ACC status and a minimum
 * stop duration, and opens a map screen when a stop is tapped. It keeps two copies of the range:
 * the applied one (mStartDate/mEndDate, their long forms and the tvStartTime/tvEndTime texts) and
 * a draft one edited in the filter drawer (the mChoose* fields). Opening the drawer copies the
 * applied values into the draft, and pressing Sure copies the draft back and reloads. Requests go
 * through StayingDetailViewModel with the current pageNo. Results return through the
 * DataHandleNavigation callbacks, which append rows to the adapter or roll pageNo back.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
import com.valrevan.gps.adapter.statistics.StayingDetailAdapter;
import com.valrevan.gps.bean.reportstatistics.OperationStay;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.msg.MapDetailActivity;
import com.valrevan.gps.module.statistic.WrapContentLinearLayoutManager;
import com.valrevan.gps.module.statistic.viewmodel.StayingDetailViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * Acts as the view model's navigation target (loadListSuccess, loadFailure, loadNetError) and as
 * the adapter's row click listener.
 */
public class StayingDetailFragment extends BaseFragment<FragmentStayingDetailBinding> implements StayingDetailViewModel.DataHandleNavigation,StayingDetailAdapter.OnItemClickListener {
    /**
     * Filled from the fragment arguments in onCreate; while it stays empty, getStayingStatistics
     * sends no request.
     */
    private String carId = "";
    private String  machineName = "";
    private int  machineType = 0;

    private Context mContext;
    private StayingDetailViewModel stayingDetailViewModel;
    private StayingDetailAdapter stayingDetailAdapter;

    /**
     * These two pickers edit the applied range and reload at once; the two below edit only the
     * drawer's draft range.
     */
    private TimePickerDialog mStartTimePicker;
    private TimePickerDialog mEndTimePicker;

    private TimePickerDialog mChooseStartTimePicker;
    private TimePickerDialog mChooseEndTimePicker;

    /**
     * Long forms from DateUtils.convert2long of the matching date strings. Each is passed to
     * convertTime as the opposite bound when the other end is picked.
     */
    private long mEndTimeLong = 0;
    private long mStartTimeLong = 0;
    private long mChooseEndTimeLong = 0;
    private long mChooseStartTimeLong = 0;

    /**
     * One-based page index. Load-more raises it, and a failed load lowers it again so the next
     * load-more asks for the same page.
     */
    private int pageNo = 1;
    private String mStartDate = "";
    private String mEndDate = "";
    private String mChooseStartDate = "";
    private String mChooseEndDate = "";

    private boolean isShow = false;
    /**
     * The ACC option highlighted in the drawer. It is copied into accStatus, the value actually
     * sent, only when Sure is pressed.
     */
    private int accPosition = 0;
    private static final int all = 0;
    private static final int on = 1;
    private static final int off = 2;
    private int accStatus = 0;
    /**
     * Minimum stop duration sent with the request; null means no duration filter.
     */
    private Long stopInterval = null;
    /**
     * Expected page size: a page with fewer rows than this is taken to be the last one.
     */
    private int rowCount = 20;
    private boolean canLoadMore = true;


    /**
     * Puts the arguments in a Bundle, which the framework restores with the fragment, rather than
     * in fields.
     */
    public static StayingDetailFragment newInstance(String carId, String machineName, int machineType) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("machineName", machineName);
        args.putInt("machineType", machineType);
        StayingDetailFragment fragment = new StayingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, the empty field defaults stay, so no request is ever sent.
        if (args != null) {
            carId = args.getString("carId");
            machineName = args.getString("machineName");
            machineType = args.getInt("machineType");
        }
        // The view model is created directly and bound to this fragment here; onDestroy unbinds
        // it.
        stayingDetailViewModel = new StayingDetailViewModel();
        stayingDetailViewModel.setNavigation(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initData, because getStayingStatistics reads the range from the
        // TextViews that this fills.
        initTimeData();
        // The ACC filter row is shown only when a global device status exists and its ACC status
        // is not -1.
        if(GlobalValue.Companion.getDeviceStatus() != null && GlobalValue.Companion.getDeviceStatus().getAccStatus() != -1){
            mBinding.includeFilter.rlAccStatus.setVisibility(View.VISIBLE);
        }else{
            mBinding.includeFilter.rlAccStatus.setVisibility(View.GONE);
        }
        mBinding.rvStaying.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        stayingDetailAdapter = new StayingDetailAdapter(mContext);
        stayingDetailAdapter.setOnItemClickListener(this);
        mBinding.rvStaying.setAdapter(stayingDetailAdapter);
        initSmartRefreshLayoutParameter();
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLoadData());
        // Load-more fetches the next page only while canLoadMore holds; finishLoadMore is called
        // either way so the footer stops spinning.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if(canLoadMore){
                pageNo = pageNo +1;
                getStayingStatistics();
            }
            mBinding.refreshLayout.finishLoadMore(800);
        });
        initListener();
        initData();
    }

    /**
     * Clears the rows before resetting to page 1, so refreshed data replaces the list instead of
     * being appended to it.
     */
    private void refreshLoadData() {
        stayingDetailAdapter.clearData();
        pageNo=1;
        getStayingStatistics();
        mBinding.refreshLayout.finishRefresh(800);
    }

    private void initTimeData() {
        // Default range, applied and draft, is from DateUtils.getBeforeDayAllTime(6) to
        // DateUtils.getCurrentStartAllTime().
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

        // Picker callbacks pass 1 for a start time and 2 for an end time; the update methods use
        // this to choose which bound is fixed.
        mStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, millseconds) -> {
            updateMainTime(new Date(millseconds), 1);
        });
        mEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, millseconds) -> {
            updateMainTime(new Date(millseconds), 2);
        });

        mChooseStartTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, (timePickerView, millseconds) -> {
            updateFilterChooseTime(new Date(millseconds), 1);
        });
        mChooseEndTimePicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, (timePickerView, millseconds) -> {
            updateFilterChooseTime(new Date(millseconds), 2);
        });
    }


    private void initListener() {
        //打开筛选
        mBinding.ivFilter.setOnClickListener(view -> {
            // The filter icon toggles the right-hand drawer.
            if(mBinding.drawerLayout.isDrawerOpen(Gravity.END)){
                mBinding.drawerLayout.closeDrawers();
            }else{
                mBinding.drawerLayout.openDrawer(Gravity.END);
            }
        });

        // The three ACC buttons act as a single choice: each one highlights itself, unhighlights
        // the other two and records its option in accPosition.
        mBinding.includeFilter.tvTypeAccAll.setOnClickListener(view -> {
            adapterAccStatusAll(true);
            adapterAccStatusOn(false);
            adapterAccStatusOff(false);
            accPosition = all;
        });
        mBinding.includeFilter.tvTypeAccOn.setOnClickListener(view -> {
            adapterAccStatusAll(false);
            adapterAccStatusOn(true);
            adapterAccStatusOff(false);
            accPosition = on;
        });
        mBinding.includeFilter.tvTypeAccOff.setOnClickListener(view -> {
            adapterAccStatusAll(false);
            adapterAccStatusOn(false);
            adapterAccStatusOff(true);
            accPosition = off;
        });
        // Flag 1 opens the pickers for the applied range and flag 2 opens the drawer's pickers.
        mBinding.include.tvStartTime.setOnClickListener(view -> onClickStart(1));
        mBinding.include.tvEndTime.setOnClickListener(view -> onClickEnd(1));
        mBinding.includeFilter.tvTimeChoseStart.setOnClickListener(view -> onClickStart(2));
        mBinding.includeFilter.tvTimeChoseEnd.setOnClickListener(view -> onClickEnd(2));

        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //展开时设置数据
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
                    default:
                        break;
                }
                if(stopInterval!= null){
                    mBinding.includeFilter.etStopDurationFilter.setText(stopInterval.toString());
                }else{
                    mBinding.includeFilter.etStopDurationFilter.setText("");
                }
                // The draft texts and fields are overwritten from the applied ones so the drawer's
                // pickers start from the current range.
                mBinding.includeFilter.tvTimeChoseStart.setText(mBinding.include.tvStartTime.getText());
                mBinding.includeFilter.tvTimeChoseEnd.setText(mBinding.include.tvEndTime.getText());
                mChooseStartDate = mStartDate;
                mChooseEndDate = mEndDate;
                mChooseStartTimeLong = mStartTimeLong;
                mChooseEndTimeLong = mEndTimeLong;
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Reset changes only the draft values and the drawer's views; nothing is applied or
        // reloaded until Sure is pressed.
        mBinding.includeFilter.btnReset.setOnClickListener(view -> {
            mBinding.includeFilter.tvTypeAccAll.performClick();
            mBinding.includeFilter.etStopDurationFilter.setText("");
            mChooseStartDate = DateUtils.getBeforeDayAllTime(6);
            mChooseEndDate = DateUtils.getCurrentStartAllTime();
            mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate);
            mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate);
            mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
            mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
        });
        // Sure applies the draft. The chain maps accPosition onto the same constant for accStatus.
        mBinding.includeFilter.btnSure.setOnClickListener(view -> {
            if(accPosition == all){
                accStatus = all;
            }else if(accPosition == on){
                accStatus = on;
            }else if(accPosition == off){
                accStatus = off;
            }
            // Empty text clears the duration filter (null); any other text is parsed as a long.
            stopInterval = StringUtils.isEmpty(mBinding.includeFilter.etStopDurationFilter.getText().toString()) ? null : Long.valueOf(mBinding.includeFilter.etStopDurationFilter.getText().toString());
            mBinding.include.tvStartTime.setText(mBinding.includeFilter.tvTimeChoseStart.getText());
            mBinding.include.tvEndTime.setText(mBinding.includeFilter.tvTimeChoseEnd.getText());
            mStartDate = mChooseStartDate;
            mEndDate = mChooseEndDate;
            mStartTimeLong = mChooseStartTimeLong;
            mEndTimeLong = mChooseEndTimeLong;
            // Hides the keyboard the duration field may have left open before the drawer closes.
            hideSoftInputKeyboard();
            mBinding.drawerLayout.closeDrawer(Gravity.END);
            // autoRefresh fires the refresh listener, which runs refreshLoadData and fetches page
            // 1 with the values just applied.
            pageNo = 1;
            stayingDetailAdapter.clearData();
            mBinding.refreshLayout.autoRefresh();
        });
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever view holds focus.
     */
    private void hideSoftInputKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * Syncs the draft with the applied range and makes the first request, for page 1.
     */
    private void initData() {
        mChooseStartDate = mStartDate;
        mChooseEndDate = mEndDate;
        getStayingStatistics();
    }

    /**
     * 获取停留明细
     */
    private void getStayingStatistics() {
        if(StringUtils.isEmpty(carId)) return;
        // The range texts carry no seconds, so ":00" and ":59" are appended to include the whole
        // end minute (a text ending in 10:30 becomes 10:30:59). Both values are then converted
        // from local time to UTC before being sent.
        stayingDetailViewModel.getStayingDetail(carId, DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString() + ":00"),
                DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() + ":59"),
                accStatus,stopInterval,pageNo);
        // Stops any running refresh animation once the request has been made.
        mBinding.refreshLayout.finishRefresh(800);
    }

    /**
     * A selected option gets white text on the selected background, and an unselected one gets
     * grey text on the normal background; the two methods below do the same for On and Off.
     */
    private void adapterAccStatusAll(boolean isClicked){
        if(isClicked){//点击
            mBinding.includeFilter.tvTypeAccAll.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccAll.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        }else{
            mBinding.includeFilter.tvTypeAccAll.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccAll.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }
    }

    private void adapterAccStatusOn(boolean isClicked){
        if(isClicked){//点击
            mBinding.includeFilter.tvTypeAccOn.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccOn.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        }else{
            mBinding.includeFilter.tvTypeAccOn.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccOn.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }
    }

    private void adapterAccStatusOff(boolean isClicked){
        if(isClicked){//点击
            mBinding.includeFilter.tvTypeAccOff.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.includeFilter.tvTypeAccOff.setBackground(mContext.getDrawable(R.drawable.filter_text_view_selected));
        }else{
            mBinding.includeFilter.tvTypeAccOff.setTextColor(ColorUtils.getColor(R.color.grey_text_color));
            mBinding.includeFilter.tvTypeAccOff.setBackground(mContext.getDrawable(R.drawable.filter_text_view_normal));
        }
    }


    /**
     * Type 1 passes the picked date as the new start with the current end as the bound; type 2
     * passes it as the new end with the current start. A non-null pair carries both resulting
     * strings.
     */
    private void updateMainTime(Date date, int type) {
        Pair<String, String> timePair;
        if (type == 1) {
            timePair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mEndTimeLong, true);
        } else {
            timePair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mStartTimeLong, false);
        }
        // A null pair leaves the range, the texts and the list unchanged.
        if (timePair != null) {
            mStartDate = timePair.getFirst();
            mEndDate = timePair.getSecond();
            mBinding.include.tvStartTime.setText(timePair.getFirst());
            mBinding.include.tvEndTime.setText(timePair.getSecond());

            mStartTimeLong = DateUtils.convert2long(mStartDate);
            mEndTimeLong = DateUtils.convert2long(mEndDate);
            // A changed range invalidates loaded pages, so the list is cleared and page 1 is
            // refetched through autoRefresh.
            pageNo = 1;
            stayingDetailAdapter.clearData();
            mBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Same pairing as updateMainTime, but it touches only the draft fields and drawer texts and
     * starts no request.
     */
    private void updateFilterChooseTime(Date date, int type) {
        Pair<String, String> timePair;
        if (type == 1) {
            timePair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mChooseEndTimeLong, true);
        } else {
            timePair = TimePickerUtil.INSTANCE.convertTime(mContext, date, mChooseStartTimeLong, false);
        }
        if (timePair != null) {
            mChooseStartDate = timePair.getFirst();
            mChooseEndDate = timePair.getSecond();
            mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate);
            mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate);
            mBinding.includeFilter.tvTimeChoseStart.setText(mChooseStartDate);
            mBinding.includeFilter.tvTimeChoseEnd.setText(mChooseEndDate);
        }
    }

    private void onClickStart(int flag) {
        if (flag == 1) {
            // The isAdded check keeps a fast double tap from showing the same dialog fragment
            // twice, which the FragmentManager would reject.
            if (!mStartTimePicker.isAdded()) {
                mStartTimePicker.show(getChildFragmentManager(), "start");
            }
        } else {
            if (!mChooseStartTimePicker.isAdded()) {
                mChooseStartTimePicker.show(getChildFragmentManager(), "start");
            }
        }
    }

    private void onClickEnd(int flag) {
        if (flag == 1) {
            if (!mEndTimePicker.isAdded()) {
                mEndTimePicker.show(getChildFragmentManager(), "end");
            }
        } else {
            if (!mChooseEndTimePicker.isAdded()) {
                mChooseEndTimePicker.show(getChildFragmentManager(), "end");
            }
        }
    }

    /**
     * Called when the request fails at network level: it rolls back a load-more page increment and
     * shows a generic error.
     */
    @Override
    public void loadNetError() {
        hideProgress();
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(R.string.network_error);
    }

    /**
     * The header shows the count the server returns. New rows are added to the adapter's current
     * list and the result is sorted and handed back, so each page accumulates onto the ones before
     * it.
     */
    @Override
    public void loadListSuccess(int count, List<OperationStay> stayingInfoList) {
        mBinding.tvAccumulatedNumberOfStays.setText(getString(R.string.number_of_stays) + " :" + count);
        List<OperationStay> stayingList = stayingDetailAdapter.getAllData();
        int startNum = stayingList.size();
        for (OperationStay bean : stayingInfoList) {
            // stopTime arrives as seconds in a string; times is the same span in milliseconds (for
            // example "300" gives 300000).
            long times = Long.parseLong(bean.stopTime) * 1000;
            boolean mStartTimeIsNull = ((bean.startTime == null) || (TextUtils.isEmpty(bean.startTime)));
            boolean mEndTimeIsNull = ((bean.endTime == null) || (TextUtils.isEmpty(bean.endTime)));
            // Server times are UTC strings and are converted to local time for display. When both
            // are missing, "-" is shown in their place.
            if (!mStartTimeIsNull && !mEndTimeIsNull) { //开始结束时间不为空
                bean.startTime = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", bean.startTime);
                bean.endTime = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", bean.endTime);
            } else if (mStartTimeIsNull && mEndTimeIsNull) { //开始结束时间为空
                bean.startTime = "-";
                bean.endTime = "-";
            } else if (mStartTimeIsNull) {  //开始时间为空
                // A missing start is computed from the raw UTC end minus the stop duration before
                // conversion. An end of 10:05:00 with stopTime 300 gives a start of 10:00:00, and
                // both are then converted to local time.
                long endTimeLong = DateUtils.convertAlltolong(bean.endTime); //结束时间long
                String rawStartTimeStr = DateUtils.parseLong2String("yyyy-MM-dd HH:mm:ss", endTimeLong - times);
                bean.startTime = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", rawStartTimeStr);
                bean.endTime = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", bean.endTime);
            } else if (mEndTimeIsNull) {  //结束时间为空
                // A missing end is computed the other way: the raw start plus the stop duration,
                // then both are converted.
                long startTimeLong = DateUtils.convertAlltolong(bean.startTime);
                String rawEndTimeStr = DateUtils.parseLong2String("yyyy-MM-dd HH:mm:ss", startTimeLong + times);
                bean.startTime = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", bean.startTime);
                bean.endTime = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", rawEndTimeStr);
            }
            // stopTime is parsed again here because the next line replaces it with display text;
            // after that step it can no longer be parsed.
            long ti = Long.parseLong(bean.stopTime) * 1000;
            String stopTimeStr = DateUtils.getTimeStr(mContext, ti);
            bean.stopTime = stopTimeStr;
            stayingList.add(bean);
        }
        // A short page ends paging: canLoadMore turns off and the footer shows that no more data
        // exists. A full page turns both back on.
        if(stayingInfoList.size() < rowCount){
            canLoadMore = false;
            mBinding.refreshLayout.setNoMoreData(true);
        }else{
            canLoadMore = true;
            mBinding.refreshLayout.setNoMoreData(false);
        }
        //排序
        Collections.sort(stayingList);
        stayingDetailAdapter.setData(stayingList);
        // startNum is the list size before this page, so the view jumps to where the newly added
        // rows begin.
        mBinding.rvStaying.scrollToPosition(startNum);
        // With no rows at all, the count reads "-" instead of the server number and the empty view
        // replaces the list.
        if (stayingList.size() == 0) {
            mBinding.tvAccumulatedNumberOfStays.setText(getString(R.string.number_of_stays) + " :-");
            mBinding.includeNoData.rlNoData.setVisibility(View.VISIBLE);
            mBinding.rvStaying.setVisibility(View.GONE);
        } else {
            mBinding.includeNoData.rlNoData.setVisibility(View.GONE);
            mBinding.rvStaying.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Server-side failure: same page rollback as loadNetError, but the server's own message is
     * shown.
     */
    @Override
    public void loadFailure(int errCode, String message) {
        hideProgress();
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(message);
    }

    @Override
    public void onClick(OperationStay bean) {
        startToLocation(bean);
    }

    /**
     * Passes the stop's data through GlobalValue.setBundle; the Intent itself carries no extras.
     * startTime and stopTime are already the local, display-formatted values written by
     * loadListSuccess.
     */
    private void startToLocation(OperationStay bean){
        Intent intent = new Intent(mContext, MapDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", machineName);
        bundle.putString("address", bean.address);
        bundle.putString("time", bean.startTime);
        bundle.putString("stopTime", bean.stopTime);
        bundle.putString("speed", "-");
        LatLng lng = new LatLng(bean.latc, bean.lonc);
        bundle.putParcelable("latLng", lng);
        GlobalValue.setBundle(bundle);
        startActivity(intent);
    }

    /**
     * Unbinds this fragment from the view model so later callbacks no longer reach a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stayingDetailViewModel != null)
            stayingDetailViewModel.setNavigation(null);
    }
}
