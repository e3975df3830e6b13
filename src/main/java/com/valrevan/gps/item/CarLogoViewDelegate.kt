/*
 * List item delegate for a car logo row that only inflates the row binding. Binding adds nothing
 * beyond the base delegate, so the row shows whatever the layout defines.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.ItemCarLogoBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class CarLogoViewDelegate :
    BaseItemViewDelegate<CarLogoViewData, CarLogoViewDelegate.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val viewBinding = ItemCarLogoBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CarLogoViewData) {
        super.onBindViewHolder(holder, item)
    }

    /**
     * The holder keeps the binding so views are reachable without lookups.
     */
    class ViewHolder(val viewBinding: ItemCarLogoBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
