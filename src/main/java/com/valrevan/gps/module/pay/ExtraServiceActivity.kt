package com.valrevan.gps.module.pay

import android.os.Bundle
import com.valrevan.databinding.ActivityExtraServiceBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.persistence.GlobalValue

/**
 * 增值服务: hosts the services of one package type (extra "action_pack_type"): the friend service
 * ("9"), the device's platform/activation/data recovery services ("3", "4", "10") or its voice and
 * track services.
 */
class ExtraServiceActivity :
    BaseActivity<ActivityExtraServiceBinding>(ActivityExtraServiceBinding::inflate) {

    override fun getPageName(): String = "extra_service"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val packType = intent.getStringExtra("action_pack_type")
            val page = when (packType) {
                "9" -> FriendServiceFragment.newInstance(packType)
                "3", "4", "10" -> CommonServiceFragment.newInstance(packType)
                else -> ExtraServiceFragment.newInstance(packType, GlobalValue.device)
            }
            supportFragmentManager.beginTransaction().replace(viewBinding.fragmentContainer.id, page).commit()
        }
    }
}
