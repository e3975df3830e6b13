/*
 * Builds date-time picker dialogs. It also checks a picked start or end time against the other
 * bound of a range and formats the pair as strings. Each check compares the Date from the picker
 * with a millisecond timestamp. When the rule is broken it shows a long Toast and returns true, so
 * callers read true as "rejected". The isCanUpdate methods chain these checks, while convertTime
 * and convertAllTime reuse the order checks but clamp an over-long range instead of rejecting it.
 */
package com.valrevan.gps.util

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.valrevan.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.Pair
import kotlin.math.abs

/**
 * Holds no state: each dialog builder reads System.currentTimeMillis when called, and it uses that
 * value as both the latest selectable time and the initial selection, so no future time can be
 * picked.
 */
object TimePickerUtil {

    /**
     * 604,800,000 ms, used by isTimeLessThanSevenDay through an absolute difference, so which of
     * the two times is earlier does not matter.
     */
    private const val SEVEN_DAY = 7 * 24 * 60 * 60 * 1000L

    /**
     * 31 days, or 2,678,400,000 ms. The Int product 31*24*60*60 is 2,678,400, which fits, and
     * multiplying by 1000L widens it to Long before it could overflow.
     */
    private const val MONTH_DAY = 31 * 24 * 60 * 60 * 1000L
    /**
     * 29 days, or 2,505,600,000 ms. The clamp adds or subtracts this and then pins the time of
     * day, so a clamped range spans the picked day plus 29 more calendar days, inside the 31-day
     * limit.
     */
    private const val MONTH_29_DAY = 29 * 24 * 60 * 60 * 1000L

    /**
     * 创建时间选择器
     */
    fun createTimePickerDialog(
        resources: Resources,
        titleStringResourcesId: Int,
        listener: OnDateSetListener
    ): TimePickerDialog = TimePickerDialog.Builder()
        .setCallBack(listener)
        .setCancelStringId(resources.getString(R.string.cancel))
        .setSureStringId(resources.getString(R.string.confirm))
        .setTitleStringId(resources.getString(titleStringResourcesId))
        .setYearText(resources.getString(R.string.year))
        .setMonthText(resources.getString(R.string.month))
        .setDayText(resources.getString(R.string.day))
        .setHourText(resources.getString(R.string.hour))
        .setMinuteText(resources.getString(R.string.minute))
        .setCyclic(false)
        .setMaxMillseconds(System.currentTimeMillis())
        .setCurrentMillseconds(System.currentTimeMillis())
        .setThemeColor(R.color.timepicker_dialog_bg)
        .setType(Type.ALL)
        .setWheelItemTextNormalColor(R.color.timetimepicker_default_text_color)
        .setWheelItemTextSelectorColor(R.color.main_blue)
        .setWheelItemTextSize(12)
        .build()

    /**
     * Same dialog as the first builder, but the wheel layout comes from type, which is Type.ALL by
     * default. Since listener follows the defaulted type, a call that leaves type out passes
     * listener by name.
     */
    fun createTimePickerDialogWithType(
        resources: Resources,
        titleStringResourcesId: Int,
        type: Type = Type.ALL,
        listener: OnDateSetListener
    ): TimePickerDialog = TimePickerDialog.Builder()
        .setCallBack(listener)
        .setCancelStringId(resources.getString(R.string.cancel))
        .setSureStringId(resources.getString(R.string.confirm))
        .setTitleStringId(resources.getString(titleStringResourcesId))
        .setYearText(resources.getString(R.string.year))
        .setMonthText(resources.getString(R.string.month))
        .setDayText(resources.getString(R.string.day))
        .setHourText(resources.getString(R.string.hour))
        .setMinuteText(resources.getString(R.string.minute))
        .setCyclic(false)
        .setMaxMillseconds(System.currentTimeMillis())
        .setCurrentMillseconds(System.currentTimeMillis())
        .setThemeColor(R.color.timepicker_dialog_bg)
        .setType(type)
        .setWheelItemTextNormalColor(R.color.timetimepicker_default_text_color)
        .setWheelItemTextSelectorColor(R.color.main_blue)
        .setWheelItemTextSize(12)
        .build()

