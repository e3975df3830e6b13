/*
 * Shows one row per device with its number, device name, ACC state and voltage, plus an address
 * area that is active only when the record has coordinates. setData keeps the caller's list
 * itself, and getData and clearData work on that same list. The row body and the address area
 * report taps through two separate OnItemClickedListener callbacks, both given the position the
 * row was bound at, so the listener can find the record through getData.
 */
package com.valrevan.gps.adapter.statistics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrevan.R
import com.valrevan.gps.bean.statistics.CarVoltageOverview

class VoltageStatisticsAdapter(
    private val mContext: Context,
    private val mListener: OnItemClickedListener
) : RecyclerView.Adapter<VoltageStatisticsAdapter.ViewHolder>() {
    private var mList: ArrayList<CarVoltageOverview> = ArrayList()

    fun getData(): ArrayList<CarVoltageOverview> {
        return mList
    }

    fun setData(list: ArrayList<CarVoltageOverview>) {
        mList = list
        notifyDataSetChanged()
    }

    fun clearData() {
        mList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_voltage_statistics_detail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not put it in the pool for
        // reuse by another position.
        holder.setIsRecyclable(false)
        val data: CarVoltageOverview = mList[position]
        holder.tv_number.text = "${data.number}"
        holder.tv_device_name.text = data.machineName
        // ACC maps null to "-", true to the "open" string and false to the "close" string; a
        // non-null value is always one of the two, so the inner branches cover every case.
        if (data.acc != null) {
            val isAcc = data.acc
            if (isAcc == true) {
                holder.tv_acc.text = mContext.getString(R.string.open)
            } else if (isAcc == false) {
                holder.tv_acc.text = mContext.getString(R.string.close)
            }
        } else {
            holder.tv_acc.text = "-"
        }
        holder.tv_voltage.text = data.vol
        // Both lat and latC must be non-null for the address area to respond; if either is missing
        // the area is made INVISIBLE, so it still takes up its space in the row.
        if (data.lat != null && data.latC != null) {
            holder.ll_address.setOnClickListener { view ->
                mListener.onClickedAddress(
                    view,
                    position
                )
            }
        } else {
            holder.ll_address.visibility = View.INVISIBLE
            // An empty listener replaces any earlier one, so taps on the hidden area no longer
            // reach onClickedAddress.
            holder.ll_address.setOnClickListener { }
        }
        holder.ll_voltage_container.setOnClickListener { view ->
            mListener.onClickedItem(
                view,
                position
            )
        }
    }

    interface OnItemClickedListener {
        fun onClickedAddress(view: View, position: Int)
        fun onClickedItem(view: View, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_voltage_container: LinearLayout = itemView.findViewById(R.id.ll_voltage_container)
        val tv_number: TextView = itemView.findViewById(R.id.tv_number)
        val tv_device_name: TextView = itemView.findViewById(R.id.tv_device_name)
        val tv_voltage: TextView = itemView.findViewById(R.id.tv_voltage)
        val tv_acc: TextView = itemView.findViewById(R.id.tv_acc)
        val iv_address: ImageView = itemView.findViewById(R.id.iv_address)
        val ll_address: LinearLayout = itemView.findViewById(R.id.ll_address)
    }
}
