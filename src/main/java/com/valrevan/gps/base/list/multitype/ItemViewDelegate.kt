/*
 * Base for a per-type item binder used by MultiTypeAdapter. Subclasses build their ViewHolder and
 * bind one item, and may override the recycling and attach hooks, which do nothing by default. The
 * payload bind falls back to a full bind. _adapter must be assigned before adapter or adapterItems
 * is read, or adapter throws IllegalStateException.
 */
package com.valrevan.gps.base.list.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.gps.base.list.base.BaseViewData

abstract class ItemViewDelegate<T,VH : RecyclerView.ViewHolder> {

    internal var _adapter: MultiTypeAdapter? = null

    abstract fun onCreateViewHolder(inflater:LayoutInflater,context: Context,parent:ViewGroup):VH

    abstract fun onBindViewHolder(holder: VH,item: T)

    open fun onBindViewHolder(holder: VH,item: T,payloads:List<Any?>) = onBindViewHolder(holder,item)

    open fun getItemId(item: T): Long {
        // Returns NO_ID by default, so the item has no stable id.
        return RecyclerView.NO_ID
    }

    open fun onFailedToRecycleView(holder: VH): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: VH) { }

    open fun onViewDetachedFromWindow(holder: VH) {}

    open fun onViewRecycled(holder: VH) {}

    val adapter: MultiTypeAdapter
        get() {
            return _adapter ?: throw IllegalStateException("This $this has not been attached to MultiTypeAdapter yet. You should not call the method before registering the delegate.")
        }

    /**
     * Convenience method to access the registered collection.
     */
    var adapterItems : List<BaseViewData<*>>
        get() = adapter.items
        set(value){
            // Writes go straight to the adapter's items, and no notify call is made here.
            adapter.items = value
        }

}
