package com.valrevan.gps.module.detail

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.valrevan.databinding.ActivityDetailBinding
import com.valrevan.databinding.ViewDetailCardBinding
import com.valrevan.databinding.ViewDetailDeviceBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.DeviceType
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.module.device.DeviceViewModel
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.DateUtils

/**
 * Detail of the selected device (GlobalValue.device): state and position, card and device
 * information, reloaded from the server on each visit; "编辑" opens [DetailEditActivity].
 */
class DetailActivity : BaseActivity<ActivityDetailBinding>(ActivityDetailBinding::inflate) {
    private val viewModel: DeviceViewModel by viewModels()
    private var device: Device? = GlobalValue.device

    override fun getPageName() = "detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.apply {
            setTitle("设备详情")
            setRightTitle1("编辑")
            setOnNaviRight1Listener { device?.let { DetailEditActivity.startActivity(this@DetailActivity, it) } }
        }
        viewBinding.viewExperience.setOnClickListener { ActivityManager.checkThenDialog(this, device) {} }
        viewModel.carStatusData.observe(this) { result ->
            result.onSuccess { it?.let { d -> show(d) } }.onFailure { onErrorResponse(result) }
        }
        viewModel.mileageData.observe(this) { result ->
            result.getOrNull()?.let {
                GlobalValue.totalMileageValue = it.totalMileages / 1000
                viewBinding.itemLocation.showMileageView(GlobalValue.totalMileageValue)
            }
        }
        device?.let { show(it) }
    }

    override fun onResume() {
        super.onResume()
        device?.let {
            viewModel.queryCarStatus(it.deviceId, it.sceneType)
            viewModel.queryTotalMileage(it.deviceId, it.sceneType)
        }
    }

    private fun show(d: Device) {
        device = d
        viewBinding.apply {
            itemLocation.showStatusView(d)
            val trial = CommonUtils.isExperience(d) && CommonUtils.isActive(d)
            viewExperience.visibility = if (trial) View.VISIBLE else View.GONE
            tvExperience.visibility = viewExperience.visibility
            tvExperience.text = "赠送${d.tryOutDay}天平台体验期，点击领取"
            ViewDetailCardBinding.bind(itemCard.getChildAt(0)).apply {
                viewSim.tvDetail.text = d.simNO ?: "-"
                viewIccid.tvDetail.text = d.iccid ?: "-"
            }
            ViewDetailDeviceBinding.bind(itemDevice.getChildAt(0)).apply {
                viewName.tvDetail.text = d.displayName
                viewImei.tvDetail.text = d.imei
                this.viewModel.tvDetail.text = modelName(d.machineType)
                viewNum.tvDetail.text = d.carNO ?: "-"
                viewActivation.tvDetail.text = d.activeTime?.takeIf { it.isNotEmpty() }?.let { DateUtils.fromUtc(it) } ?: "未激活"
                viewIcon.tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, IconManger.deviceIcon[d.displayIconType] ?: 0, 0)
            }
        }
    }

    /**
     * The model's name from DeviceType's KEY_ constants (190 is "G430"), else its number.
     */
    private fun modelName(machineType: Int): String =
        DeviceType::class.java.fields.firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == machineType }
            ?.name?.removePrefix("KEY_") ?: machineType.toString()
}