    /**
     * Takes resource ids for the cancel and confirm labels instead of the fixed ones; everything
     * else matches the first builder.
     */
    fun createTimePickerDialog(
        resources: Resources,
        cancelStringId: Int,
        sureStringId: Int,
        titleStringResourcesId: Int,
        listener: OnDateSetListener
    ): TimePickerDialog = TimePickerDialog.Builder()
        .setCallBack(listener)
        .setCancelStringId(resources.getString(cancelStringId))
        .setSureStringId(resources.getString(sureStringId))
        .setTitleStringId(resources.getString(titleStringResourcesId))
        .setYearText(resources.getString(R.string.year))
        .setMonthText(resources.getString(R.string.month))
        .setDayText(resources.getString(R.string.day))
        .setHourText(resources.getString(R.string.hour))
        .setMinuteText(resources.getString(R.string.minute))
        .setCyclic(false)
        .setMaxMillseconds(System.currentTimeMillis())
        .setCurrentMillseconds(System.currentTimeMillis())
        .setThemeColor(R.color.timepicker_dialog_bg)
        .setType(Type.ALL)
        .setWheelItemTextNormalColor(R.color.timetimepicker_default_text_color)
        .setWheelItemTextSelectorColor(R.color.main_blue)
        .setWheelItemTextSize(12)
        .build()

    /**
     * 开始时间限制
     */
    fun isCanUpdateStartTime(cxt: Context, date: Date, endTimeLong: Long): Boolean {
        // Checks run in order and the when stops at the first failure, so at most one Toast
        // appears. For example, a start picked 200 days ago fails the age check, and its order
        // against the end is never examined.
        return when {
            isMoreThanHalfYear(cxt, date) -> false
            isStartLessThanEnd(cxt, date, endTimeLong) -> false
            isTimeMoreThanOneMonth(cxt, date, endTimeLong) -> false
            else -> true
        }
    }

    /**
     * 结束时间限制
     */
    fun isCanUpdateEndTime(cxt: Context, date: Date, startTimeLong: Long): Boolean {
        // Mirror of the start check, with the picked date as the end; the span limit is measured
        // against startTimeLong.
        return when {
            isMoreThanHalfYear(cxt, date) -> false
            isEndLessStart(cxt, date, startTimeLong) -> false
            isTimeMoreThanOneMonth(cxt, date, startTimeLong) -> false
            else -> true
        }
    }

    /**
     * 半年的超出（180天）
     */
    fun isMoreThanHalfYear(cxt: Context, date: Date): Boolean {
        // 15,552,000,000 ms is 180 days, counted back from now. A date in the future gives a
        // negative difference and passes.
        if (System.currentTimeMillis() - date.time > 15552000000L) {
            Toast.makeText(
                cxt,
                cxt.resources.getString(R.string.only_within_half_a_year),
                Toast.LENGTH_LONG
            )
                .show()
            return true
        }
        return false
    }

    /**
     * 开始时间大于结束时间
     */
    fun isStartLessThanEnd(cxt: Context, date: Date, endTimeLong: Long): Boolean {
        // True when the picked start is at or after the end; equal times count as invalid, so a
        // zero-length range is rejected.
        if (endTimeLong - (date.time) <= 0) {
            Toast.makeText(cxt, cxt.resources.getString(R.string.s13_tips), Toast.LENGTH_LONG)
                .show()
            return true
        }
        return false
    }

    /**
     * 结束时间小于开始时间
     */
    fun isEndLessStart(cxt: Context, date: Date, startTimeLong: Long): Boolean {
        // True when startTimeLong is at or after the picked end; equal times are rejected here
        // too.
        if (startTimeLong - (date.time) >= 0) {
            Toast.makeText(
                cxt,
                cxt.resources.getString(R.string.end_time_cannot_be_less_than_start_time),
                Toast.LENGTH_LONG
            ).show()
            return true
        }
        return false
    }

    /**
     * 时间少于一周
     */
    fun isTimeLessThanSevenDay(cxt: Context, date: Date, timeLong: Long): Boolean {
        // A gap of exactly seven days passes; only a shorter one is rejected.
        if (abs(timeLong - (date.time)) < SEVEN_DAY) {
            Toast.makeText(
                cxt,
                cxt.resources.getString(R.string.time_can_not_less_7_day),
                Toast.LENGTH_LONG
            ).show()
            return true
        }
        return false
    }

