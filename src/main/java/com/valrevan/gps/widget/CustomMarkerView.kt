package com.valrevan.gps.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.valrevan.R
import com.valrevan.gps.bean.statistics.RefuelDayData

/**
 * 油量曲线气泡：时间、油量、速度（entry 的 x 即列表下标）
 */
@SuppressLint("ViewConstructor")
class CustomMarkerView(context: Context, @LayoutRes layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvTime = findViewById<TextView>(R.id.tv_time)
    private val tvOil = findViewById<TextView>(R.id.tv_blue_content)
    private val tvSpeed = findViewById<TextView>(R.id.tv_cyan_content)
    private var beans: List<RefuelDayData> = emptyList()

    fun setOilStatisticsBeans(beans: List<RefuelDayData>) {
        this.beans = beans
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        beans.getOrNull(e?.x?.toInt() ?: -1)?.let {
            tvTime.text = it.pointDt
            tvOil.text = "油量：${it.oil}"
            tvSpeed.text = "速度：${it.speed}km/h"
        }
        super.refreshContent(e, highlight)
    }
}
