/*
 * Shows a device's detail rows and lets the user copy the coordinate or address text. The
 * constructor inflates the binding and labels each row from locationTitle. showStatusView then
 * fills the detail texts from a Device and starts a PosClient address lookup, whose callbacks
 * replace the placeholder address. showMileageView can later overwrite the mileage row by itself,
 * and taps on the coordinate and address rows go to onClick.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.ViewDetailLocationBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.TextManger
import com.valrevan.gps.network.java.PosClient
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TextUtil

/**
 * 地址等一系列信息的view
 */
class DetailLocationView : ConstraintLayout, View.OnClickListener {

    private lateinit var viewBinding: ViewDetailLocationBinding

    /**
     * Row titles in display order; initView ties each index to a fixed row, so index 0 labels
     * viewStatus and index 6 labels viewAddress, and any entry past index 6 is ignored.
     */
    private var locationTitle = mutableListOf<String>(
        "设备状态",     //0
        "当前速度",     //1
        "总里程",      //2
        "信号时间",     //3
        "定位时间",     //4
        "经纬度",       //5
        "地址"         //6
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflated with attachToRoot true so the rows become children of this layout; initView has
        // to run after this because it reads the binding.
        viewBinding = ViewDetailLocationBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        viewBinding.apply {
            viewLatitude.root.setOnClickListener(this@DetailLocationView)
            viewAddress.root.setOnClickListener(this@DetailLocationView)

            for ((index,item) in locationTitle.withIndex()) {
                when (index) {
                    0 -> viewStatus.tvTitle.text = item
                    1 -> viewSpeed.tvTitle.text = item
                    2 -> viewMileage.tvTitle.text = item
                    3 -> viewSignal.tvTitle.text = item
                    4 -> viewPosition.tvTitle.text = item
                    5 -> viewLatitude.tvTitle.text = item
                    6 -> viewAddress.tvTitle.text = item
                }
            }

        }
    }


    /**
     * 显示设备状态view
     * */
    fun showStatusView(device: Device){
        viewBinding.apply {
            viewStatus.tvDetail.text = TextManger.getDeviceStateName(device, false)
            // Mileage is read from GlobalValue.totalMileageValue rather than the device, and is
            // set even when carStatusVo is null.
            viewMileage.tvDetail.text = "${TextUtil.decimalFormat(GlobalValue.totalMileageValue)}km"

            // With no carStatusVo, the speed, time, coordinate and address rows keep whatever text
            // they had before.
            device.carStatusVo?.let {
                viewSpeed.tvDetail.text = "${it.speed}km/h"
                viewSignal.tvDetail.text = DateUtils.fromUtc(it.heartTime)
                viewPosition.tvDetail.text = DateUtils.fromUtc(it.pointTime)
                // Longitude is written before latitude, separated by a comma and two spaces.
                viewLatitude.tvDetail.text = "${it.lon},  ${it.lat}"
                // Placeholder until the geo request calls back; a tap before then copies this
                // text.
                viewAddress.tvDetail.text = "定位中..."

                // One arrow drawable instance goes on both tappable rows; its bounds are set first
                // because setCompoundDrawables draws with the drawable's current bounds.
                val end = ContextCompat.getDrawable(context, R.drawable.icon_arrow_right_grey)
                end?.let { item ->
                    // setBounds 设置该drawable所绘制的区域
                    item.setBounds(0, 0, item.minimumWidth, item.minimumHeight)
                    viewLatitude.tvDetail.setCompoundDrawables(null, null, item, null)
                    viewAddress.tvDetail.setCompoundDrawables(null, null, item, null)
                }

                //请求地址
                PosClient.geo(it.lat,it.lon,it.latc,it.lonc,"",115,object :PosClient.OnGEOListener{
                    override fun onSuccess(address: String) {
                        viewAddress.tvDetail.text = address
                    }

                    override fun onFail() {
                        // On failure the address row shows the no_data string instead of the
                        // placeholder.
                        viewAddress.tvDetail.text = context.resources.getString(R.string.no_data)
                    }

                })
            }
        }
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            val id = v?.id
            when{
                id == viewLatitude.root.id ->{
                    // Copies the shown text only when it is non-empty and does not start with '-',
                    // then toasts the copy_success label followed by the copied text; the address
                    // row below follows the same rule.
                    viewLatitude.tvDetail.text.let {
                        if(it.isNotEmpty() && !it.startsWith("-")){
                            val content = "${resources.getString(R.string.copy_success)}:$it"
                            ClipboardUtils.copyText(it)
                            ToastUtils.showLong(content)
                        }
                    }
                }
                id == viewAddress.root.id ->{
                    viewAddress.tvDetail.text.let {
                        if(it.isNotEmpty() && !it.startsWith("-")){
                            val content = "${resources.getString(R.string.copy_success)}:$it"
                            ClipboardUtils.copyText(it)
                            ToastUtils.showLong(content)
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示里程计
     * */
    fun showMileageView(mileage:Double){
        viewBinding.apply {
            // Replaces whatever mileage showStatusView wrote, so the later of the two calls wins.
            viewMileage.tvDetail.text = "${TextUtil.decimalFormat(mileage)}km"
        }
    }
}
