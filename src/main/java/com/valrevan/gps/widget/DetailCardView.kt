package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewDetailCardBinding

/**
 * 设备详情：卡信息（SIM 卡号、ICCID）
 */
class DetailCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val viewBinding = ViewDetailCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.tvTitle.text = "卡信息"
        viewBinding.viewSim.tvTitle.text = "SIM卡号"
        viewBinding.viewIccid.tvTitle.text = "ICCID"
    }
}
