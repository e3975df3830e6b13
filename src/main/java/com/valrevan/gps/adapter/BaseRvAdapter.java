package com.valrevan.gps.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a raw list; subclasses cast the rows they bind. setData keeps the
 * caller's list (rows the caller adds later show on the next layout); addData appends to it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List mData = new ArrayList();

    public BaseRvAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list empties the adapter.
     */
    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    public void addData(List data) {
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list: changes to it change the rows.
     */
    public List getAllData() {
        return mData;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
