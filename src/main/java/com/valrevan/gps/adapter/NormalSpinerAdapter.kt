package com.valrevan.gps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.valrevan.R
import com.valrevan.databinding.ItemSpinnerBinding

/**
 * Plain text rows for a Spinner; the selected row is drawn highlighted.
 */
class NormalSpinerAdapter(private val mContext: Context) : BaseAdapter() {
    private val data = mutableListOf<String>()
    private var selectedIndex = 0

    fun refreshData(list: List<String>, selectedIndex: Int) {
        data.clear()
        data.addAll(list)
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.let { ItemSpinnerBinding.bind(it) }
            ?: ItemSpinnerBinding.inflate(LayoutInflater.from(mContext), parent, false)
        binding.textView.text = data[position]
        binding.textView.setTextColor(
            mContext.resources.getColor(if (position == selectedIndex) R.color.color_3092FF else R.color.color_333333)
        )
        return binding.root
    }
}
