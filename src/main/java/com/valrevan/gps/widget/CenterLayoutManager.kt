package com.valrevan.gps.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 点击后把选中项平滑滚动到列表中间
 */
class CenterLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * fromPosition is the previously selected item; the scroll only depends on toPosition, which
     * ends up centred (as far as the list's ends allow).
     */
    fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, fromPosition: Int, toPosition: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        scroller.targetPosition = toPosition
        startSmoothScroll(scroller)
    }
}
