/*
 * Offers map layer toggles for satellite, road and street views, plus a robot shortcut. Each
 * checkbox change goes through one shared handler to the matching MapCallBack method. Checkbox
 * listeners also fire on changes made in code, so closStreet reaches the callback too, and
 * setMapCallBack must be called before any toggle changes.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.valrevan.databinding.ViewMapPanelBinding
import com.valrevan.gps.util.JumpUtil

class MapPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), CompoundButton.OnCheckedChangeListener {

    private lateinit var viewBinding: ViewMapPanelBinding

    private lateinit var listener: MapCallBack

    init {
        viewBinding = ViewMapPanelBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding.cbSatellite.setOnCheckedChangeListener(this)
        viewBinding.cbRoad.setOnCheckedChangeListener(this)
        viewBinding.cbStreet.setOnCheckedChangeListener(this)
        viewBinding.ivRobot.setOnClickListener {
            JumpUtil.jumpToRobot(context)
        }

    }

    fun setMapCallBack(listener: MapCallBack) {
        this.listener = listener
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Dispatches by view id, and a null or unknown view is ignored.
        when (buttonView?.id) {
            viewBinding.cbSatellite.id -> listener.onMapTypeClick(isChecked)
            viewBinding.cbRoad.id -> listener.onMapRoadClick(isChecked)
            viewBinding.cbStreet.id -> listener.onMapStreetClick(isChecked)
        }
    }

    fun closStreet() {
        // If the street box was checked, this triggers onMapStreetClick(false). If it was already
        // unchecked, nothing fires.
        viewBinding.cbStreet.isChecked = false
    }

    fun showSatelliteView() {
        // Only hides the road and street boxes, and keeps their checked state.
        viewBinding.cbRoad.visibility = View.GONE
        viewBinding.cbStreet.visibility = View.GONE
    }

    /**
     * 是否显示街景按钮
     */
    fun setStreetView(visible: Boolean) {
        // true makes the street box visible, and false sets it to GONE.
        viewBinding.cbStreet.isVisible = visible
    }

    interface MapCallBack {
        fun onMapTypeClick(isChecked: Boolean)
        fun onMapRoadClick(isChecked: Boolean)
        fun onMapStreetClick(isChecked: Boolean)
    }
}
