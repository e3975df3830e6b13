package com.valrevan.gps.adapter.statistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.github.vipulasri.timelineview.TimelineView;
import com.valrevan.R;
import com.valrevan.databinding.ItemStayingDetailBinding;
import com.valrevan.gps.adapter.BaseRvAdapter;
import com.valrevan.gps.bean.reportstatistics.OperationStay;

/**
 * Timeline of a device's stops: duration, start and end time and address; a tap reports the stop.
 */
public class StayingDetailAdapter extends BaseRvAdapter {
    private OnItemClickListener mOnItemClickListener;

    public StayingDetailAdapter(Context context) {
        super(context);
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStayingDetailBinding binding = ItemStayingDetailBinding.inflate(LayoutInflater.from(mContext), parent, false);
        binding.timeline.initLine(viewType);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemStayingDetailBinding binding = ((ViewHolder) holder).binding;
        OperationStay bean = (OperationStay) mData.get(position);
        binding.tvTimelineDate.setText(bean.stopTime);
        binding.tvStartAddress.setText(mContext.getString(R.string.title_start) + " " + bean.startTime);
        binding.tvEndAddress.setText(mContext.getString(R.string.title_end) + " " + bean.endTime);
        binding.tvLocationAddress.setText(StringUtils.isEmpty(bean.address) ? mContext.getString(R.string.no_data) : bean.address);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onClick(bean);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStayingDetailBinding binding;

        ViewHolder(ItemStayingDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onClick(OperationStay bean);
    }
}
