/*
 * Shows a ranked list of alarm counts per machine, reading rows and the context from
 * BaseRvAdapter's mData and mContext. Each row shows the machine name and its count followed by
 * the localized "times" string. The first row gets a 30dp top placeholder and every other row a
 * 15dp one, which sets the gap above each row.
 */
package com.valrevan.gps.adapter.statistics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R
import com.valrevan.gps.adapter.BaseRvAdapter
import com.valrevan.gps.bean.statistics.AlarmCountRank

class AlarmFrequencyRankingAdapter(ctx: Context): BaseRvAdapter(ctx) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AlarmFrequencyRankingViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_alarm_frequency_ranking, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as AlarmFrequencyRankingViewHolder
        // Every mData entry must be an AlarmCountRank, or this cast throws ClassCastException.
        val defaultCar = mData[position] as AlarmCountRank

        holder.tvCarName.text = defaultCar.machineName
        // For example, an alarmCount of 5 shows as "5" directly followed by the times string, with
        // no space between them.
        holder.tvAlarmTime.text = "${defaultCar.alarmCount}${mContext.resources.getString(R.string.times)}"

        // New LayoutParams are set on every bind in both branches, so a holder reused from row 0
        // is reset to 15dp and never keeps the taller gap.
        if (position == 0) {
            val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(30f)
            )
            // Pins the placeholder to the top of its parent, because a fresh LayoutParams carries
            // no constraints.
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            holder.viewPlaceHolder.layoutParams = layoutParams
        } else {
            val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(15f)
            )
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            holder.viewPlaceHolder.layoutParams = layoutParams
        }
    }

    class AlarmFrequencyRankingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val ivCarAlarmType: ImageView = itemView.findViewById(R.id.iv_car_alarm_type)
        val tvCarName: TextView = itemView.findViewById(R.id.tv_car_name)
        val tvCarStatus: TextView = itemView.findViewById(R.id.tv_car_status)
        val tvAlarmTime: TextView = itemView.findViewById(R.id.tv_alarm_time)
        val viewPlaceHolder: View = itemView.findViewById(R.id.view_placeholder)
    }
}
