/*
 * Draws the refuel records held in GlobalValue as a full-screen line chart, one point per record.
 * onCreate runs initView for the window and back button, then initData, which creates the chart
 * helper and passes copied records to initLineChart. That method plots oil by index and gives the
 * same converted list to the x-axis formatter and the marker view, so both find a record by its x
 * value.
 */
package com.valrevan.gps.module.statistic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valrevan.R
import com.valrevan.databinding.ActivityOilStatisticsChartFullscreenBinding
import com.valrevan.gps.bean.statistics.RefuelDayData
import com.valrevan.gps.core.base.BaseActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.LineChartUtil
import com.valrevan.gps.widget.CustomMarkerView
import com.valrevan.gps.widget.CustomXAxisRenderer

class OilStatisticsChartFullScreenActivity : BaseActivity<ActivityOilStatisticsChartFullscreenBinding>() {

    /**
     * Set in initData; initLineChart relies on it, so initData must run before any chart call.
     */
    private lateinit var mLineChartUtil: LineChartUtil

    companion object {
        /**
         * No extras are passed; the chart data comes only from GlobalValue.refuelList.
         */
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    OilStatisticsChartFullScreenActivity::class.java
                )
            )
        }
    }

    fun initView() {
        // 设置全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mBinding.flBack.setOnClickListener {
            finish()
        }
    }

    fun initData() {
        mLineChartUtil = LineChartUtil(this, mBinding.lcOilStatistics)
        // Copies, so the shared beans keep their UTC times and a second opening converts them once.
        initLineChart(GlobalValue.refuelList.map { it.copy() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initLineChart(beans: List<RefuelDayData>) {
        // With no records the chart shows the no-data text, and no axis, formatter or marker setup
        // runs.
        if (beans.isEmpty()) {
            mLineChartUtil.setNoDataText(resources.getString(R.string.no_data))
            return
        }

        val dataValues = ArrayList<Entry>()
        beans.forEachIndexed { index: Int, bean: RefuelDayData ->
            val value = bean.oil
            // x is the list index, so entry 0 is the first record; y is that record's oil amount.
            dataValues.add(Entry(index.toFloat(), value.toFloat()))
            // This overwrites pointDt on the copied beans, so the formatter and the marker view
            // both read the local-time string.
            bean.pointDt = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", bean.pointDt)
        }
        mLineChartUtil.setData(dataValues, R.color.blue, true)
        mLineChartUtil.updateXAxisFormattedValue(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                // The modulo keeps any x value inside the list: with 3 records an x of 4 maps to
                // index 1.
                val position = value.toInt() % beans.size
                // Dropping the first five characters removes the year and its dash, and the space
                // becomes a line break, so a yyyy-MM-dd HH:mm:ss time shows as MM-dd over
                // HH:mm:ss; a null time gives no label.
                return beans[position].pointDt?.substring(5)?.replace(" ", "\n")
            }
        })
        mLineChartUtil.enableXAxisGridDashedLine()
        mLineChartUtil.enableYAxisGridDashedLine()
        mLineChartUtil.isScaleXEnabled(true)

        //根据行程的数据量可适当调整下横坐标的字体大小
        val lineChart = mLineChartUtil.instance
        lineChart.xAxis.textSize = 8f
        // Adds room under the chart for the two-line x-axis labels.
        lineChart.extraBottomOffset = 16f
        lineChart.xAxisRenderer =
            CustomXAxisRenderer(
                lineChart.viewPortHandler,
                lineChart.xAxis,
                lineChart.getTransformer(YAxis.AxisDependency.LEFT)
            )

        //加载Marker VIew
        val markerView = CustomMarkerView(this, R.layout.layout_custom_run_overview_marker_view)
        markerView.setOilStatisticsBeans(beans)
        mLineChartUtil.setCustomMarkerView(markerView)
    }
}
