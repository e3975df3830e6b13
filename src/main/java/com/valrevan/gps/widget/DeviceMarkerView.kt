/*
 * Builds the map marker for one device: a head icon over a bubble background that is picked by
 * state and rotated by heading. For a sceneType 1 device with an imageURL, the head is loaded
 * through Picasso as a circle, and OnIconCallBack fires once it is in place. In every other case
 * the icons come from IconManger lookups keyed by the size flag, icon type and state.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R
import com.valrevan.databinding.ViewMarkerDeviceBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.constant.TextManger
import com.valrevan.gps.network.picasso.CircleTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * 地图上的设备marker view
 */
class DeviceMarkerView : ConstraintLayout {

    private lateinit var viewBinding: ViewMarkerDeviceBinding

    /**
     * Called only when the Picasso load succeeds; resource icons and failed loads never call it.
     */
    interface OnIconCallBack {
        fun onSuccess(view: DeviceMarkerView)
    }

    @JvmOverloads
    constructor(context: Context, device: Device, isBig: Boolean? = false, callBack: OnIconCallBack? = null) : super(
        context,
        null
    ) {
        viewBinding = ViewMarkerDeviceBinding.inflate(LayoutInflater.from(context), this, true)
        //加载车头
        if (device.sceneType == 1) {//人，展示用户选择的头像
            // Stays false when imageURL is null, which sends the person case to the resource icons
            // below.
            var isLoadIcon = false
            device.imageURL?.let {
                isLoadIcon = true
                Picasso.with(context)
                    .load(it)
                    .transform(CircleTransformation(0))
                    .placeholder(R.drawable.icon_user_logo).error(R.drawable.icon_user_logo)
                    .resize(getIconSize(isBig), getIconSize(isBig))
                    .into(viewBinding.ivIcon, object : Callback {
                        override fun onSuccess() {
                            callBack?.onSuccess(this@DeviceMarkerView)
                        }

                        override fun onError() {
                        }

                    })
            }
            if (!isLoadIcon) {
                // listType 1 takes a state icon from carIcon[0]; any other value shows the default
                // user logo.
                if (device.listType == 1) {
                    IconManger.carIcon[0]?.let {
                        val carIcon = it[TextManger.getDeviceState(device)]
                        carIcon?.let { icon ->
                            viewBinding.ivIcon.setImageResource(icon)
                        }
                    }
                } else {
                    viewBinding.ivIcon.setImageResource(R.drawable.icon_user_logo)
                }
            }

        } else {//设备
            // Nested lookup by size flag, then displayIconType, then carMotionStatus; a miss at
            // any level leaves ivIcon unchanged.
            IconManger.carIcons[isBig]?.let {
                it[device.displayIconType]?.let { map ->
                    map[device.carStatusVo?.carMotionStatus]?.let { icon ->
                        viewBinding.ivIcon.setImageResource(icon)
                    }
                }
            }
        }

        //气泡背景
        IconManger.markBgIcons[isBig]?.let {
            // Runs only when a background exists for the state. The bubble turns by dir minus 180
            // degrees, so dir 90 gives -90, and a null dir leaves the rotation unchanged.
            it[TextManger.getDeviceState(device)]?.let { bgIcon ->
                device.carStatusVo?.dir?.let { dir ->
                    viewBinding.ivBg.setRotation(dir - 180f)
                }
                viewBinding.ivBg.setImageResource(bgIcon)
            }
        }


    }

    private fun getIconSize(
        isBig: Boolean? = false
    ): Int {
        // Only true gives 28dp; false and null both give 20dp, used for both the width and height
        // of the avatar.
        return if (isBig == true) {
            SizeUtils.dp2px(28f)
        } else {
            SizeUtils.dp2px(20f)
        }
    }


}
