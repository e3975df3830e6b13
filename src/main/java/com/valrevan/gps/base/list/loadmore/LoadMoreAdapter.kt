/*
 * Keeps one load-more footer item as the last entry of the adapter's list and keeps most edits
 * away from it. setViewData appends the footer to each new list, the single-item add, remove and
 * replace methods work only before it, and setLoadMoreState changes the footer's value and redraws
 * that row. When the adapter is attached to a RecyclerView with a GridLayoutManager, it wraps the
 * span lookup so that items not flagged as grid fill a whole row. The position checks treat
 * itemCount - 1 as the footer slot.
 */
package com.valrevan.gps.base.list.loadmore

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.gps.base.list.base.BaseAdapter
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.item.LoadMoreViewData

class LoadMoreAdapter : BaseAdapter() {

    //最后在列表最底部增加一项用于展示加载更多结果
    private val loadMoreViewData = LoadMoreViewData(5)

    override fun setViewData(viewData: List<BaseViewData<*>>) {
        // Copies the caller's list so the footer is never added to it.
        val copy = viewData.toMutableList()
        copy.add(loadMoreViewData)
        super.setViewData(copy)
    }

    override fun replaceViewData(viewData: BaseViewData<*>, position: Int) {
        // Only positions 0 to itemCount - 2 pass. With 3 items plus the footer, itemCount is 4, so
        // position 3 (the footer) is rejected.
        if (position < 0 || position >= itemCount - 1) return
        this.items[position] = viewData
        notifyItemChanged(position)
    }

    override fun addViewData(viewData: BaseViewData<*>) {

        // Inserts just before the footer, or at the end when there is no footer. For example, 3 items
        // plus the footer give itemCount 4, so the insert goes at 3. An empty adapter inserts at 0.
        val insertPosition = if (isLoadMoreViewData(itemCount - 1)) itemCount - 1 else itemCount
        this.items.add(insertPosition, viewData)
        notifyItemInserted(insertPosition)
    }

    override fun addViewData(viewData: List<BaseViewData<*>>) {
        // Uses the same insert point as the single-item add, but redraws the whole list.
        val insertPosition = if (isLoadMoreViewData(itemCount - 1)) itemCount - 1 else itemCount
        items.addAll(insertPosition, viewData)
        notifyDataSetChanged()
    }

    override fun removeViewData(position: Int): BaseViewData<*>? {
        // Uses the same range as replaceViewData, so the footer is never removed. An item that is
        // not found gives indexOf -1 and returns null.
        if (position < 0 || position >= itemCount - 1) return null
        val data = items.removeAt(position)
        notifyItemRemoved(position)
        return data
    }

    override fun removeViewData(viewData: BaseViewData<*>): BaseViewData<*>? {
        return removeViewData(items.indexOf(viewData))
    }

    override fun clearViewData() {
        super.clearViewData()
    }

    fun notifyItemChanged(viewData: BaseViewData<*>): Int {
        val position = items.indexOf(viewData)
        // A position that is not found, or that falls on the footer row, becomes 0.
        val finalPos = if (position < 0 || position >= itemCount - 1) {
            0
        } else {
            position
        }
        notifyDataSetChanged()
        return finalPos
    }

    fun isLoadMoreViewData(position: Int): Boolean {
        // The position > -1 check stops an empty adapter, where itemCount - 1 is -1, from indexing
        // items.
        return if (position == itemCount - 1 && position > -1) {
            items[position] is LoadMoreViewData
        } else {
            false
        }
    }

    /**
     * 设置底部结果布局状态
     * @param loadMoreState LoadMoreState
     * @param loadMoreEnable 底部布局是否可用，
     * 如果列表没数据的时候，底部提示结果也应该不可用
     * 不可用时只记录状态不刷新，可用时会触发一个列表刷新
     */
    fun setLoadMoreState(loadMoreState: Int, loadMoreEnable: Boolean = true) {
        // When the footer is last, the state is stored and its row redrawn. When the footer is not
        // last, nothing is stored.
        if (loadMoreEnable) {
            val position = itemCount - 1
            if (isLoadMoreViewData(position)) {
                loadMoreViewData.value = loadMoreState
                notifyItemChanged(position)
            }
        } else {
            loadMoreViewData.value = loadMoreState
        }

    }


    fun getLoadMoreState(): Int {
        // The stored value must be a Number for this cast.
        return (loadMoreViewData.value as Number).toInt()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager) {
            // The previous lookup is kept so that grid items still get their original span sizes.
            val oldSpanSizeLookup = lm.spanSizeLookup
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewData = getViewData(position)
                    // A null item, or one not flagged as grid, spans all lm.spanCount columns, for
                    // example 3 of 3.
                    return if (viewData?.isGridViewData() == true) {

                        oldSpanSizeLookup.getSpanSize(position)
                    } else {
                        lm.spanCount
                    }
                }
            }

        }
    }

    /**
     * 数据在列表中的个数，不包括底部布局
     */
    fun getViewDataSize(): Int {
        // Leaves the footer out of the count only when it really is the last item.
        return if (isLoadMoreViewData(itemCount - 1)) {
            itemCount - 1
        } else itemCount

    }

    /**
     * 列表全部数据，包括底部布局
     */
    fun getViewData(): List<BaseViewData<*>> {
        return items
    }

    fun getViewDataPosition(viewData: BaseViewData<*>): Int {
        val position = items.indexOf(viewData)
        // Same fallback as notifyItemChanged(viewData) but without the redraw: an item that is not
        // found, or the footer, gives 0.
        val finalPos = if (position < 0 || position >= itemCount - 1) {
            0
        } else {
            position
        }
        return finalPos
    }

    fun addViewData(viewData: List<BaseViewData<*>>, position: Int) {
        // There is no footer check here, so the position is used as given.
        items.addAll(position, viewData)
        notifyDataSetChanged()
    }


}
