package com.valrevan.gps.module.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityDetailEditBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.device.DeviceViewModel
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.TextUtil

/**
 * Edits a device's name, plate number, SIM number, total mileage (km) and map icon through
 * updateCarInfo; the name may not be empty. Phones (scene 1) have no plate, SIM, mileage or icon.
 */
class DetailEditActivity : BaseActivity<ActivityDetailEditBinding>(ActivityDetailEditBinding::inflate) {
    private val viewModel: DeviceViewModel by viewModels()
    private lateinit var device: Device
    private var iconType = 0
    private var mileage = ""

    override fun getPageName() = "detail_edit"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        device = intent.getParcelableExtra("device") ?: GlobalValue.device ?: return finish()
        iconType = device.displayIconType
        if (device.deviceId == GlobalValue.carId) mileage = TextUtil.decimalFormat(GlobalValue.totalMileageValue)
        viewBinding.apply {
            viewNavigation.setTitle("编辑设备")
            edtName.setText(device.displayName)
            edtCarNum.setText(device.carNO ?: "")
            edtSim.setText(device.simNO ?: "")
            edtTotalMileages.setText(mileage)
            val phone = device.sceneType == 1
            listOf(view2, linearCarIcon).forEach { it.visibility = if (phone) View.GONE else View.VISIBLE }
            viewRecycler.visibility = View.GONE
            if (!phone) showIcons()
            btOk.setOnClickListener { save() }
        }
        viewModel.updateCarData.observe(this) { result ->
            hideProgress()
            result.onSuccess {
                ToastUtils.showLong("修改成功")
                XEventBus.post("home_event")
                finish()
            }.onFailure { onErrorResponse(result) }
        }
    }

    /**
     * One icon per type of IconManger.editIcon, the chosen one drawn selected.
     */
    private fun showIcons() {
        val row = viewBinding.linearCarIcon
        row.removeAllViews()
        IconManger.editIcon.forEach { (type, icons) ->
            row.addView(ImageView(this).apply {
                tag = type
                setImageResource(icons[type == iconType] ?: 0)
                isSelected = type == iconType
                setOnClickListener {
                    iconType = type
                    showIcons()
                }
            }, LinearLayout.LayoutParams(SizeUtils.dp2px(48f), SizeUtils.dp2px(48f)))
        }
    }

    private fun save() {
        viewBinding.apply {
            val name = edtName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showLong("设备名称不能为空")
                return
            }
            val km = edtTotalMileages.text.toString().trim()
            showProgress()
            val phone = device.sceneType == 1
            viewModel.updateCarInfo(
                device.deviceId, name,
                if (phone) null else edtCarNum.text.toString().trim(),
                if (phone) null else edtSim.text.toString().trim(),
                km.takeIf { !phone && it.isNotEmpty() && it != mileage },
                if (phone) null else iconType
            )
        }
    }

    companion object {
        fun startActivity(context: Context, device: Device) {
            context.startActivity(Intent(context, DetailEditActivity::class.java).putExtra("device", device))
        }
    }
}
