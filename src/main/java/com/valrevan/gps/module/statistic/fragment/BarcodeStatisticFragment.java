/*
 * Shows a paged, searchable list of barcode records for one device inside a chosen local time
 * window, and opens a map for a tapped row. newInstance passes the car id, machine name and IMEI
 * as arguments. onViewCreated sets the default window, builds the list and refresh layout, wires
 * the listeners and requests page 1. Every query goes through getBarCodeStatistics, which reads
 * the two time texts, barCode and pageNo and hands them to the view model. Results come back
 * through the DataHandleNavigation callbacks, which append rows to the adapter, sort them and
 * switch the empty view. Changing the window or the search text clears the adapter, resets pageNo
 * to 1 and calls autoRefresh, whose listener runs refreshLoadData.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.databinding.FragmentBarcodeStatisticBinding;
import com.valrevan.gps.adapter.statistics.BarCodeStatisticFragmentAdapter;
import com.valrevan.gps.bean.statistics.BarCodeBean;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.msg.MapDetailActivity;
import com.valrevan.gps.module.statistic.viewmodel.BarcodeStatisticViewModel;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TimePickerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

public class BarcodeStatisticFragment
        extends BaseFragment<FragmentBarcodeStatisticBinding>
        implements BarcodeStatisticViewModel.DataHandleNavigation {

    private TimePickerDialog startPicker;
    private TimePickerDialog endPicker;

    private String carId = "";
    private String machineName = "";
    private String barCode = "";
    private String deviceImei = "";
    /**
     * pageNo is the page to request next. It is reset to 1 whenever the list is cleared, raised by
     * load-more and lowered again when a request fails.
     */
    private int pageNo = 1;
    /**
     * rowCount is not sent with the request. It only serves as the threshold in loadListSuccess,
     * where a page with fewer rows marks the end of the data.
     */
    private int rowCount = 20;
    private boolean canLoadMore = true;
    private Context mContext;
    private BarCodeStatisticFragmentAdapter overspeedDetailAdapter;
    private BarcodeStatisticViewModel barcodeStatisticViewModel;

    public BarcodeStatisticFragment() {
    }

    /**
     * barCode is not an argument and starts empty, so the first query has no barcode filter.
     */
    public static BarcodeStatisticFragment newInstance(String carId, String machineName, String deviceImei) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("machineName", machineName);
        args.putString("deviceImei", deviceImei);
        BarcodeStatisticFragment fragment = new BarcodeStatisticFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            carId = getArguments().getString("carId");
            machineName = getArguments().getString("machineName");
            deviceImei = getArguments().getString("deviceImei");
        }
        barcodeStatisticViewModel = new BarcodeStatisticViewModel();
        barcodeStatisticViewModel.setNavigation(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTimeData();
        initRecyclerView();
        initRefreshLayout();
        intiListener();
        // The order matters: the time texts must be set before the first request because
        // getBarCodeStatistics reads them, and the adapter must exist because loadListSuccess
        // writes into it.
        pageNo = 1;
        getBarCodeStatistics();
    }

    private void intiListener() {
        mBinding.include.tvStartTime.setOnClickListener(v -> onClickStart());
        mBinding.include.tvEndTime.setOnClickListener(v -> onClickEnd());
        // The icon toggles between the search box and the time row, so only one of them is visible
        // at a time. Closing the box does not reset barCode, so the last search still filters.
        mBinding.ivSearch.setOnClickListener(v -> {
            if (mBinding.searchRt.getVisibility() == View.GONE) {
                mBinding.searchRt.setVisibility(View.VISIBLE);
                mBinding.include.llTime.setVisibility(View.GONE);
                mBinding.ivSearch.setImageResource(R.drawable.icon_close_16_dp);
            } else {
                mBinding.searchRt.setVisibility(View.GONE);
                mBinding.include.llTime.setVisibility(View.VISIBLE);
                mBinding.ivSearch.setImageResource(R.drawable.svg_search_grey);
            }
        });

        addSearchEtListener();
    }

    private void addSearchEtListener() {
        mBinding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String reqTemp = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    // A blank or whitespace-only entry becomes "", which removes the barcode
                    // filter from the next request.
                    barCode = TextUtils.isEmpty(reqTemp) ? "" : reqTemp;
                    // autoRefresh fires the refresh listener, which runs refreshLoadData and
                    // requests page 1 again with the new barCode.
                    mBinding.refreshLayout.autoRefresh();
                    pageNo = 1;
                    overspeedDetailAdapter.clearData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecyclerView() {
        overspeedDetailAdapter = new BarCodeStatisticFragmentAdapter(mContext, new BarCodeStatisticFragmentAdapter.OnItemClickListener() {
            @Override
            public void onClicked(View view, int position) {
                BarCodeBean barCodeBean = (BarCodeBean) overspeedDetailAdapter.getData().get(position);
                startToLocation(barCodeBean);
            }
        }, carId, machineName);
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvData.setAdapter(overspeedDetailAdapter);
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mBinding.refreshLayout.setOnRefreshListener(l -> {
            refreshLoadData();
        });

        // finishLoadMore runs whether or not a page was requested, so the footer always stops
        // after 800 ms, even when canLoadMore is false.
        mBinding.refreshLayout.setOnLoadMoreListener(l -> {
            if (canLoadMore) {
                pageNo++;
                getBarCodeStatistics();
            }
            mBinding.refreshLayout.finishLoadMore(800);
        });
    }

    /**
     * 下拉刷新
     */
    private void refreshLoadData() {
        // The list is cleared before the request so the response is appended to an empty list and
        // replaces the old rows instead of adding to them.
        overspeedDetailAdapter.clearData();
        pageNo = 1;
        getBarCodeStatistics();
        mBinding.refreshLayout.finishRefresh(800);
    }


    private void initTimeData() {
        // The two texts are the only store of the range: the pickers and getBarCodeStatistics both
        // read them back.
        mBinding.include.tvStartTime.setText(DateUtils.getBeforeDayAllTime(6));
        mBinding.include.tvEndTime.setText(DateUtils.getCurrentStartAllTime());
        startPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_start_time, ((timePickerView, millis) -> {
            Date date = new Date(millis);
            setStartTimeView(date);
        }));
        endPicker = TimePickerUtil.INSTANCE.createTimePickerDialog(getActivity().getResources(), R.string.select_end_time, ((timePickerView, millis) -> {
            Date date = new Date(millis);
            setEndTimeView(date);
        }));
    }

    private void setStartTimeView(Date date) {
        // The current end is parsed to millis so convertTime can weigh the chosen start against
        // it. A null pair leaves both texts and the list unchanged; otherwise both texts are
        // replaced and the list reloads from page 1.
        long endStr = DateUtils.convert2long(mBinding.include.tvEndTime.getText().toString());
        Pair<String, String> pair = TimePickerUtil.INSTANCE.convertTime(getActivity(), date,endStr,true);
        if (pair != null) {
            mBinding.include.tvStartTime.setText(pair.getFirst());
            mBinding.include.tvEndTime.setText(pair.getSecond());
            pageNo = 1;
            overspeedDetailAdapter.clearData();
            mBinding.refreshLayout.autoRefresh();
        }
    }

    private void setEndTimeView(Date date) {
        long startStr = DateUtils.convert2long(mBinding.include.tvStartTime.getText().toString());
        Pair<String, String> pair = TimePickerUtil.INSTANCE.convertTime(getActivity(), date,startStr,false);
        if (pair != null) {
            mBinding.include.tvStartTime.setText(pair.getFirst());
            mBinding.include.tvEndTime.setText(pair.getSecond());
            pageNo = 1;
            overspeedDetailAdapter.clearData();
            mBinding.refreshLayout.autoRefresh();
        }
    }


    /**
     * 条码行为统计
     */
    private void getBarCodeStatistics() {
        // The shown times are local, and seconds are appended before conversion so the range
        // covers whole minutes. For example, a start ending 08:00 is sent as 08:00:00 and an end
        // ending 12:30 as 12:30:59, both in UTC.
        barcodeStatisticViewModel.getBarCodeStatistics(deviceImei,
                DateUtils.localToUTC(mBinding.include.tvStartTime.getText().toString() + ":00"),
                DateUtils.localToUTC(mBinding.include.tvEndTime.getText().toString() + ":59"),
                barCode, pageNo);
        // The header is stopped here for every caller, after 800 ms, without waiting for the
        // response.
        mBinding.refreshLayout.finishRefresh(800);


    }

    private void onClickStart() {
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
    public void loadListSuccess(int total, List<BarCodeBean> responseList) {
        ArrayList<BarCodeBean> barCodeBeans = overspeedDetailAdapter.getData();
        int preDataNum = barCodeBeans.size();
        // A page shorter than rowCount ends paging. With rowCount 20, a page of 7 rows sets
        // no-more-data, while a full page of 20 keeps load-more active.
        if (responseList.size() < rowCount) {
            canLoadMore = false;
            mBinding.refreshLayout.setNoMoreData(true);
        } else {
            canLoadMore = true;
            mBinding.refreshLayout.setNoMoreData(false);
        }

        for (BarCodeBean barCodeBean : responseList) {
            // Join times arrive in UTC and are rewritten in place as local strings, so later
            // reads, including startToLocation, get the local form.
            String time = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", barCodeBean.getJoinTime());
            barCodeBean.setJoinTime(time);
            barCodeBeans.add(barCodeBean);
        }
        // The whole accumulated list is re-sorted by BarCodeBean's natural order, so rows from
        // different pages are merged rather than just appended in page order.
        Collections.sort(barCodeBeans);
        overspeedDetailAdapter.setData(barCodeBeans);
        // Scrolls to the index equal to the old row count, for example 20 after the first page.
        mBinding.rvData.scrollToPosition(preDataNum);

        if (barCodeBeans.size() == 0) {
            mBinding.includeNoData.rlNoData.setVisibility(View.VISIBLE);
            mBinding.rvData.setVisibility(View.GONE);
        } else {
            mBinding.includeNoData.rlNoData.setVisibility(View.GONE);
            mBinding.rvData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        // The page number is rolled back so the next load-more asks for the same page again; for
        // example, a failed page 3 leaves pageNo at 2. Page 1 is never lowered.
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadNetError() {
        if (pageNo > 1) pageNo--;
        ToastUtils.showShort(R.string.network_error);
    }

    /**
     * The details travel through GlobalValue.setBundle, not the intent, and are set before the
     * activity starts.
     */
    private void startToLocation(BarCodeBean barCodeBean) {
        Intent intent = new Intent(mContext, MapDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", machineName);
        bundle.putString("address", barCodeBean.getAddress());
        bundle.putString("time", barCodeBean.getJoinTime());
        // The speed entry is always "-". The time is the local join time set in loadListSuccess.
        bundle.putString("speed", "-");
        bundle.putParcelable("latLng", new LatLng(barCodeBean.getLatc(), barCodeBean.getLonc(), barCodeBean.getLat(), barCodeBean.getLon()));
        GlobalValue.setBundle(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (barcodeStatisticViewModel != null) {
            barcodeStatisticViewModel.setNavigation(null);
        }
    }

}
