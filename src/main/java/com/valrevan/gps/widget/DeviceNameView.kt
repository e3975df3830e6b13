/*
 * Builds a map marker caption for a device, filled only when carStatusVo is non-null. A listType
 * of 0 shows "我". Any other listType shows the display name followed by the state name. The
 * selected flag goes to both the text and the arrow, so their state-based drawables or colors can
 * switch.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.databinding.ViewMarkerNameBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.TextManger

class DeviceNameView(context: Context, device: Device, isSelected: Boolean) : ConstraintLayout(context, null){

    private val viewBinding: ViewMarkerNameBinding =
        ViewMarkerNameBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        device.carStatusVo?.let {
            with(viewBinding) {
                if (device.listType == 0) {
                    tvMessage.text = "我"
                } else {
                    // setForegroundColor styles only the most recently appended segment, so only
                    // the state name takes the state color and the name keeps the default.
                    SpanUtils.with(tvMessage)
                        .append(device.displayName)
                        .append(" " + TextManger.getDeviceStateName(device))
                        .setForegroundColor(TextManger.getDeviceStateColor(device)).create()
                }
                tvMessage.isSelected = isSelected
                ivArrow.isSelected = isSelected
            }
        }
    }

}
