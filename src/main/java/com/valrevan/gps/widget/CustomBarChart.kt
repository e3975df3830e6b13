package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

/**
 * 里程/停留统计柱状图
 */
class CustomBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarChart(context, attrs)
