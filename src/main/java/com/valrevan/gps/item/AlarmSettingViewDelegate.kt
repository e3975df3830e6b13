/*
 * List item delegate for an alarm-type choice row. It inflates the row binding. On bind it shows
 * the icon and name that AlertType resolves from the item's type, plus a filled or empty circle
 * for the item's on state.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R
import com.valrevan.databinding.ItemMsgAlarmSettingBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate
import com.valrevan.gps.constant.AlertType

class AlarmSettingViewDelegate :
    BaseItemViewDelegate<AlarmSettingViewData, AlarmSettingViewDelegate.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val viewBinding = ItemMsgAlarmSettingBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AlarmSettingViewData) {
        super.onBindViewHolder(holder, item)

        // The icon and the name are both looked up through the row's own context.
        holder.viewBinding.alarmIcon.setImageResource(
            AlertType.getAlarmSettingIconId(
                holder.viewBinding.root.context,
                item.value.type
            )
        )
        holder.viewBinding.alarmTv.text = AlertType.getName(
            holder.viewBinding.root.context,
            item.value.type
        )

        // Both branches set the image, since a recycled holder would otherwise keep the previous
        // item's circle.
        if (item.value.isOpen) {
            holder.viewBinding.checkIv.setImageResource(R.drawable.svg_selected_circle)
        } else {
            holder.viewBinding.checkIv.setImageResource(R.drawable.svg_normal_circle)
        }
    }

    class ViewHolder(val viewBinding: ItemMsgAlarmSettingBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
