package com.valrevan.gps.base.list.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrevan.gps.base.IGetPageName

/**
 * Pages data into an XRecyclerView. Pages count from 1: a first load or reload asks for page 1 and
 * each load-more asks for the page after the last one that brought data.
 */
abstract class BaseRecyclerViewModel : ViewModel(), IGetPageName {

    /**
     * What the list shows next; observed by XRecyclerView. viewData is null when a reload starts.
     */
    class RecyclerData(val isLoadMore: Boolean, val viewData: List<BaseViewData<*>>?, val insertTop: Boolean = false)

    val recyclerData = MutableLiveData<RecyclerData>()

    private var page = 1

    /**
     * Loads one page and hands it to postData; an empty load-more page means no more data.
     */
    abstract fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int)

    override fun getPageName(): String = ""

    /**
     * isReLoad shows the loading prompt in place of the list until the data arrives.
     */
    fun loadDataInternal(isLoadMore: Boolean, isReLoad: Boolean) {
        if (isReLoad) recyclerData.value = RecyclerData(false, null)
        loadData(isLoadMore, isReLoad, if (isLoadMore) page + 1 else 1)
    }

    open fun reloadData() {
        loadDataInternal(false, true)
    }

    /**
     * insertTop puts the rows above the list without touching the paging.
     */
    fun postData(isLoadMore: Boolean, viewData: List<BaseViewData<*>>, insertTop: Boolean = false) {
        if (!insertTop) {
            if (!isLoadMore) page = 1 else if (viewData.isNotEmpty()) page++
        }
        recyclerData.value = RecyclerData(isLoadMore, viewData, insertTop)
    }
}
