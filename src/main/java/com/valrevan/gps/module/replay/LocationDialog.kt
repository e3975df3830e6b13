package com.valrevan.gps.module.replay

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogLocationBinding
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.persistence.GlobalValue

/**
 * Point types of the replay: satellite 1, base station 3, WIFI 4 (GlobalValue.pointTypes), at least one.
 */
class LocationDialog : BaseDialogFragment<DialogLocationBinding>(DialogLocationBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            tvTitle.text = "定位类型"
            cbSatellite.text = "卫星定位"
            cbGps.text = "基站定位"
            cbWifi.text = "WIFI定位"
            tvCancel.text = "取消"
            tvConfirm.text = "确定"
            val types = GlobalValue.pointTypes
            cbSatellite.isChecked = 1 in types
            cbGps.isChecked = 3 in types
            cbWifi.isChecked = 4 in types
            tvCancel.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                val list = mutableListOf<Int>()
                if (cbSatellite.isChecked) list.add(1)
                if (cbGps.isChecked) list.add(3)
                if (cbWifi.isChecked) list.add(4)
                if (list.isEmpty()) {
                    ToastUtils.showShort("请至少选择一种定位类型")
                    return@setOnClickListener
                }
                GlobalValue.pointTypes = list
                XEventBus.post("point_type_event")
                dismiss()
            }
        }
    }
}
