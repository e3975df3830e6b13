/*
 * Builds the filter panel for command records and collects the user's choices until the confirm
 * button hands them to onPanelClickListener. Label groups and checkboxes fill stateList,
 * orderTypeList and sendType. The two date strings change in three ways: a preset range label, a
 * picked date passed back through updateFilterChooseTime, or a reset. The host should set the
 * listener, answer onClickTime by showing a picker, and then call updateFilterChooseTime with the
 * same type code.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.valrevan.R
import com.valrevan.gps.bean.PanelParam
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TimePickerUtil
import java.util.Date

/**
 * 指令记录 筛选面板
 */
class RecordPanelView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
  /**
   * 点击事件
   */
  var onPanelClickListener: OnPanelClickListener? = null
    set(value) {
      field = value
    }

  private val lbOnlineType: LabelsView by lazy { findViewById(R.id.lb_online_or_offline_type) }

  private val lbStatusType: LabelsView by lazy { findViewById(R.id.lb_status_type) }

  // 指令发送时间
  private val lbInstructionTime: LabelsView by lazy { findViewById(R.id.lb_instruction_time) }

  private val tvTimeChoseStart: TextView by lazy { findViewById(R.id.tv_time_chose_start) }

  private val tvTimeChoseEnd: TextView by lazy { findViewById(R.id.tv_time_chose_end) }

  private val btnReset: Button by lazy { findViewById(R.id.btn_reset) }

  private val btnSure: Button by lazy { findViewById(R.id.btn_sure) }

  private val cbSetting: CheckBox by lazy { findViewById(R.id.cb_command_setting) }

  private val cbQuery: CheckBox by lazy { findViewById(R.id.cb_command_query) }

  private val cbCustomize: CheckBox by lazy { findViewById(R.id.cb_command_customize) }

  /**
   * 记录选中状态
   */
  private var stateList: ArrayList<Int> = ArrayList()

  /**
   * 记录 选中类型
   */
  private var orderTypeList: ArrayList<Int> = ArrayList()

  private var mChooseStartDate = "" // 默认近7天

  private var mChooseEndDate = "" // 当前时间

  /**
   * 发送类型
   */
  private var sendType = -1

  init {
    LayoutInflater.from(context).inflate(R.layout.layout_instruction_filter, this, true)

    initView()
  }

  private fun initView() {
    initTimeData()
    initLabelViewData()
    initListener()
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
    // 在线指令，离线指令
    lbOnlineType.setSelectType(LabelsView.SelectType.SINGLE)
    // The label order sets the positions, so sendType becomes 0 for the first label and 1 for the
    // second; -1 means nothing is chosen.
    lbOnlineType.setLabels(mutableListOf("在线指令", "离线指令")) { _, _, label -> label }
    lbOnlineType.setOnLabelClickListener { _, _, position ->
      lbOnlineType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY)
      lbOnlineType.setSelects(position)
      sendType = position
    }
    lbStatusType.setSelectType(LabelsView.SelectType.MULTI)
    lbStatusType.setLabels(
      mutableListOf(
        PanelParam(3, "执行成功"),
        PanelParam(4, "执行失败"),
        PanelParam(5, "无响应"),
        PanelParam(2, "已下发"),
        PanelParam(0, "未发送"),
        PanelParam(1, "已失效")
      )
    ) { _, _, data -> data.value }
    // stateList holds the PanelParam type codes, not label positions. For example, selecting the
    // failure label adds 4.
    lbStatusType.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
      val status = (data as PanelParam).type
      if (isSelect) {
        stateList.add(status)
      } else {
        // On an ArrayList<Int>, Kotlin's remove takes the element, so this removes the code 4
        // itself and not the item at index 4.
        stateList.remove(status)
      }
    }
    lbInstructionTime.setSelectType(LabelsView.SelectType.SINGLE)
    lbInstructionTime.setOnLabelClickListener { _, _, position ->
      lbInstructionTime.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY)
      lbInstructionTime.setSelects(position)
      updateDayTime(position)
    }
    // The position order here is what updateDayTime switches on: 0 is today, 1 is the last 7 days
    // and 2 is the last 30 days.
    lbInstructionTime.setLabels(mutableListOf("今天", "近7天", "近30天"))
  }

  private fun initListener() {
    // 开始时间
    tvTimeChoseStart.setOnClickListener {
      // Code 1 asks for the start time and 2 asks for the end time. The host passes the same code
      // back to updateFilterChooseTime.
      onPanelClickListener?.onClickTime(1)
    }
    tvTimeChoseEnd.setOnClickListener {
      onPanelClickListener?.onClickTime(2)
    }
    btnReset.setOnClickListener {
      clickReset()
    }
    btnSure.setOnClickListener {
      // The live list objects are passed, not copies, so a later reset also clears the lists the
      // listener received.
      onPanelClickListener?.onClickSure(stateList, orderTypeList, sendType, mChooseStartDate, mChooseEndDate)
    }
    // Command type codes are 1 for setting, 0 for query and 2 for custom. A checkbox only fires on
    // a real state change, so each code is added once per check.
    cbSetting.setOnCheckedChangeListener { _, isChecked ->
      val type = 1

      if (isChecked) {
        orderTypeList.add(type)
      } else {
        orderTypeList.remove(type)
      }
    }

    cbQuery.setOnCheckedChangeListener { _, isChecked ->
      val type = 0

      if (isChecked) {
        orderTypeList.add(type)
      } else {
        orderTypeList.remove(type)
      }
    }

    cbCustomize.setOnCheckedChangeListener { _, isChecked ->
      val type = 2

      if (isChecked) {
        orderTypeList.add(type)
      } else {
        orderTypeList.remove(type)
      }
    }
  }

  /**
   * The end always moves to now. A start of 6 days back plus today gives a 7-day range, and 29
   * days back gives a 30-day range. The millisecond fields are not refreshed here because
   * updateFilterChooseTime recomputes them before it reads them.
   */
  private fun updateDayTime(p: Int) {
    when (p) {
      0 -> {
        mChooseStartDate = DateUtils.getCurrentTimeInteger()
      }
      1 -> {
        mChooseStartDate = DateUtils.getBeforeDayAllTime(6)
      }
      2 -> {
        mChooseStartDate = DateUtils.getBeforeDayAllTime(29)
      }
    }
    mChooseEndDate = DateUtils.getCurrentAllTime(Date())

    tvTimeChoseStart.text = mChooseStartDate
    tvTimeChoseEnd.text = mChooseEndDate
  }

  private var mChooseStartTimeLong = 0L
  private var mChooseEndTimeLong = 0L

  /**
   * When type is 1, the picked date becomes the new start and is checked against the current end
   * (flag true). Any other type treats it as the new end and checks it against the current start.
   * A null result leaves both dates unchanged.
   */
  fun updateFilterChooseTime(date: Date, type: Int) {
    val convertTime: Pair<String, String>?

    if (type == 1) {
      mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate)
      convertTime = TimePickerUtil.convertTime(context, date, mChooseEndTimeLong, true)
    } else {
      mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate)
      convertTime = TimePickerUtil.convertTime(context, date, mChooseStartTimeLong, false)
    }
    if (convertTime != null) {
      // A manually picked range no longer matches a preset. The preset highlight is therefore
      // cleared, and the mode goes back to SINGLE so the next preset click locks it again.
      lbInstructionTime.setSelectType(LabelsView.SelectType.SINGLE)
      lbInstructionTime.clearAllSelect()
      mChooseStartDate = convertTime.first
      mChooseEndDate = convertTime.second
      tvTimeChoseStart.text = mChooseStartDate
      tvTimeChoseEnd.text = mChooseEndDate
    }
  }

  /**
   * 重置按钮
   */
  fun clickReset() {
    mChooseStartDate = DateUtils.getBeforeDayAllTime(6)
    // 当前时间
    mChooseEndDate = DateUtils.getCurrentAllTime(Date())
    mChooseStartTimeLong = DateUtils.convert2long(mChooseStartDate)
    mChooseEndTimeLong = DateUtils.convert2long(mChooseEndDate)
    // The click handlers may have locked these groups into an irrevocable mode. Each group's mode
    // is relaxed before its selection is cleared.
    lbOnlineType.setSelectType(LabelsView.SelectType.MULTI)
    lbOnlineType.clearAllSelect()
    lbStatusType.setSelectType(LabelsView.SelectType.MULTI)
    lbStatusType.clearAllSelect()
    lbInstructionTime.setSelectType(LabelsView.SelectType.SINGLE)
    lbInstructionTime.clearAllSelect()
    cbSetting.isChecked = false
    cbQuery.isChecked = false
    cbCustomize.isChecked = false
    stateList.clear()
    orderTypeList.clear()
    // -1 marks that neither the online nor the offline label is chosen.
    sendType = -1
    tvTimeChoseStart.text = mChooseStartDate
    tvTimeChoseEnd.text = mChooseEndDate
  }

  /**
   * 点击事件
   */
  interface OnPanelClickListener {
    fun onClickTime(type: Int)
    fun onClickSure(
      stateList: ArrayList<Int>,
      orderTypeList: ArrayList<Int>,
      sendType: Int,
      startDate: String,
      endDate: String
    )
  }
}
