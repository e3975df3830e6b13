package com.valrevan.gps.base.list.loadmore

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class LoadMoreRecyclerScrollListener(private val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * Scaled by span count below. For example, 2 spans give a threshold of 10 items.
     */
    private var visibleThreshold = 5
    private var startingPageIndex = 0
    private var previousTotalItemCount = 0
    private var currentPage = 0
    var loading = true

    init {
        if (layoutManager is StaggeredGridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        } else if (layoutManager is GridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = layoutManager.childCount

        // Stays 0 for layout managers other than the three checked.
        var lastVisibleItem = 0
        if (layoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions =
                layoutManager.findLastVisibleItemPositions(null)
            // get maximum element within the list
            lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        }

        // If the total item count shrank, assume the list is invalidated
        // and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // Avoid triggering multiple listener
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Only load more when not already loading, the last visible item is
        // within the threshold of the end and not all items fit on screen
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount
            && visibleItemCount < totalItemCount
        ) {
            // We call the load more callback, next currentPage index is
            // [lastPage index] + 1
            onLoadMore(++currentPage, totalItemCount)
            // Blocks further callbacks until the item count grows again.
            loading = true
        }
    }

    private fun getLastVisibleItem(last: IntArray): Int {
        // An empty array yields 0.
        var max = 0
        for (i in last.indices) {
            if (i == 0) {
                max = last[i]
            } else if (last[i] > max) {
                max = last[i]
            }
        }
        return max
    }

    /**
     * Callback method run when more items are needed to be loaded in adapter.
     *
     * @param page            The actual adapter page index that needs to be populated.
     * @param totalItemsCount The total number of items currently in adapter view
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    /**
     * Call this when the list is reloaded, so page numbering restarts from 1 on the next load.
     */
    fun reset() {
        previousTotalItemCount = 0
        currentPage = 0
        loading = true
        startingPageIndex = 0
    }
}
