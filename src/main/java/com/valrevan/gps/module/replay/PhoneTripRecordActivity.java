/*
 * Shows one day of the phone's trip record as a list of movement and stop segments. A header gives
 * the day's mileage, step count and date. mCurDate is the shared selected day: it starts as now,
 * the date dialog overwrites it in place, and both the request range and the header date are read
 * from it. Each request sends the day's range converted to UTC. A non-null result goes through
 * showListData, which may append a midnight row, refreshes the header and replaces the adapter
 * data. Tapping a row's replay view passes its local start and end times to ReplayDetailActivity
 * through GlobalValue.
 */
package com.valrevan.gps.module.replay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.valrevan.R;
import com.valrevan.gps.bean.TripParamBean;
import com.valrevan.gps.bean.TripRecord;
import com.valrevan.gps.module.fence.base.BaseActivity;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.CommonUtils;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TextUtil;
import com.valrevan.gps.widget.AddressTextView;
import com.valrevan.gps.widget.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc 手机轨迹记录列表
 */
public class PhoneTripRecordActivity extends BaseActivity implements OnItemChildClickListener {

    private RecyclerView rvTripRecord;
    private RelativeLayout ll_no_data;
    private NavigationView viewNavigation;

    private MyAdapter mAdapter;
    private TextView mMileageView;
    private TextView mDateView;

    /**
     * Changed in place by calendarToDate rather than replaced, so every reader sees the newly
     * chosen day.
     */
    private Date mCurDate;// 时间

