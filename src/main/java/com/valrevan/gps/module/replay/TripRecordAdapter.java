/*
 * Shows trip records as a vertical timeline, one row per TripRecordBean, with start time,
 * duration, mileage in km, average and top speed, and start and end addresses. Each row's view
 * type comes from TimelineView and is passed into the holder so the line is drawn to match. A
 * start or end address that is empty or equals the localized no-data text is looked up with
 * PosClient.geo. When the reply arrives, it is stored in the bean and shown only if the holder
 * still displays that same bean. Row clicks pass the bean to an optional listener.
 */
package com.valrevan.gps.module.replay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.vipulasri.timelineview.TimelineView;
import com.valrevan.R;
import com.valrevan.gps.adapter.BaseRvAdapter;
import com.valrevan.gps.bean.TripRecordBean;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.util.DateUtils;

/**
 * describe :行程详情
 */
public class TripRecordAdapter extends BaseRvAdapter {

    /**
     * Optional; while null, row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Overwritten on every bind, so it only ever holds the duration text of the row bound most
     * recently.
     */
    private String tripTime = "";

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(TripRecordBean tripRecordBean);
    }

    public TripRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Does nothing when mData is null or empty. The size is read before clearing because it is 0
     * afterwards: with 5 rows, rows 0 to 4 are reported removed.
     */
    public void clearData() {
        if (CollectionUtils.isNotEmpty(mData)) {
            int length = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, length);
        }
    }

    /**
     * True only when the holder sits at a valid position whose item is this exact bean instance
     * (reference equality, not equals). The geo callbacks use it so that a holder recycled for
     * another row is not given this row's address.
     */
    private boolean isBoundTo(RecyclerView.ViewHolder holder, TripRecordBean bean) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && mData != null && pos < mData.size() && mData.get(pos) == bean;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the row's position relative to the item count, so the first and last
        // rows can draw different line ends.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trip_record, parent, false);
        return new TripRecordViewHolder(view, position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TripRecordViewHolder tripHolder = (TripRecordViewHolder) holder;
        final TripRecordBean tripRecordBean = (TripRecordBean) mData.get(position);
        tripHolder.tvTimelineDate.setText(DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", tripRecordBean.startTime));
        // Duration from start to end, passed to getTimeStr as milliseconds to build readable text.
        long millis = TimeUtils.getTimeSpan(tripRecordBean.endTime, tripRecordBean.startTime, 1);
        tripTime = DateUtils.getTimeStr(mContext, millis);
        tripHolder.tvTripTime.setText(mContext.getString(R.string.driving_time) + "  " + tripTime);
        // Dividing by 1000.0 keeps the fraction, so a mileage of 12345 is shown as 12.345km.
        tripHolder.tvTripDistance.setText(mContext.getString(R.string.driving_car_mileage) + ":  " + tripRecordBean.mileage / 1000.0 + "km");
        tripHolder.tvAverageSpeed.setText(mContext.getString(R.string.average_speed) + ":  " + tripRecordBean.averageSpeed + "km/h");
        tripHolder.tvMaxSpeed.setText(mContext.getString(R.string.top_speed) + ":  " + tripRecordBean.maxSpeed + "km/h");
        // A failed lookup stores the no-data text. Because that text also triggers a lookup, the
        // next bind of this row tries again.
        if (StringUtils.isEmpty(tripRecordBean.startAddress) || StringUtils.equals(tripRecordBean.startAddress, mContext.getString(R.string.no_data))) {
            //startAddress == null 或者当前地址是无数据的情况下需要调用geo接口
            PosClient.geo(tripRecordBean.startLat, tripRecordBean.startLon, tripRecordBean.startLatC, tripRecordBean.startLonC, tripRecordBean.carId + "", 114, new PosClient.OnGEOListener() {

                @Override
                public void onSuccess(String address) {
                    // The holder may show a different row by the time the reply arrives, so the
                    // view is updated only if it still shows this bean.
                    if (isBoundTo(tripHolder, tripRecordBean)) {
                        tripHolder.tvStartAddress.setText(address);
                    }
                    // The holder may have been rebound or the list changed before the reply arrives,
                    // so the address goes to the bean it was looked up for. Caching the address here
                    // avoids another lookup when the row is bound again.
                    tripRecordBean.startAddress = address;
                }
                @Override
                public void onFail() {
                    if (isBoundTo(tripHolder, tripRecordBean)) {
                        tripHolder.tvStartAddress.setText(mContext.getString(R.string.no_data));
                    }
                    // The no-data text stored here appears at once on rebind, and the check above
                    // starts a new lookup.
                    tripRecordBean.startAddress = mContext.getString(R.string.no_data);
                }
            });

        } else {
            // The address is already known, so it is shown without a lookup.
            tripHolder.tvStartAddress.setText(tripRecordBean.startAddress);
        }
        // Same rule as for the start address, using the end coordinates.
        if (StringUtils.isEmpty(tripRecordBean.endAddress) || StringUtils.equals(tripRecordBean.endAddress, mContext.getString(R.string.no_data))) {
            //endAddress == null 或者当前地址是无数据的情况下需要调用geo接口
            PosClient.geo(tripRecordBean.endLat, tripRecordBean.endLon, tripRecordBean.endLatC, tripRecordBean.endLonC, tripRecordBean.carId + "", 114, new PosClient.OnGEOListener() {

                @Override
                public void onSuccess(String address) {
                    if (isBoundTo(tripHolder, tripRecordBean)) {
                        tripHolder.tvEndAddress.setText(address);
                    }
                    tripRecordBean.endAddress = address;
                }
                @Override
                public void onFail() {
                    if (isBoundTo(tripHolder, tripRecordBean)) {
                        tripHolder.tvEndAddress.setText(mContext.getString(R.string.no_data));
                    }
                    tripRecordBean.endAddress = mContext.getString(R.string.no_data);
                }
            });

        } else {
            tripHolder.tvEndAddress.setText(tripRecordBean.endAddress);
        }
        // Replaced on every bind, so a click reports the bean this holder shows now, not one from
        // an earlier binding.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(tripRecordBean);
            }
        });

    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. Its fields stay null until
     * ButterKnife.bind runs in the constructor.
     */
    public class TripRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeline)
        TimelineView mTimelineView;
        @BindView(R.id.tv_timeline_date)
        TextView tvTimelineDate;
        @BindView(R.id.tv_start_address)
        TextView tvStartAddress;
        @BindView(R.id.tv_end_address)
        TextView tvEndAddress;
        @BindView(R.id.tv_trip_time)
        TextView tvTripTime;
        @BindView(R.id.tv_trip_distance)
        TextView tvTripDistance;
        @BindView(R.id.tv_average_speed)
        TextView tvAverageSpeed;
        @BindView(R.id.tv_max_speed)
        TextView tvMaxSpeed;

        /**
         * Timeline
         *
         * @param itemView view
         * @param viewType viewType
         */
        public TripRecordViewHolder(View itemView, int viewType) {
            super(itemView);
            // Must come before initLine, because mTimelineView is unset until binding.
            ButterKnife.bind(this, itemView);
            // viewType is the value TimelineView chose for this row's position.
            mTimelineView.initLine(viewType);
        }
    }
}
