package com.valrevan.gps.module.login

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityForgetPswBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.widget.CaptchaView
import com.valrevan.gps.widget.CommandItemView
import com.valrevan.gps.widget.PasswordView
import kotlinx.coroutines.launch

/**
 * 忘记密码 (from the login screen): phone, SMS code, new password twice. Success returns to login.
 */
class ForgetPswActivity : BaseActivity<ActivityForgetPswBinding>(ActivityForgetPswBinding::inflate) {

    override fun getPageName() = "forget_psw"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        sendSmsOnTap(this, viewBinding.viewPhone, viewBinding.viewCaptcha)
        viewBinding.btnPsw.setOnClickListener {
            val form = checkForm(viewBinding.viewPhone, viewBinding.viewCaptcha, viewBinding.viewNewPassword, viewBinding.viewConfirmPassword)
                ?: return@setOnClickListener
            showProgress()
            lifecycleScope.launch {
                val result = NetworkApi.forgetPwd(form)
                hideProgress()
                result.onSuccess {
                    ToastUtils.showLong("密码已重置，请登录")
                    finish()
                }.onFailure { ToastUtils.showLong(it.message) }
            }
        }
    }
}

/** The captcha button sends an SMS code to the phone entered and starts the countdown. */
internal fun sendSmsOnTap(owner: LifecycleOwner, phone: CommandItemView, captcha: CaptchaView) {
    captcha.setCaptchaListener {
        if (!RegexUtils.isMobileSimple(phone.getEdtText())) {
            ToastUtils.showLong("请输入正确的手机号")
            return@setCaptchaListener
        }
        owner.lifecycleScope.launch {
            NetworkApi.sendSmsMsg(hashMapOf("phone" to phone.getEdtText()))
                .onSuccess { captcha.startCountDown() }
                .onFailure { ToastUtils.showLong(it.message) }
        }
    }
}

/** The register/reset body, or null (with a toast) when a field is missing or the passwords differ. */
internal fun checkForm(phone: CommandItemView, captcha: CaptchaView, psw: PasswordView, confirm: PasswordView): HashMap<String, Any>? {
    val message = when {
        !RegexUtils.isMobileSimple(phone.getEdtText()) -> "请输入正确的手机号"
        TextUtils.isEmpty(captcha.getEdtText()) -> "请输入验证码"
        TextUtils.isEmpty(psw.edtText) -> "请输入密码"
        psw.edtText != confirm.edtText -> "两次输入的密码不一致，请重新输入"
        else -> return hashMapOf("phone" to phone.getEdtText(), "captcha" to captcha.getEdtText(), "password" to psw.edtText)
    }
    ToastUtils.showLong(message)
    return null
}
