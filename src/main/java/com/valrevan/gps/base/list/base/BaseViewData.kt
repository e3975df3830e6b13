package com.valrevan.gps.base.list.base

/**
 * One row of an XRecyclerView list; the delegate registered for the subclass binds it.
 */
open class BaseViewData<T>(var value: T) {
    /**
     * A grid row takes one span instead of the whole width.
     */
    open fun isGridViewData(): Boolean = false
}
