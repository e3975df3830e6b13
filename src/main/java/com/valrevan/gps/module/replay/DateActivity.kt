package com.valrevan.gps.module.replay

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.valrevan.databinding.ActivityDateBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.persistence.GlobalValue
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Custom replay range: a day range on the calendar within the last trackUsedDay days. "确定" hands
 * startTime/endTime ("yyyy-MM-dd HH:mm") back through GlobalValue.bundle with "dateChosen".
 */
class DateActivity : BaseActivity<ActivityDateBinding>(ActivityDateBinding::inflate),
    CalendarView.OnCalendarRangeSelectListener {

    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var trackUsedDay = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = GlobalValue.bundle
        trackUsedDay = bundle?.getInt("trackUsedDay", 2) ?: 2
        with(viewBinding) {
            viewNavigation.setTitle("自定义时间")
            viewNavigation.setRightTitle1("确定")
            viewNavigation.setOnNaviRight1Listener { confirm() }
            tvStart.text = "开始时间"
            tvEnd.text = "结束时间"
            tvStartTime.text = bundle?.getString("startTime") ?: ""
            tvEndTime.text = bundle?.getString("endTime") ?: ""
            tvQuickChoice.text = "最多可查询${trackUsedDay}天"
            val first = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1 - trackUsedDay) }
            calendarTravel.setRange(
                first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1, first.get(java.util.Calendar.DATE),
                calendarTravel.curYear, calendarTravel.curMonth, calendarTravel.curDay
            )
            calendarTravel.scrollToCurrent()
            calendarTravel.setOnCalendarRangeSelectListener(this@DateActivity)
        }
    }

    private fun day(calendar: Calendar) = dayFormat.format(calendar.timeInMillis)

    override fun onCalendarSelectOutOfRange(calendar: Calendar) {
        ToastUtils.showShort("最多可查询${trackUsedDay}天")
    }

    override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {
        ToastUtils.showShort("最多可查询${trackUsedDay}天")
    }

    override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
        if (isEnd) {
            viewBinding.tvEndTime.text = day(calendar) + " 23:59"
        } else {
            viewBinding.tvStartTime.text = day(calendar) + " 00:00"
            viewBinding.tvEndTime.text = day(calendar) + " 23:59"
        }
    }

    private fun confirm() {
        val start = viewBinding.tvStartTime.text.toString()
        val end = viewBinding.tvEndTime.text.toString()
        if (start.isEmpty() || end.isEmpty() || end < start) {
            ToastUtils.showShort("结束时间不能早于开始时间")
            return
        }
        GlobalValue.bundle = Bundle().apply {
            putBoolean("dateChosen", true)
            putString("startTime", start)
            putString("endTime", end)
        }
        finish()
    }
}
