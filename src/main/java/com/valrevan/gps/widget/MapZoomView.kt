/*
 * Forwards taps on the zoom-out and zoom-in icons to a MapCallBack through one click handler that
 * dispatches by view id. Because the listener is lateinit, setMapCallBack must be called before
 * either icon is tapped.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewMapZoomBinding

class MapZoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var viewBinding: ViewMapZoomBinding

    private lateinit var listener: MapCallBack

    init {
        viewBinding = ViewMapZoomBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.ivZoomOut.setOnClickListener(this)
        viewBinding.ivZoomIn.setOnClickListener(this)
    }

    fun setMapCallBack(listener: MapCallBack) {
        this.listener = listener
    }

    override fun onClick(view: View?) {
        // A null view or any other view id is ignored.
        when (view?.id) {
            viewBinding.ivZoomOut.id -> listener.onMapZoomOutClick()
            viewBinding.ivZoomIn.id -> listener.onMapZoomInClick()
        }
    }

    interface MapCallBack {
        fun onMapZoomOutClick()
        fun onMapZoomInClick()
    }
}