    /**
     * Lets addViewHeader inflate and attach the header only once. Later loads only rewrite its two
     * texts.
     */
    private boolean mHasAdd = false;
    /**
     * Created on first open and then reused, so its selection listener is attached only once.
     */
    private SingleDateDialog mDateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersionAndStatusBarFont();
        setContentView(R.layout.activity_phone_trip_record);
        initViews();
        // initViews must run first, because init uses rvTripRecord and viewNavigation.
        init();
    }

    private void initViews() {
        this.rvTripRecord = (RecyclerView) findViewById(R.id.rv_trip_record);
        this.ll_no_data = (RelativeLayout) findViewById(R.id.ll_no_data);
        this.viewNavigation = (NavigationView) findViewById(R.id.view_navigation);
    }

    private void init() {
        mCurDate = new Date();
        viewNavigation.setOnNaviRight1Listener(this::showDateDialog);

        rvTripRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
        rvTripRecord.setAdapter(mAdapter);
        // The first load runs from CommonUtils.getStartTime of today up to the present moment,
        // because getEndTime formats mCurDate and mCurDate is still now.
        getTripData(CommonUtils.getStartTime(mCurDate), getEndTime(mCurDate));
    }

    private void showDateDialog() {
        if (mDateDialog == null) {
            mDateDialog = new SingleDateDialog(this);
            // The chosen day overwrites mCurDate. When that day is today, the query ends at
            // mCurDate's own formatted time; on any other day it ends at CommonUtils.getEndTime.
            mDateDialog.setOnClickListener(calendar -> {
                calendarToDate(calendar);
                getTripData(CommonUtils.getStartTime(mCurDate), isCurDay(mCurDate) ? getEndTime(mCurDate) : CommonUtils.getEndTime(mCurDate));
            });
        }
        if (!mDateDialog.isShowing()) {
            mDateDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still on screen when the activity is destroyed.
        if (mDateDialog != null && mDateDialog.isShowing()) {
            mDateDialog.dismiss();
        }
    }

    private void calendarToDate(Calendar calendar) {
        // Copies only the milliseconds, so mCurDate takes whatever time of day the calendar
        // carries.
        long time = calendar.getTimeInMillis();
        mCurDate.setTime(time);
    }

    private void getTripData(String startTime, String endTime) {
        // Both bounds pass through DateUtils.toUtc before they are sent. The car id, scene type
        // and token all come from GlobalValue.
        TripParamBean tripParamBean = new TripParamBean(GlobalValue.Companion.getCarId(), DateUtils.toUtc(startTime), DateUtils.toUtc(endTime));
        tripParamBean.setSceneType(GlobalValue.getSceneType());
        PosClient.getPosUrl().getPhoneTripRecord(GlobalValue.getToken(), tripParamBean).enqueue(new Callback<BaseResponse<TripRecord>>() {
            @Override
            public void onResponse(Call<BaseResponse<TripRecord>> call, Response<BaseResponse<TripRecord>> response) {
                // A null body or null data leaves the list and the empty view as they were.
                // onFailure below changes nothing on screen either.
                if (response.body() != null) {
                    TripRecord data = response.body().getData();
                    if (data != null) {
                        showListData(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<TripRecord>> call, Throwable t) {

            }
        });
    }

    private void showListData(TripRecord data) {
        if (data != null) {
            List<TripRecord.Route> list = data.getRoutes();
            // A null or empty route list shows the empty view. The header and the adapter data are
            // left untouched.
            if (CollectionUtils.isEmpty(list)) {
                rvTripRecord.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                // The extra row is appended before setNewInstance so the adapter receives it. The
                // header is added or refreshed before the list becomes visible.
                lastPositionZero(list);
                addViewHeader(data);
                mAdapter.setNewInstance(list);
                mAdapter.notifyDataSetChanged();

                rvTripRecord.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends a type-4 row when the last route starts at local minute 00:00. substring(11, 16)
     * takes HH:mm from the 19-character local string. For example, a time part of 00:00:12 yields
     * "00:00" and adds the row, while 23:40:12 yields "23:40" and adds nothing. Strings of any
     * other length are skipped.
     */
    private void lastPositionZero(List<TripRecord.Route> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        TripRecord.Route route = list.get(list.size() - 1);
        if (route == null) {
            return;
        }
        String end = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", route.getStartTime());
        if (!StringUtils.isEmpty(end) && end.length() == 19) {
            String minute = end.substring(11, 16);
            if ("00:00".equals(minute)) {
                TripRecord.Route r = new TripRecord.Route();
                r.setStartTime(route.getStartTime());
                r.setItemType(4);
                // Inserting at list.size() appends to the end. The caller's list itself is
                // modified.
                list.add(list.size(), r);
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only tv_replay is registered as a child click view, so this runs only for that view.
        // Positions with no item are ignored.
        TripRecord.Route item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(this, ReplayDetailActivity.class);
        Bundle bundle = new Bundle();
        // Both times are converted to local strings and stored in GlobalValue's shared bundle. The
        // Intent itself carries no extras.
        bundle.putString("startTime", DateUtils.utcToLocalString(item.getStartTime()));

        bundle.putString("endTime", DateUtils.utcToLocalString(item.getEndTime()));
        GlobalValue.Companion.setBundle(bundle);
        startActivity(intent);
    }

    /**
     * Maps item types 1 to 4 onto four row layouts. Each route's getItemType picks both the layout
     * and the branch in convert. Type 4 is the row that lastPositionZero appends.
     */
    static class MyAdapter extends BaseMultiItemQuickAdapter<TripRecord.Route, BaseViewHolder> {

        public MyAdapter(List<TripRecord.Route> data) {
            super(data);
            addItemType(1, R.layout.item_trip_record_0);
            addItemType(2, R.layout.item_trip_record_1);
            addItemType(3, R.layout.item_trip_record_2);
            addItemType(4, R.layout.item_trip_record_3);

            addChildClickViewIds(R.id.tv_replay);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TripRecord.Route item) {
            // Every branch shows HH:mm (characters 11 to 15) of a local "yyyy-MM-dd HH:mm:ss"
            // string. Types 1 to 3 use the end time and type 4 uses the start time. A string that
            // is not 19 characters leaves tv_time unset, and a type outside 1 to 4 sets nothing.
            switch (item.getItemType()) {
                case 1:
                    String start = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", item.getEndTime());
                    if (!StringUtils.isEmpty(start) && start.length() == 19) {
                        String minute = start.substring(11, 16);
                        holder.setText(R.id.tv_time, minute);
                    }
                    break;
                case 2:
                    String end = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", item.getEndTime());
                    if (!StringUtils.isEmpty(end) && end.length() == 19) {
                        String minute = end.substring(11, 16);
                        holder.setText(R.id.tv_time, minute);
                    }
                    // Mileage is divided by 1000 and shown with a "km" suffix, so 2500 becomes 2.5
                    // before TextUtil formats it.
                    holder.setText(R.id.tv_content, StringUtils.getString(R.string.move) + TextUtil.decimalFormat(item.getMileage() / 1000d) + "km");
                    holder.setText(R.id.tv_duration, getDurationText(item.getDuration()));
                    break;
                case 3:
                    String stop = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", item.getEndTime());
                    if (!StringUtils.isEmpty(stop) && stop.length() == 19) {
                        String minute = stop.substring(11, 16);
                        holder.setText(R.id.tv_time, minute);
                    }
                    holder.setText(R.id.tv_duration, StringUtils.getString(R.string.stop) + getDurationText(item.getDuration()));
                    AddressTextView tvContent = (AddressTextView) holder.getView(R.id.tv_content);
                    // The stop row's address view is given the route's end coordinates.
                    tvContent.setAddressPoint(item.getEndLat(), item.getEndLon(), item.getEndLatC(), item.getEndLonC(), 115);
                    break;
                case 4:
                    String time = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", item.getStartTime());
                    if (!StringUtils.isEmpty(time) && time.length() == 19) {
                        String minute = time.substring(11, 16);
                        holder.setText(R.id.tv_time, minute);
                    }
                    break;
            }
        }

        /**
         * Treats duration as seconds against the 3600 and 60 thresholds. Zero or negative gives an
         * empty string. Above 3600, DateUtils supplies the hour and minute parts. From 61 to 3600
         * the result is minutes and seconds: 125 gives 2 minutes 5 seconds, and exactly 3600 gives
         * 60 minutes 0 seconds. From 1 to 60 it stays in seconds, so 60 shows as 60 seconds.
         */
        private String getDurationText(long duration) {
            if (duration <= 0) {
                return "";
            }
            if (duration > 60 * 60) {
                String h = DateUtils.getHourStr(duration);
                String m = DateUtils.getMinStr(duration);
                return h + StringUtils.getString(R.string.hour_str) + m + StringUtils.getString(R.string.minute_str);
            } else if (duration > 60) {
                long sec = (duration % 60);
                long min = (long) (duration / 60d);
                return min + StringUtils.getString(R.string.minute_str) + sec + StringUtils.getString(R.string.second);
            } else {
                return duration + StringUtils.getString(R.string.second);
            }
        }
    }

    private void addViewHeader(TripRecord data) {
        if (data == null) {
            return;
        }
        if (!mHasAdd) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.header_phone_trip_record, null);
            // The text views are looked up once here and kept in fields, so later loads can update
            // them without inflating again.
            mAdapter.addHeaderView(headerView);
            mMileageView = headerView.findViewById(R.id.tv_mileage);
            mDateView = headerView.findViewById(R.id.tv_date);

            mHasAdd = true;
        }

        if (mMileageView != null) {
            // Uses the same divide-by-1000 km scaling as the rows. The step count is shown as the
            // string the server returned.
            String mileage = TextUtil.decimalFormat(data.getMileage() / 1000D);
            String step = data.getStepNumber();
            mMileageView.setText("里程：" + mileage + "km 步数：" + step + "步");
        }

        if (mDateView != null) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
            // Shows the selected day as yyyy.MM.dd followed by the weekday text from CommonUtils.
            mDateView.setText(String.format("%s%s", sdf.format(mCurDate), CommonUtils.getWeekOfDate(mCurDate)));
        }
    }

    /**
     * Formats the exact moment of _date, not the end of its day. A null date gives an empty
     * string.
     */
    private String getEndTime(Date _date) {
        if (_date == null) {
            return "";
        }
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String time = dateFormatter.format(_date);
        return time;
    }

    //判断是否是当日
    private boolean isCurDay(Date d) {
        // Compares only year, month and day in the device's default time zone, so any two moments
        // on the same local date match.
        java.util.Calendar c1 = java.util.Calendar.getInstance();
        c1.setTime(d);
        int y1 = c1.get(java.util.Calendar.YEAR);
        int m1 = c1.get(java.util.Calendar.MONTH) + 1;
        int d1 = c1.get(java.util.Calendar.DAY_OF_MONTH);

        java.util.Calendar c2 = java.util.Calendar.getInstance();
        c2.setTime(new Date());
        int y2 = c2.get(java.util.Calendar.YEAR);
        int m2 = c2.get(java.util.Calendar.MONTH) + 1;
        int d2 = c2.get(java.util.Calendar.DAY_OF_MONTH);

        return y1 == y2 && m1 == m2 && d1 == d2;
    }
}
