package com.valrevan.gps.widget.zxing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 扫码取景框：中间留出正方形扫描区，四周半透明遮罩，扫描区画蓝色边框
 */
class ViewfinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val maskPaint = Paint().apply { color = 0x99000000.toInt() }
    private val framePaint = Paint().apply {
        color = Color.parseColor("#3370FF")
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        // Square of 60% of the shorter side, centred.
        val side = minOf(width, height) * 0.6f
        val left = (width - side) / 2
        val top = (height - side) / 2
        val w = width.toFloat()
        canvas.drawRect(0f, 0f, w, top, maskPaint)
        canvas.drawRect(0f, top, left, top + side, maskPaint)
        canvas.drawRect(left + side, top, w, top + side, maskPaint)
        canvas.drawRect(0f, top + side, w, height.toFloat(), maskPaint)
        canvas.drawRect(left, top, left + side, top + side, framePaint)
    }
}
