/*
 * Binds a provider row: it inflates ItemProviderBinding and, on each bind, shows the item's imei
 * and linkMan in two text views after the base delegate's own binding.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrevan.databinding.ItemProviderBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class ProviderViewDelegate : BaseItemViewDelegate<ProviderViewData, ProviderViewDelegate.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemProviderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ProviderViewData) {
        super.onBindViewHolder(holder, item)
        // Both fields are written on every bind, so a recycled holder never keeps the previous
        // provider's text.
        holder.viewBinding.tvImei.text = item.value.imei
        holder.viewBinding.tvProviderName.text = item.value.linkMan
    }

    class ViewHolder(val viewBinding: ItemProviderBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
