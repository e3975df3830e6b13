/*
 * A two-button zoom control. It inflates its layout into this LinearLayout and forwards plus and
 * minus taps to one OnZoomListener, which the host sets through setMListener.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.valrevan.R

class ZoomView : LinearLayout {

    private var mListener: OnZoomListener? = null

    constructor(ctx: Context, attrs: AttributeSet): super(ctx, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_zoom_view, this)
        initView()
    }

    fun getMListener(): OnZoomListener? {
        return mListener
    }

    fun setMListener(mListener: OnZoomListener?) {
        this.mListener = mListener
    }

    private fun initView() {
        // The listener is read at tap time, so it can be replaced at any point. With none set,
        // taps do nothing.
        findViewById<FrameLayout>(R.id.fl_map_plus).setOnClickListener {
            mListener?.onZoomIn()
        }
        findViewById<FrameLayout>(R.id.fl_map_minus).setOnClickListener {
            mListener?.onZoomOut()
        }
    }

    interface OnZoomListener{
        fun onZoomIn()
        fun onZoomOut()
    }

}
