package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewDetailDeviceBinding

/**
 * 设备详情：设备信息
 */
class DetailDeviceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val viewBinding = ViewDetailDeviceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.apply {
            tvTitle.text = "设备信息"
            viewName.tvTitle.text = "设备名称"
            viewIcon.tvTitle.text = "设备图标"
            viewImei.tvTitle.text = "IMEI"
            viewModel.tvTitle.text = "设备型号"
            viewNum.tvTitle.text = "车牌号"
            viewActivation.tvTitle.text = "激活时间"
        }
    }
}
