package com.valrevan.gps.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 横向列表的间距（dp）：每项左侧留 space，最后一项右侧也留 space
 */
class HorizontalItemDecoration(space: Int) : RecyclerView.ItemDecoration() {
    private val spacePx = SizeUtils.dp2px(space.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacePx
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) outRect.right = spacePx
    }
}
