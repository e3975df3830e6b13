package com.valrevan.gps.module.pay

import android.os.Bundle
import com.valrevan.databinding.ActivityExtraServiceBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.persistence.GlobalValue

/**
 * 增值服务: hosts the services of one package type (extra "action_pack_type") for the current
 * device.
 */
class ExtraServiceActivity :
    BaseActivity<ActivityExtraServiceBinding>(ActivityExtraServiceBinding::inflate) {

    override fun getPageName(): String = "extra_service"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                viewBinding.fragmentContainer.id,
                ExtraServiceFragment.newInstance(intent.getStringExtra("action_pack_type"), GlobalValue.device)
            ).commit()
        }
    }
}
