/*
 * Renders one order row in a RecyclerView list. onCreateViewHolder inflates ItemOrderBinding, and
 * onBindViewHolder fills in the name, creation time, price and a status chosen from orderStatus.
 * For an unpaid order it asks getTimeDuring how many of the 900 seconds in deadTime are left. With
 * time left, it starts a countdown on tvCountDown, shows the pay button and puts the price in the
 * status slot; otherwise the row is greyed. Pay clicks go through performItemChildViewClick from
 * the base delegate.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.ItemOrderBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate
import com.valrevan.gps.util.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class OrderViewDelegate : BaseItemViewDelegate<OrderViewData, OrderViewDelegate.ViewHolder>() {

    //定义超时时间15分钟
    private var deadTime = 60 * 15

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemOrderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: OrderViewData) {
        super.onBindViewHolder(holder, item)
        // The default is the cancelled label with colour 0. Only status "1", or an unpaid order
        // still inside its window, replaces the label, so any other status and any expired unpaid
        // order keep it.
        var color = 0
        holder.viewBinding.tvName.text = item.value.packageName
        holder.viewBinding.tvPackMonth.text = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", item.value.orderCreateTime)
        var statusStr = "已取消"

        // Holders are recycled, so this clears any countdown, text, pay button or click listener
        // left over from the order bound before, before the status decides what to show.
        holder.viewBinding.tvCountDown.text = ""
        holder.viewBinding.tvCountDown.cancel()
        holder.viewBinding.btnPay.visibility = View.GONE
        holder.viewBinding.btnPay.setOnClickListener(null)
        when (item.value.orderStatus) {
            //已支付
            "1" -> {
                color = ColorUtils.getColor(R.color.color_70B704)
                statusStr = "已完成"
            }
            //未支付
            "2" -> {
                //订单创建的本地时间
                val createTime = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", item.value.orderCreateTime)
                // This is the number of remaining seconds. For example, an order created 300 s ago
                // gives 900 - 300 = 600. An order older than 15 minutes, or one with an
                // unparseable time, gives zero or less and takes the grey branch.
                val endTime = getTimeDuring(createTime)
                if (endTime <= 0L) {
                    color = ColorUtils.getColor(R.color.color_A4A4A4)
                } else {
                    color = ColorUtils.getColor(R.color.color_0C0C0C)
                    holder.viewBinding.tvCountDown.setNormalText("")
                            //设置倒数时间为x之后的秒数的倒计时
                            .setBeforeIndex(20)
                            //设置是否可点击，默认可点击 true
                            .setCountDownClickable(false)
                            //设置是否显示完成状态，默认没有完成状态 false
                            .setIsShowComplete(false)
                            .setShowFormatTime(true)
                            //倒计时进行中监听
                            .setOnCountDownTickListener { _, s, view ->
                                SpanUtils.with(view).append("待支付 ").append(s).setFontSize(16, true)
                                        .setVerticalAlign(3)
                                        .create()
                            }
                            //倒计时完成监听
                            .setOnCountDownFinishListener { holder.viewBinding.tvCountDown.setText("")  }
                    // The countdown starts from the remaining seconds. On each tick the listener
                    // above rebuilds the text as the pending label followed by the formatted time.
                    holder.viewBinding.tvCountDown.startCountDown(endTime)

                    // If the countdown reaches its end while this row is shown, the status turns
                    // to the cancelled label in grey without waiting for a rebind.
                    holder.viewBinding.tvCountDown.setOnCountDownFinishListener {
                        holder.viewBinding.tvCountDown.setText("")
                        color = ColorUtils.getColor(R.color.color_A4A4A4)
                        holder.viewBinding.tvStatus.text = "已取消"
                        holder.viewBinding.tvStatus.setTextColor(color)
                    }
                    holder.viewBinding.btnPay.visibility = View.VISIBLE
                    holder.viewBinding.btnPay.setOnClickListener {
                        performItemChildViewClick(it, item, holder, "测试")
                    }

                    // A payable order shows its price in the status slot instead of a state label.
                    statusStr = "￥${item.value.salePrice}"
                }
            }
            else -> {
                color = ColorUtils.getColor(R.color.color_A4A4A4)
            }
        }

        holder.viewBinding.tvStatus.text = statusStr
        holder.viewBinding.tvStatus.setTextColor(color)
        holder.viewBinding.tvPrice.text = "￥${item.value.salePrice}"
    }

    /**
     * 计算订单距超时还剩余的秒数
     * @param fromserver 服务器端时间
     */
    private fun getTimeDuring(fromserver: String): Long {
        // 时间格式
        val sim = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var returnTime: Long = 0
        try {
            //服务器的时间(订单生成时间)
            val date = sim.parse(fromserver)
            //当前系统的时间
            val currentDate = Date()
            //毫秒值
            returnTime = currentDate.time - date.time
            println("当前时间差：$returnTime")
            // Elapsed milliseconds are cut to whole seconds and subtracted from deadTime. The
            // parse pattern must match the one used to build the string at the call site.
            return deadTime - returnTime / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A ParseException ends up here with 0, which the caller treats as an expired order.
        return 0L
    }


    class ViewHolder(val viewBinding: ItemOrderBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
