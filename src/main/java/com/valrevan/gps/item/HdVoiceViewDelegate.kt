/*
 * Binds one recording entry into a list row: the recording time is formatted as a local date
 * string, the duration is shown, and flags switch the unread and vocals markers. The shared
 * GlobalValue.record_edit flag picks between a selection layout with a checkbox and a normal
 * layout. In the normal layout, GlobalValue.viewData decides whether this row is highlighted with
 * the operate panel. Clicks on the delete, share and more buttons are all passed to
 * performItemChildViewClick.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R
import com.valrevan.databinding.ItemHightRecordBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TimeUtils

class HdVoiceViewDelegate : BaseItemViewDelegate<HdVoiceViewData, HdVoiceViewDelegate.ViewHolder>() {
    class ViewHolder(val viewBinding: ItemHightRecordBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        val vb = ItemHightRecordBinding.inflate(inflater, parent, false)
        return ViewHolder(vb)
    }

    /**
     * Every branch below sets the checkbox, the colours, the background and the line, operate and
     * more views, so a recycled holder never keeps a highlight or selection state from its
     * previous item.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: HdVoiceViewData) {
        super.onBindViewHolder(holder, item)
        holder.viewBinding.tvDate.text = DateUtils.utcToLocalString(
            "yyyy-MM-dd HH:mm:ss",
            item.value.recTime
        )
        // The duration is multiplied by 1000 before formatting, so a value of 75 reaches
        // formatDuration as 75000.
        holder.viewBinding.tvDuration.text = TimeUtils.formatDuration(item.value.duration * 1000)
        // Only state 0 shows the unread marker; any other state hides it.
        holder.viewBinding.ivUnread.visibility = if (item.value.state == 0) VISIBLE else GONE
        holder.viewBinding.ivVocals.visibility = if (item.value.voiceIdentification == 1) VISIBLE else GONE
        val viewData = GlobalValue.viewData
        if (!GlobalValue.record_edit) {
            holder.viewBinding.checkBox.isChecked = false
            holder.viewBinding.checkBox.visibility = GONE
            holder.viewBinding.viewRight.visibility = VISIBLE
            // The row is highlighted only when the shared viewData is a RecordViewData whose
            // recTime equals this item's recTime; a null viewData or any other type falls through
            // to the plain style.
            if (viewData != null && viewData is RecordViewData && viewData.value.recTime == item.value.recTime) {
                holder.viewBinding.tvDate.setTextColor(holder.viewBinding.root.context.resources.getColor(R.color.color_3370FF))
                holder.viewBinding.tvDuration.setTextColor(holder.viewBinding.root.context.resources.getColor(R.color.color_3370FF))
                holder.viewBinding.root.background = holder.viewBinding.root.context.resources.getDrawable(R.drawable.shape_rectangle_f4f4f4_8_dp_radius)
                holder.viewBinding.viewLine.visibility = VISIBLE
                holder.viewBinding.viewOperate.visibility = VISIBLE
                holder.viewBinding.ivMore.visibility = GONE
            }else{
                holder.viewBinding.tvDate.setTextColor(holder.viewBinding.root.context.resources.getColor(R.color.color_333333))
                holder.viewBinding.tvDuration.setTextColor(holder.viewBinding.root.context.resources.getColor(R.color.color_888888))
                holder.viewBinding.root.setBackgroundColor(holder.viewBinding.root.context.resources.getColor(R.color.white))
                holder.viewBinding.viewLine.visibility = GONE
                holder.viewBinding.viewOperate.visibility = GONE
                holder.viewBinding.ivMore.visibility = VISIBLE
            }
        } else {
            // In selection mode the checkbox mirrors the item's isSelected flag, and highlighting
            // is never applied, even to the row that matches viewData.
            holder.viewBinding.checkBox.isChecked = item.value.isSelected
            holder.viewBinding.checkBox.visibility = VISIBLE
            holder.viewBinding.viewRight.visibility = GONE
            holder.viewBinding.tvDate.setTextColor(holder.viewBinding.root.context.resources.getColor(R.color.color_333333))
            holder.viewBinding.tvDuration.setTextColor(holder.viewBinding.root.context.resources.getColor(R.color.color_888888))
            holder.viewBinding.root.setBackgroundColor(holder.viewBinding.root.context.resources.getColor(R.color.white))
            holder.viewBinding.viewLine.visibility = GONE
            holder.viewBinding.viewOperate.visibility = GONE
            holder.viewBinding.ivMore.visibility = VISIBLE
        }

        // All three buttons forward the clicked view, the item and the holder with the same
        // constant string, so the receiver can only tell them apart by the view it gets.
        holder.viewBinding.ivDel.setOnClickListener {
            performItemChildViewClick(it, item, holder, "测试")
        }

        holder.viewBinding.ivShare.setOnClickListener {
            performItemChildViewClick(it, item, holder, "测试")
        }

        holder.viewBinding.ivMore.setOnClickListener {
            performItemChildViewClick(it, item, holder, "测试")
        }

    }
}
