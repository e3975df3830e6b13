/*
 * List item delegate for an alarm row with an on/off switch, an optional help icon and a value
 * suffix. Clicks on the switch's click view and on the help icon both go to
 * performItemChildViewClick with the same tag string, so the receiver tells them apart by the
 * clicked view.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.ItemAlarmSettingBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class AlarmViewDelegate : BaseItemViewDelegate<AlarmViewData, AlarmViewDelegate.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val viewBinding = ItemAlarmSettingBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AlarmViewData) {
        super.onBindViewHolder(holder, item)

        holder.viewBinding.tvItemAlarmName.text = item.value.name
        holder.viewBinding.switchItemAlarm.isChecked = item.value.isOpen
        // The help icon shows only when the item carries tips.
        holder.viewBinding.ivItemAlarmHelp.visibility =
            if (item.value.tips != null) View.VISIBLE else View.GONE

        // Listeners are replaced on every bind, so they capture the current item and holder.
        holder.viewBinding.switchItemAlarmClick.setOnClickListener {
            performItemChildViewClick(
                it,
                item,
                holder,
                "测试"
            )
        }
        holder.viewBinding.ivItemAlarmHelp.setOnClickListener {
            performItemChildViewClick(
                it,
                item,
                holder,
                "测试"
            )
        }
        // A value in brackets appears only for an open alarm of type 1, 8 or 10; every other case
        // clears the text so a recycled row shows none. Type 10 uses h and types 1 and 8 use km/h.
        // For example, type 10 with value 5 gives (5h).
        if (item.value.isOpen) {
            if (item.value.type == 1 || item.value.type == 8 || item.value.type == 10) {
                val s = when (item.value.type) {
                    1 -> {
                        "km/h"
                    }
                    10 -> {
                        "h"
                    }
                    else -> {
                        "km/h"
                    }
                }
                holder.viewBinding.tvItemAlarmValue.text =
                    "(" + item.value.value + s + ")"
            } else {
                holder.viewBinding.tvItemAlarmValue.text = ""
            }
        } else {
            holder.viewBinding.tvItemAlarmValue.text = ""
        }
    }

    class ViewHolder(val viewBinding: ItemAlarmSettingBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
