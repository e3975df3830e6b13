/*
 * Wraps one MPAndroidChart LineChart: the constructor fixes a baseline look (no description,
 * legend or right axis, horizontal drag only, X axis at the bottom, left Y axis starting at 0),
 * and the other methods adjust axes, gestures and markers afterwards. Data goes in through
 * setData, which builds one styled data set via createLine on first use and afterwards only swaps
 * that set's entries, or through createLines for several prebuilt sets. setNoDataText clears the
 * data so the placeholder text appears.
 */
package com.valrevan.gps.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import java.util.ArrayList

class LineChartUtil(val mContext: Context, private val mLineChar: LineChart) {

    /**
     * Declared before the init block so both axis fields are already set when initLineChar runs,
     * since Kotlin runs property initializers and init blocks in declaration order.
     */
    private val mXAxis: XAxis = mLineChar.xAxis
    private val mYAxis: YAxis = mLineChar.axisLeft

    init {
        initLineChar()
    }

    private fun initLineChar() {

        mLineChar.description.isEnabled = false
        // 设置其它手势操作
        mLineChar.setTouchEnabled(true)
        // 是否支持缩放
        mLineChar.setScaleXEnabled(false)
        mLineChar.setScaleYEnabled(false)
        // 是否可拖拽
        mLineChar.setDragEnabled(true)
        hideLegend()

        // Adds extra space beyond the plot area on the left and right sides.
        mLineChar.extraLeftOffset = 15f
        mLineChar.extraRightOffset = 15f

        initXAxis()
        initLeftYAxis()
    }

    private fun hideLegend() {
        mLineChar.legend.isEnabled = false
    }

    private fun initXAxis() {
        // A granularity of 1 keeps X labels at least one unit apart, so whole-number x values
        // don't get fractional labels.
        mXAxis.granularity = 1f
        mXAxis.setLabelCount(7)
        mXAxis.textSize = 9f
        mXAxis.position = XAxis.XAxisPosition.BOTTOM
    }

    private fun initLeftYAxis() {
        mLineChar.axisRight.isEnabled = false
        // Y starts at 0, and createLine's fill formatter reads this minimum, so fills reach down
        // to it.
        mYAxis.axisMinimum = 0f
        mYAxis.setLabelCount(7)
    }

    /**
     * @param values data
     * @param colorId color res id
     * @param isFilled is filled
     */
    fun setData(values: ArrayList<Entry>, @ColorRes colorId: Int, isFilled: Boolean = true, isCircle: Boolean = false, heiLightColor: Int = 0) {

        // When a data set already exists, only its entries are replaced, so colorId, isFilled,
        // isCircle and heiLightColor take effect only on the first call or after setNoDataText has
        // cleared the data. Both notify calls are needed: the first recomputes the data bounds and
        // the second the chart's axes.
        if (mLineChar.data != null && mLineChar.data.dataSetCount > 0) {
            val set = mLineChar.data.getDataSetByIndex(0) as LineDataSet
            // 更新视图
            set.values = values
            mLineChar.data.notifyDataChanged()
            mLineChar.notifyDataSetChanged()
        } else {
            // setData passes its own heiLightColor default of 0, so createLine's reddish default
            // applies only when createLine is called directly.
            val set = createLine(values, "Normal line", colorId, isFilled, isCircle, heiLightColor)
            val data = LineData(set)
            data.setValueTextSize(8f)
            data.setDrawValues(false)
            mLineChar.data = data
        }
        mLineChar.invalidate()
    }

    fun updateXAxisFormattedValue(valueFormatter: ValueFormatter) {
        mXAxis.valueFormatter = valueFormatter
    }

    fun setCustomMarkerView(view: MarkerView) {
        view.chartView = mLineChar
        mLineChar.marker = view
    }

    fun setLeftYAxisMaximum(value: Float) {
        mYAxis.axisMaximum = value
    }

    fun setXAxisLabelCount(num: Int) {
        // Unlike the setting in initXAxis, this forces exactly num labels, spread evenly across
        // the axis range.
        mXAxis.setLabelCount(num, true)
    }

    fun zoom(scaleX: Float = 2f, scaleY: Float = 1f, x: Float = 0f, y: Float = 0f) {
        // Scales relative to the current zoom, centred on (x, y). The defaults double the
        // horizontal scale, which, with drag enabled, lets the user pan along X.
        mLineChar.zoom(scaleX, scaleY, x, y)
    }

    fun isScaleXEnabled(b: Boolean = false) {
        mLineChar.setScaleXEnabled(b)
    }

    fun isScaleYEnabled(b: Boolean = false) {
        mLineChar.setScaleYEnabled(b)
    }

    /**
     * @param lineLength   （实线绘制多长）
     * @param spaceLength  （虚线的间隔绘制多长）
     */
    fun enableXAxisGridDashedLine(lineLength: Float = 10f, spaceLength: Float = 10f, phase: Float = 0f) {
        mXAxis.enableGridDashedLine(lineLength, spaceLength, phase)
    }

    /**
     * @param lineLength   （实线绘制多长）
     * @param spaceLength  （虚线的间隔绘制多长）
     */
    fun enableYAxisGridDashedLine(lineLength: Float = 10f, spaceLength: Float = 10f, phase: Float = 0f) {
        mYAxis.enableGridDashedLine(lineLength, spaceLength, phase)
    }

    fun setDrawGridLines(isShowX: Boolean = true, isShowY: Boolean = true) {
        mXAxis.setDrawGridLines(isShowX)
        mYAxis.setDrawGridLines(isShowY)
    }

    fun createLine(values: ArrayList<Entry>, label: String, @ColorRes colorId: Int, isFilled: Boolean = true, isCircle: Boolean, heiLightColor: Int = Color.rgb(244, 117, 117)): LineDataSet {
        val set = LineDataSet(values, label)
        set.setDrawFilled(isFilled)
        set.lineWidth = 2f
        // 选中高亮的颜色
        set.highLightColor = heiLightColor
        set.color = mContext.resources.getColor(colorId)
        set.fillColor = mContext.resources.getColor(colorId)
        // An alpha of 40 out of 255 keeps the fill faint under the line.
        set.fillAlpha = 40
        // 选中高亮的十字线
        set.setDrawHorizontalHighlightIndicator(false)
        // Fill down to the left axis minimum
        set.fillFormatter = IFillFormatter { _, _ -> mLineChar.axisLeft.axisMinimum }
        if (isCircle) {
            set.circleColor = mContext.resources.getColor(colorId)
            set.circleRadius = 3f
            // 设置转折点实心
            set.setDrawCircleHole(false)
        } else {
            // Without circles, the line is smoothed horizontally; with circles, it stays straight
            // between points.
            set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // 控制曲线的弧度
            set.cubicIntensity = 0.2f
            // 设置不显示折点
            set.setDrawCircles(false)
        }
        return set
    }

    fun createLines(lineDataSets: ArrayList<ILineDataSet>, valueTextSize: Float = 9f) {
        // An empty list leaves the current data untouched. Unlike setData, this does not call
        // invalidate, so the caller must trigger a redraw.
        if (lineDataSets.isNotEmpty()) {
            val lineData = LineData(lineDataSets)
            lineData.setValueTextSize(valueTextSize)
            lineData.setDrawValues(false)
            mLineChar.data = lineData
        }
    }

    val instance get() = mLineChar


    fun setNoDataText(tip: String) {
        mLineChar.setNoDataText(tip)
        // 清空数据
        mLineChar.data = null
        // 刷新
        mLineChar.invalidate()
    }

    fun getYLeftAxis() = mYAxis

}
