/*
 * Shows a full-screen MPAndroidChart line chart of the voltage history held in
 * GlobalValue.voltageList. onCreate sets fullscreen mode and the back button, then initData runs
 * initLineChart before parseVoltageAnalysisData. The parse step turns each History into two
 * entries at x = list index: its "v" voltage and an acc value of 10 or 0. The x-axis formatter
 * reads the typeState timestamps that the parse step fills, so axis labels always follow the most
 * recent parse.
 */
package com.valrevan.gps.module.statistic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.valrevan.R
import com.valrevan.databinding.ActivityVoltageAnalysisFullscreenBinding
import com.valrevan.gps.bean.History
import com.valrevan.gps.core.base.BaseActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.ParseUtils
import com.valrevan.gps.util.TextUtil
import com.valrevan.gps.widget.VoltageAnalysisMarker
import java.util.LinkedList

class VoltageAnalysisFullScreenActivity : BaseActivity<ActivityVoltageAnalysisFullscreenBinding>(){
    /**
     * One local-time label per point, indexed by x. It starts empty, so the formatter returns ""
     * until data has been parsed.
     */
    private var typeState = arrayOfNulls<String>(0)
    private lateinit var voltageAnalysisMarker: VoltageAnalysisMarker

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, VoltageAnalysisFullScreenActivity::class.java))
        }
    }

    fun initData() {
        // initLineChart must run first because it assigns the lateinit marker that
        // parseVoltageAnalysisData uses.
        initLineChart()
        // parseVoltageAnalysisData overwrites pointDt on every element it receives, so it is given
        // copy() results rather than the GlobalValue entries.
        parseVoltageAnalysisData(GlobalValue.voltageList.mapTo(ArrayList()) { it.copy() })
    }

    fun initView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mBinding.flBack.setOnClickListener { finish() }
    }


    private fun initLineChart() {
//        第一步 设置无数据的时候的css
        mBinding.lineChart.setNoDataText(getString(R.string.no_data))
//        第二步 对图表的一些属性进行设置
        mBinding.lineChart.setBackgroundColor(Color.WHITE)
        mBinding.lineChart.description.isEnabled = false
        mBinding.lineChart.isScaleXEnabled = true  //设置X轴是否可以缩放
        mBinding.lineChart.isScaleYEnabled = false  //设置Y轴是否可以缩放
        mBinding.lineChart.isDragEnabled = true   //设置手势是否可以拖动
        mBinding.lineChart.legend.isEnabled = false

        // Opens zoomed 10x horizontally from the left edge, so only about a tenth of the points
        // are visible. Y scaling is off, so pinch and drag act along time only.
        mBinding.lineChart.zoom(10f, 1f, 0f, 0f)
        //      定义标记视图
        voltageAnalysisMarker =
            VoltageAnalysisMarker(this, R.layout.layout_voltage_analysis_marker)
        voltageAnalysisMarker.chartView = mBinding.lineChart
        mBinding.lineChart.marker = voltageAnalysisMarker

        //      获取x轴
        val xAxis = mBinding.lineChart.xAxis
        //        关闭虚线网格
        xAxis.disableGridDashedLine()
        xAxis.granularity = 1f           //设置x轴间隔为1
        xAxis.axisMinimum = 0f
        xAxis.labelCount = 4
        xAxis.position = XAxis.XAxisPosition.BOTTOM   //设置X轴数值在底部
        xAxis.textSize = 8f

        xAxis.setGridColor(Color.TRANSPARENT)   //去掉网格线
        // typeState is read at draw time, so the array that parseVoltageAnalysisData reassigns is
        // picked up. Any x outside 0..size-1, such as -1 or size, gets an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index < 0 || index >= typeState.size) {
                    return ""
                }
                val label = typeState[index]
                return label ?: ""
            }
        }

        //      获取左侧y轴对象
        val yAxisLeft = mBinding.lineChart.axisLeft
        //        隐藏右边 的坐标轴
        mBinding.lineChart.axisRight.isEnabled = false

        //        设置虚线网格
        yAxisLeft.enableGridDashedLine(10f, 10f, 0f)
        yAxisLeft.zeroLineColor = Color.WHITE      //设置原点0的颜色为白色;
        yAxisLeft.granularity = 1f            //设置y轴间隔为1
        yAxisLeft.labelCount = 5
        yAxisLeft.axisLineColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    //    解析电压数据
    private fun parseVoltageAnalysisData(beans: ArrayList<History>) {
        // An empty history clears the chart so the no-data text shows. typeState and the marker
        // keep whatever they held before.
        if (beans.size == 0) {
            mBinding.lineChart.setData(null)
            mBinding.lineChart.invalidate()
            return
        }
        typeState = arrayOfNulls(beans.size)
        voltageAnalysisMarker.setHistoryList(beans)
        var hasVoltage = false
        // Starts at the first point's voltage, or 0 if that point has none, and is raised to the
        // largest voltage seen. Its final value sets the y-axis maximum.
        var minVoltage: Float
        val curveVoltageList = ArrayList<Entry>()
        val curveAccList = ArrayList<Entry>()
        var mixV = 0f
        //以第一个点的电压作为初始最大值
        val str: String? = ParseUtils.filter(beans[0].exData, "v")
        minVoltage = if (str != null && str != "") {
            TextUtil.getMathTwoDecimal(str).toFloat()
        } else {
            0f
        }

        for ((index, value) in beans.withIndex()) {
            var pointDt = value.pointDt
//            UTC时间转成本地时间格式
            pointDt = DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", pointDt)
            value.pointDt = pointDt
            typeState[index] = value.pointDt
            var voltage = ParseUtils.filter(value.exData, "v")
            if (voltage != null && voltage != "") {
                hasVoltage = true
            }
            // A point without a "v" value is plotted at 0 rather than skipped. This keeps every x
            // equal to its list index.
            voltage = if (voltage != null && voltage != "") {
                TextUtil.getMathTwoDecimal(voltage)
            } else {
                "0"
            }
            if (minVoltage < voltage.toFloat()) {
                minVoltage = voltage.toFloat()
            }

            curveVoltageList.add(
                Entry(
                    index.toFloat(),
                    voltage.toFloat()

                )
            )

            // Status "5" draws the acc line at 10 and any other status draws it at 0. This gives a
            // step curve on the same axis as voltage.
            mixV = if (value.status == "5") {
                10f
            } else {
                0f
            }
            curveAccList.add(
                Entry(
                    index.toFloat(),
                    mixV
                )
            )
        }
//      获取左侧y轴对象
        val yAxisLeft = mBinding.lineChart.axisLeft
        // The y maximum is rounded up to a step of 5, 10 or the next multiple of 10. For example,
        // 4.2 gives 5 and 7 gives 10. For 12.3, toInt is 12, 12/10 is 1, plus 1 is 2, and times 10
        // gives 20. A value of exactly 20 gives 30.
        if (minVoltage <= 5) {
            yAxisLeft.axisMaximum = 5f //最大值
        } else if (minVoltage > 5 && minVoltage <= 10) {
            yAxisLeft.axisMaximum = 10f //最大值
        } else {
            yAxisLeft.axisMaximum =
                (minVoltage.toInt() / 10 + 1) * 10.toFloat() //最大值
        }
        yAxisLeft.axisMinimum = 0f           //最小值

        // If no point has a "v" value, the chart is cleared even though the axis range was already
        // set.
        if (hasVoltage) {
            val set1: LineDataSet
            val set2: LineDataSet
            val lineList: MutableList<ILineDataSet> =
                LinkedList()
            set1 = createLine(
                curveVoltageList,
                "voltage",
                resources.getColor(R.color.color_3884FF)
            ) //左侧第一条折线的值
            set2 =
                createLine(curveAccList, "acc", resources.getColor(R.color.color_88CA00))
            lineList.add(set1)
            lineList.add(set2)
            // Value labels are turned off, so the 9f text size only applies if they are
            // re-enabled.
            val lineData = LineData(lineList)
            lineData.setValueTextSize(9f)
            lineData.setDrawValues(false)
            mBinding.lineChart.data = lineData
        } else {
            mBinding.lineChart.setData(null)
        }
        mBinding.lineChart.invalidate()
    }


    /**
     * 画一条折线
     */
    private fun createLine(valueList: ArrayList<Entry>, label: String, color: Int): LineDataSet {
        // Both curves use these same settings and differ only in their entries, label and color.
        val set = LineDataSet(valueList, label)
        set.cubicIntensity = 0.2f   //线条弯曲度
        //是否填充
        set.setDrawFilled(false)

//        空心小圆点
        set.setDrawCircles(false)
        set.setDrawCircleHole(false)

        //      线宽度
        set.lineWidth = 2f
        //      圆点大小
        set.circleRadius = 5f
        //      圆点颜色
        set.setCircleColor(color)
        //      高亮线颜色
        set.highLightColor = Color.parseColor("#999999")
        //      线条颜色
        set.color = color

        // Only the vertical highlight line is drawn at a selected point.
        set.setDrawHorizontalHighlightIndicator(false)

        // Would fill down to the left-axis minimum, which the parse step sets to 0. Filling is
        // disabled above.
        set.setFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? -> mBinding.lineChart.axisLeft.axisMinimum }
//      曲线渲染模式 线性
        set.mode = LineDataSet.Mode.LINEAR
        return set
    }

}
