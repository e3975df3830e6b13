/*
 * Shows an hour-and-minute picker drawn inside the layout's container. Confirm makes the picker
 * hand its date to the builder callback, which formats it as "HH:mm" and passes it to the
 * constructor's listener, then closes the dialog. Cancel only closes it.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.apkfuns.logutils.LogUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.valrevan.R
import com.valrevan.databinding.DialogPickerTimeBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.listener.OnPickerTimeListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 时间选择对话框
 */
class PickerTimeDialog(
    val listener: OnPickerTimeListener? = null
) : BaseCommandDialog<DialogPickerTimeBinding>(DialogPickerTimeBinding::inflate), View.OnClickListener {

    /**
     * Null until initTimePicker runs from onViewCreated, so earlier clicks reach nothing through
     * the safe calls.
     */
    private var pvCustomTime: TimePickerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initTimePicker()
    }

    private fun initView() {
        viewBinding.apply {
            btnCancel.setOnClickListener(this@PickerTimeDialog)
            btnConfirm.setOnClickListener(this@PickerTimeDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.btnCancel.id -> dismissAllowingStateLoss()
            viewBinding.btnConfirm.id -> {
                //返回数据
                pvCustomTime?.returnData()
                dismissAllowingStateLoss()
            }
        }
    }


    /**
     * 时间选择器
     */
    private fun initTimePicker() {
        // The six setType flags cover year through second, so only hour and minute appear.
        // setDecorView places the picker inside viewContainer rather than the window's root.
        pvCustomTime = TimePickerBuilder(context
        ) { date: Date, _: View? ->
            LogUtils.d("date:" + getTime(date))
            // With no listener, the chosen time is only logged.
            listener?.onClick(
                     getTime(date))
        }
            .setLayoutRes(R.layout.pickerview_custom_time) {
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间的label
            .setDecorView(viewBinding.viewContainer as ViewGroup)
            .setDividerColor(0xFF24AD9D.toInt())
            .build()
        pvCustomTime?.show(false)
        // The back key does not dismiss the picker itself.
        pvCustomTime?.setKeyBackCancelable(false)
    }

    /**
     * Uses the default locale and time zone in 24-hour form, so 2:05 pm becomes "14:05". A new
     * formatter is made on each call.
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = "HH:mm"
        return SimpleDateFormat(format).format(date)
    }
}
