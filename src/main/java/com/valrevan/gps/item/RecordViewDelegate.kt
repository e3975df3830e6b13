/*
 * Binds one voice-recording row. The layout depends on GlobalValue.record_edit and on the item's
 * selection. In edit mode every row is collapsed and shows a checkbox. Outside edit mode a
 * selected row expands into a player with a seek bar, and an unselected row stays collapsed. While
 * a selected item is playing, seek-bar drags pause playback through XEventBus. Releasing the bar
 * writes the new position into the Voice and posts it, then resumes playback if it was playing.
 * The action icons forward clicks through performItemChildViewClick.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.valrevan.R
import com.valrevan.databinding.ItemRecordBinding
import com.valrevan.gps.MyApplication
import com.valrevan.gps.base.list.base.BaseItemViewDelegate
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.record.player.Voice
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TimeUtils

class RecordViewDelegate : BaseItemViewDelegate<RecordViewData, RecordViewDelegate.ViewHolder>() {

    /**
     * One flag per delegate instance, shared by every row. While it is true, rebinding a playing
     * row leaves the seek bar where the finger put it.
     */
    private var mIsTouchSeekbar = false

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemRecordBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecordViewData) {
        super.onBindViewHolder(holder, item)
        holder.viewBinding.tvDate.text = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", item.value.recTime)
        // The duration is scaled by 1000 so it is in the same unit as currentPosition, which is
        // passed unscaled at the next step.
        val duration = TimeUtils.formatDuration(item.value.duration * 1000)
        holder.viewBinding.tvDuration.text = duration
        holder.viewBinding.tvTotal.text = duration
        holder.viewBinding.tvTime.text = TimeUtils.formatDuration(item.value.currentPosition.toInt())
        // A state of 0 marks an unheard recording and shows the unread dot.
        holder.viewBinding.ivUnread.visibility = if (item.value.state==0) View.VISIBLE else View.GONE
        // This casts to Voice, so every item bound here must hold a Voice.
        holder.viewBinding.ivVocals.visibility = if ((item.value as Voice).voiceIdentification==1) View.VISIBLE else View.GONE
        if (GlobalValue.record_edit) {
            // false.or(x) is just x, so in edit mode the checkbox mirrors isSelected.
            holder.viewBinding.checkBox.isChecked = false.or(item.value.isSelected)
            holder.viewBinding.checkBox.visibility = View.VISIBLE
            holder.viewBinding.viewRight.visibility = View.GONE
            holder.viewBinding.tvDate.setTextColor(ColorUtils.getColor(R.color.color_333333))
            holder.viewBinding.tvDuration.setTextColor(ColorUtils.getColor(R.color.color_888888))
            // In edit mode, selection only ticks the checkbox, and the player views stay hidden
            // whatever isSelected is.
            holder.viewBinding.root.setBackgroundColor(ColorUtils.getColor(R.color.white))

            //正常状态
            holder.viewBinding.viewLine.visibility = View.GONE
            holder.viewBinding.viewOperate.visibility = View.GONE
            holder.viewBinding.ivMore.visibility = View.VISIBLE
            holder.viewBinding.tvDuration.visibility = View.VISIBLE
            holder.viewBinding.seekBar.visibility = View.GONE
            holder.viewBinding.tvTime.visibility = View.GONE
            holder.viewBinding.tvTotal.visibility = View.GONE

        } else {
            // Outside edit mode, isSelected means "expanded as the player row", not "ticked".
            holder.viewBinding.checkBox.isChecked = false
            holder.viewBinding.checkBox.visibility = View.GONE
            holder.viewBinding.viewRight.visibility = View.VISIBLE
            holder.viewBinding.viewLine.visibility = View.VISIBLE
            holder.viewBinding.viewLine.setImageResource(R.drawable.icon_voice_item_normal)
            if (item.value.isSelected) {
                //选中状态
                holder.viewBinding.root.background = ContextCompat.getDrawable(MyApplication.instance, R.drawable.shape_rectangle_f4f4f4_8_dp_radius)
                holder.viewBinding.tvDate.setTextColor(ColorUtils.getColor(R.color.color_3370FF))
                holder.viewBinding.viewOperate.visibility = View.VISIBLE
                holder.viewBinding.ivMore.visibility = View.GONE
                holder.viewBinding.tvDuration.visibility = View.GONE
                holder.viewBinding.seekBar.visibility = View.VISIBLE
                holder.viewBinding.tvTime.visibility = View.VISIBLE
                holder.viewBinding.tvTotal.visibility = View.VISIBLE

                if (item.value.isPlaying) {
                    // The stored progress is skipped during a drag, so a rebind mid-drag does not
                    // snap the thumb back.
                    if (!mIsTouchSeekbar)
                        holder.viewBinding.seekBar.progress = item.value.progress
                    // requestDisallowInterceptTouchEvent passes up the parent chain, so the list
                    // cannot take over a horizontal drag. Returning false still lets the SeekBar
                    // handle the touch.
                    holder.viewBinding.seekBar.setOnTouchListener { v, _ ->
                        v?.parent?.requestDisallowInterceptTouchEvent(true)
                        false
                    }

                    holder.viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            // Progress set from code, as above, has fromUser false, so only a real
                            // drag pauses playback.
                            if (fromUser) {
                                mIsTouchSeekbar = true
                                XEventBus.post("record_play_state", false)
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            mIsTouchSeekbar = true
                            XEventBus.post("record_play_state", false)
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            mIsTouchSeekbar = false
                            seekBar?.progress?.let {
                                (item.value as Voice).setProgress(it)
                                (item.value as Voice).setCurrentPosition((item.value as Voice).duration * it * 10L)
                                XEventBus.post("record_progress", item.value)
                            }
                            // Playback resumes only when the voice was in play state 1 before the
                            // drag.
                            if (1 == (item.value as Voice).playState)
                                XEventBus.post("record_play_state", true)
                        }
                    })

                    // State 1 shows the stop icon and state 2 the play icon. Any other state keeps
                    // the normal icon set earlier.
                    if (1 == item.value.playState) {
                        holder.viewBinding.viewLine.setImageResource(R.drawable.icon_voice_stop1)
                    } else if (2 == item.value.playState) {
                        holder.viewBinding.viewLine.setImageResource(R.drawable.icon_voice_play1)
                    }


                } else {
                    // A non-playing row drops both listeners so that a recycled bar cannot post
                    // events for an item it no longer shows.
                    holder.viewBinding.seekBar.setOnTouchListener(null)
                    holder.viewBinding.seekBar.setOnSeekBarChangeListener(null)
                    holder.viewBinding.seekBar.progress = item.value.progress
                    holder.viewBinding.viewLine.setImageResource(R.drawable.icon_voice_play1)
                }


            } else {
                //正常状态
                holder.viewBinding.tvDate.setTextColor(ColorUtils.getColor(R.color.color_333333))
                holder.viewBinding.viewOperate.visibility = View.GONE
                holder.viewBinding.ivMore.visibility = View.VISIBLE
                holder.viewBinding.tvDuration.visibility = View.VISIBLE
                holder.viewBinding.seekBar.visibility = View.GONE
                holder.viewBinding.tvTime.visibility = View.GONE
                holder.viewBinding.tvTotal.visibility = View.GONE
                holder.viewBinding.root.setBackgroundColor(ColorUtils.getColor(R.color.white))
                holder.viewBinding.viewLine.setImageResource(R.drawable.icon_voice_item_normal)
            }
        }
        // These four listeners are set in every mode. All of them pass the same fixed string, so
        // the receiver has to tell the actions apart by the clicked view.
        holder.viewBinding.ivDel.setOnClickListener {
            performItemChildViewClick(it, item, holder, "测试")
        }
        holder.viewBinding.ivShare.setOnClickListener {
            performItemChildViewClick(it, item, holder, "测试")
        }
        holder.viewBinding.ivMore.setOnClickListener {
            performItemChildViewClick(it, item, holder, "测试")
        }
        holder.viewBinding.viewLine.setOnClickListener {
            performItemChildViewClick(it, item, holder, "测试")
        }
    }

    class ViewHolder(val viewBinding: ItemRecordBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
