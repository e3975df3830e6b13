package com.valrevan.gps.module.home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.DialogDeviceListBinding
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.constant.TextManger
import com.valrevan.gps.listener.OnMarkerListener
import com.valrevan.gps.module.device.BindDeviceActivity
import com.valrevan.gps.persistence.GlobalValue

/**
 * The account's devices; tapping one hands it to the listener (the home map selects it) and
 * closes the list. The add button opens the bind-device screen.
 */
class DeviceListDialog(private val listener: OnMarkerListener? = null, private val devices: List<Device> = emptyList()) :
    BaseDialogFragment<DialogDeviceListBinding>(DialogDeviceListBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost what its host passed in, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            tvTitle.text = "设备列表(${devices.size})"
            ivCancel.setOnClickListener { dismissAllowingStateLoss() }
            ivAdd.setOnClickListener {
                startActivity(Intent(requireContext(), BindDeviceActivity::class.java))
                dismissAllowingStateLoss()
            }
            viewRecycler.layoutManager = LinearLayoutManager(requireContext())
            viewRecycler.adapter = MyAdapter().apply {
                setNewInstance(devices.toMutableList())
                setOnItemClickListener { adapter, _, position ->
                    listener?.onClick(adapter.getItem(position) as Device)
                    dismissAllowingStateLoss()
                }
            }
            if (devices.isEmpty()) promptView.showEmpty(message = "暂无设备", btnOnClickListener = {}) else promptView.hide()
        }
    }

    override fun setDialogParams() {
        dialog?.window?.let {
            it.attributes = it.attributes.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = ScreenUtils.getScreenHeight() * 2 / 3
            }
        }
    }

    /**
     * One row per device: icon, name with its state, device number (or phone); the selected
     * device's name is shown selected.
     */
    class MyAdapter : BaseQuickAdapter<Device, BaseViewHolder>(R.layout.item_device_list, null) {
        override fun convert(holder: BaseViewHolder, item: Device) {
            val name = holder.getView<TextView>(R.id.tv_name)
            SpanUtils.with(name).append(item.displayName + "  ")
                .append(TextManger.getDeviceStateName(item, true)).setFontSize(12, true)
                .setForegroundColor(TextManger.getDeviceStateColor(item))
                .create()
            name.isSelected = item.deviceId == GlobalValue.carId
            holder.setText(R.id.tv_message, item.displayPhone)
            holder.setImageResource(R.id.iv_header, when {
                item.sceneType != 1 -> IconManger.deviceIcon[item.iconType] ?: R.drawable.icon_device_car
                item.listType == 1 -> R.drawable.icon_device_friend
                else -> R.drawable.icon_device_myself
            })
            holder.setGone(R.id.iv_arrow, true)
            holder.setGone(R.id.view_bottom, true)
        }
    }
}
