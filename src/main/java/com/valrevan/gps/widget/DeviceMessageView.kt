/*
 * Builds a device status panel from the device's carStatusVo and fills the inflated labels with
 * state name, address, mileage, times and battery data. When carStatusVo is null, the whole init
 * body is skipped and the layout keeps its inflated defaults. Devices with sceneType 1 get a
 * step-count layout: steps, today's mileage and distance from the user's own location. Every other
 * device gets ACC state, total and today mileage, fix and signal times, and positioning type. Both
 * mileage figures come from GlobalValue, not from the device. setPower runs last on both paths.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.valrevan.R
import com.valrevan.databinding.ViewCarInfoBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.DeviceStatus
import com.valrevan.gps.constant.TextManger
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.ParseUtils
import com.valrevan.gps.util.TextUtil
import com.valrevan.gps.util.toVisibility

/**
 * 设备状态消息栏
 */
class DeviceMessageView @JvmOverloads constructor(context: Context, device: Device, address: String? = null) :
    ConstraintLayout(context, null) {

    private val viewBinding: ViewCarInfoBinding =
        ViewCarInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val status: DeviceStatus? = device.carStatusVo
        status?.let {
            with(viewBinding) {
                tvDevice.text = TextManger.getDeviceStateName(device)
                // The address line is written only when an address was passed; otherwise the
                // layout's own text stays.
                address?.let {
                    tvAddress.text = "地址:$address"
                }
                // The speed badge background is replaced only when a color comes back for the
                // motion status; adjusting the radius to the bounds lets the corners follow the
                // view's size.
                TextManger.getDeviceStateBgColor(status.carMotionStatus)?.let {
                    val qmuiRoundButtonDrawable = QMUIRoundButtonDrawable()
                    qmuiRoundButtonDrawable.setIsRadiusAdjustBounds(true)
                    qmuiRoundButtonDrawable.setColor(it)
                    tvSpeed.background = qmuiRoundButtonDrawable
                }
                tvSpeed.setTextColor(TextManger.getDeviceStateColor(device))
                if (device.sceneType == 1) {
                    tvAcc.text = ""
                    // An empty stepNumber in exData becomes "-". The same string is shown here and
                    // also passed into getDeviceStateExtra below.
                    val todayStepNumber = ParseUtils.filter(status.exData, "stepNumber").let {
                        if (TextUtils.isEmpty(it)) "-" else it
                    }
                    tvTodayMileage.text = "今日步数:$todayStepNumber"
                    tvTotalMileage.text =
                        "今日里程:" + TextUtil.decimalFormat(GlobalValue.todayMileageValue) + "km"
                    // In this branch the signal label is reused to show the fix time, and the
                    // separate time label is hidden.
                    tvSignal.text = "时间:" + DateUtils.fromUtc(status.pointTime)
                    tvTime.visibility = View.GONE
                    // DistanceUtil returns meters, so the value is divided by 1000 below; for
                    // example, 2500 m is shown from 2.5 km.
                    val distance = DistanceUtil.getDistance(LatLng(status.latc, status.lonc), GlobalValue.myLocation)
                    // Both the distance label and the (empty) ACC label are shown only for devices
                    // whose listType is not 0.
                    tvLocationType.visibility = (device.listType != 0).toVisibility()
                    tvAcc.visibility = (if (device.listType != 0) true else false).toVisibility()
                    tvLocationType.text = "距离我:" + TextUtil.decimalFormat(distance / 1000) + "km"
                    tvSpeed.text = TextManger.getDeviceStateExtra(status, true, todayStepNumber)
                } else {
                    // accStatus 1 gives "ACC:开" and 0 gives "ACC:关"; any other value gives an
                    // empty prefix. The elapsed-time suffix is added for every value except -1, so
                    // a value of 2 shows only "(gap)".
                    val accText: String = (when (status.accStatus) {
                        1 -> "ACC:开"
                        0 -> "ACC:关"
                        else -> ""
                    }) + (if (status.accStatus != -1) "(" + DateUtils.getTimeGapStr(context, status.accTime) + ")" else "")
                    tvAcc.text = accText
                    tvTotalMileage.text =
                        "总里程:" + TextUtil.decimalFormat(GlobalValue.totalMileageValue) + "km"
                    tvTodayMileage.text =
                        "今日里程:" + TextUtil.decimalFormat(GlobalValue.todayMileageValue) + "km"
                    tvTime.text = "定位:" + DateUtils.fromUtc(status.pointTime)
                    tvSignal.text = "信号:" + DateUtils.fromUtc(status.heartTime)
                    tvTime.visibility = View.VISIBLE
                    tvLocationType.text =
                        "定位方式:" + (TextManger.pointTypeDes[status.pointType] ?: "GPS")
                    tvSpeed.text = TextManger.getDeviceStateExtra(status, true)
                }
                setPower(status)
            }
        }

    }

    /**
     * Reads power, voltage and charging flag from the status exData. Both labels are hidden first,
     * so each one reappears only when its key has a non-empty value. The charging icon shows only
     * when the flag equals "1".
     */
    private fun setPower(deviceStatus: DeviceStatus) {
        with(viewBinding) {
            val powerString = ParseUtils.filter(deviceStatus.exData, "power")
            val voltageString = ParseUtils.filter(deviceStatus.exData, "v")
            val isCharge = ParseUtils.filter(deviceStatus.exData, "terminalChargingStatus") == "1"
            tvElectricity.visibility = View.GONE
            tvVoltage.visibility = View.GONE
            ivChange.visibility = if (isCharge) View.VISIBLE else View.GONE
            if (powerString.isNotEmpty()) {
                tvElectricity.visibility = View.VISIBLE
                try {
                    val power = powerString.toInt()
                    // Background thresholds: below 20 is low, 20 to 49 is middle, 50 and above is
                    // high. For example, 35 gets bg_middle_power.
                    if (power < 20) {
                        tvElectricity.setBackgroundResource(R.drawable.bg_low_power)
                    } else if (power < 50) {
                        tvElectricity.setBackgroundResource(R.drawable.bg_middle_power)
                    } else {
                        tvElectricity.setBackgroundResource(R.drawable.bg_high_power)
                    }
                    tvElectricity.setPower(power)
                } catch (e: Exception) {
                }
            }
            if (voltageString.isNotEmpty()) {
                tvVoltage.visibility = View.VISIBLE
                // The raw voltage value is divided by 1000 before the "V" suffix is added, so
                // "3950" is formatted from 3.95.
                tvVoltage.text =
                    "电压:" + TextUtil.decimalFormat(voltageString.toLong() / 1000.0) + "V"
            }
        }
    }
}
