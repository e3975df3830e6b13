/*
 * Shows a replay date-range picker with preset buttons and a play button, and hands the chosen
 * range to other screens through GlobalValue.bundle. Each preset click marks only its own button
 * selected, fills sTime and eTime as "yyyy-MM-dd HH:mm" strings and shows them in tvStart and
 * tvEnd. Play checks the device through ActivityManager and then opens ReplayDetailActivity with
 * the range extended to seconds. Custom opens DateActivity with the shown range and trackUsedDay.
 * The host can replace the range with showDateView and change which presets are visible with
 * showComboView.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewBottomReplayBinding
import com.valrevan.gps.module.replay.DateActivity
import com.valrevan.gps.module.replay.ReplayDetailActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.getActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReplayBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {
    private val viewBinding: ViewBottomReplayBinding =
        ViewBottomReplayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Locale.US keeps the digits ASCII, and the preset handlers keep only the date part before the
     * space.
     */
    private val mFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Must hold a value before Play is handled; init clicks btnToday, so both lateinit fields hold
     * today's range from construction on.
     */
    private lateinit var sTime: String
    private lateinit var eTime: String
    /**
     * Day count passed on to DateActivity; only values above 2 make the week and custom presets
     * visible.
     */
    private var trackUsedDay: Int = 2

    init {
        with(viewBinding) {
            btnPlay.setOnClickListener(this@ReplayBottomView)
            btnToday.setOnClickListener(this@ReplayBottomView)
            btnYesterday.setOnClickListener(this@ReplayBottomView)
            btnThisWeek.setOnClickListener(this@ReplayBottomView)
            btnCustom.setOnClickListener(this@ReplayBottomView)
            // performClick runs onClick at once, so the labels and the range start out as today
            // before any user input.
            btnToday.performClick()
        }
    }

    override fun onClick(v: View?) {
        with(viewBinding) {
            when (v?.id) {
                btnPlay.id -> {
                    ActivityManager.checkThenDialog(context.getActivity(), GlobalValue.device) {
                        val intent = Intent(context, ReplayDetailActivity::class.java)
                        val bundle = Bundle()
                        // Minute strings get ":00" and ":59" appended, so "D 00:00" to "D 23:59"
                        // becomes "D 00:00:00" to "D 23:59:59" and covers the whole last minute.
                        bundle.putString("startTime", "$sTime:00")
                        bundle.putString("endTime", "$eTime:59")
                        GlobalValue.bundle = bundle
                        context.startActivity(intent)
                    }
                }
                btnToday.id -> {
                    btnToday.isSelected = true
                    btnYesterday.isSelected = false
                    btnThisWeek.isSelected = false
                    btnCustom.isSelected = false
                    val curr = mFormatter.format(Date())
                    // Splitting on the space leaves the date at index 0, and the current time of
                    // day is replaced by the day's bounds.
                    val list = curr.split(" ")
                    sTime = list[0] + " 00:00"
                    eTime = list[0] + " 23:59"
                    tvStart.text = sTime
                    tvEnd.text = eTime
                }
                btnYesterday.id -> {
                    btnToday.isSelected = false
                    btnYesterday.isSelected = true
                    btnThisWeek.isSelected = false
                    btnCustom.isSelected = false
                    // 86400000 ms is 24 hours, so the date is the one shown 24 hours before now.
                    val last = mFormatter.format(System.currentTimeMillis() - 86400000)
                    val list = last.split(" ")
                    sTime = list[0] + " 00:00"
                    eTime = list[0] + " 23:59"
                    tvStart.text = sTime
                    tvEnd.text = eTime
                }
                btnThisWeek.id -> {
                    btnToday.isSelected = false
                    btnYesterday.isSelected = false
                    btnThisWeek.isSelected = true
                    btnCustom.isSelected = false
                    // The range runs from DateUtils' begin-of-week day at 00:00 to its end-of-week
                    // day at 23:59.
                    val beginThisWeek = mFormatter.format(DateUtils.getBeginDayOfWeek())
                        .split(" ")[0]
                    sTime = "$beginThisWeek 00:00"
                    eTime = "${mFormatter.format(DateUtils.getEndDayOfWeek()).split(" ")[0]} 23:59"
                    tvStart.text = sTime
                    tvEnd.text = eTime
                }
                btnCustom.id -> {
                    btnToday.isSelected = false
                    btnYesterday.isSelected = false
                    btnThisWeek.isSelected = false
                    btnCustom.isSelected = true
                    val bundle = Bundle()
                    // Passes whatever the labels show, which may come from a preset or from
                    // showDateView; sTime and eTime are not changed here.
                    bundle.putString("startTime", tvStart.text.toString())
                    bundle.putString("endTime", tvEnd.text.toString())
                    bundle.putInt("trackUsedDay", trackUsedDay)
                    GlobalValue.bundle = bundle
                    val intent = Intent(context, DateActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }

    fun showComboView(trackUsedDay: Int) {
        this.trackUsedDay = trackUsedDay
        with(viewBinding) {
            // For 2 or less, both buttons become INVISIBLE, which keeps their layout space instead
            // of collapsing it.
            if (trackUsedDay > 2) {
                btnThisWeek.visibility = VISIBLE
                btnCustom.visibility = VISIBLE
            } else {
                btnThisWeek.visibility = INVISIBLE
                btnCustom.visibility = INVISIBLE
            }
        }
    }

    /**
     * Overwrites the range that the next Play uses and the labels, without changing which preset
     * button is selected.
     */
    fun showDateView(sTime: String, eTime: String) {
        this.sTime = sTime
        this.eTime = eTime
        with(viewBinding) {
            tvStart.text = sTime
            tvEnd.text = eTime
        }
    }

    /**
     * Index 1 returns the play button, and every other index returns the date area.
     */
    fun getHighLightView(index: Int): View = when (index) {
        1 -> {
            viewBinding.btnPlay
        }
        else -> {
            viewBinding.viewDate
        }
    }
}
