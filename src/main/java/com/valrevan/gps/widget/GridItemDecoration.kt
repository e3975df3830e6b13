package com.valrevan.gps.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R

/**
 * 宫格分割线：每格右侧和下方画 1px 灰线，最后一列不画右侧线
 */
class GridItemDecoration(context: Context, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.color_A4A4A4) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lastColumn = parent.getChildAdapterPosition(view) % spanCount == spanCount - 1
        outRect.set(0, 0, if (lastColumn) 0 else 1, 1)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right + 1f, child.bottom + 1f, paint)
            if (parent.getChildAdapterPosition(child) % spanCount != spanCount - 1) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), child.right + 1f, child.bottom.toFloat(), paint)
            }
        }
    }
}
