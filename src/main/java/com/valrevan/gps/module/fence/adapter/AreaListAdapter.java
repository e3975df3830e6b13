/*
 * Shows a list of administrative regions as rows with an initial header, a name and a check mark,
 * and keeps one row checked when rows are tapped. A tap clears the checked flag on every item,
 * checks the tapped region, redraws the whole list and then tells the host context through
 * OnClickAreaListener. The context given to the constructor must implement that listener, and
 * every item in mData must be an AdministrativeRegionBean.
 */
package com.valrevan.gps.module.fence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrevan.R;
import com.valrevan.gps.adapter.BaseRvAdapter;
import com.valrevan.gps.bean.AdministrativeRegionBean;

import java.util.List;

public class AreaListAdapter extends BaseRvAdapter {

    private OnClickAreaListener mOnClickAreaListener;

    public AreaListAdapter(Context mContext) {
        super(mContext);
        // The cast makes construction fail with ClassCastException when the host context does not
        // implement OnClickAreaListener.
        mOnClickAreaListener = (OnClickAreaListener) mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaListViewHolder areaListViewHolder = (AreaListViewHolder) holder;
        AdministrativeRegionBean administrativeRegionBean = (AdministrativeRegionBean) mData.get(position);
        // Only regions flagged as first show their initial; other rows use INVISIBLE rather than
        // GONE, so the initial's space is kept and names line up.
        if (administrativeRegionBean.isFirst()) {
            areaListViewHolder.tvInitial.setText(administrativeRegionBean.getInitial());
            areaListViewHolder.tvInitial.setVisibility(View.VISIBLE);
        } else {
            areaListViewHolder.tvInitial.setVisibility(View.INVISIBLE);
        }
        areaListViewHolder.tvAreaName.setText(administrativeRegionBean.getName());
        // A checked row shows the mark and highlighted text. An unchecked row removes the mark
        // with GONE and uses the normal text colour.
        if (administrativeRegionBean.isChecked()) {
            areaListViewHolder.ivChecked.setVisibility(View.VISIBLE);
            areaListViewHolder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.color_3884FE));
        } else {
            areaListViewHolder.ivChecked.setVisibility(View.GONE);
            areaListViewHolder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // The lambda captures this position's bean and is replaced on every bind, so a recycled
        // holder never reports an old item. The check state changes before the host is called, so
        // the host sees the bean already checked.
        areaListViewHolder.itemView.setOnClickListener(v -> {
            changeClickStatus(administrativeRegionBean);
            mOnClickAreaListener.onClickArea(administrativeRegionBean);
        });
    }

    /**
     * Keeps at most one item checked. For example, with three regions where the second is checked,
     * tapping the third clears all three and then checks the third. The full redraw repaints the
     * old checked row wherever it is.
     */
    private void changeClickStatus(AdministrativeRegionBean administrativeRegionBean2) {
        // The cast through a raw List lets mData be looped over as beans; any other element type
        // fails at runtime.
        for (AdministrativeRegionBean administrativeRegionBean : (List<AdministrativeRegionBean>) (List) mData) {
            administrativeRegionBean.setChecked(false);
        }
        administrativeRegionBean2.setChecked(true);
        notifyDataSetChanged();
    }

    public class AreaListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_initial)
        TextView tvInitial;
        @BindView(R.id.tv_area_name)
        TextView tvAreaName;
        @BindView(R.id.iv_checked)
        ImageView ivChecked;

        public AreaListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickAreaListener {
        void onClickArea(AdministrativeRegionBean bean);
    }
}
