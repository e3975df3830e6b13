/*
 * Shows ACC on/off records as timeline rows, one per OperationAccStatics in the inherited mData
 * list. Each row's view type comes from TimelineView, based on its position and the item count,
 * and the holder passes that type to initLine to choose how the row's line is drawn.
 * onBindViewHolder then picks the marker and on/off label from the record's state and fills in the
 * duration, time and address. Row clicks pass the bound record to an optional listener.
 */
package com.valrevan.gps.adapter.statistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.vipulasri.timelineview.TimelineView;
import com.valrevan.R;
import com.valrevan.gps.adapter.BaseRvAdapter;
import com.valrevan.gps.bean.reportstatistics.OperationAccStatics;

public class AccStatisticFragmentAdapter extends BaseRvAdapter {
    private String carId;
    private OnItemClickListener mOnItemClickListener;

    public AccStatisticFragmentAdapter(Context context, String carId) {
        super(context);
        this.carId = carId;
    }

    /**
     * CollectionUtils.isNotEmpty is false for a null list as well as an empty one, so clear runs
     * only when there is something to remove.
     */
    public void clearData() {
        if (CollectionUtils.isNotEmpty(mData)) {
            mData.clear();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the total count as well as the position. For example, position 0
        // gets the single-item type when the list has one item, but the start type when it has
        // three.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Every row uses item_alarm_detail. The view type does not choose the layout; it is handed
        // to the holder for the timeline line.
        View view = mInflater.inflate(R.layout.item_alarm_detail, viewGroup, false);
        return new AlarmDetialViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmDetialViewHolder viewHolder = (AlarmDetialViewHolder) holder;
        OperationAccStatics bean = (OperationAccStatics) mData.get(position);
        // Only state 1 gets the green marker and the acc_on label. Every other value, including
        // unexpected codes, falls through to the deep-red marker and acc_off.
        if (bean.state == 1) {
            viewHolder.mTimelineView.setMarker(mContext.getDrawable(R.drawable.ic_timeline_green));
            viewHolder.tvCarname.setText(mContext.getString(R.string.acc_on));
        } else {
            viewHolder.mTimelineView.setMarker(mContext.getDrawable(R.drawable.ic_timeline_red_deep));
            viewHolder.tvCarname.setText(mContext.getString(R.string.acc_off));
        }
        // A null or empty time is replaced on the bean itself with 0 followed by the localized
        // seconds unit. Later binds of the same record therefore see the filled value.
        if (StringUtils.isEmpty(bean.time)) {
            bean.time = "0" + mContext.getString(R.string.second);
        }
        viewHolder.tvAlarmType.setText(mContext.getString(R.string.duration) + bean.time);
        viewHolder.tvAlarmTime.setText(mContext.getString(R.string.positioning_time) + ": " + bean.pointDt);
        // The address view is only filled when the address is non-empty and differs from the
        // localized no_data text; otherwise it is cleared.
        if (!StringUtils.isEmpty(bean.address) && !StringUtils.equals(bean.address, mContext.getString(R.string.no_data))) {
            // The position label and the address are joined by one space.
            viewHolder.tvAddress.setText(mContext.getString(R.string.position) + " " + bean.address);
        } else {
            // Cleared explicitly so a recycled row does not keep the address of the record it
            // showed before.
            viewHolder.tvAddress.setText("");
        }
        // The listener field is read when the click happens, not when the row is bound, so a
        // listener set after binding still receives clicks.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(bean);
            }
        });
    }

    /**
     * Looks up the row's views once per holder. initLine runs here rather than in onBindViewHolder
     * because a holder's view type, and with it the line style, never changes.
     */
    public class AlarmDetialViewHolder extends RecyclerView.ViewHolder {

        TimelineView mTimelineView;
        TextView tvCarname;
        TextView tvAlarmType;
        TextView tvAlarmTime;
        TextView tvAddress;

        public AlarmDetialViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            mTimelineView = itemView.findViewById(R.id.timeline);
            tvCarname = itemView.findViewById(R.id.tv_car_name);
            tvAlarmType = itemView.findViewById(R.id.tv_alarm_type);
            tvAlarmTime = itemView.findViewById(R.id.tv_alarm_time);
            tvAddress = itemView.findViewById(R.id.tv_address);
            mTimelineView.initLine(viewType);
        }
    }

    public interface OnItemClickListener {
        void onClick(OperationAccStatics alarmDetailList);
    }

}
