/*
 * Renders AlarmList records from the inherited mData as timeline rows, taking each marker icon and
 * alarm name from AlertType by the record's alarm type code. The type given to the constructor
 * selects the row style. Type 1 shows the fixed car name plus two colored label/value spans for
 * alarm type and time. Any other value puts the type name and formatted time on one line, hides
 * the two secondary fields and gives the row a rounded white background. An address line appears
 * only when a real address is present, with a right arrow added for type 2, and row clicks pass
 * the bound record to an optional listener.
 */
package com.valrevan.gps.adapter.statistics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.vipulasri.timelineview.TimelineView;
import com.valrevan.R;
import com.valrevan.gps.adapter.BaseRvAdapter;
import com.valrevan.gps.bean.alarmstatistics.AlarmList;
import com.valrevan.gps.constant.AlertType;
import com.valrevan.gps.util.DateUtils;

public class AlarmDetailAdapter extends BaseRvAdapter {
    /**
     * Used only by type 1 rows, which show it as the row title.
     */
    private String carName = "";
    private int type;
    private OnItemClickListener mOnItemClickListener;

    public AlarmDetailAdapter(Context context, String carName, int type) {
        super(context);
        this.carName = carName;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same position- and count-based timeline type as the ACC adapter, so the first,
        // last and single rows draw their line differently.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.item_alarm_detail, viewGroup, false);
        return new AlarmDetialViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmDetialViewHolder viewHolder = (AlarmDetialViewHolder) holder;
        AlarmList bean = (AlarmList) mData.get(position);
        // The marker drawable is resolved from the alarm type code, so each kind of alarm gets its
        // own icon.
        viewHolder.mTimelineView.setMarker(mContext.getDrawable(AlertType.getIconId(mContext, bean.alarmType)));
        if (type == 1) {
            viewHolder.tvCarname.setText(carName);
            // SpanUtils builds one spanned text per field. Each setForegroundColor applies to the
            // segment appended just before it, giving a 666666 label followed by a 333333 value,
            // and create writes the result into the TextView.
            SpanUtils.with(viewHolder.tvAlarmType)
                    .append(mContext.getString(R.string.alarm_type) + ": ")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .append(AlertType.getName(mContext, bean.alarmType))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .create();
            SpanUtils.with(viewHolder.tvAlarmTime)
                    .append(mContext.getString(R.string.title_time) + " ")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .append(DateUtils.fromUtc(bean.alarmTime))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .create();
        } else {
            viewHolder.llInfo.setBackgroundResource(R.drawable.shape_rectangle_white_12_dp_radius);
            // The type name and the time, formatted with the yyyy-MM-dd HH:mm:ss pattern, are
            // joined by two spaces on the title line.
            viewHolder.tvCarname.setText(AlertType.getName(mContext, bean.alarmType) + "  " + DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", bean.alarmTime));
            // Both secondary fields are hidden because the title line already carries the type and
            // time.
            viewHolder.tvAlarmType.setVisibility(View.GONE);
            viewHolder.tvAlarmTime.setVisibility(View.GONE);
        }
        // An address counts as absent when it is null, empty or equal to the localized no_data
        // text.
        if (!StringUtils.isEmpty(bean.address) && !StringUtils.equals(bean.address, mContext.getString(R.string.no_data))) {
            viewHolder.tvAddress.setText(mContext.getString(R.string.title_address) + " " + bean.address);
            // Only type 2 adds a trailing arrow. setBounds is required because
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing for a
            // drawable whose bounds are unset.
            if (type == 2) {
                Drawable img_right = mContext.getDrawable(R.drawable.monitor_arrow_right);
                img_right.setBounds(0, 0, img_right.getMinimumWidth(), img_right.getMinimumHeight());
                viewHolder.tvAddress.setCompoundDrawables(null, null, img_right, null);
                // The padding value is in pixels, not dp.
                viewHolder.tvAddress.setCompoundDrawablePadding(10);
            }
        } else {
            viewHolder.tvAddress.setText("");
            // Removing the drawable stops a recycled row that showed an arrow from keeping it when
            // its new record has no address.
            viewHolder.tvAddress.setCompoundDrawables(null, null, null, null);
        }
        viewHolder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(bean);
            }
        });
    }

    /**
     * Same lookups as the ACC holder, plus llInfo, whose background the non-type-1 style replaces.
     */
    public class AlarmDetialViewHolder extends RecyclerView.ViewHolder {

        TimelineView mTimelineView;
        TextView tvCarname;
        TextView tvAlarmType;
        TextView tvAlarmTime;
        TextView tvAddress;
        LinearLayout llInfo;

        public AlarmDetialViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            mTimelineView = itemView.findViewById(R.id.timeline);
            tvCarname = itemView.findViewById(R.id.tv_car_name);
            tvAlarmType = itemView.findViewById(R.id.tv_alarm_type);
            tvAlarmTime = itemView.findViewById(R.id.tv_alarm_time);
            tvAddress = itemView.findViewById(R.id.tv_address);
            llInfo = itemView.findViewById(R.id.ll_info);
            mTimelineView.initLine(viewType);
        }
    }

    public interface OnItemClickListener {
        void onClick(AlarmList alarmList);
    }

}
