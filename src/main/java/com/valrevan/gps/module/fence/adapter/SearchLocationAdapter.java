package com.valrevan.gps.module.fence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrevan.databinding.LocationItemBinding;
import com.valrevan.gps.bean.SearchLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of the fence map: title, detail, and a tick on the checked row.
 */
public class SearchLocationAdapter extends BaseAdapter {
    private final Context mContext;
    private List<SearchLocation> mData = new ArrayList<>();

    public SearchLocationAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SearchLocation> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<SearchLocation> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SearchLocation getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationItemBinding binding = convertView == null
                ? LocationItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : LocationItemBinding.bind(convertView);
        SearchLocation location = mData.get(position);
        binding.tvTitle.setText(location.title);
        binding.tvDetail.setText(location.detail);
        binding.checkIv.setVisibility(location.check ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
