/*
 * Builds the navigation bar row. Tapping its name label opens a device picker dialog, and tapping
 * its device label launches another screen and notifies a second listener. The setters only store
 * the marker listener and the device list, which are read when the name is tapped, so they can be
 * set or replaced at any time before a tap. setDeviceEnable switches the name label between a
 * clickable state with a down arrow and a disabled state with no arrow.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valrevan.R
import com.valrevan.databinding.ViewMainNaviBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.listener.OnMarkerListener
import com.valrevan.gps.listener.OnViewListener
import com.valrevan.gps.module.home.DeviceListDialog
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.ButtonClickHelper
import com.valrevan.gps.util.getActivity

class MainNaviView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Passed to each new DeviceListDialog when the name is tapped, and may be null.
     */
    private var listener: OnMarkerListener? = null
    fun setListener(listener: OnMarkerListener?) { this.listener = listener }
    private var listener2: OnViewListener? = null
    fun setListener2(listener2: OnViewListener?) { this.listener2 = listener2 }
    private lateinit var viewBinding: ViewMainNaviBinding
    /**
     * Stays an empty list until setDevices runs, so a tap before then hands the dialog no devices.
     */
    private var devices: List<Device> = arrayListOf()
    fun setDevices(devices: List<Device>) { this.devices = devices }

    init {
        viewBinding = ViewMainNaviBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.tvName.setOnClickListener {
            // Taps that ButtonClickHelper flags as fast repeats are ignored, so quick double taps
            // do not stack two dialogs.
            if (ButtonClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // If no activity can be resolved from the context, the tap does nothing.
            getActivity(context)?.let {
                val fm = it.supportFragmentManager
                val deviceDialog = DeviceListDialog(listener, devices)
                deviceDialog.showNow(fm, "DeviceListDialog")
            }
        }

        viewBinding.tvDevice.setOnClickListener {
            ActivityManager.startFuncActivity(getActivity(context), -3)
            // Called after the activity start, with this view and the fixed value 0.
            listener2?.onClick(this, 0)
        }
    }

    fun setName(name: String) {
        viewBinding.tvName.text = name
    }
    fun setDeviceEnable(userType: Int){
        if (userType == 5) {
            // For user type 5 the arrow is removed and the label is disabled, so taps no longer
            // open the dialog.
            viewBinding.tvName.setCompoundDrawables(null, null, null, null)
            viewBinding.tvName.isEnabled = false
        }else{
            var drawable = ContextCompat.getDrawable(context, R.drawable.icon_navi_arrow_down)
            drawable?.let {
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
                // set first or the arrow has zero size.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                viewBinding.tvName.setCompoundDrawables(null, null, drawable, null)
            }
            viewBinding.tvName.isEnabled = true
        }
    }
}