    /**
     * 时间超出一个月
     * 时间戳差值大于31天
     */
    fun isTimeMoreThanOneMonth(cxt: Context, date: Date, timeLong: Long): Boolean {
        // Strict comparison: a gap of exactly 31 days passes, while 31 days plus 1 ms fails.
        if (abs(timeLong - (date.time)) > MONTH_DAY) {
            Toast.makeText(
                cxt,
                cxt.resources.getString(R.string.time_can_not_more_30_day),
                Toast.LENGTH_LONG
            ).show()
            return true
        }
        return false
    }

    /**
     * 时间超出一个月，不提示
     * 时间戳差值大于31天
     */
    fun isTimeMoreThanOneMonthNoTip(cxt: Context, date: Date, timeLong: Long) =
        abs(timeLong - (date.time)) > MONTH_DAY

    /**
     * 时间转换
     */
    fun convertTime(cxt: Context, date: Date, timeLong: Long, isStart: Boolean): Pair<String, String>? {
        // startTime holds the picked date, which is the end of the range when isStart is false.
        val startTime = date.time

        // Order errors show a Toast and return null, but an over-long span is handled silently by
        // clamping.
        if (isStart) {
            if (isStartLessThanEnd(cxt, date, timeLong)) return null
            if (isTimeMoreThanOneMonthNoTip(cxt, date, timeLong)) {
                val start = getLongToTime(startTime)
                // Example: a start picked at 10:00 with an end 40 days later gives an end of 23:59
                // on the calendar day 29 days after the start, and timeLong is dropped.
                val end =
                    "${getLongToTimeDay(startTime + MONTH_29_DAY)} 23:59"

                return Pair(start, end)
            }
        } else {
            if (isEndLessStart(cxt, date, timeLong)) return null
            if (isTimeMoreThanOneMonthNoTip(cxt, date, timeLong)) {
                // Mirror clamp: the start moves to 00:00 on the calendar day 29 days before the
                // picked end.
                val start = "${getLongToTimeDay(startTime - MONTH_29_DAY)} 00:00"
                val end = getLongToTime(startTime)
                return Pair(start, end)
            }
        }
        // A span of up to 31 days is returned unchanged with start first. So a span between 29 and
        // 31 days is not clamped, even though clamping shortens longer spans to below 30 days.
        return if (isStart) {
            Pair(getLongToTime(startTime), getLongToTime(timeLong))
        } else {
            Pair(getLongToTime(timeLong), getLongToTime(startTime))
        }
    }

    /**
     * A new formatter on each call means no SimpleDateFormat, which is not thread-safe, is shared.
     * Output is in the default time zone, with Locale.US keeping the digits ASCII.
     */
    private fun getLongToTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(time))

    /**
     * Date part only, so callers append a fixed time of day.
     */
    private fun getLongToTimeDay(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    /**
     * 时间转换
     */
    fun convertAllTime(
        cxt: Context,
        date: Date,
        timeLong: Long,
        isStart: Boolean
    ): Pair<String, String>? {
        // Same flow as convertTime, but to the second: clamped ends use 23:59:59 and clamped
        // starts use 00:00:00.
        val startTime = date.time

        if (isStart) {
            if (isStartLessThanEnd(cxt, date, timeLong)) return null
            if (isTimeMoreThanOneMonthNoTip(cxt, date, timeLong)) {
                val start = getLongToAllTime(startTime)
                val end =
                    "${getLongToTimeDay(startTime + MONTH_29_DAY)} 23:59:59"

                return Pair(start, end)
            }
        } else {
            if (isEndLessStart(cxt, date, timeLong)) return null
            if (isTimeMoreThanOneMonthNoTip(cxt, date, timeLong)) {
                val start = "${getLongToTimeDay(startTime - MONTH_29_DAY)} 00:00:00"
                val end = getLongToAllTime(startTime)
                return Pair(start, end)
            }
        }
        return if (isStart) {
            Pair(getLongToAllTime(startTime), getLongToAllTime(timeLong))
        } else {
            Pair(getLongToAllTime(timeLong), getLongToAllTime(startTime))
        }
    }

    /**
     * Second-precision version of getLongToTime, used only by convertAllTime.
     */
    private fun getLongToAllTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))
}
