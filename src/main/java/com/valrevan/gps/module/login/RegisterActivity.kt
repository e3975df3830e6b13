package com.valrevan.gps.module.login

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityRegisterBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * 注册 (from the login screen): phone, SMS code, password twice. Success returns to login.
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>(ActivityRegisterBinding::inflate) {

    override fun getPageName() = "register"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        sendSmsOnTap(this, viewBinding.viewPhone, viewBinding.viewCaptcha)
        viewBinding.btnPsw.setOnClickListener {
            val form = checkForm(viewBinding.viewPhone, viewBinding.viewCaptcha, viewBinding.viewNewPassword, viewBinding.viewConfirmPassword)
                ?: return@setOnClickListener
            showProgress()
            lifecycleScope.launch {
                val result = NetworkApi.register(form)
                hideProgress()
                result.onSuccess {
                    ToastUtils.showLong("注册成功")
                    finish()
                }.onFailure { ToastUtils.showLong(it.message) }
            }
        }
    }
}
