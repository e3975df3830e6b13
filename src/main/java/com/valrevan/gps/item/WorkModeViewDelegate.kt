/*
 * Renders one work-mode row in a list: the holder keeps the inflated binding, and each bind copies
 * fields of item.value into it, turning the HTML message into styled text, adding a fixed suffix
 * to the title when buy is false, and mirroring check into the checkbox.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrevan.databinding.ItemWorkModeBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

import net.nightwhistler.htmlspanner.HtmlSpanner

class WorkModeViewDelegate :
    BaseItemViewDelegate<WorkModeViewData, WorkModeViewDelegate.ViewHolder>() {

    class ViewHolder(val viewBinding: ItemWorkModeBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val viewBinding = ItemWorkModeBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: WorkModeViewData
    ) {
        super.onBindViewHolder(holder, item)
        val viewBinding = holder.viewBinding
        viewBinding.tvModeMessage.text = HtmlSpanner().fromHtml(item.value.message)
        viewBinding.tvModeTitle.text =
            if (!item.value.buy) item.value.title + "  (未开通)" else item.value.title
        // The icon is set only when it is non-null; otherwise the ImageView keeps whatever image
        // it already showed.
        item.value.icon?.let {
            viewBinding.ivModeIcon.setImageResource(it)
        }
        viewBinding.cbMode.isChecked = item.value.check
    }

}
