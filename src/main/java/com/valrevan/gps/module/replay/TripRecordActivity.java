/*
 * Lists driving records for the current car in pages of 20, starting with the 30 days up to when
 * the screen opened. The user's range comes from TravelCalendarDialog and is kept in chosenStart
 * and chosenEnd, while startTime and endTime hold the window being paged; pull-to-refresh restores
 * the window from the choice. Each request sends the window converted to UTC along with pageNo.
 * When a page comes back short, the window slides 30 days earlier so later load-more calls
 * continue into older data, until the window starts more than 179 days before the screen opened.
 */
package com.valrevan.gps.module.replay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.gps.bean.TripParamBean;
import com.valrevan.gps.bean.TripRecordBean;
import com.valrevan.gps.module.fence.base.BaseActivity;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.widget.NavigationView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 行车记录
 * */
public class TripRecordActivity extends BaseActivity implements TripRecordAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.refresh_header)
    ClassicsHeader refresh_header;
    @BindView(R.id.rv_trip_record)
    RecyclerView rvTripRecord;
    @BindView(R.id.ll_no_data)
    RelativeLayout ll_no_data;
    private TripRecordAdapter tripRecordAdapter;
    @BindView(R.id.view_navigation)
    NavigationView viewNavigation;
    private Context mContext;
    /**
     * Fixed at creation; the reference point for the half-year limit on sliding back.
     */
    private String nowTime = "";
    private String startTime = "", endTime = "";
    /**
     * The last range the user chose, restored by pull-to-refresh.
     */
    private String chosenStart = "", chosenEnd = "";
    //默认一个月的数据
    private int pageNo = 1;//当前页数
    /**
     * True only for load-more requests; decides whether results replace the list or are appended
     * to it.
     */
    private boolean loadMore = false;
    private final int rowCount = 20; //每页多少条数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersionAndStatusBarFont();
        setContentView(R.layout.activity_trip_record);
        ButterKnife.bind(this);
        mContext = this;
        // Default window: the 30 days up to now, in the default yyyy-MM-dd HH:mm:ss pattern.
        nowTime = endTime = chosenEnd = TimeUtils.getNowString();
        startTime = chosenStart = TimeUtils.getStringByNow(-30, 86400000);
        //日历时间选择查询
        viewNavigation.setOnNaviRight1Listener(() -> {
            new TravelCalendarDialog(mContext, GlobalValue.Companion.getCarId(), getSupportFragmentManager())
                    .setStartTime(chosenStart)
                    .setEndTime(chosenEnd)
                    .setOnClickBottomListener((String beginTime, String finishTime) -> {
                        //正常查询限制只能查少于30天的
                        startTime = chosenStart = beginTime;
                        endTime = chosenEnd = finishTime;
                        //请求数据
                        pageNo = 1;
                        // A new choice starts over at page 1 and replaces the list.
                        loadMore = false;
                        getTripData();
                    }).show();
        });
        rvTripRecord.setLayoutManager(new LinearLayoutManager(mContext));
        tripRecordAdapter = new TripRecordAdapter(mContext);
        tripRecordAdapter.setOnItemClickListener(this);
        rvTripRecord.setAdapter(tripRecordAdapter);

        //去掉下拉刷新时间
        refresh_header.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // 下拉刷新
            pageNo = 1;
            loadMore = false;
            startTime = chosenStart;
            endTime = chosenEnd;
            getTripData();
            // The spinner closes after 800 ms whatever the request does.
            mRefreshLayout.finishRefresh(800);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances before the request; onFailure steps it back if the load fails.
            pageNo++;
            loadMore = true;
            getTripData();
            mRefreshLayout.finishLoadMore(800);
        });
        //首次请求
        getTripData();
    }

    /*
     * 获取行驶记录数据
     * */
    private void getTripData() {
        // Snapshots the page and mode at call time, since the fields may change before the
        // callback runs.
        final int page = pageNo;
        final boolean append = loadMore;
        PosClient.getPosUrl().getTripRecord(GlobalValue.getToken(), new TripParamBean(
                GlobalValue.Companion.getCarId()
                , DateUtils.toUtc(startTime),
                DateUtils.toUtc(endTime), pageNo, rowCount)
        ).enqueue(new Callback<BaseResponse<List<TripRecordBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<TripRecordBean>>> call, Response<BaseResponse<List<TripRecordBean>>> response) {
                // An empty body or a zero total shows the empty view only on a fresh query. A
                // load-more leaves the loaded list as it is.
                if (response.body() == null || response.body().getTotal() == 0) {
                    if (!append) {
                        rvTripRecord.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                List<TripRecordBean> travelBeans = response.body().getData();
                // A fresh query replaces the adapter contents, and a load-more appends to them.
                if (!append) {//初次请求才刷新数据
                    rvTripRecord.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    tripRecordAdapter.setData(travelBeans);
                } else {
                    tripRecordAdapter.addData(travelBeans);
                }
                // A page shorter than rowCount means this window is used up.
                if (travelBeans.size() < rowCount) {
                    //说明这段时间的数据已经查完了，自动加载前30天的数据
                    endTime = startTime;
                    startTime = TimeUtils.getString(startTime, -30, 86400000);
                    pageNo = 0;
                    //如果开始时间大于半年，不再加载
                    long beginSeconds = TimeUtils.getTimeSpan(nowTime, startTime, 86400000);
                    if (beginSeconds > 179) {
                        mRefreshLayout.setNoMoreData(true);
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    mRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<TripRecordBean>>> call, Throwable t) {
                // Rolls back the load-more increment only if no later step has moved pageNo, so
                // the same page is retried next time.
                if (append && pageNo == page) {
                    pageNo--;
                }
                // The empty view appears only for a failed fresh query when nothing is shown yet.
                if (tripRecordAdapter.getAllData().isEmpty() && !append) {
                    rvTripRecord.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                }
            }


        });
    }

    @Override
    public void onClick(TripRecordBean data) {
    }

}
