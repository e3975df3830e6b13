/*
 * List item delegate for a command row. It inflates the row binding and, after the base delegate's
 * own binding, puts the item's name and history text into two text views.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.ItemBaseCommandBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class BaseCommandViewDelegate :
    BaseItemViewDelegate<BaseCommandViewData, BaseCommandViewDelegate.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        // The row is not attached here; the RecyclerView attaches the returned holder's view.
        val viewBinding = ItemBaseCommandBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BaseCommandViewData) {
        super.onBindViewHolder(holder, item)
        holder.viewBinding.tvName.text = item.value.name
        holder.viewBinding.tvHistory.text = item.value.history
    }

    class ViewHolder(val viewBinding: ItemBaseCommandBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
