/*
 * Binds one command record to a list row, filling its time, status, command-type and response
 * text. Labels come from string resources, and two numeric codes choose the wording: a state code
 * picks the status icon and word, and a send-type code picks the type label. onCreateViewHolder
 * stores the Context, and onBindViewHolder reads it for every label, so a holder must be created
 * before any row is bound. Tapping the response line copies the response text.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.valrevan.R
import com.valrevan.databinding.ItemCommandRecordBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TextUtil

class CommandRecordViewDelegate : BaseItemViewDelegate<CommandRecordViewData, CommandRecordViewDelegate.ViewHolder>() {
    /**
     * Set on each onCreateViewHolder call and read by every getString in onBindViewHolder; as a
     * lateinit, it throws UninitializedPropertyAccessException if binding runs before any holder
     * has been created.
     */
    private lateinit var context: Context

    /**
     * Keeps the generated binding so bind code reaches each view directly, without findViewById.
     */
    class ViewHolder(val viewBinding: ItemCommandRecordBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        this.context = context
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        val binding = ItemCommandRecordBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommandRecordViewData) {
        super.onBindViewHolder(holder, item)
        holder.viewBinding.tvSendTime.text = context.getString(R.string.send_commands) + ":  " + DateUtils.fromUtc(item.value.sendTime)
        // StringUtils.isEmpty is true for null or zero length, so a record with no response time
        // shows "-" and never passes an empty value to DateUtils.fromUtc.
        holder.viewBinding.tvResponseTime.text = context.getString(R.string.response_time) + ":  " + if (StringUtils.isEmpty(item.value.respTime)) "-" else DateUtils.fromUtc(item.value.respTime)
        // Command delivery state: 0 unsent, 1 expired, 2 issued, 3 success, 4 failed, 5 no answer
        when (item.value.state) {
            // A state with no branch here, such as 6, changes none of the three views, so a
            // recycled holder keeps the icon and text of the row it showed before.
            0 -> {
                holder.viewBinding.ivOval.setImageResource(R.drawable.shape_oval)
                // The status label is joined with a full-width colon, while the other labels use
                // an ASCII colon and two spaces.
                holder.viewBinding.tvResponseStatus.text = context.getString(R.string.response_state) + "：" + context.getString(R.string.message_recording_unsent)
                // The status word is appended straight onto orderName with no separator. split("
                // ")[0] keeps only the text before the first space of the formatted send time, so
                // "X Y" becomes "X"; a result with no space is kept whole.
                holder.viewBinding.tvCommandDate.text = item.value.orderName + context.getString(R.string.message_recording_unsent) + "  " + DateUtils.fromUtc(item.value.sendTime).split(" ")[0]
            }
            1 -> {
                holder.viewBinding.ivOval.setImageResource(R.drawable.shape_oval)
                holder.viewBinding.tvResponseStatus.text = context.getString(R.string.response_state) + "：" + context.getString(R.string.expired)
                holder.viewBinding.tvCommandDate.text = item.value.orderName + context.getString(R.string.expired) + "  " + DateUtils.fromUtc(item.value.sendTime).split(" ")[0]
            }
            2 -> {
                holder.viewBinding.ivOval.setImageResource(R.drawable.shape_oval)
                holder.viewBinding.tvResponseStatus.text = context.getString(R.string.response_state) + "：" + context.getString(R.string.been_issued)
                holder.viewBinding.tvCommandDate.text = item.value.orderName + context.getString(R.string.been_issued) + "  " + DateUtils.fromUtc(item.value.sendTime).split(" ")[0]
            }
            3 -> {
                // Only success (3) and failure (4) get coloured timeline icons; every other
                // handled state uses the plain oval shape.
                holder.viewBinding.ivOval.setImageResource(R.drawable.ic_timeline_green)
                holder.viewBinding.tvResponseStatus.text = context.getString(R.string.response_state) + "：" + context.getString(R.string.message_recording_success)
                holder.viewBinding.tvCommandDate.text = item.value.orderName + context.getString(R.string.message_recording_success) + "  " + DateUtils.fromUtc(item.value.sendTime).split(" ")[0]
            }
            4 -> {
                holder.viewBinding.ivOval.setImageResource(R.drawable.ic_timeline_red)
                holder.viewBinding.tvResponseStatus.text = context.getString(R.string.response_state) + "：" + context.getString(R.string.message_recording_failed)
                holder.viewBinding.tvCommandDate.text = item.value.orderName + context.getString(R.string.message_recording_failed) + "  " + DateUtils.fromUtc(item.value.sendTime).split(" ")[0]
            }
            5 -> {
                holder.viewBinding.ivOval.setImageResource(R.drawable.shape_oval)
                holder.viewBinding.tvResponseStatus.text = context.getString(R.string.response_state) + "：" + context.getString(R.string.message_recording_no_answer)
                holder.viewBinding.tvCommandDate.text = item.value.orderName + context.getString(R.string.message_recording_no_answer) + "  " + DateUtils.fromUtc(item.value.sendTime).split(" ")[0]
            }
        }
        // sendType 0 reads as an online command and 1 as an offline one; any other value leaves
        // tvCommandType showing whatever it held before.
        when (item.value.sendType) {
            0 -> {
                holder.viewBinding.tvCommandType.text = context.getString(R.string.command_type) + ":  " + context.getString(R.string.online_instructions)
            }
            1 -> {
                holder.viewBinding.tvCommandType.text = context.getString(R.string.command_type) + ":  " + context.getString(R.string.offline_command)
            }
        }
        holder.viewBinding.tvResponseInfo.text = context.getString(R.string.response_info) + ":  " + item.value.response
        holder.viewBinding.tvResponseInfo.setOnClickListener {
            // Copies only the raw response, without the label prefix shown on screen, using the
            // view's own context instead of the stored field.
            TextUtil.copyText(holder.viewBinding.root.context, item.value.response)
        }
    }
}
