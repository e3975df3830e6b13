/*
 * Lists string titles from the inherited mData as selectable pills and highlights the one tapped
 * last. clickPosition holds the selection and starts at -1, so no row is highlighted at first. A
 * tap reports the position to the listener, stores it and rebinds every row so both the old and
 * the new selection restyle.
 */
package com.valrevan.gps.adapter.statistics;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrevan.R;
import com.valrevan.gps.adapter.BaseRvAdapter;

public class StatisticDrawerAdapter extends BaseRvAdapter {
    private ItemClickListener itemClickListener;
    private int clickPosition = -1;

    public StatisticDrawerAdapter(Context context) {
        super(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_statistic_title, parent, false);
        return new StatisticDrawerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         StatisticDrawerViewHolder viewHolder = (StatisticDrawerViewHolder) holder;
        String title = (String) mData.get(position);
        viewHolder.tvTitle.setText(title);
        // Both branches set the background and text color, because recycled holders would
        // otherwise keep the previous row's selected look.
        if (position == clickPosition) {
            viewHolder.tvTitle.setBackgroundResource(R.drawable.shape_rectangle_2672ed_radius_16_dp);
            viewHolder.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.tvTitle.setBackgroundResource(R.drawable.shape_rectangle_f1f2f5_16_dp_radius);
            viewHolder.tvTitle.setTextColor(Color.parseColor("#555555"));
        }
        // The listener is attached to the title view, not to itemView. When no listener is set, a
        // tap changes neither the selection nor the styling.
        viewHolder.tvTitle.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
                clickPosition = position;
                // A full refresh is needed because both the previously selected row and the new
                // one must rebind to swap their styles.
                notifyDataSetChanged();
            }
        });
    }

    public class StatisticDrawerViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public StatisticDrawerViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
