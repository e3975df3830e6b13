/*
 * Shows one stored location on a satellite map panel. initView reads a Bundle kept in GlobalValue
 * rather than the activity's own intent, titles the page with its name and adds an alarm marker
 * that carries speed and time. The panel's map-type toggle comes back through MapCallBack and
 * switches the map view's type.
 */
package com.valrevan.gps.module.msg

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.ActivityMapDetailBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.widget.MapPanelView

class MapDetailActivity : BaseActivity<ActivityMapDetailBinding>(ActivityMapDetailBinding::inflate),
    View.OnClickListener, MapPanelView.MapCallBack {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding.viewPanel.showSatelliteView()
        viewBinding.viewPanel.setMapCallBack(this)

        // If GlobalValue.bundle is null, neither a title nor a marker is shown, so the bundle has
        // to be filled before this activity starts.
        val intent = GlobalValue.bundle
        intent?.let {
            val parcelable = intent.getParcelable<LatLng>("latLng")
            val speed = intent.getString("speed")
            val time = intent.getString("time")
            val address = intent.getString("address")
            val name = intent.getString("name")
            name?.let { viewBinding.viewNavigation.setTitle(name) }
            // Without a LatLng no marker is added; speed and time may still be null here and are
            // passed on unchanged.
            parcelable?.let {
                viewBinding.viewMap.addAlarmMarker(parcelable, speed, time)
            }
        }
    }



    override fun onClick(v: View?) {

    }

    override fun onMapTypeClick(isChecked: Boolean) {
        if (isChecked)
            viewBinding.viewMap.setMapType(2)
        else
            viewBinding.viewMap.setMapType(1)
    }

    override fun onMapRoadClick(isChecked: Boolean) {

    }

    override fun onMapStreetClick(isChecked: Boolean) {

    }

    override fun getPageName(): String {
        return "login"
    }
}
