package com.valrevan.gps.widget

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X 轴标签按 "\n" 分多行绘制（如 "MM-dd" 上、"HH:mm:ss" 下）
 */
class CustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(c: Canvas, formattedLabel: String?, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        val lines = formattedLabel?.split("\n") ?: return
        val lineHeight = mAxisLabelPaint.fontMetrics.let { it.descent - it.ascent }
        lines.forEachIndexed { i, line ->
            super.drawLabel(c, line, x, y + i * lineHeight, anchor, angleDegrees)
        }
    }
}
