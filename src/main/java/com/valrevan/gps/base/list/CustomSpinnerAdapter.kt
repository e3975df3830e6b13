/*
 * Spinner adapter over a list of strings that marks one chosen row with a check icon and a
 * highlight text colour. setSelectPosition only stores the index, and getView applies it whenever
 * a row is drawn.
 */
package com.valrevan.gps.base.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.valrevan.R

class CustomSpinnerAdapter(
    val mContext: Context,
    val data: ArrayList<String> = arrayListOf(),
) :
    BaseAdapter() {
    /**
     * Starts at the first row, so row 0 is marked until another position is set.
     */
    private var selectPosition: Int = 0

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is unused, so only the selected row
        // needs its icon and colour set; the other rows keep the layout defaults.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_spinner_command, null)
        val tv: TextView = view.findViewById(R.id.optionTv)
        val ivSelect: ImageView = view.findViewById(R.id.optionIv)
        tv.text = data[position]
        if (selectPosition == position) {
            ivSelect.visibility = View.VISIBLE
            tv.setTextColor(mContext.resources.getColor(R.color.color_3092FF))
        }
        return view
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }
}
