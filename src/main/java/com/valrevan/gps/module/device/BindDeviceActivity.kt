package com.valrevan.gps.module.device

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityBindFriendBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.persistence.XKeyValue

/**
 * Adds a device to the account by its IMEI (boundCar). It shares the add-friend layout: the input
 * takes the IMEI, the contacts and WeChat parts are hidden. On success the home map selects the
 * new device when it next loads the list.
 */
class BindDeviceActivity : BaseActivity<ActivityBindFriendBinding>(ActivityBindFriendBinding::inflate) {
    private val viewModel: DeviceViewModel by viewModels()
    private var imei = ""

    override fun getPageName() = "bind_device"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            viewNavigation.setTitle("添加设备")
            listOf(ivContacts, btnWechat, clInvite, tvInvite, llOk, viewToast).forEach { it.visibility = View.GONE }
            tvInfo.text = "请输入设备IMEI号"
            edtDevice.hint = "设备IMEI号（15位数字）"
            tvTips.text = "IMEI号可在设备机身或包装盒上找到"
            btnBind.text = "绑定"
            btnBind.setOnClickListener {
                imei = edtDevice.text.toString().trim()
                if (imei.isEmpty()) {
                    ToastUtils.showLong("请输入设备IMEI号")
                } else {
                    showProgress()
                    viewModel.boundCar(imei)
                }
            }
        }
        viewModel.boundCarData.observe(this) { result ->
            hideProgress()
            result.onSuccess {
                XKeyValue.putString("preference_device_imei", imei)
                XEventBus.post("event_notice_bind_device")
                XEventBus.post("home_event")
                ToastUtils.showLong("绑定成功")
                finish()
            }.onFailure { it.message?.let { msg -> ToastUtils.showLong(msg) } }
        }
    }
}
