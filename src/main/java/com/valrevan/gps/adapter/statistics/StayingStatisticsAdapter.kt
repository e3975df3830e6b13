/*
 * Shows stay records in a RecyclerView, each row giving the stay duration, start and end times and
 * an address, with a spacer view shown above the first row only. setData keeps the caller's list
 * itself rather than copying it, so getData and clearData act on that same list. Address text is
 * taken straight from the record, falling back to the localized "no data" string; no address
 * lookup is made here. Taps on a row are passed to OnItemClickListener together with the position
 * the row was bound at.
 */
package com.valrevan.gps.adapter.statistics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.valrevan.R
import com.valrevan.gps.bean.reportstatistics.OperationStay

class StayingStatisticsAdapter(
    private val mContext: Context,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<StayingStatisticsAdapter.ViewHolder>() {
    private var mList: ArrayList<OperationStay> = ArrayList()
    private var filterAccStatus: Int = 0

    fun getData(): ArrayList<OperationStay> {
        return mList
    }

    fun setData(list: ArrayList<OperationStay>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_staying_statistics_overview, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]
        // Holders are recycled in this adapter, so the spacer has to be hidden again explicitly
        // for each row after the first; otherwise a holder last bound to row 0 would keep showing
        // it further down the list.
        if (position == 0) {
            holder.placeholderView.visibility = View.VISIBLE
        } else {
            holder.placeholderView.visibility = View.GONE
        }
        holder.durationTv.text = data.stopTime
        holder.startTimeTv.text = data.startTime
        holder.endTimeTv.text = data.endTime
        // Every bind shows the first address container and hides the second, so in this code only
        // addressTv is ever visible and addressOtherTv sits in a hidden container.
        holder.clContainerZh.visibility = View.VISIBLE
        holder.clContainerOther.visibility = View.GONE
        // A null or "no data" address shows the "no data" text.
        if (data.address != null && data.address != mContext.getString(R.string.no_data)) {
            holder.addressTv.text = data.address
        } else {
            holder.addressTv.text = mContext.getString(R.string.no_data)
        }
        holder.addressOtherTv.setOnClickListener {
            if (data.address != null && data.address == mContext.resources.getString(R.string.no_data)) {

            }
        }
        // The position captured here indexes the list returned by getData.
        holder.containerLl.setOnClickListener {
            listener.onClick(it, position)
        }
    }

    fun clearData() {
        mList.clear()
        notifyDataSetChanged()
    }

    fun setFilterAccStatus(filterStatus: Int) {
        filterAccStatus = filterStatus
    }

    interface OnItemClickListener {
        fun onClick(view: View, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var containerLl: LinearLayout = itemView.findViewById(R.id.ll_staying_item_container)
        var durationTv: TextView = itemView.findViewById(R.id.tv_staying_duration_data)
        var startTimeTv: TextView = itemView.findViewById(R.id.tv_start_time_record)
        var endTimeTv: TextView = itemView.findViewById(R.id.tv_end_time_record)
        var addressTv: TextView = itemView.findViewById(R.id.tv_address)
        var placeholderView: View = itemView.findViewById(R.id.view_placeholder)
        var clContainerZh: ConstraintLayout = itemView.findViewById(R.id.cl_container_zh)
        var clContainerOther: ConstraintLayout = itemView.findViewById(R.id.cl_container_other)
        var addressOtherTv: TextView = itemView.findViewById(R.id.tv_address_other)
    }
}
