package com.valrevan.gps.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.LayoutRes
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

/**
 * 气泡：默认画在触摸点右侧（getOffset），右侧放不下时改用 getOffsetRight 画到左侧
 */
@SuppressLint("ViewConstructor")
open class SmartMarkerView(context: Context, @LayoutRes layoutResource: Int) : MarkerView(context, layoutResource) {

    open fun getOffsetRight(): MPPointF = MPPointF(-width.toFloat(), 0f)

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val chart = chartView
        var o = getOffset()
        if (chart != null && posX + o.x + width > chart.width) o = getOffsetRight()
        val x = o.x.coerceAtLeast(-posX)
        val y = if (chart == null) o.y else o.y.coerceAtMost(chart.height - posY - height).coerceAtLeast(-posY)
        return MPPointF(x, y)
    }
}
