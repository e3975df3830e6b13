/*
 * Lists fuel volume events, numbering them from 1. Each row's icon depends on the sign of the
 * volume, and the row also shows the volume and a UTC time converted to local text. Assigning data
 * replaces the list, and clearData empties it; both then redraw every row. A tap on a row's
 * location icon reports that row's position to the listener.
 */
package com.valrevan.gps.adapter.statistics

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R
import com.valrevan.gps.bean.statistics.RefuelData
import com.valrevan.gps.util.DateUtils

class OilStatisticsAdapter(private val mContext: Context, private val mListener: OnItemLocationClickedListener) :
    RecyclerView.Adapter<OilStatisticsAdapter.ViewHolder>() {

    var data: ArrayList<RefuelData> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_oil_statistics, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never reused, so no image or listener from another row can carry over.
        holder.setIsRecyclable(false)
        val dataBean = data[position]
        // The row number is shown 1-based, so position 0 is displayed as "1".
        holder.tvNum.text = (position + 1).toString()
        // Only a positive volume gets the refuel icon; a volume of zero or below, such as 0 or
        // -12, gets the reduce icon.
        if (dataBean.volume > 0) holder.ivOil.setImageResource(R.drawable.icon_refuel_oil) else holder.ivOil.setImageResource(
            R.drawable.icon_reduce_oil
        )
        holder.tvOilNum.text = dataBean.volume.toString()
        // refuleTime is read as UTC and formatted in local time using the pattern passed here.
        holder.tvTime.text = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", dataBean.refuleTime)

        // The listener receives the position captured when the row was bound.
        holder.ivLocation.setOnClickListener { v -> mListener.onLocationClicked(v, position) }
    }

    interface OnItemLocationClickedListener {
        fun onLocationClicked(view: View, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNum: TextView = itemView.findViewById(R.id.numTv)
        val ivOil: ImageView = itemView.findViewById(R.id.oil_Iv)
        val tvOilNum: TextView = itemView.findViewById(R.id.oil_numTv)
        val tvTime: TextView = itemView.findViewById(R.id.timeTv)
        val ivLocation: ImageView = itemView.findViewById(R.id.locationIv)
    }
}
