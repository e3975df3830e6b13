/*
 * Fills a chart marker bubble with the day and mileage of the highlighted point, taken from the
 * list passed to setMileageList. The default offset shifts the bubble up by half its height with
 * an arithmetic shift, so a height of 61 gives -61 shr 1 = -31, while x stays 0.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.valrevan.R
import com.valrevan.gps.bean.statistics.MileageDayData
import com.valrevan.gps.util.NumberUtil

/**
 * 自定义气泡样式
 * @param mContext 上下文
 * @param mLayoutId 自定义布局文件
 */
class MileageStatisticsMarker(private val mContext: Context, private val mLayoutId: Int) :
    SmartMarkerView(mContext, mLayoutId) {
    private val tvTime: TextView = findViewById(R.id.tv_time)
    private val tvMileage: TextView = findViewById(R.id.tv_mileage)
    private var mileageList = arrayListOf<MileageDayData>()

    fun getMContext(): Context {
        return mContext
    }

    fun setMileageList(list: ArrayList<MileageDayData>) {
        this.mileageList = list
    }

    /**
     * 所有展示的文本都在这里设置
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        //自定义显示的内容：这里可以获取entry中对应的数据来显示
        if (e != null) {
            // The entry's x value is used as the list index, so x 3.0 reads element 3, and the
            // list must cover every x the chart can highlight. The day needs at least 10
            // characters because characters 5 to 9 are shown, and a null day shows empty text.
            tvTime.text = mileageList[e.x.toInt()].day?.substring(5, 10) ?: ""
            // The stored mileage is divided by 1000 before formatting, so 12345 becomes 12.345.
            val mileage = mileageList[e.x.toInt()].mileage.toFloat() / 1000
            tvMileage.text = NumberUtil.saveTwoDigit(mileage)
        }
        super.refreshContent(e, highlight) //必须调用
    }

    /**
     * 让已填充的view即气泡跟随触摸点，并指向触摸点，而不超出界面，如果想设置显示在点的上面则offsetX，offsetY均为负数
     */
    override fun getOffset(): MPPointF =
        MPPointF(0F, (-height).shr(1).toFloat())

    /**
     * Shifts the bubble one full width left and one full height up, so a 120 by 60 bubble gets
     * (-120, -60).
     */
    override fun getOffsetRight(): MPPointF = run { MPPointF(-width.toFloat(), -height.toFloat()) }
}
