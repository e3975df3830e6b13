/*
 * Binds an extra-service entry to a list row: onCreateViewHolder inflates the row's binding, and
 * each bind shows the entry's name and sets its icon from item.value.image.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.ItemExtraServiceBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class ExtraServiceViewDelegate : BaseItemViewDelegate<ExtraServiceViewData, ExtraServiceViewDelegate.ViewHolder>() {

    /**
     * Holds the generated binding so bind code reaches the name and icon views directly.
     */
    class ViewHolder(val viewBinding: ItemExtraServiceBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        val binding = ItemExtraServiceBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ExtraServiceViewData) {
        super.onBindViewHolder(holder, item)
        holder.viewBinding.tvFunctionName.text = item.value.name
        // The image value is passed to setImageResource, so it must be a drawable resource id.
        holder.viewBinding.ivFunctionIcon.setImageResource(item.value.image)
    }
}
