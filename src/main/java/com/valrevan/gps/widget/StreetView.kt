/*
 * Shows a Baidu street panorama inside a panel that can collapse or expand. The close button hides
 * the panel and posts "street_event" on XEventBus. The full-screen button stretches the height to
 * MATCH_PARENT, and the back area restores the fixed 168dp height. Callers push positions through
 * updateLatLng, which remembers the latest one and loads it only while the view is visible.
 * onVisibilityChanged reloads the remembered position whenever the view becomes visible again, so
 * a position that arrives while hidden is shown later.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.lbsapi.panoramaview.PanoramaView
import com.baidu.lbsapi.panoramaview.PanoramaViewListener
import com.valrevan.R
import com.valrevan.databinding.ViewStreetBinding
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.map.base.LatLng

/**
 * Desc    : 全景地图组件
 */
class StreetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private val viewBinding: ViewStreetBinding =
        ViewStreetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Latest position from updateLatLng. It stays null until the first call, and in that case
     * becoming visible loads nothing.
     */
    private var lastLatLng: LatLng? = null

    init {
        viewBinding.ivShutdown.setOnClickListener(this)
        viewBinding.ivFullScreen.setOnClickListener(this)
        viewBinding.flStreetBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // When v is null, or its id matches neither the close button nor the back area, the else
        // branch runs. Among the three views given this listener, that leaves only ivFullScreen.
        when (v?.id) {
            viewBinding.ivShutdown.id -> {
                // Hiding with GONE also calls onVisibilityChanged, but its VISIBLE check skips any
                // reload.
                visibility = View.GONE
                XEventBus.post("street_event")
            }
            viewBinding.flStreetBack.id -> {
                val lp = layoutParams
                lp.height = context.resources.getDimensionPixelSize(R.dimen.dp_168)
                // The params object is assigned back because setLayoutParams requests a new
                // layout, so the height change takes effect.
                layoutParams = lp
                // The collapsed state shows the full-screen and close buttons and hides the back
                // area. The expanded branch below is its exact mirror.
                viewBinding.ivFullScreen.visibility = View.VISIBLE
                viewBinding.ivShutdown.visibility = View.VISIBLE
                viewBinding.flStreetBack.visibility = View.GONE
            }
            else -> {
                val lp = layoutParams
                lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                layoutParams = lp
                viewBinding.ivFullScreen.visibility = View.GONE
                viewBinding.ivShutdown.visibility = View.GONE
                viewBinding.flStreetBack.visibility = View.VISIBLE
            }
        }

    }

    fun initPanoramaView() {
        viewBinding.pvStreet.setShowTopoLink(true)
        viewBinding.pvStreet.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle)

        viewBinding.pvStreet.setPanoramaViewListener(object : PanoramaViewListener {
            override fun onMoveStart() {
            }

            override fun onMoveEnd() {
            }

            override fun onLoadPanoramaEnd(p0: String?) {
            }

            override fun onCustomMarkerClick(p0: String?) {
            }

            override fun onLoadPanoramaBegin() {
            }

            override fun onMessage(p0: String?, p1: Int) {
            }

            override fun onDescriptionLoadEnd(p0: String?) {
                println("onDescriptionLoadEnd:$p0")
            }

            override fun onLoadPanoramaError(p0: String?) {
                println("onLoadPanoramaError:$p0")
            }
        })
    }

    fun updateLatLng(latLng: LatLng) {
        // Compared with LatLng's equals, so a position equal to the last one neither replaces it
        // nor triggers a reload.
        if (lastLatLng != latLng){
            lastLatLng = latLng
            // While hidden, the position is only stored, and onVisibilityChanged loads it once the
            // view is shown.
            if (visibility == VISIBLE) {
                // Longitude is passed before latitude, in the same order and with the same third
                // argument as the reload in onVisibilityChanged.
                viewBinding.pvStreet.setPanorama(latLng.lon, latLng.lat, 2)
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // The parameter shadows the view's own visibility property. This reloads on every change
        // to VISIBLE, even when the position has not changed since the last load.
        if (visibility == View.VISIBLE) {
            // 刷新位置
            lastLatLng?.let {
                viewBinding.pvStreet.setPanorama(it.lon, it.lat, 2)
            }
        }
    }

}
