/*
 * Builds a filter panel for alarm overviews: multi-select alarm-type labels, single-select preset
 * time ranges, start and end time fields, and reset and confirm buttons. Construction inflates the
 * layout, then fills the time fields and labels, then wires the clicks. The shared state is the
 * checked alarm ids and the start and end strings. Preset taps, picker results passed back through
 * updateFilterChooseTime, and clickReset each rewrite the strings and their displayed text
 * together. Time-field taps and the confirm tap go to the registered OnPanelClickListener, which
 * gets the ids and both strings on confirm.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.donkingliang.labels.LabelsView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.valrevan.R
import com.valrevan.gps.bean.statistics.AlarmTypeBean
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TimePickerUtil
import java.util.Date

class AlarmPanelView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val lbAlarmType: LabelsView by lazy { findViewById(R.id.lb_alarm_type) }
    private val lbAlarmTime: LabelsView by lazy { findViewById(R.id.lb_alarm_time) }
    private val tvTimeChoseStart: TextView by lazy { findViewById(R.id.tv_time_chose_start) }
    private val tvTimeChoseEnd: TextView by lazy { findViewById(R.id.tv_time_chose_end) }
    private val btnReset: Button by lazy { findViewById(R.id.btn_reset) }
    private val btnSure: Button by lazy { findViewById(R.id.btn_sure) }
    private val tvAlarmType: TextView by lazy { findViewById(R.id.tv_alarm_type) }
    private val tvTime: TextView by lazy { findViewById(R.id.tv_time) }

    /**
     * Ids of the checked alarm types, kept in step by the select-change listener; onClickSure
     * receives this same list, not a copy.
     */
    private val selectTypeList = ArrayList<Int>()
    private var mChooseStartDate = ""
    private var mChooseEndDate = ""
    /**
     * Millisecond forms of the strings; preset taps change the strings without touching these, so
     * updateFilterChooseTime recomputes the one it needs first.
     */
    private var mChooseStartTimeLong: Long = 0L
    private var mChooseEndTimeLong: Long = 0L

    init {
        // Inflation must come first because each lazy view property looks itself up on first read,
        // and those reads happen in initView.
        LayoutInflater.from(context).inflate(R.layout.layout_alarm_overview_filter, this)
        initView()
    }

    private fun initView() {
        this.initTimeData()
        this.initLabelViewData()
        this.initListener()
    }

    private fun initTimeData() {
        mChooseStartDate = DateUtils.getBeforeDayAllTime(6)
        mChooseEndDate = DateUtils.getCurrentStartAllTime()
        tvTimeChoseStart.text = mChooseStartDate
        tvTimeChoseEnd.text = mChooseEndDate
        mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate)
        mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate)
    }

    private fun initLabelViewData() {
        lbAlarmType.setSelectType(LabelsView.SelectType.MULTI)
        val list = GlobalValue.initLabelViewData(resources)
        // Entry 0 of the shared label list is skipped, so only entries from index 1 on are shown,
        // each labelled by its bean's name.
        lbAlarmType.setLabels(list.subList(1, list.size)) { _, _, item ->
            item.name
        }

        lbAlarmType.setOnLabelSelectChangeListener(LabelsView.OnLabelSelectChangeListener { _, data, isSelect, _ ->
            val id = (data as AlarmTypeBean).id
            if (isSelect) {
                selectTypeList.add(id)
            } else {
                // remove works by value here, so unchecking type 5 drops the id 5 wherever it sits
                // in the list.
                selectTypeList.remove(id)
            }
        })

        lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE)
        lbAlarmTime.setOnLabelClickListener { _, _, position ->
            lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY)
            lbAlarmTime.setSelects(position)
            updateDayTime(position)
        }
        lbAlarmTime.setLabels(GlobalValue.initLabelViewDayData(resources))

        val statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(context)
        val params = tvAlarmType.layoutParams as RelativeLayout.LayoutParams
        // Places the title below the status bar plus 20dp; for example, a 72px status bar and 20dp
        // at density 3 give a 132px margin.
        params.topMargin = statusBarHeight + SizeUtils.dp2px(20f)
        tvAlarmType.layoutParams = params

        tvTime.text = resources.getString(R.string.time) + resources.getString(R.string.select_txt)
    }

    private fun initListener() {
        // Start reports 1 and end reports 2; with no listener set, the taps do nothing.
        tvTimeChoseStart.setOnClickListener { onPanelClickListener?.onClickTime(1) }
        tvTimeChoseEnd.setOnClickListener { onPanelClickListener?.onClickTime(2) }
        btnReset.setOnClickListener { clickReset() }
        btnSure.setOnClickListener { onPanelClickListener?.onClickSure(selectTypeList, mChooseStartDate, mChooseEndDate) }
    }

    private fun updateDayTime(pos: Int) {
        // Positions 0 to 3 set the start string; any other position keeps the old start, but the
        // end is still reset below.
        when (pos) {
            0 -> mChooseStartDate = DateUtils.getCurrentTimeInteger()
            1 -> mChooseStartDate = DateUtils.getBeforeDayAllTime(2)
            2 -> mChooseStartDate = DateUtils.getBeforeDayAllTime(6)
            3 -> mChooseStartDate = DateUtils.getBeforeDayAllTime(29)
        }
        mChooseEndDate = DateUtils.getCurrentAllTime(Date())
        tvTimeChoseStart.text = mChooseStartDate
        tvTimeChoseEnd.text = mChooseEndDate
    }

    /**
     * 对之前已经选择好的时间进行处理
     */
    fun updateFilterChooseTime(date: Date, type: Int) {
        var pair: Pair<String, String>? = null
        // Type 1 converts against the end millis with the flag true; any other type uses the start
        // millis with the flag false.
        if (type == 1) {
            //结束时间
            mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate)
            pair = TimePickerUtil.convertTime(context,date, mChooseEndTimeLong, true)
        } else {
            mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate)
            pair = TimePickerUtil.convertTime(context,date, mChooseStartTimeLong, false)
        }
        //由于控制了时间范围的控制
        if (pair != null) {
            lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE)
            lbAlarmTime.clearAllSelect()
            mChooseStartDate = pair.first
            mChooseEndDate = pair.second
            tvTimeChoseStart.text = mChooseStartDate
            tvTimeChoseEnd.text = mChooseEndDate
        }
    }

    /**
     * 点击重置
     */
    fun clickReset() {
        mChooseStartDate = DateUtils.getBeforeDayAllTime(6)
        mChooseEndDate = DateUtils.getCurrentAllTime(Date())
        mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate)
        mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate)
        lbAlarmType.setSelectType(LabelsView.SelectType.MULTI)
        lbAlarmType.clearAllSelect()
        lbAlarmTime.setSelectType(LabelsView.SelectType.SINGLE)
        lbAlarmTime.clearAllSelect()
        tvTimeChoseStart.text = mChooseStartDate
        tvTimeChoseEnd.text = mChooseEndDate
    }

    interface OnPanelClickListener {
        fun onClickTime(type: Int)
        fun onClickSure(selectList: ArrayList<Int>, mChooseStartDate: String, mChooseEndDate: String)
    }

    /**
     * Initialized after the init block runs, which is harmless because the click lambdas read it
     * only when clicked.
     */
    private var onPanelClickListener: OnPanelClickListener? = null
    fun setOnPanelClickListener(onPanelClickListener: OnPanelClickListener?) { this.onPanelClickListener = onPanelClickListener }
}
