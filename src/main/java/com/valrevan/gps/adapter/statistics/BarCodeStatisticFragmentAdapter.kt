/*
 * Lists barcode records for one device. Every row shows the machineName given at construction,
 * plus each record's barcode, join time and address. Assigning data swaps the whole list and
 * redraws it, and a tap on a row reports that row's position to the listener.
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
import com.valrevan.gps.bean.statistics.BarCodeBean

class BarCodeStatisticFragmentAdapter(
    private val mContext: Context,
    private val listener: OnItemClickListener,
    private val carId: String,
    private val machineName: String
) : RecyclerView.Adapter<BarCodeStatisticFragmentAdapter.ViewHolder>() {

    /**
     * Only assigning a new list notifies; editing the list in place does not.
     */
    var data: ArrayList<BarCodeBean> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Empties the list in place without calling notifyDataSetChanged, so rows already shown stay
     * until the adapter is next notified.
     */
    fun clearData() {
        data.clear()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceNameTv: TextView = itemView.findViewById(R.id.tv_device_name)
        val barCodeTv: TextView = itemView.findViewById(R.id.tv_bar_code)
        val dateTv: TextView = itemView.findViewById(R.id.tv_date)
        val addressTv: TextView = itemView.findViewById(R.id.tv_address)
        val containerLl: LinearLayout = itemView.findViewById(R.id.ll_bar_code_item_container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_bar_code_statistics_overview, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never reused, so each bind starts from a freshly inflated row.
        holder.setIsRecyclable(false)
        val dataBean = data[position]
        holder.barCodeTv.text = dataBean.barCode
        holder.dateTv.text = dataBean.joinTime
        holder.deviceNameTv.text = machineName
        // The address is written only when it is non-null and differs from the no_data string;
        // otherwise the TextView keeps whatever text the layout inflated.
        if (dataBean.address != null && dataBean.address != mContext.resources.getString(R.string.no_data)) {
            holder.addressTv.text = dataBean.address
        }
        // The listener receives the position captured at bind time, not a live adapter position.
        holder.containerLl.setOnClickListener { v -> listener.onClicked(v, position) }
    }

    interface OnItemClickListener {
        fun onClicked(itemView: View, position: Int)
    }
}
