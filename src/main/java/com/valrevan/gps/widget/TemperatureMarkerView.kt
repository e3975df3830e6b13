/*
 * Provides an MPAndroidChart marker that shows a time and one to four labelled temperature rows
 * for the highlighted chart point. setMaxCountAndData must run before any highlight, because
 * refreshContent reads its row count and list. On each highlight, refreshContent turns the entry's
 * x into an index into tempList and writes the time. It then shows exactly maxCount rows with
 * their values and hides the rest. The super call comes last so MarkerView measures the updated
 * content.
 */
package com.valrevan.gps.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.valrevan.R
import com.valrevan.gps.bean.statistics.CarTemperature

/**
 * Desc    : 温度Marker
 */
@SuppressLint("ViewConstructor")
class TemperatureMarkerView(
    val mContext: Context,
    private val mLayoutId: Int
) : MarkerView(mContext, mLayoutId) {

    /**
     * The layout passed as mLayoutId must contain all these ids. Each row pairs a LinearLayout
     * whose visibility is toggled with the TextView that holds its value.
     */
    private val tvTime: TextView = findViewById<TextView>(R.id.tv_time)

    private val llZeroContainer = findViewById<LinearLayout>(R.id.ll_temp_zero)
    private val tvZero = findViewById<TextView>(R.id.tv_temperature_zero)

    private val llOneContainer = findViewById<LinearLayout>(R.id.ll_temp_one)
    private val tvOne = findViewById<TextView>(R.id.tv_temperature_one)

    private val llTwoContainer = findViewById<LinearLayout>(R.id.ll_temp_two)
    private val tvTwo = findViewById<TextView>(R.id.tv_temperature_two)

    private val llThreeContainer = findViewById<LinearLayout>(R.id.ll_temp_three)
    private val tvThree = findViewById<TextView>(R.id.tv_temperature_three)

    /**
     * Number of rows to show, handled only for 1 to 4. Any other value, including the default 0,
     * matches no branch, so only the time updates and the rows keep their earlier visibility and
     * text.
     */
    private var maxCount = 0
    /**
     * Indexed by the entry's x truncated to Int: x = 3.0 reads tempList[3]. An x at or past the
     * list's size throws IndexOutOfBoundsException.
     */
    private var tempList = ArrayList<CarTemperature>()

    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        // With a null entry nothing is written, but super.refreshContent still runs.
        e?.let { ent ->
            tvTime.text = tempList[ent.x.toInt()].pointDt
            // Each case shows rows 0 to maxCount - 1 and sets their text; higher rows are
            // hidden.
            when (maxCount) {
                // Each branch shows rows 0 to maxCount - 1 and hides the others. For example, with
                // maxCount = 2 rows zero and one show temperature0 and temperature1, each after
                // its label string and followed by ℃, while rows two and three are GONE.
                1 -> {
                    llZeroContainer.visibility = View.VISIBLE
                    llOneContainer.visibility = View.GONE
                    llTwoContainer.visibility = View.GONE
                    llThreeContainer.visibility = View.GONE
                    val temp0 =
                        "${context.getString(R.string.temperature_show_zero)} ${tempList[ent.x.toInt()].temperature0}℃"
                    tvZero.text = temp0
                }
                2 -> {
                    llZeroContainer.visibility = View.VISIBLE
                    llOneContainer.visibility = View.VISIBLE
                    llTwoContainer.visibility = View.GONE
                    llThreeContainer.visibility = View.GONE
                    val temp0 =
                        "${context.getString(R.string.temperature_show_zero)} ${tempList[ent.x.toInt()].temperature0}℃"
                    val temp1 =
                        "${context.getString(R.string.temperature_show_one)} ${tempList[ent.x.toInt()].temperature1}℃"
                    tvZero.text = temp0
                    tvOne.text = temp1
                }
                3 -> {
                    llZeroContainer.visibility = View.VISIBLE
                    llOneContainer.visibility = View.VISIBLE
                    llTwoContainer.visibility = View.VISIBLE
                    llThreeContainer.visibility = View.GONE
                    val temp0 =
                        "${context.getString(R.string.temperature_show_zero)} ${tempList[ent.x.toInt()].temperature0}℃"
                    val temp1 =
                        "${context.getString(R.string.temperature_show_one)} ${tempList[ent.x.toInt()].temperature1}℃"
                    val temp2 =
                        "${context.getString(R.string.temperature_show_two)} ${tempList[ent.x.toInt()].temperature2}℃"
                    tvZero.text = temp0
                    tvOne.text = temp1
                    tvTwo.text = temp2
                }
                4 -> {
                    llZeroContainer.visibility = View.VISIBLE
                    llOneContainer.visibility = View.VISIBLE
                    llTwoContainer.visibility = View.VISIBLE
                    llThreeContainer.visibility = View.VISIBLE
                    val temp0 =
                        "${context.getString(R.string.temperature_show_zero)} ${tempList[ent.x.toInt()].temperature0}℃"
                    val temp1 =
                        "${context.getString(R.string.temperature_show_one)} ${tempList[ent.x.toInt()].temperature1}℃"
                    val temp2 =
                        "${context.getString(R.string.temperature_show_two)} ${tempList[ent.x.toInt()].temperature2}℃"
                    val temp3 =
                        "${context.getString(R.string.temperature_show_three)} ${tempList[ent.x.toInt()].temperature3}℃"
                    tvZero.text = temp0
                    tvOne.text = temp1
                    tvTwo.text = temp2
                    tvThree.text = temp3
                }
            }
        }
        // MarkerView.refreshContent measures and lays out the marker, so it must follow the text
        // updates above to size the marker to the new content.
        super.refreshContent(e, highlight)
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up in the next highlight.
     */
    fun setMaxCountAndData(maxCount: Int, list: ArrayList<CarTemperature>) {
        this.maxCount = maxCount
        tempList = list
    }


}
