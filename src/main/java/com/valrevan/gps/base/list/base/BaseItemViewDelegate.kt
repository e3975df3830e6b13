package com.valrevan.gps.base.list.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.multitype.ItemViewDelegate

/**
 * Reports taps on a row and on its child views to the listeners XRecyclerView sets.
 */
abstract class BaseItemViewDelegate<T : BaseViewData<*>, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {
    var onItemClickListener: XRecyclerView.OnItemClickListener? = null
    var onItemChildViewClickListener: XRecyclerView.OnItemChildViewClickListener? = null

    override fun onBindViewHolder(holder: VH, item: T) {
        holder.itemView.setOnClickListener {
            val parent = holder.itemView.parent as? RecyclerView ?: return@setOnClickListener
            onItemClickListener?.onItemClick(parent, it, item, holder.bindingAdapterPosition, holder.itemId)
        }
    }

    fun performItemChildViewClick(view: View, item: T, holder: VH, extra: Any?) {
        val parent = holder.itemView.parent as? RecyclerView ?: return
        onItemChildViewClickListener?.onItemChildViewClick(parent, view, item, holder.bindingAdapterPosition, holder.itemId, extra)
    }
}
