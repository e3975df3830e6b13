package com.valrevan.gps.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 每项四周的间距（dp）
 */
class MyItemDecoration(left: Int, top: Int, right: Int, bottom: Int) : RecyclerView.ItemDecoration() {
    private val offsets = Rect(
        SizeUtils.dp2px(left.toFloat()), SizeUtils.dp2px(top.toFloat()),
        SizeUtils.dp2px(right.toFloat()), SizeUtils.dp2px(bottom.toFloat())
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offsets)
    }
}
