/*
 * Shows a full-screen line chart of readings from up to four temperature sensors, taken from
 * GlobalValue.temperatureList. onCreate runs initView to bind the views, then initData, which sets
 * up the marker and legend titles and hands a cloned copy of the shared list to parseData.
 * parseData turns each point's UTC time into a local label, finds how many sensors the data holds
 * and its highest and lowest reading, then calls initLineChart and setChartData. initLineChart
 * sizes the axes from those values and setChartData builds one line per sensor, so both must run
 * after the scan, since they read the fields it fills.
 */
package com.valrevan.gps.module.statistic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.valrevan.R
import com.valrevan.databinding.ActivityTemperatureChartFullscreenBinding
import com.valrevan.gps.bean.statistics.CarTemperature
import com.valrevan.gps.core.base.BaseActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.widget.TemperatureMarkerView

import java.util.LinkedList

class TemperatureChartFullScreenActivity : BaseActivity<ActivityTemperatureChartFullscreenBinding>() {

    companion object {
        /**
         * Starts the screen with no extras; the points come from GlobalValue.temperatureList, so
         * that list must already hold the data to plot when this is called.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TemperatureChartFullScreenActivity::class.java))
        }
    }

    private lateinit var lineChart: LineChart
    /**
     * X axis labels, one local time string per point, indexed by the point's position in mList;
     * the X formatter falls back to an empty label for any index outside this array.
     */
    private var TypeState = arrayOfNulls<String>(0)
    /**
     * Points currently plotted; parseData replaces it with the copied list, and point i is drawn
     * at x = i.
     */
    private var mList = arrayListOf<CarTemperature>()
    private lateinit var mLegendTemZero: TextView
    private lateinit var mLegendTemOne: TextView
    private lateinit var mLegendTemTwo: TextView
    private lateinit var mLegendTemThree: TextView
    /**
     * Highest and lowest reading over the sensors in use, found in parseData; initLineChart pads
     * them by 5 to get the Y axis range.
     */
    private var maxTemperature = 0F
    private var minTemperature = 0F
    /**
     * Largest tempCount over all points, starting at 0; it decides how many lines setChartData
     * draws, how many legend rows parseData shows and which readings count towards the Y range.
     * Values outside 1 to 4 draw no line at all.
     */
    private var maxTempCount = 0
    private lateinit var tempMarker: TemperatureMarkerView
    private lateinit var mLegendZeroContainer: LinearLayout
    private lateinit var mLegendOneContainer: LinearLayout
    private lateinit var mLegendTwoContainer: LinearLayout
    private lateinit var mLegendThreeContainer: LinearLayout
    private lateinit var backFl: FrameLayout
    /**
     * Must run after initView, because it reads the lateinit chart and legend views. The shared
     * list is cloned item by item because parseData rewrites each point's pointDt in place.
     */
    fun initData() {
        lineChart.setNoDataText(getString(R.string.no_data))
        tempMarker = TemperatureMarkerView(
            this,
            R.layout.layout_temperature_x_y_marker_view
        )
        initLegendString()
        parseData(GlobalValue.temperatureList.mapTo(ArrayList()) { it.clone() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView has to come first, since initData and parseData use the lateinit view fields,
        // which throw if read while still unset.
        initView()
        initData()
    }

    fun initView() {
        // Hides the status bar for this window so the chart gets the whole screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        backFl = findViewById(R.id.fl_back)
        lineChart = findViewById(R.id.lc_temperature_statistics)
        mLegendTemZero = findViewById(R.id.tv_temperature_zero)
        mLegendTemOne = findViewById(R.id.tv_temperature_one)
        mLegendTemTwo = findViewById(R.id.tv_temperature_two)
        mLegendTemThree = findViewById(R.id.tv_temperature_three)
        mLegendZeroContainer = findViewById(R.id.ll_temp_zero)
        mLegendOneContainer = findViewById(R.id.ll_temp_one)
        mLegendTwoContainer = findViewById(R.id.ll_temp_two)
        mLegendThreeContainer = findViewById(R.id.ll_temp_three)

        backFl.setOnClickListener { finish() }
    }

    /**
     * Removes every colon from the four sensor titles before showing them as legend text; replace
     * drops all occurrences, so a title such as "T1:" becomes "T1".
     */
    private fun initLegendString() {
        var temperatureTitleZero = getString(R.string.temperature_show_zero);
        if (temperatureTitleZero.contains(":")) {
            temperatureTitleZero = temperatureTitleZero.replace(":", "");
        }
        var temperatureTitleOne = getString(R.string.temperature_show_one);
        if (temperatureTitleOne.contains(":")) {
            temperatureTitleOne = temperatureTitleOne.replace(":", "");
        }
        var temperatureTitleTwo = getString(R.string.temperature_show_two);
        if (temperatureTitleTwo.contains(":")) {
            temperatureTitleTwo = temperatureTitleTwo.replace(":", "");
        }
        var temperatureTitleThree = getString(R.string.temperature_show_three);
        if (temperatureTitleThree.contains(":")) {
            temperatureTitleThree = temperatureTitleThree.replace(":", "");
        }
        mLegendTemZero.text = temperatureTitleZero
        mLegendTemOne.text = temperatureTitleOne
        mLegendTemTwo.text = temperatureTitleTwo
        mLegendTemThree.text = temperatureTitleThree
    }

    private fun initLineChart() {
        lineChart.description.isEnabled = false
        lineChart.setScaleXEnabled(true)
        lineChart.setScaleYEnabled(true)
        lineChart.isDragEnabled = true
        //是否显示底下标识
        lineChart.legend.isEnabled = false
        // Scales X by 20 around the origin, so about a twentieth of the points fit on screen at
        // first and the rest is reached by dragging. parseData calls fitScreen beforehand, so this
        // zoom always starts from the unscaled view.
        lineChart.zoom(20F, 1F, 0f, 0f)
        lineChart.marker = tempMarker
        lineChart.setExtraLeftOffset(15f)
        lineChart.setExtraRightOffset(15f)

        //这是设置X轴
        val xAxis = lineChart.xAxis
        xAxis.disableGridDashedLine()
        //以1为倍数重复 label数量
        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        xAxis.labelCount = 3
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 8f
        xAxis.gridColor = Color.TRANSPARENT
        // Turns an x value into its time label by truncating it to an index into TypeState; for
        // example 2.7 gives TypeState[2], while a value past the last point gives an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val intPart = value.toInt()
                return if (intPart < 0 || intPart >= TypeState.size) "" else TypeState[intPart] ?: ""
            }
        }
        val left = lineChart.axisLeft
        val right = lineChart.axisRight
        right.isEnabled = false
        left.enableGridDashedLine(10f, 10f, 0f)
        left.zeroLineColor = Color.WHITE
        left.granularity = 1f
        // Example: readings from 3 to 30 give a top of 35 and a bottom of minOf(-20, -2) = -20,
        // while a lowest reading of -22 moves the bottom to -27. With an empty list both fields
        // stay at 0 here, giving a range of -20 to 5.
        left.axisMaximum = maxTemperature + 5
        // The lower bound is -20, moved lower to follow minTemperature when readings fall below
        // -20.
        left.axisMinimum = minOf(-20f, minTemperature - 5)
    }

    /**
     * Builds four series with the point index as x and each sensor's reading as y, then keeps only
     * the first maxTempCount of them. Each kept series is labelled with the alarm-temperature
     * string plus its sensor number and gets a fixed colour per sensor. For example, a count of 2
     * draws sensors 1 and 2, and valuesThree and valuesFour are dropped.
     */
    private fun setChartData() {
        val valuesOne = ArrayList<Entry>()
        val valuesTwo = ArrayList<Entry>()
        val valuesThree = ArrayList<Entry>()
        val valuesFour = ArrayList<Entry>()
        for (i in mList.indices) {
            val temperature0 = mList[i].temperature0
            val temperature1 = mList[i].temperature1
            val temperature2 = mList[i].temperature2
            val temperature3 = mList[i].temperature3
            valuesOne.add(Entry(i.toFloat(), temperature0.toFloat()))
            valuesTwo.add(Entry(i.toFloat(), temperature1.toFloat()))
            valuesThree.add(Entry(i.toFloat(), temperature2.toFloat()))
            valuesFour.add(Entry(i.toFloat(), temperature3.toFloat()))
        }
        val sets: MutableList<ILineDataSet> = LinkedList()
        when (maxTempCount) {
            1 -> sets.add(
                createLine(
                    valuesOne,
                    resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "1",
                    resources.getColor(R.color.color_3884FE)
                )
            )
            2 -> {
                sets.add(
                    createLine(
                        valuesOne,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "1",
                        resources.getColor(R.color.color_3884FE)
                    )
                )
                sets.add(
                    createLine(
                        valuesTwo,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "2",
                        resources.getColor(R.color.color_88CA00)
                    )
                )
            }
            3 -> {
                sets.add(
                    createLine(
                        valuesOne,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "1",
                        resources.getColor(R.color.color_3884FE)
                    )
                )
                sets.add(
                    createLine(
                        valuesTwo,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "2",
                        resources.getColor(R.color.color_88CA00)
                    )
                )
                sets.add(
                    createLine(
                        valuesThree,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "3",
                        resources.getColor(R.color.color_697799)
                    )
                )
            }
            4 -> {
                sets.add(
                    createLine(
                        valuesOne,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "1",
                        resources.getColor(R.color.color_3884FE)
                    )
                )
                sets.add(
                    createLine(
                        valuesTwo,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "2",
                        resources.getColor(R.color.color_88CA00)
                    )
                )
                sets.add(
                    createLine(
                        valuesThree,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "3",
                        resources.getColor(R.color.color_697799)
                    )
                )
                sets.add(
                    createLine(
                        valuesFour,
                        resources.getString(R.string.pop_string_temperature_alarm_temperature_string) + "4",
                        resources.getColor(R.color.color_F08B32)
                    )
                )
            }
        }
        // No sets happens for an empty list or a maxTempCount of 0 or above 4; clearing the data
        // makes the chart show the no-data text set in initData.
        if (sets.size == 0) {
            lineChart.data = null
        } else {
            // create a data object with the datasets
            val data = LineData(sets)
            data.setValueTextSize(9f)
            data.setDrawValues(false)

            // set data
            lineChart.data = data
        }
    }

    /**
     * Each set is drawn as straight segments between points, without dots or fill, in the given
     * colour. Touching a point shows only a grey vertical highlight line plus the marker set in
     * initLineChart.
     */
    private fun createLine(values: ArrayList<Entry>, label: String, color: Int): LineDataSet {
        val set = LineDataSet(values, label)
        set.cubicIntensity = 0.2f
        set.setDrawFilled(false)
        set.setDrawCircles(false)
        set.setDrawCircleHole(false)
        set.lineWidth = 2f
        set.circleRadius = 5f
        set.circleColor = color
        set.highLightColor = Color.parseColor("#999999")
        set.color = color
        set.setDrawHorizontalHighlightIndicator(false)
        // Only matters if filling is enabled. The fill would then reach down to the left axis
        // minimum (normally -20) instead of zero.
        set.fillFormatter = IFillFormatter { _, _ ->
            lineChart.axisLeft.axisMinimum
        }
        set.mode = LineDataSet.Mode.LINEAR
        return set
    }

    private fun parseData(beans: ArrayList<CarTemperature>) {
        // Resets any earlier zoom and drag, so the relative 20x zoom in initLineChart is not
        // multiplied onto a previous one.
        lineChart.fitScreen()
        // Clears the old list before mList is pointed at beans; if beans is empty, mList stays
        // this emptied list and setChartData finds nothing to plot.
        mList.clear()
        // Reset so that an empty input leaves a count of 0 and setChartData draws no line.
        maxTempCount = 0
        if (beans.size != 0) {
            // From here mList and beans are the same list object, a copy of the shared one.
            mList = beans
            TypeState = arrayOfNulls(beans.size)
            for (i in mList.indices) {
                // Rewrites pointDt in place from UTC to a local "yyyy-MM-dd HH:mm:ss" string;
                // initData passes copies, so GlobalValue.temperatureList keeps its UTC times.
                mList[i].pointDt = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", mList[i].pointDt)
                TypeState[i] = mList[i].pointDt
                // Keeps the largest tempCount seen. For example, points with counts 2, 3 and 1
                // give 3, so three lines and three legend rows appear even where a point reports
                // fewer sensors.
                if (maxTempCount < mList[i].tempCount) {
                    maxTempCount = mList[i].tempCount
                }
            }
            // The marker gets the same list object as the chart, already holding the local time
            // strings written above.
            tempMarker.setMaxCountAndData(maxTempCount, mList)
            // Both bounds start from sensor 1 of the first point, then the loop widens them using
            // only the first maxTempCount sensors. For example, with a count of 2, a point reading
            // 10, 25 and 99 raises the maximum to 25, and sensor 3's 99 is ignored.
            maxTemperature = mList[0].temperature0.toFloat()
            minTemperature = mList[0].temperature0.toFloat()
            for (i in mList.indices) {
                // Each branch also shows the first maxTempCount legend rows and leaves the others
                // as they are. For a count outside 1 to 4, no row is shown here and both bounds
                // keep the first point's sensor 1 reading.
                when (maxTempCount) {
                    3 -> {
                        mLegendZeroContainer.visibility = View.VISIBLE
                        mLegendOneContainer.visibility = View.VISIBLE
                        mLegendTwoContainer.visibility = View.VISIBLE
                        if (maxTemperature < mList[i].temperature0) {
                            maxTemperature = mList[i].temperature0.toFloat()
                        }
                        if (maxTemperature < mList[i].temperature1) {
                            maxTemperature = mList[i].temperature1.toFloat()
                        }
                        if (maxTemperature < mList[i].temperature2) {
                            maxTemperature = mList[i].temperature2.toFloat()
                        }
                        if (minTemperature > mList[i].temperature0) {
                            minTemperature = mList[i].temperature0.toFloat()
                        }
                        if (minTemperature > mList[i].temperature1) {
                            minTemperature = mList[i].temperature1.toFloat()
                        }
                        if (minTemperature > mList[i].temperature2) {
                            minTemperature = mList[i].temperature2.toFloat()
                        }
                    }
                    2 -> {
                        mLegendZeroContainer.visibility = View.VISIBLE
                        mLegendOneContainer.visibility = View.VISIBLE
                        if (maxTemperature < mList[i].temperature0) {
                            maxTemperature = mList[i].temperature0.toFloat()
                        }
                        if (maxTemperature < mList[i].temperature1) {
                            maxTemperature = mList[i].temperature1.toFloat()
                        }
                        if (minTemperature > mList[i].temperature0) {
                            minTemperature = mList[i].temperature0.toFloat()
                        }
                        if (minTemperature > mList[i].temperature1) {
                            minTemperature = mList[i].temperature1.toFloat()
                        }
                    }
                    1 -> {
                        mLegendZeroContainer.visibility = View.VISIBLE
                        if (maxTemperature < mList[i].temperature0) {
                            maxTemperature = mList[i].temperature0.toFloat()
                        }
                        if (minTemperature > mList[i].temperature0) {
                            minTemperature = mList[i].temperature0.toFloat()
                        }
                    }
                    4 -> {
                        mLegendZeroContainer.visibility = View.VISIBLE
                        mLegendOneContainer.visibility = View.VISIBLE
                        mLegendTwoContainer.visibility = View.VISIBLE
                        mLegendThreeContainer.visibility = View.VISIBLE
                        if (maxTemperature < mList[i].temperature0) {
                            maxTemperature = mList[i].temperature0.toFloat()
                        }
                        if (maxTemperature < mList[i].temperature1) {
                            maxTemperature = mList[i].temperature1.toFloat()
                        }
                        if (maxTemperature < mList[i].temperature2) {
                            maxTemperature = mList[i].temperature2.toFloat()
                        }
                        if (maxTemperature < mList[i].temperature3) {
                            maxTemperature = mList[i].temperature3.toFloat()
                        }
                        if (minTemperature > mList[i].temperature0) {
                            minTemperature = mList[i].temperature0.toFloat()
                        }
                        if (minTemperature > mList[i].temperature1) {
                            minTemperature = mList[i].temperature1.toFloat()
                        }
                        if (minTemperature > mList[i].temperature2) {
                            minTemperature = mList[i].temperature2.toFloat()
                        }
                        if (minTemperature > mList[i].temperature3) {
                            minTemperature = mList[i].temperature3.toFloat()
                        }
                    }
                    else -> {
                    }
                }
            }
            // Axis setup has to follow the scan, because it reads maxTemperature and
            // minTemperature, and setChartData needs the final maxTempCount and mList.
            initLineChart()
            setChartData()
        } else {
            // For empty input all four legend rows are hidden. The chart is still configured so
            // that setChartData clears its data and the no-data text appears; the Y range then
            // comes from the bounds still at 0, which gives -20 to 5.
            mLegendZeroContainer.visibility = View.GONE
            mLegendOneContainer.visibility = View.GONE
            mLegendTwoContainer.visibility = View.GONE
            mLegendThreeContainer.visibility = View.GONE
            initLineChart()
            setChartData()
        }
    }
}
