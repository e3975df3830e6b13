package com.valrevan.gps.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

/**
 * 左侧图标与文字整体居中的按钮
 */
class DrawableCenterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = compoundDrawables[0]
        val textWidth = paint.measureText(text.toString())
        val bodyWidth = textWidth + (drawable?.let { it.intrinsicWidth + compoundDrawablePadding } ?: 0)
        // Shifts icon and text together by half the free width.
        canvas.save()
        canvas.translate(((width - paddingLeft - paddingRight - bodyWidth) / 2f).coerceAtLeast(0f), 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
