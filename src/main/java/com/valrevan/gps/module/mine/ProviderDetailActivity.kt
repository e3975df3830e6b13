package com.valrevan.gps.module.mine

import android.os.Bundle
import com.valrevan.databinding.ActivityProviderDetailBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.bean.ProviderInfo

/**
 * One provider (extra parameter_key0: ProviderInfo).
 */
class ProviderDetailActivity : BaseActivity<ActivityProviderDetailBinding>(ActivityProviderDetailBinding::inflate) {

    override fun getPageName() = "provider_detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        val info = intent.getParcelableExtra<ProviderInfo>("parameter_key0") ?: return
        with(viewBinding) {
            tvProviderName.text = info.name
            tvContract.text = info.linkMan
            tvPhone.text = info.linkPhone.ifEmpty { info.mobileNumbers }
            tvEmail.text = info.email
            tvAddress.text = info.address
        }
    }
}
