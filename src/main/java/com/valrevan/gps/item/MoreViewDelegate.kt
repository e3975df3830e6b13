/*
 * Binds one function entry into a grid or list cell, showing its name and icon.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.ItemMoreBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class MoreViewDelegate : BaseItemViewDelegate<MoreViewData, MoreViewDelegate.ViewHolder>() {
    class ViewHolder(val viewBinding: ItemMoreBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        val vb = ItemMoreBinding.inflate(inflater, parent, false)
        return ViewHolder(vb)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MoreViewData) {
        super.onBindViewHolder(holder, item)
        holder.viewBinding.tvFunctionName.setText(item.value.name)
        // The image value is treated as a drawable resource id.
        holder.viewBinding.ivFunctionIcon.setImageResource(item.value.image)
    }
}
