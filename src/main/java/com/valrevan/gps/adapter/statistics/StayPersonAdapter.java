package com.valrevan.gps.adapter.statistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.github.vipulasri.timelineview.TimelineView;
import com.valrevan.R;
import com.valrevan.databinding.ItemStayPersonBinding;
import com.valrevan.gps.adapter.BaseRvAdapter;
import com.valrevan.gps.bean.reportstatistics.OperationStay;
import com.valrevan.gps.util.DateUtils;

/**
 * Timeline of one person's stops: start time, stop duration and address.
 */
public class StayPersonAdapter extends BaseRvAdapter {

    public StayPersonAdapter(Context context) {
        super(context);
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStayPersonBinding binding = ItemStayPersonBinding.inflate(LayoutInflater.from(mContext), parent, false);
        binding.timeline.initLine(viewType);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemStayPersonBinding binding = ((ViewHolder) holder).binding;
        OperationStay bean = (OperationStay) mData.get(position);
        binding.tvTimelineDate.setText(bean.startTime);
        binding.tvStopTime.setText(mContext.getString(R.string.stop_time) + ": " + DateUtils.getTimeStr(mContext, Long.parseLong(bean.stopTime) * 1000));
        binding.tvStopAddress.setText(StringUtils.isEmpty(bean.address) ? mContext.getString(R.string.no_data) : bean.address);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStayPersonBinding binding;

        ViewHolder(ItemStayPersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
