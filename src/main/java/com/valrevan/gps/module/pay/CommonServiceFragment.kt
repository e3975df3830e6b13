package com.valrevan.gps.module.pay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.FragmentCommonServiceBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils

/**
 * The device's platform, activation and data recovery services (packType "3", "4", "10") on
 * CommonServiceView, with the free trial offer where the device has one; paying opens the order on
 * return, as BaseServiceFragment does.
 */
class CommonServiceFragment :
    BaseFragment<FragmentCommonServiceBinding>(FragmentCommonServiceBinding::inflate) {

    private val viewModel: ExtraServiceViewModel by viewModels()
    private var busTradeNo: String? = null

    companion object {
        @JvmStatic
        fun newInstance(packType: String) =
            CommonServiceFragment().apply { arguments = Bundle().apply { putString("parameter_key0", packType) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packType = requireArguments().getString("parameter_key0").orEmpty()
        val device = GlobalValue.device
        with(viewBinding.viewExtraService) {
            setHeaderView(packType, device)
            getPeriodView().visibility = if (CommonUtils.hasPeriod(device)) View.VISIBLE else View.GONE
            setOnViewClickListener { _, combo ->
                if (combo == null) {
                    ToastUtils.showLong("请选择套餐")
                    return@setOnViewClickListener
                }
                showProgress()
                viewModel.generatePayOrders(combo.actualPrice, combo.packId, combo.agentConfigId, device?.imei)
            }
            viewModel.packageListData.observe(viewLifecycleOwner) { it.getOrNull()?.let(::setPackageData) }
        }
        viewModel.generatePayData.observe(viewLifecycleOwner) { result ->
            hideProgress()
            result.exceptionOrNull()?.message?.let { ToastUtils.showLong(it) }
        }
        viewModel.payData.observe(viewLifecycleOwner) { result ->
            hideProgress()
            result.exceptionOrNull()?.message?.let { ToastUtils.showLong(it) }
            busTradeNo = result.getOrNull()?.busTradeNo
        }
        viewModel.queryPackageList(packType, device?.deviceId)
    }

    override fun onResume() {
        super.onResume()
        busTradeNo?.let {
            ActivityManager.startOrderDetailActivity(it)
            busTradeNo = null
        }
    }
}
