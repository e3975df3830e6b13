/*
 * Binds one alarm message into a list row. The row shows the address from both coordinate pairs, a
 * relative alarm time, and a type icon and name looked up from alarmType. A styled machine-name
 * line and a coloured status suffix also depend on alarmType. The shared GlobalValue.msg_edit flag
 * decides whether the selection checkbox is shown. Outside selection mode, the item's choice flag
 * is cleared.
 */
package com.valrevan.gps.item

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.valrevan.R
import com.valrevan.databinding.ItemMsgBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate
import com.valrevan.gps.constant.AlertType
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils

class MsgViewDelegate : BaseItemViewDelegate<MsgViewData, MsgViewDelegate.ViewHolder>() {
    class ViewHolder(val viewBinding: ItemMsgBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        val vb = ItemMsgBinding.inflate(inflater, parent, false)
        return ViewHolder(vb)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MsgViewData) {
        super.onBindViewHolder(holder, item)
        holder.viewBinding.tvAddressContent.setAddressPoint(
            item.value.lat,
            item.value.lon,
            item.value.latC,
            item.value.lonC,
            106
        )
        // The time text is computed relative to the current moment from alarmTime.
        holder.viewBinding.tvTime.text =
            DateUtils.calculateTimeDiff2(Utils.getApp().applicationContext, item.value.alarmTime)
        holder.viewBinding.ivIcon.setImageResource(
            AlertType.getIconId(
                Utils.getApp().applicationContext, item.value.alarmType
            )
        )
        holder.viewBinding.tvRemind.visibility = if (item.value.isNew) VISIBLE else GONE
        var machineName = ""
        // For userType 5, the name line is hidden and machineName stays empty. The span below is
        // still built, so the hidden view holds only the label.
        if (item.value.userType == 5) {
            holder.viewBinding.tvMachineName.visibility = GONE
        } else {
            holder.viewBinding.tvMachineName.visibility = VISIBLE
            machineName = item.value.machineName
        }
        // The colour call follows the second append, so only the machine name is coloured and the
        // label keeps the view's own colour.
        SpanUtils
            .with(holder.viewBinding.tvMachineName)
            .append("名称：")
            .append(machineName).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .create()
        holder.viewBinding.tvTypeName.text = AlertType.getName(
            Utils.getApp().applicationContext, item.value.alarmType
        )
        // The suffix depends on alarmType. Types 40 and 45 wrap the remark. Type 5 wraps the
        // speed, so speed 80 gives "(80km/h)". Types 21 and 60 read the remark as a count of
        // seconds and format it. Any other type gets an empty string.
        holder.viewBinding.tvStatusContent.text = when (item.value.alarmType) {
            40, 45 -> "(" + item.value.remark + ")"
            5 -> "(" + item.value.speed + "km/h)"
            21, 60 -> {
                // A null or empty remark yields an empty string; a non-numeric remark makes toLong
                // throw NumberFormatException.
                item.value.remark.takeIf { !it.isNullOrEmpty() }?.let {
                    "(" + DateUtils.getSecondStr(
                        Utils.getApp().applicationContext, it.toLong()
                    ) + ")"
                } ?: ""
            }
            else -> ""
        }

        // The colours follow the same alarm types as the suffix, and any other type falls back to
        // white.
        holder.viewBinding.tvStatusContent.setTextColor(
            when (item.value.alarmType) {
                5, 21, 40 -> ColorUtils.getColor(R.color.color_FF4D4D)
                60 -> ColorUtils.getColor(R.color.color_feb42b)
                45 -> ColorUtils.getColor(R.color.color_0091ff)
                else -> Color.WHITE
            }
        )

        if (GlobalValue.msg_edit) {
            holder.viewBinding.checkBox.visibility = VISIBLE
            holder.viewBinding.checkBox.isChecked = item.value.isChoose
        } else {
            // Leaving selection mode clears isChoose on the item itself, so selections are dropped
            // for each item as it is rebound, not only hidden.
            item.value.isChoose = false
            holder.viewBinding.checkBox.visibility = GONE
            holder.viewBinding.checkBox.isChecked = false
        }
    }
}
