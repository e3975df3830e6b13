package com.valrevan.gps.module.statistic

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valrevan.R
import com.valrevan.databinding.ActivityMileageChartFullscreenBinding
import com.valrevan.gps.core.base.BaseActivity
import com.valrevan.gps.persistence.GlobalValue
import java.util.Locale

/**
 * The per-day mileage bars full screen. The days come from GlobalValue.mileageList (metres), which
 * the mileage and move fragments fill before opening this screen.
 */
class MileageChartFullScreenActivity : BaseActivity<ActivityMileageChartFullscreenBinding>() {

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MileageChartFullScreenActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mBinding.flBack.setOnClickListener { finish() }
        val days = GlobalValue.mileageList
        mBinding.tvMileage.text = String.format(Locale.US, "%.2f km", days.sumOf { it.mileage } / 1000)
        val chart = mBinding.barChart
        chart.setNoDataText(getString(R.string.no_data))
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        chart.axisRight.isEnabled = false
        chart.axisLeft.axisMinimum = 0f
        if (days.isEmpty()) return
        val set = BarDataSet(days.mapIndexed { i, d -> BarEntry(i.toFloat(), (d.mileage / 1000).toFloat()) }, "bar")
        set.setDrawValues(false)
        set.color = ColorUtils.getColor(R.color.color_3884FE)
        chart.data = BarData(set)
        chart.xAxis.apply {
            granularity = 1f
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = object : ValueFormatter() {
                // "MM-dd" out of the day's "yyyy-MM-dd"; positions off the list get no label.
                override fun getFormattedValue(value: Float) =
                    days.getOrNull(value.toInt())?.day?.takeIf { it.length >= 10 }?.substring(5, 10) ?: ""
            }
        }
        chart.invalidate()
    }
}
