/*
 * Inflates a fixed layout into this frame and forwards position-car requests to mListener.
 * setPositionCarStatus does nothing when no listener has been assigned.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.valrevan.R

class PositionCarView(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {

    private val ivPositionCar by lazy { findViewById<ImageView>(R.id.iv_position_car) }

    var mListener: OnPositionCarListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_position_car_view, this)
    }

    fun setPositionCarStatus() {
        mListener?.onPositionCar()
    }

    interface OnPositionCarListener {
        fun onPositionCar()
    }
}
