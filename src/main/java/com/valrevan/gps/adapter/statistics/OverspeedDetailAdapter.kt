/*
 * Shows speeding records in a RecyclerView, one row per record with its speed in km/h, its point
 * time and an address. When a record's address is null or equal to the localized "no data" string,
 * the row asks PosClient.geo to resolve it from the record's coordinates and car id. The result,
 * or "no data" on failure, is written to the row and also stored back on the record, so later
 * binds of that record reuse it. Callers load rows with setData and get row taps through
 * OnItemClickListener, with the tapped row's bind-time position.
 */
package com.valrevan.gps.adapter.statistics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrevan.R
import com.valrevan.gps.bean.statistics.SpeedingDetial
import com.valrevan.gps.network.java.PosClient

class OverspeedDetailAdapter(private val mContext: Context, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<OverspeedDetailAdapter.ViewHolder>() {
    /**
     * Holds the very list passed to setData, not a copy, so getData returns it and clearData
     * empties that same caller-owned list.
     */
    private var mList: ArrayList<SpeedingDetial> = ArrayList()

    fun getData(): ArrayList<SpeedingDetial> {
        return mList
    }

    fun setData(list: ArrayList<SpeedingDetial>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_overspeed_detail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not put it back in the pool for
        // another position while the asynchronous address callback below may still write into its
        // text view.
        holder.setIsRecyclable(false)
        val data: SpeedingDetial = mList[position]
        // Speed gets a km/h suffix appended directly, so a speed of 87 shows as "87km/h".
        holder.speedTv.text = "${data.speed}km/h"
        holder.timeTv.text = data.pointDt
        // A failed lookup stores the "no data" text on the record, which matches this check again,
        // so every later bind of that record retries the lookup.
        if (data.address == null || data.address == mContext.resources.getString(R.string.no_data)) {
            // No cached address yet: resolve it from the coordinates
            PosClient.geo(
                data.lat,
                data.lon,
                data.latc,
                data.lonc,
                "${data.carId}",
                102,
                object : PosClient.OnGEOListener {
                    override fun onSuccess(address: String?) {
                        holder.addressTv.text = address
                        // The list may have been cleared or replaced before the callback arrives;
                        // the address is cached on the record that was looked up.
                        data.address = address
                    }

                    override fun onFail() {
                        holder.addressTv.text = mContext.resources.getString(R.string.no_data)
                        data.address = mContext.resources.getString(R.string.no_data)
                    }
                })
        } else {
            holder.addressTv.text = data.address
        }
        holder.containerFl.setOnClickListener {
            // position is captured at bind time and indexes the list returned by getData.
            listener.onClick(it, position)
        }
    }

    fun clearData() {
        mList.clear()
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onClick(view: View, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var speedTv: TextView = itemView.findViewById(R.id.tv_speed)
        var timeTv: TextView = itemView.findViewById(R.id.tv_date)
        var addressTv: TextView = itemView.findViewById(R.id.tv_address)
        var containerFl: LinearLayout = itemView.findViewById(R.id.ll_speeding_item_container)
    }
}
