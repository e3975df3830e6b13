/*
 * Builds a status card for one device from a DeviceStatus. It shows a coloured state label after
 * the name, a line with speed, locate type, ACC and voltage, the signal and fix times, a charging
 * icon, a battery badge and the address. The constructor stores the name, inflates the card, sizes
 * its width from the screen and fills everything once through setDeviceStatus. getDeviceStatus
 * turns online, speed, ACC and exData into the code that picks the label and colour.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.ViewCarDetailBinding
import com.valrevan.gps.bean.DeviceStatus
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.ParseUtils
import com.valrevan.gps.util.TextUtil

/**
 * 车辆运行状态view
 */
class DeviceDetailView : ConstraintLayout, View.OnClickListener {

    private lateinit var viewBinding: ViewCarDetailBinding
    val machineName: String

    private var listener: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, deviceStatus: DeviceStatus, machineName: String, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        // Assigned before setDeviceStatus runs, since that method writes the name into tvDevice.
        this.machineName = machineName
        viewBinding = ViewCarDetailBinding.inflate(LayoutInflater.from(context), this, true)
        // Width is the screen width minus two dp_41 margins; a 1080px screen with dp_41 at 123px
        // gives 834px.
        viewBinding.root.layoutParams.width =
            (ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_41) * 2).toInt()
        setDeviceStatus(deviceStatus)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    private fun setDeviceStatus(deviceStatus: DeviceStatus) {
        viewBinding.tvDevice.text = machineName
        // Every branch rebuilds tvDevice through SpanUtils as the name plus a coloured state
        // label, replacing the plain name set above. Codes 2 and 4 both show the moving label in
        // the same green, and any code outside 2 to 5 gets the offline label.
        when (getDeviceStatus(deviceStatus)) {
            2 -> {
                SpanUtils.with(viewBinding.tvDevice)
                    .append(machineName)
                    .append("(运动)")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_1AAD19))
                    .create()
            }
            3 -> {
                DateUtils.getTimeGapStr(context, deviceStatus.staticTime)
                SpanUtils.with(viewBinding.tvDevice)
                    .append(machineName)
                    .append("(静止)")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3E75FF))
                    .create()
            }
            4 -> {
                SpanUtils.with(viewBinding.tvDevice)
                    .append(machineName)
                    .append("(运动)")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_1AAD19))
                    .create()
            }
            5 -> {
                ParseUtils.filter(deviceStatus.exData, "idleTime")
                    .let { if (it.isNotEmpty()) DateUtils.getTimeGapStr(context, it.toLong()) }
                SpanUtils.with(viewBinding.tvDevice)
                    .append(machineName)
                    .append("(怠速)")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF852B))
                    .create()
            }
            else -> {
                //离线
                DateUtils.getTimeGapStr(context, deviceStatus.heartTime)
                SpanUtils.with(viewBinding.tvDevice)
                    .append(machineName)
                    .append("(离线)")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .create()
            }
        }

        // The type, ACC and power pieces each begin with ' | ' or stay empty, so a missing value
        // leaves no stray separator.
        var type =""

        ParseUtils.locateType(deviceStatus.pointType,"").let {
            if (it.isNotEmpty())  type = " | $it"
        }
        var ACC =""
        // An accStatus other than 1 or 0 adds no ACC piece.
        if (deviceStatus.accStatus == 1){
            ACC = " | ACC ON"
        } else if (deviceStatus.accStatus == 0){
            ACC = " | ACC OFF"
        }

        var power =""
        ParseUtils.filter(deviceStatus.exData, "v").let {
            // The raw v value is divided by 1000.0 before formatting, so 12500 is formatted from
            // 12.5 and gets a 'v' suffix.
            if (it.isNotEmpty())  power = " | 电压${TextUtil.decimalFormat(it.toLong() / 1000.0)}v"
        }

        //运行状态下速度
        viewBinding.tvMultipleContent.text = "${deviceStatus.speed}km/h$type$ACC$power"

        //信号
        viewBinding.tvSignal.text = "信号:${DateUtils.fromUtc(deviceStatus.heartTime)}"

        //定位
        viewBinding.tvTime.text = "定位:${DateUtils.fromUtc(deviceStatus.pointTime)}"

        //充电状态
        val charging = ParseUtils.filter(deviceStatus.exData, "terminalChargingStatus") == "1"
        // The icon shows only when the terminalChargingStatus value is exactly "1"; any other
        // value or a missing key hides it.
        viewBinding.ivChange.visibility = if (charging) VISIBLE else GONE

        //电池
        ParseUtils.filter(deviceStatus.exData, "power").let {
            // Hidden first, so a missing power value leaves the badge gone. Otherwise below 20
            // gets the low background, 20 to 49 the middle one and 50 or more the high one, so 35
            // picks the middle.
            viewBinding.tvElectricity.visibility = GONE
            if (it.isNotEmpty()) {
                viewBinding.tvElectricity.visibility = VISIBLE
                it.toInt().let { electricity ->
                    if (electricity < 20) {
                        viewBinding.tvElectricity.setBackgroundResource(R.drawable.bg_low_power)
                    } else if (electricity < 50) {
                        viewBinding.tvElectricity.setBackgroundResource(R.drawable.bg_middle_power)
                    } else {
                        viewBinding.tvElectricity.setBackgroundResource(R.drawable.bg_high_power)
                    }
                    viewBinding.tvElectricity.setPower(electricity)
                }
            }
        }

        viewBinding.tvAddress.text = "地址:${deviceStatus.address}"

    }

    //0 离线 2 运动 3 静止 4 超速 5 怠速
    private fun getDeviceStatus(deviceStatus: DeviceStatus): Int {
        // Offline (0) unless online is exactly 1. A moving device gets 4 at speed 120 or more and
        // 2 below that, so speed 130 gives 4. A stopped device gets 5 only with ACC on and an
        // exData containing st=, otherwise 3.
        if (deviceStatus.online == 1) {//在线
            if (deviceStatus.speed > 0) {//运动
                return if (deviceStatus.speed >= 120) {//超速
                    4
                } else {
                    2
                }
            } else {//静止
                if (deviceStatus.accStatus == 1 && deviceStatus.exData?.contains("st=") == true) {//ACC ON状态，st=怠速时间才算怠速
                    return 5
                }
                return 3
            }
        } else {//离线
            return 0
        }
    }


}
