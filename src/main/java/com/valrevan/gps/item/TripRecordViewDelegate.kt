/*
 * Supplies trip-record rows: it inflates ItemTripRecordBinding. Binding only runs the base
 * delegate's logic, so each row shows the layout as inflated, with no data from the item.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrevan.databinding.ItemTripRecordBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class TripRecordViewDelegate : BaseItemViewDelegate<TripRecordViewData, TripRecordViewDelegate.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemTripRecordBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TripRecordViewData) {
        // Only the base binding runs here. No view in the trip binding is filled from the item.
        super.onBindViewHolder(holder, item)
    }

    class ViewHolder(val viewBinding: ItemTripRecordBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
