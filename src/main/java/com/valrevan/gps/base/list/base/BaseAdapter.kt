package com.valrevan.gps.base.list.base

import com.valrevan.gps.base.list.multitype.ItemViewDelegate
import com.valrevan.gps.base.list.multitype.MultiTypeAdapter

/**
 * The list of a XRecyclerView: rows are BaseViewData, each class bound by its registered delegate.
 */
abstract class BaseAdapter : MultiTypeAdapter() {

    fun <T : BaseViewData<*>> register(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) {
        delegate._adapter = this
        addDelegate(clazz, delegate)
    }

    fun getViewData(position: Int): BaseViewData<*>? = items.getOrNull(position)

    open fun setViewData(viewData: List<BaseViewData<*>>) {
        items = ArrayList(viewData)
        notifyDataSetChanged()
    }

    open fun replaceViewData(viewData: BaseViewData<*>, position: Int) {
        items[position] = viewData
        notifyItemChanged(position)
    }

    open fun addViewData(viewData: BaseViewData<*>) {
        items.add(viewData)
        notifyItemInserted(items.size - 1)
    }

    open fun addViewData(viewData: List<BaseViewData<*>>) {
        items.addAll(viewData)
        notifyDataSetChanged()
    }

    open fun removeViewData(position: Int): BaseViewData<*>? {
        if (position !in items.indices) return null
        val data = items.removeAt(position)
        notifyItemRemoved(position)
        return data
    }

    open fun removeViewData(viewData: BaseViewData<*>): BaseViewData<*>? = removeViewData(items.indexOf(viewData))

    open fun clearViewData() {
        items.clear()
        notifyDataSetChanged()
    }
}
