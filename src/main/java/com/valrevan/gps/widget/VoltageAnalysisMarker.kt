/*
 * A chart marker that shows a history record's time, open or closed status and voltage for the
 * highlighted entry. The host must supply the records with setHistoryList before highlighting,
 * because refreshContent uses the entry's x value as a list index.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.valrevan.R
import com.valrevan.gps.bean.History
import com.valrevan.gps.util.ParseUtils
import com.valrevan.gps.util.TextUtil

class VoltageAnalysisMarker(val mContext: Context, private val mLayoutId: Int) : SmartMarkerView(mContext, mLayoutId) {
    private val tvTime: TextView = findViewById(R.id.tv_time)
    private val tvVoltage: TextView = findViewById(R.id.tv_voltage)
    private val tvAcc: TextView = findViewById(R.id.tv_acc)
    private var dataList = ArrayList<History>()

    fun setHistoryList(list: ArrayList<History>) {
        this.dataList = list
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            // x is truncated to an index, so 3.0 reads dataList[3]. An x outside the list throws.
            val history = dataList[e.x.toInt()]
            tvTime.text = history.pointDt
            // Only status "5" gives the open text. Null or any other value gives the close text.
            val openStatusName =
                if (history.status != null && history.status == "5") mContext.getString(R.string.open) else mContext.getString(
                    R.string.close
                )
            tvAcc.text = openStatusName
            // 电压
            val v = ParseUtils.filter(history.exData, "v")
            // A null or empty "v" value shows "0" instead of a formatted number.
            val voltage = if (v != null && v != "") TextUtil.getMathTwoDecimal(v) else "0"
            tvVoltage.text = voltage
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker up by half its height. The shr 1 halves the negative height, so height
        // 101 gives -51.
        return MPPointF(
            0F,
            (-height shr 1).toFloat()
        )
    }

    override fun getOffsetRight(): MPPointF {
        return MPPointF(
            -width.toFloat(),
            -height.toFloat()
        )
    }
}
