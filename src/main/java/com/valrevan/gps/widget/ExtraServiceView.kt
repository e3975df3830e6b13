/*
 * Renders one service card whose mode is chosen by the serviceName XML attribute. "轨迹服务" shows the
 * content and update texts and hides the voice block; any other name does the reverse.
 * setVoiceBalance picks either the HD fields (packType 7) or the standard voice fields. It then
 * shows either an unlimited-until-date notice or a remaining/total summary with a progress bar and
 * a percentage thumb. setTrackData fills the content text used by the track mode.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.ViewVoiceServiceBinding
import com.valrevan.gps.bean.VoiceBalance
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TextUtil

/**
 * 增值服务和轨迹服务信息 item
 */
class ExtraServiceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    val viewBinding: ViewVoiceServiceBinding =
        ViewVoiceServiceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The service name is read by position, index 28, from the NavigationView styleable; when
        // absent it becomes an empty string.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NavigationView)
        val serviceName = typedArray.getString(28) ?: ""
        typedArray.recycle()
        viewBinding.tvServiceName.text = serviceName
        if (serviceName == "轨迹服务") {
            viewBinding.tvServiceContent.visibility = View.VISIBLE
            viewBinding.tvServiceUpdate.visibility = View.VISIBLE
            viewBinding.viewVoice.visibility = View.GONE
        } else {
            viewBinding.tvServiceContent.visibility = View.GONE
            viewBinding.tvServiceUpdate.visibility = View.GONE
            viewBinding.viewVoice.visibility = View.VISIBLE
        }
    }

    fun setVoiceBalance(item: VoiceBalance, packType: Int) {
        item.run {
            // Yields a Triple of (display string, total, raw balance). packType 7 reads the HD
            // fields and every other value reads the standard ones.
            val balanceMB = if (packType == 7) {
                val balanceMB = hdVoiceBalanceMB
                val expireTime =

                    DateUtils.utcToLocalString("yyyy-MM-dd", hdUnlimitedExpireTime)
                // When the unlimited flag is 1, the number is replaced by "无限录音·" plus the expiry
                // date formatted as yyyy-MM-dd.
                val balanceMbStr =
                    if (hdUnlimited == 1) "无限录音·$expireTime" else TextUtil.decimalFormat(hdVoiceBalanceMB)
                Triple(balanceMbStr, hdVoiceTotalMB, balanceMB)
            } else {
                val balanceMB = voiceBalanceMB
                val expireTime =
                    DateUtils.utcToLocalString("yyyy-MM-dd", unlimitedExpireTime)
                val balanceMbStr =
                    if (unlimited == 1) "无限录音·$expireTime" else TextUtil.decimalFormat(voiceBalanceMB)
                Triple(balanceMbStr, voiceTotalMB, balanceMB)
            }
            val balanceMbStr = balanceMB.first
            val totalMB = balanceMB.second
            // voiceShowType 2 means a count, 1 means minutes, and anything else means M; the same
            // unit is appended to both balance and total.
            val dataUnit = when (voiceShowType) {
                2 -> "条"
                1 -> "分钟"
                else -> "M"
            }
            with(viewBinding) {
                //无限录音走列表显示
                if (balanceMbStr.startsWith("无限录音")) {
                    tvServiceContent.visibility = View.VISIBLE
                    tvServiceUpdate.visibility = View.VISIBLE
                    viewBinding.viewVoice.visibility = View.GONE
                    tvServiceUpdate.text = "去充值"
                    SpanUtils.with(tvServiceContent)
                        .append(balanceMbStr)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FFA851))
                        .append("到期").create()
                } else {
                    tvServiceContent.visibility = View.GONE
                    tvServiceUpdate.visibility = View.GONE
                    viewBinding.viewVoice.visibility = View.VISIBLE
                    SpanUtils.with(tvServiceBalance)
                        .append("剩余").append(balanceMbStr + dataUnit)
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FFA851))
                        .append("/共" + TextUtil.decimalFormat(totalMB) + dataUnit)
                        .create()
                    // percent is the used fraction. For example, total 100 and balance 25 give
                    // 0.75, so progress is 75 and the thumb reads "75%". A total of 0 yields 0
                    // rather than dividing by zero.
                    val percent = if (totalMB == 0.0) 0.0 else {
                        if ((if (packType == 7) hdUnlimited else unlimited) == 1) 0.0
                        else
                            (totalMB - balanceMB.third) / totalMB
                    }
                    progressVoice.progress = (percent * 100).toInt()
                    // The thumb's start margin is percent times (bar width minus dp_39). For
                    // example, a 500 px bar with dp_39 at 117 px gives 383 × 0.75 ≈ 287 px.
                    val allWidth = progressVoice.width - resources.getDimensionPixelSize(R.dimen.dp_39)
                    tvServiceThumb.text = TextUtil.decimal0Format(100 * percent) + "%"
                    val params = tvServiceThumb.layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = (percent * allWidth).toInt()
                    tvServiceThumb.layoutParams = params
                }

            }
        }

    }

    /**
     * Produces text such as "7天内轨迹数据/30s上传间隔". Both the day span and the interval span are
     * colored, and only the interval span is enlarged to 16.
     */
    fun setTrackData(trackUsedDay: String, pointDuration: String) {
        SpanUtils.with(viewBinding.tvServiceContent)
            .append(trackUsedDay + "天内轨迹")
            .setForegroundColor(ColorUtils.getColor(R.color.color_FFBE7E))
            .append("数据/")
            .append(pointDuration + "s")
            .setForegroundColor(ColorUtils.getColor(R.color.color_FFBE7E))
            .setFontSize(16, true)
            .append("上传间隔")
            .create()
    }

}
