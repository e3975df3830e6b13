/*
 * Binds a function entry to a list row. onCreateViewHolder inflates the row's binding, and each
 * bind fills the name and description text and sets the icon from the entry's data.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.ItemFunctionBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class FunctionViewDelegate : BaseItemViewDelegate<FunctionViewData, FunctionViewDelegate.ViewHolder>() {

    /**
     * Keeps the generated binding so the three views are reached without lookups.
     */
    class ViewHolder(val viewBinding: ItemFunctionBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        /**
         * attachToRoot is false since RecyclerView adds the row to the parent itself.
         */
        val binding = ItemFunctionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FunctionViewData) {
        super.onBindViewHolder(holder, item)
        holder.viewBinding.tvFunctionName.text = item.value.name
        holder.viewBinding.tvFunctionInfo.text = item.value.info
        // item.value.image goes to setImageResource, so it has to be a drawable resource id.
        holder.viewBinding.ivFunctionIcon.setImageResource(item.value.image)
    }
}
